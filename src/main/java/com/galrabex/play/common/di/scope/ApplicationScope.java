/*
 * Runtime-retained scope annotation for bindings reused inside the component declaring this scope.
 */
package com.galrabex.play.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
