/*
 * Wraps Java reflection so that callers can read and write fields, call methods and build objects
 * from a class name or a Class. Private members are reached by turning off access checks. Class
 * lookups by name mostly go through forName, which keeps resolved classes in a shared static map,
 * but only those defined by one of three fixed loaders. Most methods catch reflection errors,
 * print the stack trace and return null or do nothing, so a null result can mean either a failure
 * or a real null value. Other methods match a method to runtime argument types or gather all of a
 * class's members into one list.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtils {
    /**
     * These three loaders are set once in the static block and are the only loaders whose classes
     * forName stores in the cache.
     */
    public static final ClassLoader SYSTEM_CLASS_LOADER;
    public static final ClassLoader EXT_CLASS_LOADER;
    public static final ClassLoader APP_CLASS_LOADER;
    /**
     * Keyed by class name and filled only by forName; this class never removes entries.
     */
    public static HashMap<String, Class> CLASS_CACHE;
    /**
     * Maps each primitive Class, e.g. int.class, to its wrapper class; it is filled in the static
     * block.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_WRAPPERS;

    public ReflectionUtils() {
    }

    /**
     * className names the class that declares the field, which may be a superclass of target's own
     * class; an unknown name only prints a trace and leaves the field unchanged.
     */
    public static void setFieldByClassName(Object target, String className, String fieldName, Object fieldValue) {
        try {
            Class clazz = forName(className);
            setFieldByClass(target, clazz, fieldName, fieldValue);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks only at fields declared by clazz itself and, on a miss, at those of its direct
     * superclass, never at higher ancestors. Pass a null target for a static field. Every failure
     * is printed and swallowed, so the caller cannot tell whether the write took place.
     */
    public static void setFieldByClass(Object target, Class clazz, String fieldName, Object fieldValue) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            // Turning off access checks lets private and protected fields be written.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            field.set(target, fieldValue);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            // Fall back to a field declared by the direct superclass
            try {
                // For Object or an interface, getSuperclass returns null, and the resulting
                // NullPointerException is caught below like any other failure.
                Field superField = clazz.getSuperclass().getDeclaredField(fieldName);
                if (!superField.isAccessible()) {
                    superField.setAccessible(true);
                }

                superField.set(target, fieldValue);
            } catch (Exception e1) {
                // Prints both the first lookup failure and the failure of the superclass attempt.
                e.printStackTrace();
                e1.printStackTrace();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Example: int.class gives Integer.class, while String.class, or null, comes back unchanged.
     */
    public static Class<?> toWrapperClass(final Class<?> cls) {
        return cls != null && cls.isPrimitive() ? PRIMITIVE_WRAPPERS.get(cls) : cls;
    }

    /**
     * getConstructor finds only public constructors, matched exactly on paramTypes (int.class, not
     * Integer.class), while paramValues carry boxed values. Returns null on any caught failure,
     * and an exception thrown by the constructor itself arrives as InvocationTargetException and
     * is swallowed. Class and constructor misses are also logged through Logger2. A paramValues
     * array that does not fit the constructor throws IllegalArgumentException, which is not caught
     * here.
     */
    public static Object newInstance(String className, Class[] paramTypes, Object[] paramValues) {
        Object instance = null;

        try {
            Class clazz = forName(className);
            Constructor constructor = clazz.getConstructor(paramTypes);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            instance = constructor.newInstance(paramValues);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger2.errorWithMessage("ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Logger2.errorWithMessage("NoSuchMethodException", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * className picks the class whose declared method is called, so a method declared by a
     * superclass of target can be reached; returns null for an unknown class.
     */
    public static Object invokeMethodByClassName(Object target, String className, String methodName, Class[] paramTypes, Object[] paramValues) {
        Object result = null;

        try {
            Class clazz = forName(className);
            result = invokeMethod(target, clazz, methodName, paramTypes, paramValues);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Finds only methods declared by clazz itself, matched exactly on paramTypes, with no
     * superclass fallback. Pass a null target for a static method. Returns the result boxed for
     * primitives, or null for a void method and on any failure, including an exception thrown by
     * the invoked method.
     */
    public static Object invokeMethod(Object target, Class clazz, String methodName, Class[] paramTypes, Object[] paramValues) {
        Object result = null;

        try {
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }

            result = method.invoke(target, paramValues);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same name resolution as invokeMethodByClassName; returns null for an unknown class.
     */
    public static Object getFieldValueByClassName(Object target, String className, String fieldName) {
        Object value = null;

        try {
            Class clazz = forName(className);
            value = getFieldValue(target, clazz, fieldName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Uses the same lookup as setFieldByClass: the field declared by clazz, then only that of its
     * direct superclass. Primitive values come back boxed, e.g. an int field holding 3 returns
     * Integer 3.
     */
    public static Object getFieldValue(Object target, Class clazz, String fieldName) {
        Object value = null;

        try {
            Field field = clazz.getDeclaredField(fieldName);
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            value = field.get(target);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            // Fall back to a field declared by the direct superclass
            try {
                Field superField = clazz.getSuperclass().getDeclaredField(fieldName);
                superField.setAccessible(true);
                value = superField.get(target);
            } catch (Exception e1) {
                e.printStackTrace();
                e1.printStackTrace();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Reads the cache first; otherwise it loads and initializes the class with Class.forName,
     * which uses the loader of this class. ClassNotFoundException is passed to the caller rather
     * than caught. Classes whose loader is none of the three fixed loaders are not cached and are
     * loaded again on every call.
     */
    public static Class forName(String clazzName) throws ClassNotFoundException {
        Class clazz = CLASS_CACHE.get(clazzName);
        if (clazz == null) {
            clazz = Class.forName(clazzName);
            ClassLoader clsCLoad = clazz.getClassLoader();
            // Only classes from the system, extension or this class's loader are cached
            if (clsCLoad == SYSTEM_CLASS_LOADER || clsCLoad == APP_CLASS_LOADER || clsCLoad == EXT_CLASS_LOADER) {
                CLASS_CACHE.put(clazzName, clazz);
            }
        }

        return clazz;
    }

    /**
     * With null args, only a declared method with no parameters is returned. Otherwise it scans
     * only the methods declared by object's runtime class and returns the first one with the same
     * name and argument count whose types fit. A subtype does not fit: m(Object) rejects args
     * {"x"}, because String is not Object. getDeclaredMethods returns methods in no fixed order,
     * so when several match, which one is chosen is not defined. A null element in args throws
     * NullPointerException.
     */
    public static Method findMethod(Object object, String methodName, Object[] args) {
        Method found = null;
        if (args == null) {
            try {
                // A null parameter-type array is treated as an empty parameter list.
                found = object.getClass().getDeclaredMethod(methodName, (Class[])null);
                return found;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            Method[] declaredMethods = object.getClass().getDeclaredMethods();
            Method[] methods = declaredMethods;
            int count = declaredMethods.length;

            for(int i = 0; i < count; ++i) {
                Method candidate = methods[i];
                if (candidate.getName().equals(methodName)) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    if (parameterTypes.length != args.length) {
                        continue;
                    }

                    boolean mismatch = false;

                    // Parameters match either exactly or through the wrapper of a primitive type
                    for(int j = 0; j < args.length; ++j) {
                        // No widening is done: a long parameter with argument Integer 5 fails,
                        // because the wrapper of long is Long, not Integer.
                        if (parameterTypes[j] != args[j].getClass() && (!parameterTypes[j].isPrimitive() || toWrapperClass(parameterTypes[j]) != args[j].getClass())) {
                            mismatch = true;
                            break;
                        }
                    }

                    if (!mismatch) {
                        found = candidate;
                        break;
                    }
                }
            }

            return found;
        }
    }

    /**
     * Exact lookup among the methods declared by object's runtime class; prints the error and
     * returns null when none matches.
     */
    public static Method getMethod(Object object, String methodName, Class[] clazzes) {
        Method method = null;

        try {
            method = object.getClass().getDeclaredMethod(methodName, clazzes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return method;
    }

    /**
     * Calls Class.forName directly, so the cache is neither read nor filled; returns null for an
     * unknown class.
     */
    public static ArrayList getMembersByName(String className) {
        try {
            Class clazz = Class.forName(className);
            return getMembers(clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList getMembersOf(Object object) {
        Class clazz = object.getClass();
        return getMembers(clazz);
    }

    /**
     * Returns an untyped list in a fixed order: declared constructors, public constructors,
     * declared methods, public methods (inherited ones included), nested class names as Strings,
     * declared fields, public fields, then annotations. A public member of the class itself is
     * added twice, once by each of the paired calls; e.g. a public no-argument constructor appears
     * twice. Callers must check the type of each element.
     */
    public static ArrayList getMembers(Class clazz) {
        ArrayList members = new ArrayList();
        Constructor[] constructors = clazz.getDeclaredConstructors();
        int n;
        if (constructors != null) {
            int count = constructors.length;

            for(int i = 0; i < count; ++i) {
                Constructor constructor = constructors[i];
                members.add(constructor);
            }
        }

        constructors = clazz.getConstructors();
        if (constructors != null) {
            int count = constructors.length;

            for(n = 0; n < count; ++n) {
                Constructor constructor = constructors[n];
                members.add(constructor);
            }
        }

        Method[] methods = clazz.getDeclaredMethods();
        if (methods != null) {
            Method[] declaredMethods = methods;
            n = methods.length;

            for(int i = 0; i < n; ++i) {
                Method method = declaredMethods[i];
                members.add(method);
            }
        }

        methods = clazz.getMethods();
        if (methods != null) {
            Method[] publicMethods = methods;
            int count = methods.length;

            for(int i = 0; i < count; ++i) {
                Method method = publicMethods[i];
                members.add(method);
            }
        }

        Class[] classes = clazz.getDeclaredClasses();
        if (classes != null) {
            Class[] declaredClasses = classes;
            int count = classes.length;

            for(int i = 0; i < count; ++i) {
                Class inner = declaredClasses[i];
                // Nested classes go in as their binary names, e.g. Outer$Inner, not as Class
                // objects.
                members.add(inner.getName());
            }
        }

        classes = clazz.getClasses();
        if (classes != null) {
            Class[] publicClasses = classes;
            int count = classes.length;

            for(int i = 0; i < count; ++i) {
                Class inner = publicClasses[i];
                members.add(inner.getName());
            }
        }

        Field[] fields = clazz.getDeclaredFields();
        if (fields != null) {
            Field[] declaredFields = fields;
            int count = fields.length;

            for(int i = 0; i < count; ++i) {
                Field field = declaredFields[i];
                members.add(field);
            }
        }

        fields = clazz.getFields();
        if (fields != null) {
            Field[] publicFields = fields;
            int count = fields.length;

            for(int i = 0; i < count; ++i) {
                Field field = publicFields[i];
                members.add(field);
            }
        }

        // getAnnotations also returns annotations inherited from superclasses through @Inherited.
        Annotation[] annotations = clazz.getAnnotations();
        if (annotations != null) {
            Annotation[] allAnnotations = annotations;
            n = annotations.length;

            for(int i = 0; i < n; ++i) {
                Annotation annotation = allAnnotations[i];
                members.add(annotation);
            }
        }

        return members;
    }

    static {
        // Runs once when the class is initialized, before any static method can read the loaders,
        // the cache or the wrapper map.
        SYSTEM_CLASS_LOADER = ClassLoader.getSystemClassLoader();
        EXT_CLASS_LOADER = SYSTEM_CLASS_LOADER.getParent();
        APP_CLASS_LOADER = ReflectionUtils.class.getClassLoader();
        CLASS_CACHE = new HashMap();
        PRIMITIVE_WRAPPERS = new HashMap();
        PRIMITIVE_WRAPPERS.put(Boolean.TYPE, Boolean.class);
        PRIMITIVE_WRAPPERS.put(Byte.TYPE, Byte.class);
        PRIMITIVE_WRAPPERS.put(Character.TYPE, Character.class);
        PRIMITIVE_WRAPPERS.put(Short.TYPE, Short.class);
        PRIMITIVE_WRAPPERS.put(Integer.TYPE, Integer.class);
        PRIMITIVE_WRAPPERS.put(Long.TYPE, Long.class);
        PRIMITIVE_WRAPPERS.put(Double.TYPE, Double.class);
        PRIMITIVE_WRAPPERS.put(Float.TYPE, Float.class);
        // void maps to itself, so toWrapperClass(void.class) returns void.class.
        PRIMITIVE_WRAPPERS.put(Void.TYPE, Void.TYPE);
    }
}
