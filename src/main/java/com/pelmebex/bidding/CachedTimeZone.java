/*
 * Wraps another zone and memoizes its offsets, standard offsets and name keys. Time is split into
 * periods of 2^32 milliseconds, and a fixed-size array indexed by the period number masked with
 * cacheMask keeps, per slot, the last period built. Each period is a chain of CachedInfo entries,
 * one at its start and one per transition inside it, and each entry fetches values from the
 * wrapped zone only on first request. Transition searches, isFixed, equality and hashing go
 * straight to the wrapped zone.
 */
package com.pelmebex.bidding;

/**
 * Zone wrapper that caches offsets and name keys of the wrapped zone, one chain
 * of CachedInfo entries per period of 2^32 milliseconds.
 */
public class CachedTimeZone extends ZoneBase {

    private static final long serialVersionUID = 5472298452022250685L;
    public final ZoneBase baseZone;

    public static CachedTimeZone ofZone(ZoneBase baseZone) {
        if (baseZone instanceof CachedTimeZone) {
            return (CachedTimeZone) baseZone;
        }
        return new CachedTimeZone(baseZone);
    }

    public CachedTimeZone(ZoneBase baseZone) {
        super(baseZone.getId());
        this.baseZone = baseZone;
    }

    public ZoneBase getUncachedZone() {
        return baseZone;
    }

    @Override
    public String getNameKey(long instant) {
        return getInfo(instant).getNameKey(instant);
    }

    @Override
    public int getOffset(long instant) {
        return getInfo(instant).getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return getInfo(instant).getStandardOffset(instant);
    }

    @Override
    public boolean isFixed() {
        return baseZone.isFixed();
    }

    @Override
    public long nextTransition(long instant) {
        return baseZone.nextTransition(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return baseZone.previousTransition(instant);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedTimeZone) {
            return baseZone.equals(((CachedTimeZone)obj).baseZone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return baseZone.hashCode();
    }

    // Entries are keyed by the upper 32 bits of the instant.
    public final CachedInfo getInfo(long instant) {
        // The arithmetic shift gives the period number, so negative instants get negative keys;
        // for example -1 gives key -1, which masks to index 511 with the default 512 slots.
        int key = (int) (instant >> 32);
        CachedInfo[] cache = this.cache;
        int index = key & cacheMask;
        CachedInfo info = cache[index];
        // A slot may hold another period that shares its index, such as keys 1 and 513 with 512
        // slots; that entry is replaced, so each slot keeps only the latest period asked for.
        if (info == null || ((int) (info.instant >> 32)) != key) {
            info = createInfo(instant);
            cache[index] = info;
        }
        return info;
    }

    public final CachedInfo createInfo(long instant) {
        // Clearing the low 32 bits gives the period start: instant 0x1_0000_1234 gives start
        // 0x1_0000_0000 and end 0x1_FFFF_FFFF.
        long start = instant & (~0xffffffffL);
        CachedInfo info = new CachedInfo(baseZone, start);
        long end = start | 0xffffffffL;
        CachedInfo chain = info;
        while (true) {
            long next = this.baseZone.nextTransition(start);
            // The loop stops when the wrapped zone returns its input, meaning no later transition,
            // or when the next transition falls in a later period.
            if (next == start || next > end) {
                break;
            }
            start = next;
            CachedInfo cachedInfo = new CachedInfo(baseZone, start);
            chain.next = cachedInfo;
            chain = cachedInfo;
        }
        return info;
    }

    public final transient CachedInfo cache[] = new CachedInfo[cacheMask + 1];

    /**
     * Cache entry for one transition period, chained to the entry of the next one.
     * Values are looked up lazily.
     */
    public static final class CachedInfo {

        public String nameKey;
        public CachedInfo next;
        public int standardOffset = Integer.MIN_VALUE;
        public int offset = Integer.MIN_VALUE;
        public final long instant;
        public final ZoneBase zone;

        public CachedInfo(ZoneBase zone, long instant) {
            this.instant = instant;
            this.zone = zone;
        }

        /**
         * Walks forward along the chain to the last entry starting at or before the instant, then
         * reuses the offset read at that entry's start for every instant up to the next entry.
         */
        public int getOffset(long instant) {
            CachedInfo chain = this.next;
            if (chain != null && instant >= chain.instant) {
                return chain.getOffset(instant);
            }
            int offset = this.offset;
            // Integer.MIN_VALUE here, like null for the name key, marks a value not yet fetched.
            if (offset == Integer.MIN_VALUE) {
                offset = this.zone.getOffset(this.instant);
                this.offset = offset;
            }
            return offset;
        }

        public int getStandardOffset(long instant) {
            CachedInfo chain = this.next;
            if (chain != null && instant >= chain.instant) {
                return chain.getStandardOffset(instant);
            }
            int standardOffset = this.standardOffset;
            if (standardOffset == Integer.MIN_VALUE) {
                standardOffset = this.zone.getStandardOffset(this.instant);
                this.standardOffset = standardOffset;
            }
            return standardOffset;
        }

        public String getNameKey(long instant) {
            CachedInfo chain = this.next;
            if (chain != null && instant >= chain.instant) {
                return chain.getNameKey(instant);
            }
            String nameKey = this.nameKey;
            if (nameKey == null) {
                nameKey = this.zone.getNameKey(this.instant);
                this.nameKey = nameKey;
            }
            return nameKey;
        }
    }

    public static final int cacheMask;

    // Cache size may be set by a system property; it is rounded up to a power of two.
    static {
        Integer integer = null;

        try {
            integer = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException ex) {
        }
        int cacheSize;
        if (integer == null) {
            cacheSize = 512;
        } else {
            // Rounds up to a power of two by counting the bits of size minus one: 100 gives 99,
            // which shifts to zero in seven steps, so 128 slots; 512 stays 512, and 1 or any
            // smaller value gives a single slot.
            int INDEX = integer.intValue() - 1;
            int index;
            for (index = 0;INDEX > 0;index++) {
                INDEX >>= 1;
            }
            cacheSize = 1 << index;
        }
        cacheMask = (cacheSize - 1);
    }
}
