/*
 * Wraps one Annotation. getAnnotation returns it cast to the requested class only when its
 * annotationType equals that class exactly, and returns null otherwise.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;

public final class AnnotationHolder {
    public Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

    public Class<? extends Annotation> getAnnotationType() {
        return this.annotation.annotationType();
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        if (!this.annotation.annotationType().equals(annotationClass)) {
            return null;
        }
        return (T) this.annotation;
    }
}
