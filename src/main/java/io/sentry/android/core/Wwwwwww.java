/*
 * Declares an empty final class; it holds no members or behavior.
 */
package io.sentry.android.core;

public final class Wwwwwww {}
