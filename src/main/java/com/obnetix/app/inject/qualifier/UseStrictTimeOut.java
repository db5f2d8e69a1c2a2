/*
 * Marks an injection point with a qualifier that carries a boolean flag, true by default.
 */
package com.obnetix.app.inject.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A runtime-retained qualifier whose boolean value is true when written without an argument.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UseStrictTimeOut {
    boolean value() default true;
}
