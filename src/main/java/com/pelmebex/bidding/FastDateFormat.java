/*
 * Pairs a date printer and a date parser built from the same pattern, time zone and locale, and
 * exposes both through java.text.Format and the DatePrinter and DateParser methods. The static
 * getInstance, getDateInstance, getTimeInstance and getDateTimeInstance methods all go through
 * FACTORY, whose createInstance override builds a new instance from a pattern, zone and locale.
 * Every format method forwards to the printer and every parse method forwards to the parser. The
 * pattern, zone, locale, length estimate, equality and hash all come from the printer alone.
 */
package com.pelmebex.bidding;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FastDateFormat extends Format implements DatePrinter, DateParser {

    /**
     * These style values are DateFormat's own constants, so either set can be passed to the
     * style-based factories below.
     */
    public static final int FULL = DateFormat.FULL;
    public static final int LONG = DateFormat.LONG;
    public static final int MEDIUM = DateFormat.MEDIUM;
    public static final int SHORT = DateFormat.SHORT;
   /**
    * Every static factory shares this object, and its override is what turns a pattern, zone and
    * locale into a new instance.
    */
   public static final FormatCache<FastDateFormat> FACTORY = new FormatCache<FastDateFormat>() {
        @Override
        public FastDateFormat createInstance(String pattern, TimeZone timeZone, Locale locale) {  
            return new FastDateFormat(pattern, timeZone, locale);
        }
    };

    /**
     * Holds the printing side; getPattern, getTimeZone, getLocale, equals, hashCode and toString
     * all read from it.
     */
    public final FastDatePrinter printer;
    /**
     * Only the parse and parseObject methods use this.
     */
    public final FastDateParser parser;

    public FastDateFormat(String pattern, TimeZone timeZone, Locale locale) {

        // The parser receives a null century start unchanged.
        this( pattern, timeZone, locale, null );
    }

    public FastDateFormat(String pattern, TimeZone timeZone, Locale locale, Date centuryStart) {

        printer = new FastDatePrinter( pattern, timeZone, locale );
        parser = new FastDateParser( pattern, timeZone, locale, centuryStart );
    }

    public static FastDateFormat getInstance(String pattern, TimeZone timeZone, Locale locale) {

        return FACTORY.getInstance( pattern, timeZone, locale );
    }

    public static FastDateFormat getInstance(String pattern, TimeZone timeZone) {

        // An omitted argument is passed to FACTORY as null rather than filled in here.
        return FACTORY.getInstance( pattern, timeZone, null );
    }

    public static FastDateFormat getInstance(String pattern, Locale locale) {

        return FACTORY.getInstance( pattern, null, locale );
    }

    public static FastDateFormat getInstance(String pattern) {

        return FACTORY.getInstance( pattern, null, null );
    }

    public static FastDateFormat getInstance() {

        // Calls FACTORY's no-argument lookup, so this class supplies no pattern, zone or locale.
        return FACTORY.getInstance();
    }

    public static FastDateFormat getDateInstance(int style, TimeZone timeZone, Locale locale) {
        return FACTORY.getDateInstance( style, timeZone, locale );
    }

    public static FastDateFormat getDateInstance(int style, TimeZone timeZone) {

        return FACTORY.getDateInstance( style, timeZone, null );
    }

    public static FastDateFormat getDateInstance(int style, Locale locale) {

        return FACTORY.getDateInstance( style, null, locale );
    }

    public static FastDateFormat getDateInstance(int style) {

        return FACTORY.getDateInstance( style, null, null );
    }

    public static FastDateFormat getTimeInstance(int style, TimeZone timeZone, Locale locale) {
        return FACTORY.getTimeInstance( style, timeZone, locale );
    }

    public static FastDateFormat getTimeInstance(int style, TimeZone timeZone) {

        return FACTORY.getTimeInstance( style, timeZone, null );
    }

    public static FastDateFormat getTimeInstance(int style, Locale locale) {

        return FACTORY.getTimeInstance( style, null, locale );
    }

    public static FastDateFormat getTimeInstance(int style) {

        return FACTORY.getTimeInstance( style, null, null );
    }

    public static FastDateFormat getDateTimeInstance(int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
        return FACTORY.getDateTimeInstance( dateStyle, timeStyle, timeZone, locale );
    }

    public static FastDateFormat getDateTimeInstance(int dateStyle, int timeStyle, TimeZone timeZone) {

        // Unlike its sibling overloads, this one goes through the four-argument method, which then
        // calls FACTORY with a null locale.
        return getDateTimeInstance( dateStyle, timeStyle, timeZone, null );
    }

    public static FastDateFormat getDateTimeInstance(int dateStyle, int timeStyle, Locale locale) {

        return FACTORY.getDateTimeInstance( dateStyle, timeStyle, null, locale );
    }

    public static FastDateFormat getDateTimeInstance(int dateStyle, int timeStyle) {

        return FACTORY.getDateTimeInstance( dateStyle, timeStyle, null, null );
    }

    @Override
    @Deprecated
    public StringBuffer format(long millis, StringBuffer buf) {

        // The deprecated StringBuffer overloads forward to the printer unchanged, as do the
        // Appendable and String overloads below.
        return printer.format( millis, buf );
    }

    @Override
    @Deprecated
    public StringBuffer format(Date date, StringBuffer buf) {

        return printer.format( date, buf );
    }

    @Override
    @Deprecated
    public StringBuffer format(Calendar calendar, StringBuffer buf) {

        return printer.format( calendar, buf );
    }

    @Override
    public <B extends Appendable> B format(long millis, B buf) {

        return printer.format( millis, buf );
    }

    @Override
    public <B extends Appendable> B format(Date date, B buf) {

        return printer.format( date, buf );
    }

    @Override
    public <B extends Appendable> B format(Calendar calendar, B buf) {

        return printer.format( calendar, buf );
    }

    @Override
    public String format(long millis) {

        return printer.format( millis );
    }

    @Override
    public String format(Date date) {

        return printer.format( date );
    }

    @Override
    public String format(Calendar calendar) {

        return printer.format( calendar );
    }

    @Deprecated
    public StringBuffer appendCalendar(Calendar calendar, StringBuffer buf) {

        return printer.appendCalendar( calendar, buf );
    }

    @Override
    public Date parse(String source) throws ParseException {

        // Any ParseException comes from the parser, and this method adds no handling of its own.
        return parser.parse( source );
    }

    @Override
    public Date parse(String source, ParsePosition pos) {

        return parser.parse( source, pos );
    }

    @Override
    public boolean parse(String source, ParsePosition pos, Calendar calendar) {

        // Returns the parser's boolean result instead of a Date.
        return parser.parse( source, pos, calendar );
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {

        return parser.parseObject( source, pos );
    }

    @Override
    public String getPattern() {

        return printer.getPattern();
    }

    @Override
    public TimeZone getTimeZone() {

        return printer.getTimeZone();
    }

    @Override
    public Locale getLocale() {

        return printer.getLocale();
    }

    public int getMaxLengthEstimate() {

        return printer.getMaxLengthEstimate();
    }

    @Override
    public boolean equals(Object obj) {

        // instanceof is false for null, so equals(null) returns false without dereferencing
        // anything.
        if( !(obj instanceof FastDateFormat) ) {
            return false;
        }
        final FastDateFormat other = (FastDateFormat) obj;
        // Only the printers are compared, so two instances that differ only in the parser's
        // century start are equal.
        return printer.equals( other.printer );
    }

    @Override
    public int hashCode() {

        // Hashes the printer alone so the hash stays consistent with equals.
        return printer.hashCode();
    }

    @Override
    public String toString() {

        // For example, pattern yyyy-MM-dd, locale en_US and zone UTC give
        // FastDateFormat[yyyy-MM-dd,en_US,UTC].
        return "FastDateFormat[" + printer.getPattern() + "," + printer.getLocale() + "," + printer.getTimeZone().getID() + "]";
    }

    /**
     * Format is Serializable, so this fixed value identifies the serialized form and should change
     * only when that form changes.
     */
    private static final long serialVersionUID = 2L;

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        // fieldPosition is neither read nor updated; the printer's string for obj is appended to
        // toAppendTo, and toAppendTo is returned.
        return toAppendTo.append( printer.format( obj ) );
    }
}
