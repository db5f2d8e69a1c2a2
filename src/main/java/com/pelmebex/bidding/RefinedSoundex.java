package com.pelmebex.bidding;

public class RefinedSoundex implements TemplateResolver {

    /**
     * This is a default mapping of the 26 letters used in
     * English. A value of 0 for a letter position means do not map.
     *
     */
    public static final String MAPPING_STRING = "01360240043788015936020505";

    /**
     * Every letter of the alphabet is "mapped" to a numerical value.
     * This char array holds the values to which each letter is mapped.
     * This implementation contains a default map for US_ENGLISH
     */
    public static final char[] MAPPING_CHARS = MAPPING_STRING.toCharArray();

    /**
     * Shared instance using the default mapping.
     */
    public static final RefinedSoundex DEFAULT_INSTANCE = new RefinedSoundex();

    /**
     * This map contains the value for each character in the mapping array
     */
    public final char[] mapping;

    // Default mapping constructor
    public RefinedSoundex() {
        // Shares the static MAPPING_CHARS array, so a write to it changes every default-mapped
        // instance.
        mapping = MAPPING_CHARS;
    }

    // Custom mapping constructor
    public RefinedSoundex(char[] mappingArray) {
        // Copies the array so later edits by the caller do not change this encoder.
        mapping = new char[mappingArray.length];
        System.arraycopy(mappingArray, 0, mapping, 0, mappingArray.length);
    }

    // Custom mapping constructor
    public RefinedSoundex(String mappingString) {
        mapping = mappingString.toCharArray();
    }

    /**
     * Encodes a String using the Refined Soundex algorithm.
     *
     * @param str String to encode using the Refined Soundex algorithm
     * @return A soundex encoded string
     */
    public String soundex(String str) {
        if (str == null) return null;
        str = StringUtils3.clean(str);
        // Null stays null, and an empty cleaned string is returned before charAt(0) could throw.
        if (str.length() == 0) return str;
        StringBuilder sBuf = new StringBuilder();    // first character is kept
        sBuf.append(str.charAt(0));    // use an unreachable initial character
        // '*' is not a digit in the default map, so the first code is never skipped as a repeat.
        char lastDigit = '*';
        // Starts at 0, so the kept first character is also emitted as its code.
        for (int i = 0; i < str.length(); i++) {
            char c = getMappingCode(str.charAt(i));          //if mapped character is equal to previous one, skip
            if (c == lastDigit) {
                continue;
            }
            // Only char 0 from non-letters is dropped; mapped '0' digits stay. Codes for
            // 'b','o','b' are 1,0,1, all kept; for 'b','b' the second 1 is skipped.
            lastDigit = c;        if (c != 0) {
                sBuf.append(c);
            }
        }
        return sBuf.toString();
    }

    /**
     * Returns the mapping code for a letter.
     * With the default mapping this is as follows:
     * 
     * a, e, i, o, u, y, h, w --> 0
     * b, p --> 1
     * f, v --> 2
     * c, k, s --> 3
     * g, j --> 4
     * q, x, z --> 5
     * d, t --> 6
     * l 		--> 7
     * m, n 		--> 8
     * r 		--> 9
     * 
     * This method ignores all non letters
     * @param ch A character to return the mapping code for
     * @return A character containing the mapping code
     * for the input character. Non letters will return
     * character 0.
     */
    public char getMappingCode(char ch) {
        if (!Character.isLetter(ch)) {
            return (char) 0;
        }
        // Index is the upper-cased letter minus 'A', e.g. 'c' gives 2, mapped to '3'; a letter
        // like 'é' indexes past a 26-entry mapping and throws ArrayIndexOutOfBoundsException.
        return mapping[Character.toUpperCase(ch) - 'A'];
    }

    /**
     * Compares two strings using this encoder.
     *
     * @param str1 the first string to encode
     * @param str2 the second string to encode
     * @return the comparison result
     * @throws AppException2 if an error occurs encoding one of the strings
     */
    public int difference(String str1, String str2) throws AppException2 {
        return StringUtils3.difference(this, str1, str2);
    }

    /**
     * Delegate method for {@link RefinedSoundex#soundex(String)}.
     *
     * @param str  a string that will be encoded
     * @return the encoding string
     */
    @Override
    public String resolve(String str) {
        return soundex(str);
    }

    /**
     * Encodes an Object using the Refined Soundex algorithm.
     * 
     * Throws an AppException2 if the supplied object
     * is not of type java.lang.String
     *
     * @param obj Object to encode
     * @return An object (or type java.lang.String) containing the soundex
     * code which corresponds to the String supplied.
     * @throws AppException2 if the parameter supplied is not
     * of type java.lang.String
     */
    @Override
    public Object encode(Object obj) throws AppException2 {
        // Null fails instanceof, so encode(null) throws while soundex(null) returns null.
        if (!(obj instanceof String))
            throw new AppException2("Parameter supplied to RefinedSoundex encode is not of type java.lang.String");
        return soundex((String) obj);
    }
}
