package com.lanmelor.videosdk;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Contains utility methods used when binding reflection fields to Gson adapters.
 */
public abstract class GsonFieldUtils {

    /**
     * The list of types treated as plain value types.
     */
    public static final ArrayList VALUE_TYPES;
    static{
        // Matching uses List.contains, so it is by exact Class equality. A subclass counts only if
        // it is listed itself, which is why the Date subtypes and GregorianCalendar appear
        // separately. Primitive classes such as int.class are not in the list.
        VALUE_TYPES = new ArrayList();
        VALUE_TYPES.add(String.class);
        VALUE_TYPES.add(Integer.class);
        VALUE_TYPES.add(Boolean.class);
        VALUE_TYPES.add(Byte.class);
        VALUE_TYPES.add(Short.class);
        VALUE_TYPES.add(Long.class);
        VALUE_TYPES.add(Double.class);
        VALUE_TYPES.add(Float.class);
        VALUE_TYPES.add(Number.class);
        VALUE_TYPES.add(AtomicInteger.class);
        VALUE_TYPES.add(AtomicBoolean.class);
        VALUE_TYPES.add(AtomicLong.class);
        VALUE_TYPES.add(AtomicLongArray.class);
        VALUE_TYPES.add(AtomicIntegerArray.class);
        VALUE_TYPES.add(Character.class);
        VALUE_TYPES.add(StringBuilder.class);
        VALUE_TYPES.add(StringBuffer.class);
        VALUE_TYPES.add(BigDecimal.class);
        VALUE_TYPES.add(BigInteger.class);
        VALUE_TYPES.add(URL.class);
        VALUE_TYPES.add(URI.class);
        VALUE_TYPES.add(UUID.class);
        VALUE_TYPES.add(Currency.class);
        VALUE_TYPES.add(Locale.class);
        VALUE_TYPES.add(InetAddress.class);
        VALUE_TYPES.add(BitSet.class);
        VALUE_TYPES.add(Date.class);
        VALUE_TYPES.add(GregorianCalendar.class);
        VALUE_TYPES.add(Calendar.class);
        VALUE_TYPES.add(Time.class);
        VALUE_TYPES.add(java.sql.Date.class);
        VALUE_TYPES.add(Timestamp.class);
        VALUE_TYPES.add(Class.class);
    }

    /**
     * Returns a value indicating whether the specified <code>Class</code>
     * is one of the entries of the <code>VALUE_TYPES</code> list.
     *
     * @param type The <code>Class</code> to look up.
     * @return <code>true</code> if the <code>type</code> matches one of the
     *         predefined value types; otherwise, <code>false</code>.
     */
    public static boolean isValueType(Class type) {
        // A null type returns false because no entry is null.
        return VALUE_TYPES.contains(type);
    }

    /**
     * Creates a field binding metadata for binding a reflection
     * <code>Field</code> to a JSON text node.
     *
     * @param ctx            The <code>Gson</code> instance used by the serializer.
     * @param constructor    The factory used to create adapters declared with <code>@JsonAdapter</code>.
     * @param field          A reflection <code>Field</code> encapsulating all the required field
     *                       information.
     * @param name           The serialized name of the field.
     * @param fieldType      The declared <code>Type</code> of the reflection field.
     * @param serializeField <code>true</code> if the field must be serialized;
     *                       otherwise, <code>false</code>.
     * @param deserializeField <code>true</code> if the field must be deserialized;
     *                         otherwise, <code>false</code>.
     * @return A <code>BoundField</code> instance encapsulating the binding information.
     */
    public static BoundField createBoundField(
            final Gson ctx,
            final ConstructorFactory constructor,
            final Field field,
            final String name,
            final TypeToken fieldType,
            boolean serializeField,
            boolean deserializeField)
    {
        return new BoundField(name, serializeField, deserializeField) {
            // The field adapter is resolved once, when the binding is created. A @JsonAdapter
            // value that is neither kind of adapter throws at binding time rather than on first
            // read or write.
            public final TypeAdapter typeAdapter = createFieldAdapter(ctx, constructor, field, fieldType, name);

            @Override
            public void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
                Object fieldValue = field.get(source);
                // A new wrapper is built on every write, pairing the field adapter with the
                // declared field type.
                TypeAdapter runtimeTypeAdapter = new RuntimeTypeAdapter(ctx, typeAdapter, fieldType.getType());
                runtimeTypeAdapter.write(writer, fieldValue);
            }

            @Override
            public void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException {
                // The adapter consumes the JSON value even when it yields null, so the reader
                // stays positioned after it.
                Object fieldValue = typeAdapter.read(reader);

                // A null value leaves the field unchanged
                if(fieldValue == null){
                    return;
                }

                // Primitive fields receive the boxed value, which reflection unboxes. A value of
                // the wrong type makes Field.set throw IllegalArgumentException.
                field.set(target, fieldValue);
            }

            @Override
            public boolean isFieldWritable(Object target) throws IllegalAccessException {
                // Fields not marked for serialization are reported as not writable without reading
                // the field.
                if(isSerialized()){
                    return field.get(target) != target;
                }else{
                    return false;
                }
            }
        };
    }

    /**
     * Creates a <code>TypeAdapter</code> to be used for serializing
     * and deserializing the value of the field represented by the
     * specified reflection <code>Field</code>.
     *
     * @param ctx         The <code>Gson</code> instance to use for the serialization.
     * @param constructor The factory used to create adapters declared with <code>@JsonAdapter</code>.
     * @param field       The reflection <code>Field</code> for which to retrieve the value.
     * @param fieldType   The type of the field for which the adapter is being requested.
     * @param fieldName   The name of the field for which the adapter is being requested.
     * @return The requested <code>TypeAdapter</code> instance.
     */
    public static TypeAdapter createFieldAdapter(
            Gson ctx,
            ConstructorFactory constructor,
            Field field,
            TypeToken fieldType,
            String fieldName)
    {
        // First, try to obtain the appropriate adapter from the field's
        // annotation; then, fall back to the default type adapter
        JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
        // Stays null when there is no annotation or when the annotated factory returns null for
        // this type. Both cases fall back to the adapter Gson supplies.
        TypeAdapter adapter = null;
        if(adapterAnnotation != null){
            adapter = createAdapterFromAnnotation(constructor, ctx, fieldType, adapterAnnotation);
        }

        if(adapter == null){
            adapter = ctx.getAdapter(fieldType);
        }

        // The three checks are independent, so an adapter implementing several of these types
        // receives each call. Each call is given the declaring class and the field name.
        if(adapter instanceof FieldBindingAdapter){
            ((FieldBindingAdapter) adapter).setTypeInfo(TypeToken.get(field.getDeclaringClass()), fieldName);
        }
        if(adapter instanceof FieldMapAdapter){
            ((FieldMapAdapter) adapter).setTypeInfo(TypeToken.get(field.getDeclaringClass()), fieldName);
        }
        if(adapter instanceof MapTypeAdapter){
            ((MapTypeAdapter) adapter).setTypeInfo(TypeToken.get(field.getDeclaringClass()), fieldName);
        }

        return adapter;
    }

    /**
     * Obtains a <code>TypeAdapter</code> from the given <code>JsonAdapter</code> annotation.
     */
    public static TypeAdapter createAdapterFromAnnotation(
            ConstructorFactory constructor,
            Gson gson,
            TypeToken fieldType,
            JsonAdapter annotation)
    {
        TypeAdapter typeAdapter;
        final Class value = annotation.value();
        // A TypeAdapter class is used as is. A factory is asked for an adapter for the field's
        // type and may return null.
        if(TypeAdapter.class.isAssignableFrom(value)){
            typeAdapter = (TypeAdapter) constructor.getConstructor(gson, TypeToken.get(value)).construct();
        }else if(TypeAdapterFactory.class.isAssignableFrom(value)){
            typeAdapter = ((TypeAdapterFactory) constructor.getConstructor(gson, TypeToken.get(value)).construct())
                    .create(gson, fieldType);
        }else{
            // Any other class named in @JsonAdapter is rejected.
            throw new IllegalArgumentException(
                    "@JsonAdapter value must be TypeAdapter or TypeAdapterFactory reference.");
        }

        if(typeAdapter != null){
            // nullSafe makes JSON null read as null and a null value write as JSON null, without
            // reaching the custom adapter.
            typeAdapter = typeAdapter.nullSafe();
        }
        return typeAdapter;
    }

    /**
     * Returns the names under which the underlying reflection <code>Field</code>
     * is serialized: the <code>SerializedName</code> value followed by its
     * alternates, or else the name given by the naming strategy.
     *
     * @param namingStrategy The naming strategy to use for declaring the field name.
     * @param field          A reflection <code>Field</code> instance for which to return the names.
     * @return The names of the reflection field.
     */
    public static List getFieldNames(FieldNamingStrategy namingStrategy, Field field) {
        // For example, @SerializedName(value="id", alternate={"uid","user_id"}) gives
        // ["id","uid","user_id"]. The primary name always comes first. Without the annotation the
        // naming strategy alone decides.
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        if(serializedName == null){
            String translatedName = namingStrategy.translateName(field);
            return Collections.singletonList(translatedName);
        }

        String serializedValue = serializedName.value();
        String[] alternates = serializedName.alternate();
        if(alternates.length == 0){
            // Lists from singletonList cannot be modified, so callers must not add to the result.
            return Collections.singletonList(serializedValue);
        }

        List alternateNames = new ArrayList(alternates.length + 1);
        alternateNames.add(serializedValue);
        Collections.addAll(alternateNames, alternates);
        return alternateNames;
    }
}
