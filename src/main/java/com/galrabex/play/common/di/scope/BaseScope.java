package com.galrabex.play.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * dagger2使用
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface BaseScope {
}
