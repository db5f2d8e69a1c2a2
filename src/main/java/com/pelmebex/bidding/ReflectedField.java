/*
 * Wraps a java.lang.reflect.Field and answers modifier, annotation and type queries from it. get
 * and set turn the reflective argument and access errors into FieldAccessException, naming the
 * field or declaring class in the message. getGenericTypeArgument reduces a declared generic type
 * argument to a Class. The annotation methods wrap each Annotation in an AnnotationHolder.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectedField {
	public final Field field;

	public ReflectedField (Field field) {
		this.field = field;
	}

	public void setAccessible (boolean accessible) {
		field.setAccessible(accessible);
	}

	public void set (Object object, Object value) throws FieldAccessException {
		try {
			// Fails with IllegalAccessException on a field that is not reachable unless
			// setAccessible(true) was called first, and with IllegalArgumentException when object
			// or value has the wrong type.
			field.set(object, value);
		}
		catch (IllegalArgumentException e) {
			throw new FieldAccessException("Argument not valid for field: " + getName(), e);
		}
		catch (IllegalAccessException e) {
			throw new FieldAccessException("Illegal access to field: " + getName(), e);
		}
	}

	public boolean isVolatile () {
		return Modifier.isVolatile(field.getModifiers());
	}

	public boolean isTransient () {
		return Modifier.isTransient(field.getModifiers());
	}

	public boolean isSynthetic () {
		return field.isSynthetic();
	}

	public boolean isStatic () {
		return Modifier.isStatic(field.getModifiers());
	}

	public boolean isPublic () {
		return Modifier.isPublic(field.getModifiers());
	}

	public boolean isProtected () {
		return Modifier.isProtected(field.getModifiers());
	}

	public boolean isPrivate () {
		return Modifier.isPrivate(field.getModifiers());
	}

	public boolean isFinal () {
		return Modifier.isFinal(field.getModifiers());
	}

	public boolean isPackagePrivate () {
		// No access modifier at all means package access, so a field declared only static final
		// returns true.
		return !isPrivate() && !isProtected() && !isPublic();
	}

	public boolean isAnnotationPresent (Class<? extends Annotation> paramClass) {
		return field.isAnnotationPresent(paramClass);
	}

	public boolean isAccessible () {
		// Reports the flag set by setAccessible, not whether the field is public.
		return field.isAccessible();
	}

	public String getName () {
		return field.getName();
	}

	/** Returns the generic type argument at the given index, or null if the field is not generic or it can't be resolved. */
	public Class getGenericTypeArgument (int index) {
		Type type = field.getGenericType();
		if (type instanceof ParameterizedType) {
			Type[] typeArgs = ((ParameterizedType)type).getActualTypeArguments();
			// The index must be below the argument count, e.g. Map<String, Long> accepts 0 and 1;
			// a larger index falls through to null.
			if ((typeArgs.length - 1) >= index) {
				type = typeArgs[index];
				if (type instanceof Class)
					return (Class)type;
				else if (type instanceof ParameterizedType) {
					// A nested parameterized argument gives its raw class, e.g. index 1 of
					// Map<String, List<Integer>> yields List.
					return (Class)((ParameterizedType)type).getRawType();
				} else if (type instanceof GenericArrayType) {
					Type componentType = ((GenericArrayType)type).getGenericComponentType();
					if (componentType instanceof Class) {
						// An array argument with a plain component, such as List<String[]>, is
						// built as a zero-length array to obtain String[].class. Type variables,
						// wildcards and arrays of those end at null.
						return TypeArgumentResolver.newArray((Class)componentType, 0).getClass();
					}

				}
			}
		}
		return null;
	}

	public Class getDeclaringClass () {
		return field.getDeclaringClass();
	}

	public AnnotationHolder[] getAnnotations () {
		Annotation[] annotations = field.getDeclaredAnnotations();
		AnnotationHolder[] newAnnotations = new AnnotationHolder[annotations.length];
		for (int i = 0; i < annotations.length; i++)
			newAnnotations[i] = new AnnotationHolder(annotations[i]);
		return newAnnotations;
	}

	public AnnotationHolder getAnnotation (Class<? extends Annotation> paramClass) {
		Annotation[] annotations = field.getDeclaredAnnotations();
		if (annotations == null) {
			return null;
		}
		for (Annotation annotation : annotations) {
			// Matches the exact annotation type and returns the first hit, wrapped.
			if (annotation.annotationType().equals(paramClass)) {
				return new AnnotationHolder(annotation);
			}
		}
		return null;
	}

	public Object get (Object object) throws FieldAccessException {
		try {
			return field.get(object);
		}
		catch (IllegalArgumentException e) {
			// Field.get throws IllegalArgumentException when object is not an instance of the
			// declaring class, hence this message.
			throw new FieldAccessException("Object is not an instance of " + getDeclaringClass(), e);
		}
		catch (IllegalAccessException e) {
			throw new FieldAccessException("Illegal access to field: " + getName(), e);
		}
	}

	public Class getType () {
		return field.getType();
	}
}
