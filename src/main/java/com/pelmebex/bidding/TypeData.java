/*
 * Describes a Java type as a raw class plus a tree of type arguments, built by reflection from
 * fields, accessor methods or any generic Type. The static factories hand each actual type
 * argument to populateBuilder, which recurses into nested parameterized types and adds one child
 * TypeData per argument to a TypeDataBuilder. build then wraps the collected children in a
 * read-only list. Primitive raw types are boxed on construction through a shared static map, so
 * data for int equals data for Integer. Equality and hashing cover both the raw type and the whole
 * parameter tree.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeData<T> implements TypeDescriptor2<T> {
    /**
     * Filled once in the static block with the eight primitive-to-wrapper pairs; boxIfPrimitive
     * reads it for both stored and compared classes.
     */
    public static final Map<Class<?>, Class<?>> primitiveToBoxed = new HashMap();
    public final Class<T> rawType;
    public final List<TypeData<?>> typeParameters;

    static {
        TypeData.primitiveToBoxed.put(boolean.class, Boolean.class);
        TypeData.primitiveToBoxed.put(byte.class, Byte.class);
        TypeData.primitiveToBoxed.put(char.class, Character.class);
        TypeData.primitiveToBoxed.put(double.class, Double.class);
        TypeData.primitiveToBoxed.put(float.class, Float.class);
        TypeData.primitiveToBoxed.put(int.class, Integer.class);
        TypeData.primitiveToBoxed.put(long.class, Long.class);
        TypeData.primitiveToBoxed.put(short.class, Short.class);
    }

    public TypeData(final Class<T> rawType, final List<TypeData<?>> typeParameters) {
        super();
        // Boxing here means the eight mapped primitives are never stored as rawType.
        this.rawType = this.<T>boxIfPrimitive(rawType);
        this.typeParameters = typeParameters;
    }

    public static <T> TypeData<T> of(final Type type, final Class<T> rawType) {
        final TypeDataBuilder<T> builder = builder(rawType);
        // Only parameterized types contribute arguments, so a plain class or a raw List yields an
        // empty typeParameters list.
        if (type instanceof ParameterizedType) {
            for (final Type typeArg : ((ParameterizedType)type).getActualTypeArguments()) {
                populateBuilder(builder, typeArg);
            }
        }
        return builder.build();
    }

    public static TypeData<?> fromMethod(final Method method) {
        if (MethodUtils.isGetter(method)) {
            // Getters use the return type; every other method is read as a setter through its
            // first parameter, so it must take at least one argument.
            return of(method.getGenericReturnType(), (Class)method.getReturnType());
        }
        return of(method.getGenericParameterTypes()[0], method.getParameterTypes()[0]);
    }

    public static TypeData<?> fromField(final Field field) {
        return of(field.getGenericType(), (Class)field.getType());
    }

    /**
     * Nested arguments recurse inside angle brackets, and the counter puts commas only between
     * entries. For Map<String, List<Integer>> as a single entry the result is "Map<String,
     * List<Integer>>"; an empty list gives "".
     */
    public static String describe(final List<TypeData<?>> typeArgs) {
        final StringBuilder b = new StringBuilder();
        final int l = typeArgs.size();
        int i = 0;
        for (final TypeData<?> t : typeArgs) {
            b.append(t.getType().getSimpleName());
            if (!t.getTypeParameters().isEmpty()) {
                b.append(String.format("<%s>", describe(t.getTypeParameters())));
            }
            if (++i < l) {
                b.append(", ");
            }
        }
        return b.toString();
    }

    /**
     * Each handled Type appends exactly one child to the builder, so children keep the declaration
     * order of the arguments. Any other Type kind, such as a generic array, adds nothing.
     */
    public static <T> void populateBuilder(final TypeDataBuilder<T> builder, final Type type) {
        if (type instanceof ParameterizedType) {
            final ParameterizedType t = (ParameterizedType)type;
            final TypeDataBuilder<?> paramBuilder = builder((Class<?>)t.getRawType());
            for (final Type st : t.getActualTypeArguments()) {
                populateBuilder(paramBuilder, st);
            }
            builder.addTypeParameter(paramBuilder.build());
        }
        else if (type instanceof WildcardType) {
            final WildcardType wt = (WildcardType)type;
            // Only the first upper bound is kept, so ? extends Number becomes Number, while ? and
            // ? super X have Object as their upper bound.
            builder.addTypeParameter(builder((Class<Object>)wt.getUpperBounds()[0]).build());
        }
        else if (type instanceof TypeVariable) {
            // Type variables are not resolved and always collapse to Object.
            builder.addTypeParameter(builder(Object.class).build());
        }
        else if (type instanceof Class) {
            builder.addTypeParameter(builder((Class<T>)(Class<?>)type).build());
        }
    }

    public static <T> TypeDataBuilder<T> builder(final Class<T> type) {
        return new TypeDataBuilder<T>(BsonOptions.checkNotNull("type", type));
    }

    public boolean canAssign(final Class<?> clazz) {
        // The argument is boxed first, so data typed Integer accepts int.class, and data typed
        // Number accepts Integer through subclassing.
        return this.rawType.isAssignableFrom(this.boxIfPrimitive(clazz));
    }

    public final <S> Class<S> boxIfPrimitive(final Class<S> clazz) {
        return clazz.isPrimitive() ? (Class<S>) TypeData.primitiveToBoxed.get(clazz) : clazz;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypeData<?>)) {
            return false;
        }
        final TypeData<?> other = (TypeData<?>)obj;
        return this.getType().equals(other.getType()) && this.getTypeParameters().equals(other.getTypeParameters());
    }
    @SuppressWarnings("unchecked")
	@Override
    public Class<T> getType() {
        return (Class<T>) rawType;
    }

    @Override
    public List<TypeData<?>> getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public int hashCode() {
        // Built from the same two parts that equals compares, so equal instances hash alike.
        return this.getType().hashCode() * 31 + this.getTypeParameters().hashCode();
    }

    @Override
    public String toString() {
        // For Map<String, Integer> this prints TypeData{type=Map, typeParameters=[String,
        // Integer]}.
        final String params = this.typeParameters.isEmpty() ? "" : (", typeParameters=[" + describe(this.typeParameters) + "]");
        return "TypeData{type=" + this.rawType.getSimpleName() + params + "}";
    }

    public static final class TypeDataBuilder<T>
    {
        public final Class<T> rawType;
        public final List<TypeData<?>> typeParameters;

        public TypeDataBuilder(final Class<T> type) {
            super();
            this.typeParameters = new ArrayList<TypeData<?>>();
            this.rawType = type;
        }

        public TypeData<T> build() {
            // The list is a read-only view of the builder's own list, so anything added to this
            // builder later also shows up in the built instance.
            return new TypeData<T>(this.rawType, Collections.<TypeData<?>>unmodifiableList((List<? extends TypeData<?>>)this.typeParameters));
        }

        public TypeDataBuilder<T> addTypeParameters(final List<TypeData<?>> typeParameters) {
            BsonOptions.checkNotNull("typeParameters", typeParameters);
            for (final TypeData<?> tp : typeParameters) {
                this.addTypeParameter(tp);
            }
            return this;
        }

        public <S> TypeDataBuilder<T> addTypeParameter(final TypeData<S> typeParameter) {
            // Null parameters are rejected, and the order of calls fixes the order of the type
            // arguments.
            this.typeParameters.add(BsonOptions.checkNotNull("typeParameter", typeParameter));
            return this;
        }
    }
}
