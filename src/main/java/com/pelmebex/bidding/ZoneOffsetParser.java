package com.pelmebex.bidding;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZoneOffsetParser {
    /** Optional GMT prefix, optional sign, hours and optional minutes */
    public static final Pattern offsetPattern = Pattern.compile("^(?:(?i)GMT)?([+-])?(\\d\\d?)?(:?(\\d\\d?))?$");
    /** UTC zone constant */
    public static final TimeZone utcZone = new OffsetTimeZone(false, 0, 0);

    private ZoneOffsetParser() {
        // utility class
    }

    /** Returns true if sign is '-' */
    public static boolean isNegativeSign(final String sign) {
        // Only the first character is read. The pattern's sign group is one character or null.
        return sign != null && sign.charAt(0) == '-';
    }

    /** Parses offset part and returns it or else 0 */
    public static int parseOffsetPart(final String offsetMin) {
        return offsetMin != null ? Integer.parseInt(offsetMin) : 0;
    }

    /**
     * Anything that is not an offset or Z/UTC goes to TimeZone.getTimeZone, which gives GMT for
     * IDs it does not know.
     */
    public static TimeZone parseTimeZone(final String timeZone) {
        final TimeZone result = parseOffsetZone(timeZone);
        return result != null ? result : TimeZone.getTimeZone(timeZone);
    }

    /**
     * @return Returns a time zone instance if the specified time zone is "UTC" or a offset string of the form
     *         'Z|((GMT)?[+-]?HH(:?mm)?)', otherwise returns null
     */
    public static TimeZone parseOffsetZone(final String timeZone) {
        if ("Z".equals(timeZone) || "UTC".equals(timeZone)) {
            return utcZone;
        }
        // A null argument throws NullPointerException here.
        final Matcher matcher = offsetPattern.matcher(timeZone);
        // Every group is optional, so "" and "GMT" match and give UTC. "+0530" gives 5 h 30 min
        // and "-5" gives -5:00. Values are not range-checked here.
        if (matcher.matches()) {
            final int offsetH = parseOffsetPart(matcher.group(2));
            final int offsetMin = parseOffsetPart(matcher.group(4));
            // A zero offset returns the shared UTC zone whatever the sign, so "-00:00" is UTC.
            return (offsetH == 0 && offsetMin == 0) ? utcZone : new OffsetTimeZone(isNegativeSign(matcher.group(1)), offsetH, offsetMin);
        }
        return null;
    }

    public static TimeZone getUtcZone() {
        return utcZone;
    }
}
