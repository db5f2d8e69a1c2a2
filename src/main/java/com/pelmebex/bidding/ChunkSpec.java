/*
 * Defines fixed chunk specifications for levels 5 to 9 and indexes them by type, so one can be
 * looked up from an integer.
 */
package com.pelmebex.bidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 预定义的ChunkSpec，可按type查找
 */
public class ChunkSpec {

    public final int type;
    public final int size;
    public final int count;
    public final ObjectIdentifier params;

    public ChunkSpec(int type, int size, int count, ObjectIdentifier params) {
        this.type = type;
        this.size = size;
        this.count = count;
        this.params = params;
    }

    /**
     * All levels share size 32 and the default parameters; count rises by 5 per level, from 5 at
     * level 5 to 25 at level 9.
     */
    public static final ChunkSpec LEVEL_5   = new ChunkSpec(5, 32, 5, ObjectIdentifiers.DEFAULT);
    public static final ChunkSpec LEVEL_6   = new ChunkSpec(6, 32, 10, ObjectIdentifiers.DEFAULT);
    public static final ChunkSpec LEVEL_7   = new ChunkSpec(7, 32, 15, ObjectIdentifiers.DEFAULT);
    public static final ChunkSpec LEVEL_8   = new ChunkSpec(8, 32, 20, ObjectIdentifiers.DEFAULT);
    public static final ChunkSpec LEVEL_9   = new ChunkSpec(9, 32, 25, ObjectIdentifiers.DEFAULT);


    /**
     * Static initialization builds this map after the constants above, so none of the stored
     * values is null; the keys are boxed Integers.
     */
    public static Map<Object, ChunkSpec> _BY_TYPE = new HashMap<Object, ChunkSpec>() {
        {
            put(typeOf(LEVEL_5),    LEVEL_5);
            put(typeOf(LEVEL_6),    LEVEL_6);
            put(typeOf(LEVEL_7),    LEVEL_7);
            put(typeOf(LEVEL_8),    LEVEL_8);
            put(typeOf(LEVEL_9),    LEVEL_9);
        }
    };


    public static int typeOf(ChunkSpec chunkSpec) {
        return chunkSpec.type;
    }

    public int getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    public ObjectIdentifier getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    /**
     * The int argument is boxed to match the keys, so forType(7) returns LEVEL_7 and forType(4)
     * returns null.
     */
    public static ChunkSpec forType(int type) {
        return _BY_TYPE.get(type);
    }
}
