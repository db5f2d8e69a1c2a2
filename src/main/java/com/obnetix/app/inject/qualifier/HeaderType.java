/*
 * Marks an injection point with a qualifier that carries a string value, kept at runtime for the
 * injector.
 */
package com.obnetix.app.inject.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A runtime-retained qualifier, so an injector can tell apart bindings of the same type by their
 * string value.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderType {
    String value() default "";
}
