/*
 * Holds reflection metadata for one property: its type, owner, optional getter, setter and backing
 * field, and its read and write annotations keyed by annotation type. Callers fill it through the
 * setters and add methods, most of which return this for chaining, then ask isGettable and
 * isSettable, which weigh accessor presence against field modifiers.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PropertyBinding<T> {
    public final String sourceName;
    public final String name;
    public final TypeData<T> type;
    public PropertyOwner owner;
    public List<TypeData<?>> typeParameters;
    public Method getter;
    public Method setter;
    public String propertyName;
    public Field field;

    public final Map<Class<? extends Annotation>, Annotation> writeAnnotations = new HashMap<>();
    public final Map<Class<? extends Annotation>, Annotation> readAnnotations = new HashMap<>();

    /**
     * False when the modifier bits mark the member static or transient, true otherwise.
     */
    public final boolean isNonTransientInstance(int modifiers) {
        return !(Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers));
    }

    public final boolean isPublicInstance(int modifiers) {
        return Modifier.isPublic(modifiers) && isNonTransientInstance(modifiers);
    }

    public PropertyBinding(String sourceName, String name, TypeData<T> type) {
        this.sourceName = sourceName;
        this.name = name;
        this.type = type;
    }

    /**
     * Assigns only when both arguments are non-null; otherwise earlier values stay, so
     * typeParameters is null until a successful call.
     */
    public <S> PropertyBinding<T> setOwner(PropertyOwner owner, TypeData<S> ownerType) {
        if (owner != null && ownerType != null) {
            this.owner = owner;
            this.typeParameters = ownerType.getTypeParameters();
        }
        return this;
    }

    public void setGetter(Method getter) {
        this.getter = getter;
    }

    public void setSetter(Method setter) {
        this.setter = setter;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * With a getter, a bound field blocks access only if it is static or transient; without a
     * getter, the field must be public, non-static and non-transient. So a private instance field
     * is gettable with a getter but not without one, and no getter with no field gives false.
     */
    public boolean isGettable() {
        if (getter != null) {
            return field == null || isNonTransientInstance(field.getModifiers());
        } else {
            return field != null && isPublicInstance(field.getModifiers());
        }
    }

    /**
     * Same rules as isGettable, plus the field must be non-final: a setter over a final field
     * gives false, while no setter and a public non-final instance field gives true.
     */
    public boolean isSettable() {
        if (setter != null) {
            return field == null || (!Modifier.isFinal(field.getModifiers()) && isNonTransientInstance(field.getModifiers()));
        } else {
            return field != null && !Modifier.isFinal(field.getModifiers()) && isPublicInstance(field.getModifiers());
        }
    }

    /**
     * Copies the values into a new list, so edits to it leave the map untouched; order follows
     * HashMap iteration.
     */
    public List<Annotation> getReadAnnotations() {
        return new ArrayList<>(readAnnotations.values());
    }

    public List<TypeData<?>> getTypeParameters() {
        return typeParameters;
    }

    public PropertyOwner getOwner() {
        return owner;
    }

    public TypeData<T> getType() {
        return type;
    }

    public Method getGetter() {
        return getter;
    }

    public String getName() {
        return name;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Method getSetter() {
        return setter;
    }

    public Field getField() {
        return field;
    }

    public PropertyBinding<T> setField(Field field) {
        this.field = field;
        return this;
    }

    public List<Annotation> getWriteAnnotations() {
        return new ArrayList<>(writeAnnotations.values());
    }

    /**
     * Annotation.equals compares type and member values, so re-adding an equal annotation returns
     * quietly, while a differing one of the same type throws DuplicateAnnotationException.
     */
    public PropertyBinding<T> addWriteAnnotation(Annotation annotation) {
        if (writeAnnotations.containsKey(annotation.annotationType())) {
            // If annotations are equal, then no problem.
            if (!annotation.equals(writeAnnotations.get(annotation.annotationType()))) {
                throw new DuplicateAnnotationException(String.format(
                        "Write annotation %s for '%s' already exists in %s",
                        annotation.annotationType(),
                        sourceName, name));
            }
        } else {
            writeAnnotations.put(annotation.annotationType(), annotation);
        }
        return this;
    }

    public PropertyBinding<T> addReadAnnotation(Annotation annotation) {
        if (readAnnotations.containsKey(annotation.annotationType())) {
            if (!annotation.equals(readAnnotations.get(annotation.annotationType()))) {
                throw new DuplicateAnnotationException(String.format(
                        "Read annotation %s for '%s' already exists in %s",
                        annotation.annotationType(),
                        sourceName, name));
            }
        } else {
            readAnnotations.put(annotation.annotationType(), annotation);
        }
        return this;
    }
}
