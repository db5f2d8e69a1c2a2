package com.pelmebex.bidding;

/**
 * Fixed values shared by the date helpers.
 */
public final class Dimens {

    /**
     * Date patterns TimeUtils.parseFlexibleDate tries in order (it has turned a "Z" zone into
     * "+0000" before): zoned ISO 8601 forms first, so that a zoned value is not read as local time
     * by a shorter pattern.
     */
    public static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private Dimens() {
    }
}
