/*
 * Qualifier that separates one injected binding from others of the same type.
 */
package com.galrabex.play.common.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime retention keeps it visible to reflection-based injectors.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ThirdUrl {
}
