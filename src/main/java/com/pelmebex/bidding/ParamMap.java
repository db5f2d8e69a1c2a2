package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Carrier for cryptographic parameters, kept as byte sequences in a
 * {@code Hashtable} keyed by their type code.
 * <p>
 * Type codes must be in the range {@code 0,5..47,49..62}; type code
 * {@code 4} is reserved for internal use.
 * </p><p>
 * The following parameter types have named accessors:
 * <ul><li>
 * {@code 0} : {@linkplain #getAlg Algorithm name}.</li>
 * <li>{@code 8} : {@linkplain #getContext Context} byte sequence.</li>
 * <li>{@code 12} : {@linkplain #getKid Key id} byte sequence.</li>
 * <li>{@code 16} : {@linkplain #getKey Key} byte sequence.</li>
 * <li>{@code 20} : {@linkplain #getNonce Nonce} byte sequence.</li>
 * </ul>
 * </p><p>
 * Sample:
 * <pre><code>    ParamMap.Builder b = new ParamMap.Builder();
 *     b.setKey(keyBytes).setNonce(nonceBytes);
 *     ParamMap p = b.build();
 * </code></pre>
 */
public class ParamMap
        implements CipherParameters {

    /**
     * Type codes are the table keys. Besides these named codes, any code that setParam accepts may
     * be stored.
     */
    public static final int ALG_KEY = 0;

    /**
     * setParam rejects this code even though it lies inside the checked bounds. Codes 1 to 3 are
     * rejected too, by the lower bound.
     */
    public static final int RESERVED_KEY = 4;

    public static final int CONTEXT_KEY = 8;

    public static final int KID_KEY = 12;

    public static final int KEY_KEY = 16;

    public static final int NONCE_KEY = 20;

    /**
     * This code is excluded on its own, which leaves 5 to 47 and 49 to 62 valid.
     */
    public static final int RESERVED_MAX = 48;

    /**
     * Exclusive upper bound, so 62 is the largest accepted code.
     */
    public static final int MAX_TYPE = 63;

    /**
     * Entries put here directly skip setParam's code and null checks. A value that is not a byte[]
     * makes the typed getters throw ClassCastException.
     */
    public Hashtable map;

    public ParamMap() {
        this(new Hashtable());
    }

    /**
     * The table is taken as is, neither copied nor validated. A null table makes every getter
     * throw NullPointerException.
     */
    public ParamMap(Hashtable m) {
        map = m;
    }

    /**
     * Get algorithm name parameter. If not set, null is returned.
     */
    public byte[] getAlg() {
        return (byte[]) map.get(IntBoxing.box(ALG_KEY));
    }

    /**
     * Get Context parameter. If not present, null is returned.
     */
    public byte[] getContext() {
        return (byte[]) map.get(IntBoxing.box(CONTEXT_KEY));
    }

    /**
     * Get Key id parameter.
     * Returns null if no such parameter is set.
     */
    public byte[] getKid() {
        return (byte[]) map.get(IntBoxing.box(KID_KEY));
    }

    /**
     * Get Key parameter. If not set, null is returned.
     * <p>
     * The returned array is not copied and must not be modified.
     * </p>
     */
    public byte[] getKey() {
        return (byte[]) map.get(IntBoxing.box(KEY_KEY));
    }

    /**
     * Get Nonce parameter. If not present, null is returned.
     */
    public byte[] getNonce() {
        return (byte[]) map.get(IntBoxing.box(NONCE_KEY));
    }

    /**
     * Get the stored Hashtable instance used as parameter container.
     */
    public Hashtable getMap() {
        // Returns the live table, so changes made through it are seen by this map and bypass
        // validation.
        return map;
    }

    public static Hashtable getMapOf(ParamMap p) {
        return p.map;
    }

    /**
     * A class to generate ParamMaps.
     * To use the class:
     * <ul><li>
     * Instantiate.</li>
     * <li>
     * Call all necessary {@code set...} methods in any order.</li>
     * <li>
     * Call {@link #build()} to get the parameter map.</li>
     * </ul>
     */
    public static class Builder {

        public Hashtable params = new Hashtable();

        /**
         * Create an empty {@code ParamMap.Builder}.
         */
        public Builder() {
        }

        /**
         * Set Key id parameter.
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public Builder setKid(byte[] s) {
            return setParam(KID_KEY,s);
        }
        /**
         * Set Context parameter.
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public Builder setContext(byte[] s) {
            return setParam(CONTEXT_KEY,s);
        }

        /**
         * Set Context parameter from a sequence of three parts.
         * This is a specialized method to put a date, a string
         * context, and an additional string into
         * the Context field.
         * The resulting bytes are the UTF8 encodings of the parts,
         * put together by space characters as separators.
         * @param d the date
         * @param locale the locale to use;
         *      &lt;code&gt;YYYYMMDD&lt;/code&gt; format is always used
         * @param s1 the first string part
         * @param s2 the second string part
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public  Builder setDateContextLocale (
                final Date d,
                final java.util.Locale locale,
                final String s1, final String s2 ) {
            try {
                ByteArrayOutputStream bout
                        = new ByteArrayOutputStream();
                OutputStreamWriter w
                        = new OutputStreamWriter(bout,"UTF-8");
                w.write(new java.text.SimpleDateFormat(
                        "yyyyMMdd", locale).format(d));
                w.write(" ");
                // A null s1 or s2 makes Writer.write throw NullPointerException, which the
                // IOException handler does not catch.
                w.write(s1);
                w.write(" ");
                w.write(s2);
                // Closing the writer flushes its encoder buffer; reading the stream before that
                // could miss trailing bytes.
                w.close();
                return setParam(CONTEXT_KEY,bout.toByteArray());
            } catch ( IOException e) {
                // A ByteArrayOutputStream does not throw on write and UTF-8 is always supported,
                // so this handler only satisfies the checked exception.
                throw new IllegalStateException(
                        "Byte I/O failed: " + e);
            }
        }

        /**
         * Set Context parameter from a sequence of three parts.
         * This is a specialized method to put a date, a string
         * context, and an additional string into
         * the Context field.
         * The resulting bytes are the UTF8 encodings of the parts,
         * put together by space characters as separators.
         * @param d the date;
         *      &lt;code&gt;YYYYMMDD&lt;/code&gt; format is always used
         * @param s1 the first string part
         * @param s2 the second string part
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public  Builder setDateContext (
                final Date d,
                final String s1, final String s2 ) {
            try {
                ByteArrayOutputStream bout
                        = new ByteArrayOutputStream();
                OutputStreamWriter w
                        = new OutputStreamWriter(bout,"UTF-8");
                // Same layout as setDateContextLocale, but formatted with the default locale.
                w.write(new java.text.SimpleDateFormat(
                        "yyyyMMdd").format(d));
                w.write(" ");
                w.write(s1);
                w.write(" ");
                w.write(s2);
                w.close();
                return setParam(CONTEXT_KEY,bout.toByteArray());
            } catch ( IOException e) {
                throw new IllegalStateException(
                        "Byte I/O failed: " + e);
            }
        }

        /**
         * Set Nonce parameter.
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public Builder setNonce(byte[] s) {
            return setParam(NONCE_KEY,s);
        }

        /**
         * Set Key parameter.
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public Builder setKey(byte[] k) {
            return setParam(KEY_KEY,k);
        }

        /**
         * Set Algorithm name parameter.
         * <p>
         * This sets the parameter to passed byte sequence.
         * If UTF8 conversion of the name string should be applied before,
         * use UTF8 conversion to bytes, and pass the result array.
         * </p>
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         */
        public Builder setAlg(byte[] alg) {
            return setParam(ALG_KEY,alg);
        }

        /**
         * Set a parameter by type code.
         * @param code parameter type. Must be in range 0,5..47,49..62;
         *  code 4 is reserved for internal use. Code 0 denotes
         *  an algorithm name.
         * @param value parameter value, must not be null
         * @return Self instance,
         * see {@linkplain Builder class documentation}.
         * @throws IllegalArgumentException if an illegal code or a null
         *  value is passed.
         */
        public Builder setParam(int code, byte[] value) {
            // The null check runs first, so a null value with a bad code reports the null error.
            if ( value==null ) {
                throw new IllegalArgumentException(
                        "Parameter value must not be null.");
            }
            // Code 0 is accepted before the range test. Codes below 4, codes from 63 up, and 48
            // are rejected here; code 4 passes this test and is caught below.
            if ( code!=0
                    && (code<RESERVED_KEY || code>=MAX_TYPE
                    || code==RESERVED_MAX) ) {
                // The bounds in this message come from the constants and read 0,5..47,49..62.
                throw new IllegalArgumentException(
                        "Parameter types must be in the range "
                                + "0,"
                                + (RESERVED_KEY+1) + ".." + (RESERVED_MAX-1)
                                + ","
                                + (RESERVED_MAX+1) + ".." + (MAX_TYPE-1)
                                + "."
                );
            }
            if ( code==RESERVED_KEY ) {
                throw new IllegalArgumentException(
                        "Parameter type 4 is "
                                + "reserved for internal use.");
            }
            // A repeated code replaces the earlier value. The array is stored, not copied, so
            // later changes to it show in the built map.
            params.put(IntBoxing.box(code),value);
            return this;
        }

        /**
         * Build the ParamMap instance.
         */
        public ParamMap build() {
            // The builder's own table is handed over uncopied, so further set calls on this
            // builder also change maps it has already built.
            return new ParamMap(params);
        }

        /**
         * Create a builder holding the parameters of a ParamMap.
         * @param pm passed ParamMap instance.
         */
        public Builder(ParamMap pm) {
            // Entries are copied into this builder's table, so later set calls leave pm unchanged,
            // but the byte arrays are shared. Codes are not re-checked, and a null pm throws
            // NullPointerException.
            Enumeration enumeration = getMapOf(pm).keys();
            while ( enumeration.hasMoreElements() ) {
                Integer key = (Integer) enumeration.nextElement();
                params.put(key,getMapOf(pm).get(key));
            }
        }

        /**
         * Create a builder holding the entries of the passed table,
         * whose keys must be {@code Integer} type codes.
         */
        public Builder(Hashtable m ) {
            Enumeration enumeration = m.keys();
            while ( enumeration.hasMoreElements() ) {
                // A key that is not an Integer throws ClassCastException. As with the ParamMap
                // copy, codes are not range-checked.
                Integer key = (Integer) enumeration.nextElement();
                params.put(key,m.get(key));
            }
        }

    }
}
