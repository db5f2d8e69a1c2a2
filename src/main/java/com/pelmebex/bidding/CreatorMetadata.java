package com.pelmebex.bidding;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bson.codecs.pojo.annotations.BsonId;
import org.bson.codecs.pojo.annotations.BsonProperty;

/**
 * A data structure for information required for using the BsonCreator.
 *
 * @param <T> the type of the target that has the constructor annotated with the BsonCreator
 */
public final class CreatorMetadata<T> {

    public final Class<T> type;
    public final List<BsonProperty> properties = new ArrayList<BsonProperty>();
    public final List<Class<?>> parameterClasses = new ArrayList<Class<?>>();
    public final List<Type> parameterTypes = new ArrayList<Type>();

    public final Constructor<T> constructor;
    public final Method factoryMethod;

    public final Integer idParameterIndex;

    /**
     * Shortcut for a class created through a constructor; the factory method stays null.
     */
    public CreatorMetadata(final Class<T> clazz, final Constructor<T> constructor) {
        this(clazz, constructor, null);
    }

    /**
     * Shortcut for a class created through a factory method; the constructor stays null.
     */
    public CreatorMetadata(final Class<T> clazz, final Method method) {
        this(clazz, null, method);
    }

    public CreatorMetadata(final Class<T> clazz, final Constructor<T> constructor, final Method factoryMethod) {
        this.type = clazz;
        this.constructor = constructor;
        this.factoryMethod = factoryMethod;
        Integer idParameterIndex = null;
        // With neither creator set, the lists stay empty, the id index stays null, and both
        // newInstance methods throw from checkConstructorExists.
        if (constructor != null || factoryMethod != null) {
            // When both are given, the constructor takes precedence here and in newInstance.
            Class<?>[] parameterClasses = constructor != null ? constructor.getParameterTypes() : factoryMethod.getParameterTypes();
            Type[] parameterTypes = constructor != null ? constructor.getGenericParameterTypes() : factoryMethod.getGenericParameterTypes();
            this.parameterClasses.addAll(Arrays.asList(parameterClasses));
            this.parameterTypes.addAll(Arrays.asList(parameterTypes));

            Annotation[][] annotations = constructor != null ? constructor.getParameterAnnotations() : factoryMethod.getParameterAnnotations();
            // A parameter adds an entry to properties only if it carries BsonProperty or BsonId.
            // Parameters with neither add nothing, so properties can be shorter than
            // parameterClasses and its indexes then shift.
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation.annotationType().equals(BsonProperty.class)) {
                        this.properties.add((BsonProperty) annotation);
                        // Only the first matching annotation on a parameter counts, so each
                        // parameter adds at most one entry.
                        break;
                    } else if (annotation.annotationType().equals(BsonId.class)) {
                        // The id parameter keeps its slot with a null entry instead of a
                        // BsonProperty.
                        this.properties.add(null);
                        // If several parameters carry BsonId, the last one wins.
                        idParameterIndex = i;
                        break;
                    }
                }
            }
        }
        this.idParameterIndex = idParameterIndex;
    }

    public List<BsonProperty> getProperties() {
        return properties;
    }

    public List<Class<?>> getParameterClasses() {
        return parameterClasses;
    }

    public List<Type> getParameterTypes() {
        return parameterTypes;
    }

    public Class<T> getType() {
        return type;
    }

    /**
     * Construct a new instance of the class associated with this metadata
     *
     * @param args the arguments to the constructor
     * @return the new instance
     * @throws CodecConfigurationException if the constructor or the factory method threw an exception.
     */
    @SuppressWarnings("unchecked")
    public T newInstance(final Object[] args) {
        checkConstructorExists();
        try {
            if (constructor != null) {
                return constructor.newInstance(args);
            } else {
                // The factory method is invoked with the class as receiver, which reflection
                // ignores for a static method.
                return (T) factoryMethod.invoke(type, args);
            }
        } catch (Exception e) {
            // Reflection failures and exceptions thrown by the creator itself surface as
            // CodecConfigurationException with the cause kept.
            throw new CodecConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Construct a new instance of the class associated with this metadata, without any arguments to the constructor
     *
     * <p>It is the responsibility of the caller to ensure that the target class has a suitable no-argument constructor</p>
     *
     * @return the new instance
     * @throws CodecConfigurationException if the constructor or the factory method threw an exception.
     */
    @SuppressWarnings("unchecked")
    public T newInstanceWithoutArgs() {
        checkConstructorExists();
        try {
            if (constructor != null) {
                // Reflection treats a null argument array as zero arguments.
                return constructor.newInstance((Object[]) null);
            } else {
                return (T) factoryMethod.invoke(type, (Object[]) null);
            }
        } catch (Exception e) {
            throw new CodecConfigurationException(e.getMessage(), e);
        }
    }

    public Integer getIdIndex() {
        return idParameterIndex;
    }

    public CodecConfigurationException creatorException(final Class<?> classType, final String message) {
        // The message names a constructor or a method depending on which creator is set.
        return invalidCreatorException(classType, constructor != null, message);
    }

    public final void checkConstructorExists() {
        if (constructor == null && factoryMethod == null) {
            throw new CodecConfigurationException(String.format("Cannot find a public constructor for '%s'.", type.getSimpleName()));
        }
    }

    public static CodecConfigurationException invalidCreatorException(final Class<?> classType, final boolean constructor,
                                                                      final String message) {
        return new CodecConfigurationException(String.format("Invalid @BsonCreator %s in %s. %s",
                constructor ? "constructor" : "method", classType.getSimpleName(), message));
    }

}
