package com.galrabex.play.common.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * retrofit协议接口字段
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BaseUrl {
}
