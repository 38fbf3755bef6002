/*
 * Scope annotation, retained at runtime, for bindings shared within one scoped component.
 */
package com.galrabex.play.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
