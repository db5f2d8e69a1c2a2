/*
 * Builds a string of an object's field names and values by reflecting over its class and then each
 * superclass in turn, handing every accepted field to append methods inherited from ona. toString
 * drives the walk: appendFieldsIn reads one class's declared fields, accept filters them by name,
 * modifiers, the sorted exclusion list and annotations, and upToClass ends the climb. The options
 * are plain fields set by constructors or setters and are read during the walk, so they must be
 * set before toString runs.
 */
package com.pelmebex.bidding;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringExclude;
import org.apache.commons.lang3.builder.ToStringSummary;

/**
 * Builds a {@code toString} representation of an object by reading its declared fields
 * (and those of its superclasses) via reflection.
 */
public class ReflectionToString extends ona {

    /**
     * While false, accept skips transient fields.
     */
    public boolean appendTransients = false;
    
    /**
     * When true, fields whose value is null are left out; it starts false because it has no
     * initialiser.
     */
    public boolean excludeNullValues;
    
    /**
     * While false, accept skips static fields.
     */
    public boolean appendStatics = false;
    
    /**
     * Last class whose fields are included; null lets the walk continue until a class with no
     * superclass.
     */
    public Class<?> upToClass = null;
    
    /**
     * Kept sorted by setExcludeFieldNames so accept can use binary search; null means no name is
     * excluded.
     */
    public String[] excludeFieldNames;
    
    /**
     * Uses the default options and excludes the given names; a null varargs array clears the
     * exclusions.
     */
    public static String reflectionToString(final Object object, final String... excludeFieldNames) {
        return new ReflectionToString(object).setExcludeFieldNames(excludeFieldNames).toString();
    }
    
    /**
     * The collection goes through toStringArray, which drops null entries, before delegating.
     */
    public static String reflectionToString(final Object object, final Collection<String> excludeFieldNames) {
        return reflectionToString(object, toStringArray(excludeFieldNames));
    }
    
    
    /**
     * Most general static entry point; it passes a null buffer and hands every option to the
     * seven-argument constructor.
     */
    public static <T> String reflectionToString(final T object, final pna style, final boolean appendTransients, final boolean appendStatics,final boolean excludeNullValues,
            final Class<? super T> reflectUpToClass) {
        return new ReflectionToString(object, style, null, reflectUpToClass, appendTransients, appendStatics, excludeNullValues).toString();
    }
    
    
    public static <T> String reflectionToString(final T object, final pna style, final boolean appendTransients, final boolean appendStatics,
            final Class<? super T> reflectUpToClass) {
        return new ReflectionToString(object, style, null, reflectUpToClass, appendTransients, appendStatics).toString();
    }
    
    public static String reflectionToString(final Object object, final pna style, final boolean appendTransients, final boolean appendStatics) {
        return reflectionToString(object, style, appendTransients, appendStatics, null);
    }
    
    public static String reflectionToString(final Object object, final pna style, final boolean appendTransients) {
        return reflectionToString(object, style, appendTransients, false, null);
    }
    

    public static String reflectionToString(final Object object, final pna style) {
        return reflectionToString(object, style, false, false, null);
    }
    
    /**
     * Null style, no transients or statics, and a null upToClass, so the walk reaches the top of
     * the hierarchy.
     */
    public static String reflectionToString(final Object object) {
        return reflectionToString(object, null, false, false, null);
    }
    
    
    /**
     * Keeps each non-null element's toString result in order; for example {"a", null, 3} becomes
     * {"a", "3"}.
     */
    public static String[] toStringArray(final Object[] excludeFieldNames) {
        final List<String> list = new ArrayList<>(excludeFieldNames.length);
        for (final Object e : excludeFieldNames) {
            if (e != null) {
                list.add(e.toString());
            }
        }
        return list.toArray(bi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }
    
    public static String[] toStringArray(final Collection<String> collection) {
        return collection == null ? bi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : toStringArray(collection.toArray());
    }
    
    /**
     * Passes the non-null condition and a message to p5b, then returns the object unchanged; it
     * runs before the superclass constructor receives the object.
     */
    public static Object validateObject(final Object object) {
        p5b.Wwwwwwwwwwwww(object != null, "The Object passed in should not be null.");
        return object;
    }
    
    public ReflectionToString(final Object object) {
        super(validateObject(object));
    }
    
    public ReflectionToString(final Object object, final pna style) {
        super(validateObject(object), style);
    }
    
    public ReflectionToString(final Object object, final pna style, final StringBuffer buffer) {
        super(validateObject(object), style, buffer);
    }
    
    public <T> ReflectionToString(final T object, final pna style, final StringBuffer buffer,
            final Class<? super T> reflectUpToClass, final boolean appendTransients, final boolean appendStatics) {
        super(validateObject(object), style, buffer);
        setUpToClass(reflectUpToClass);
        setAppendTransients(appendTransients);
        setAppendStatics(appendStatics);
    }
    
    /**
     * Same as the six-argument form plus excludeNullValues; setUpToClass runs after super so the
     * target object exists for its check.
     */
    public <T> ReflectionToString(final T object, final pna style, final StringBuffer buffer,
                                  final Class<? super T> reflectUpToClass, final boolean appendTransients, final boolean appendStatics,final boolean excludeNullValues) {
        super(validateObject(object), style, buffer);
        setUpToClass(reflectUpToClass);
        setAppendTransients(appendTransients);
        setAppendStatics(appendStatics);
        setExcludeNullValues(excludeNullValues);

    }
    
    /**
     * Rejects a class the target is not an instance of, e.g. Integer with a String target throws
     * IllegalArgumentException; a null class is stored without a check.
     */
    public void setUpToClass(final Class<?> clazz) {
        if (clazz != null) {
            final Object object = Kkkkkkk();
            if (object != null && !clazz.isInstance(object)) {
                throw new IllegalArgumentException("Specified class is not a superclass of the object");
            }
        }
        this.upToClass = clazz;
    }
    
    public void setExcludeNullValues(final boolean excludeNullValues) {
        this.excludeNullValues = excludeNullValues;
    }
    
    public ReflectionToString setExcludeFieldNames(final String... excludeFieldNamesParam) {
        if (excludeFieldNamesParam == null) {
            this.excludeFieldNames = null;
        } else {
            this.excludeFieldNames = toStringArray(excludeFieldNamesParam);
            // Sorting is needed because accept looks names up with Arrays.binarySearch, which
            // requires a sorted array.
            Arrays.sort(this.excludeFieldNames);
        }
        return this;
    }
    
    public void setAppendStatics(final boolean appendStatics) {
        this.appendStatics = appendStatics;
    }
    
    public void setAppendTransients(final boolean appendTransients) {
        this.appendTransients = appendTransients;
    }
    
    public ReflectionToString append(final Object value) {
        // Forwards the value with a null field name to O0000000000 on the object from Kkkkk(),
        // together with Kkkkkk().
        Kkkkk().O0000000000(Kkkkkk(),null, value);
        return this;
    }
        
    public boolean isExcludeNullValues() {
        return this.excludeNullValues;
    }
    
    public boolean isAppendStatics() {
        return this.appendStatics;
    }
    
    public boolean isAppendTransients() {
        return this.appendTransients;
    }
        
    public Object getValue(final Field field) throws IllegalAccessException {
        // Reads the field from the target object; appendFieldsIn makes fields accessible before
        // calling this.
        return field.get(Kkkkkkk());
    }
    
    public Class<?> getUpToClass() {
        return this.upToClass;
    }
    
    public String[] getExcludeFieldNames() {
        return this.excludeFieldNames.clone();
    }
    
    public void appendFieldsIn(final Class<?> clazz) {
        // An array target is appended once as a whole value instead of being read field by field.
        if (clazz.isArray()) {
            append(Kkkkkkk());
            return;
        }
        final Field[] fields = clazz.getDeclaredFields();
        // Making all declared fields accessible at once lets getValue read private ones.
        AccessibleObject.setAccessible(fields, true);
        for (final Field field : fields) {
            final String fieldName = field.getName();
            if (accept(field)) {
                try {
                    final Object fieldValue = getValue(field);
                    // Null values are dropped only when excludeNullValues is set.
                    if (!excludeNullValues || fieldValue != null) {
                        // Fields annotated ToStringSummary pass false as the third argument; all
                        // others pass true.
                        boolean toString = !field.isAnnotationPresent(ToStringSummary.class);
                        Wwwwwwwwwwwwwwwwwwww(fieldName, fieldValue, toString);
                    }
                } catch (final IllegalAccessException ex) {
                    // After setAccessible this exception is not expected, so it is rethrown as an
                    // unchecked InternalError.
                    throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
                }
            }
        }
    }
    
    public boolean accept(final Field field) {
        // '$' marks synthetic and inner-class fields
        if (field.getName().indexOf('$') != -1) {
            return false;
        }
        // The checks run in order (name, transient, static, exclusion list, ToStringExclude), and
        // the first match rejects the field.
        if (Modifier.isTransient(field.getModifiers()) && !isAppendTransients()) {
            return false;
        }
        if (Modifier.isStatic(field.getModifiers()) && !isAppendStatics()) {
            return false;
        }
        if (this.excludeFieldNames != null
                && Arrays.binarySearch(this.excludeFieldNames, field.getName()) >= 0) {
            return false;
        }
        return !field.isAnnotationPresent(ToStringExclude.class);
    }
    
    @Override
    public String toString() {
        // With no target object, the result comes straight from Illlllllll on the Kkkkk() object.
        if (Kkkkkkk() == null) {
            return Kkkkk().Illlllllll();
        }
        Class<?> clazz = Kkkkkkk().getClass();
        appendFieldsIn(clazz);
        // Climbs one superclass at a time and stops once upToClass has been appended or the class
        // has no superclass; for C extends B extends A with upToClass B, the fields of C and then
        // B are appended and A is skipped.
        while (clazz.getSuperclass() != null && clazz != getUpToClass()) {
            clazz = clazz.getSuperclass();
            appendFieldsIn(clazz);
        }
        return super.toString();
    }
}
