/*
 * Map-backed document that keeps insertion order, with typed getters that convert or cast stored
 * values and static helpers that deep-copy nested documents, lists and maps. Deep copies rebuild
 * each copied level with keys in ascending order. equals and hashCode compare the codec bytes of
 * such sorted copies, so two documents holding the same entries in different insertion order
 * compare equal and hash alike. toBytes, equals and hashCode each obtain a new BsonCodec through
 * getCodec.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bson.types.ObjectId;

public class BsonDocument extends LinkedHashMap<String,Object> implements DocumentLike {

    private static final long serialVersionUID = -4415279469780082174L;

    public static Map<String,Object> deepCopyMap(Map<String,Object> map) {
        Map<String,Object> y = new LinkedHashMap<String,Object>( map.size() );
        // Iterating a TreeSet of the keys fills the new map in ascending key order, so keys b, a
        // come out as a, b.
        for ( String k : new TreeSet<String>( map.keySet() ) ){
            y.put( k, deepCopyValue( map.get( k ) ) );
        }
        return y;
    }

    public static List deepCopyList(List<Object> list) {
        List x = new ArrayList( list.size() );
        for ( Object o : list ) {
            x.add( deepCopyValue( o ) );
        }
        return x;
    }

    public static BsonDocument deepCopy(DocumentLike d) {
        BsonDocument x = new BsonDocument();
        Set<String> keys = new TreeSet<String>( d.keySet() );
        for ( String k : keys ) {
            x.put( k, deepCopyValue( d.get( k ) ) );
        }
        return x;
    }

    public static Object deepCopyValue(Object o) {
        // DocumentLike values that are also BsonSerializable skip the document copy and fall
        // through to the List and Map checks. Anything not matched, such as a string or a date, is
        // returned as the same reference.
        if ( o instanceof DocumentLike && !( o instanceof BsonSerializable ) ) {
            return deepCopy( (DocumentLike) o );
        }
        if ( o instanceof List ) {
            return deepCopyList( (List)o );
        }
        if ( o instanceof Map ) {
            return deepCopyMap( (Map<String,Object>)o );
        }
        return o;
    }

    public BsonDocument() {
        super();
    }

    public BsonDocument(Map m) {
        super(m);
    }

    public BsonDocument(int size) {
        super(size);
    }

    public BsonDocument(String k, Object v) {
        put( k , v );
    }

    public final int toInt( Object o ){
        if ( o instanceof Number )
            return ((Number)o).intValue();
        // Booleans map to 1 or 0 and any other non-number throws. A null argument fails on
        // getClass, which getInt avoids by checking for null first.
        if ( o instanceof Boolean )
            return ((Boolean)o) ? 1 : 0;
        throw new IllegalArgumentException( "can't convert: " + o.getClass().getName() + " to int" );
    }

    @SuppressWarnings("unchecked")
    public String getStringOrDefault(String key, String defaultValue) {
        Object o = get( key );
        if ( o == null )
            return defaultValue;
        // Any stored value is accepted and turned into text through toString.
        return o.toString();
    }

    @SuppressWarnings("unchecked")
    public String getString(String key) {
        Object o = get( key );
        if ( o == null ){
            return null;
        }
        return o.toString();
    }

    @SuppressWarnings("unchecked")
    public ObjectId getObjectIdOrDefault(String key, ObjectId defaultValue) {
        Object o = get( key );
        if ( o != null ){
            return (ObjectId)o;
        }
        return defaultValue;
    }

    @SuppressWarnings("unchecked")
    public ObjectId getObjectId(String key) {
        return (ObjectId)get( key );
    }

    public long getLongOrDefault(String key, long defaultValue) {
        Object o = get( key );
        if ( o == null ) {
            return defaultValue;
        }
        // A stored value that is not a Number throws ClassCastException instead of falling back to
        // the default.
        return ( (Number) o ).longValue();
    }

    public long getLong(String key) {
        Object o = get( key );
        // For a missing key the cast yields null and the longValue call throws
        // NullPointerException.
        return ( (Number) o ).longValue();
    }

    public int getIntOrDefault(String key, int defaultValue) {
        Object o = get( key );
        if ( o == null ) {
            return defaultValue;
        }
        return toInt( o );
    }

    public int getInt(String key) {
        Object o = get( key );
        if ( o == null ) {
            throw new NullPointerException( "no value for: " + key );
        }
        return toInt( o );
    }

    public final ChunkTransfer getCodec(){
        return new BsonCodec();
    }

    public double getDoubleOrDefault(String key, double defaultValue) {
        Object o = get( key );
        if ( o == null ){
            return defaultValue;
        }
        return ( (Number) o ).doubleValue();
    }

    public double getDouble(String key) {
        return ( (Number) get( key ) ).doubleValue();
    }

    public Date getDateOrDefault(String key, Date defaultValue) {
        Object o = get( key );
        if ( o != null ) {
            return (Date)o;
        }
        return defaultValue;
    }

    public Date getDate(String key) {
        return (Date) get( key );
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        Object o = get( key );
        if ( o == null ) {
            return defaultValue;
        }

        if ( o instanceof Number ) {
            // Numbers count as true only when their int value is positive. 2 gives true, 0 and -1
            // give false, and 0.5 truncates to 0 and gives false.
            return ((Number)o).intValue() > 0;
        }

        if ( o instanceof Boolean ) {
            return (Boolean)o;
        }

        throw new IllegalArgumentException( "can't coerce to bool:" + (Object) o.getClass() );
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false rather than throwing.
        return getBooleanOrDefault(key, false);
    }

    public final byte[] toBytes() {
        return getCodec().writeChunk(this);
    }

    @Override
    public Object removeField(String key) {
        Object o = remove(key);
        return o;
    }

    @Deprecated
    @Override
    public boolean hasField(String key) {
        return containsKey(key);
    }

    @Override
    public Object putValue(String key, Object value) {
        return super.put(key, value);
    }

    public BsonDocument append(String k, Object v) {
        put(k, v);
        return this;
    }

    @Override
    public Map<String, Object> toMap() {
        return new LinkedHashMap<String, Object>(this);
    }

    @Override
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        // Each entry is stored through put, one at a time.
        for (Map.Entry<? extends String, ?> e : m.entrySet()) {
            put(e.getKey().toString(), e.getValue());
        }
    }

    @Override
    public void putAll2(DocumentLike document) {
        for (String key : document.keySet()) {
            put(key, document.get(key));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DocumentLike)) {
            return false;
        }

        final DocumentLike other = (DocumentLike)o;
        // Comparing key sets first returns false cheaply, before both documents are deep-copied
        // and encoded.
        if (!this.keySet().equals(other.keySet())) {
            return false;
        }

        // Both sides are deep-copied so their keys are sorted before encoding, which makes the
        // byte comparison independent of insertion order.
        return java.util.Arrays.equals(getCodec().writeChunk(deepCopy(this)), getCodec().writeChunk(deepCopy(other)));
    }


    @Override
    public Object get(String key) {
        return super.get(key);
    }

    @Override
    public int hashCode() {
        // Uses the same sorted-copy bytes as equals, so equal documents get equal hash codes.
        return java.util.Arrays.hashCode(deepCopy(this).toBytes());
    }


}
