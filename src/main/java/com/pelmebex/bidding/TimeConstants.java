package com.pelmebex.bidding;

/**
 * Constant values for time related code.
 */
public class TimeConstants {
    /**
     * Number of milliseconds in a week.
     */
    public static final int MILLIS_PER_WEEK = 604800000;

    /**
     * Number of seconds per week.
     */
    public static final int SECONDS_PER_WEEK = 604800;

    /**
     * Number of minutes per week.
     */
    public static final int MINUTES_PER_WEEK = 10080;

    /**
     * Number of hours in a week.
     */
    public static final int HOURS_PER_WEEK = 168;

    /**
     * Number of days in a week.
     */
    public static final int DAYS_PER_WEEK = 7;

    /**
     * Number of milliseconds in a day.
     */
    public static final int MILLIS_PER_DAY = 86400000;

    /**
     * Number of seconds per day.
     */
    public static final int SECONDS_PER_DAY = 86400;

    /**
     * Number of minutes per day.
     */
    public static final int MINUTES_PER_DAY = 1440;

    /**
     * Number of hours in a day.
     */
    public static final int HOURS_PER_DAY = 24;

    /**
     * Number of milliseconds in an hour.
     */
    public static final int MILLIS_PER_HOUR = 3600000;

    /**
     * Number of seconds in an hour.
     */
    public static final int SECONDS_PER_HOUR = 3600;

    /**
     * Number of minutes in an hour.
     */
    public static final int MINUTES_PER_HOUR = 60;

    /**
     * Number of milliseconds in a minute.
     */
    public static final int MILLIS_PER_MINUTE = 60000;

    /**
     * Number of seconds in a minute.
     */
    public static final int SECONDS_PER_MINUTE = 60;

    /**
     * Number of milliseconds in a second.
     */
    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * These FLAG values are not all distinct: FLAG_1, FLAG_2 and FLAG_5 are 1, and the rest are 0.
     */
    public static final int FLAG_1 = 1;

    public static final int FLAG_2 = 1;

    public static final int FLAG_3 = 0;

    public static final int FLAG_4 = 0;

    public static final int FLAG_5 = 1;

    public static final int FLAG_6 = 0;

    /**
     * constant DAY 7
     */
    public static final int DAY_7 = 7;

    /**
     * constant DAY 6
     */
    public static final int DAY_6 = 6;

    /**
     * constant DAY 5
     */
    public static final int DAY_5 = 5;

    /**
     * constant DAY 4
     */
    public static final int DAY_4 = 4;

    /**
     * constant DAY 3
     */
    public static final int DAY_3 = 3;

    /**
     * constant DAY 2
     */
    public static final int DAY_2 = 2;

    /**
     * constant DAY 1
     */
    public static final int DAY_1 = 1;

    /**
     * constant month 12
     */
    public static final int MONTH_12 = 12;

    /**
     * constant month 11
     */
    public static final int MONTH_11 = 11;

    /**
     * constant month 10
     */
    public static final int MONTH_10 = 10;

    /**
     * constant month 9
     */
    public static final int MONTH_9 = 9;

    /**
     * constant month 8
     */
    public static final int MONTH_8 = 8;

    /**
     * constant month 7
     */
    public static final int MONTH_7 = 7;

    /**
     * constant month 6
     */
    public static final int MONTH_6 = 6;

    /**
     * constant month 5
     */
    public static final int MONTH_5 = 5;

    /**
     * constant month 4
     */
    public static final int MONTH_4 = 4;

    /**
     * constant month 3
     */
    public static final int MONTH_3 = 3;

    /**
     * constant month 2
     */
    public static final int MONTH_2 = 2;

    /**
     * constant month 1
     */
    public static final int MONTH_1 = 1;

}
