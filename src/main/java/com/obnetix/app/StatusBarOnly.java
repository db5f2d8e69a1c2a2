package com.obnetix.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that only changes the status bar (its icon colours), as BaseDialogActivity's
 * setStatusBarDarkIcon.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface StatusBarOnly {
}
