/*
 * Holds a set of character ranges built from pattern strings and answers whether a char falls in
 * any of them. Patterns are parsed left to right into CharRange entries stored in a synchronized
 * set. getInstance hands back shared predefined instances for common single patterns and builds a
 * new set otherwise. Equality, hash and text form all come from the stored ranges alone.
 */
package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CharSet implements Serializable {
    private static final long serialVersionUID = 5947847346149275958L;

    /** A CharSet defining no characters. */
    public static final CharSet NONE = new CharSet((String) null);
    /** A CharSet defining characters 'a-zA-Z' a..z and A..Z */
    public static final CharSet ALPHA = new CharSet("a-zA-Z");
    /** A CharSet defining characters 'a-z' a..z */
    public static final CharSet LOWER = new CharSet("a-z");
    /** A CharSet defining characters 'A-Z' A..Z */
    public static final CharSet UPPER = new CharSet("A-Z");
    /** A CharSet defining characters '0-9' 0..9 */
    public static final CharSet NUMERIC = new CharSet("0-9");
    /** Cache of char set patterns to char sets. */
    public static final Map<String, CharSet> cache = Collections.synchronizedMap(new HashMap<String, CharSet>());

    /** Stored char set. */
    public final Set<CharRange> ranges = Collections.synchronizedSet(new HashSet<CharRange>());

    static {
        // Initialise cache
        cache.put(null, NONE);
        cache.put("", NONE);

        cache.put("a-zA-Z", ALPHA);
        cache.put("A-Za-z", ALPHA);
        cache.put("a-z", LOWER);
        cache.put("A-Z", UPPER);
        cache.put("0-9", NUMERIC);

    }

    /**
     * Each pattern is parsed in turn into the same range set; new CharSet((String) null) passes a
     * one-element array holding null, which parse skips, so NONE ends up with no ranges.
     */
    public CharSet(String... set) {
        super();
        for (String range : set) {
            parse(range);
        }
    }

    /**
     * The cache is consulted only for exactly one pattern, so "A-Za-z" and "a-zA-Z" both return
     * ALPHA; a null array yields null, and two or more patterns always build a new instance.
     */
    public static CharSet getInstance(String... set) {
        if (set == null) {
            return null;
        } else if (set.length == 1) {
            final CharSet cs = cache.get(set[0]);
            if (cs != null) {
                return cs;
            }
        }

        // Construct new CharSet
        return new CharSet(set);
    }

    public CharRange[] getRanges() {
        return ranges.toArray(new CharRange[ranges.size()]);
    }

    /**
     * Linear scan over the ranges; an empty set, as in NONE, always returns false.
     */
    public boolean contains(char ch) {
        for (CharRange range : ranges) {
            if (range.contains(ch)) {
                return true;
            }
        }

        return false;
    }

    public void parse(String str) {
        if (str == null) {
            return;
        }
        final int len = str.length();
        int pos = 0;
        while (pos < len) {
            final int remainder = len - pos;
            // The longest forms are tried first. For example, "a-z^0" reads a range a..z (pos 0 to
            // 3) and then a negated '0' (pos 3 to 5). A trailing "a-" has only two chars left, so
            // it becomes single chars 'a' and '-'.
            if (remainder >= 4 && str.charAt(pos) == '^' && str.charAt(pos + 2) == '-') {
                // negated range
                ranges.add(CharRange.negatedRange(str.charAt(pos + 1), str.charAt(pos + 3)));
                pos += 4;
            } else if (remainder >= 3 && str.charAt(pos + 1) == '-') {
                // range
                ranges.add(CharRange.range(str.charAt(pos), str.charAt(pos + 2)));
                pos += 3;
            } else if (remainder >= 2 && str.charAt(pos) == '^') {
                // negated char
                ranges.add(CharRange.negatedChar(str.charAt(pos + 1)));
                pos += 2;
            } else {
                // char
                ranges.add(CharRange.ofChar(str.charAt(pos)));
                pos += 1;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // otherwise expect collection semantics on set comparison
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CharSet)) {
            return false;
        }
        final CharSet other = (CharSet) obj;
        return this.ranges.equals(other.ranges);
    }

    @Override
    public int hashCode() {
        // Built only from the ranges, so instances that are equal under equals share a hash.
        return 89 + ranges.hashCode();
    }

    @Override
    public String toString() {
        return ranges.toString();
    }
}
