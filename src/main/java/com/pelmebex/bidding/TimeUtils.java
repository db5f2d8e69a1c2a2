/*
 * Formats and parses dates and durations for display, mostly with Chinese labels and the default
 * time zone through Calendar. String inputs go through parseFlexibleDate, which tries each pattern
 * in Dimens.DATE_FORMATS and otherwise falls back to the current time, so formatters built on it
 * get no null Date from it. The chat and relative formatters choose between today, yesterday and
 * this year by comparing Calendar fields with the device clock. getNetworkTimeMillis and
 * formatServerNow instead give clocks adjusted by TrueTime or by ApiUtils.timeBias.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import com.instacart.library.truetime.TrueTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

public class TimeUtils {

    public static String formatMinSec(int seconds, boolean showTwoBits) {
        // Minutes are not capped at 59, so 3725 seconds gives 62:05. Seconds are always two
        // digits, but minutes are padded only when showTwoBits is set, so 65 gives 1:05 or 01:05.
        String min = seconds / 60 + "";
        String sec = seconds % 60 + "";
        if(sec.length() == 1) {
            sec = "0" + sec;
        }
        if(showTwoBits) {
            if (min.length() == 1) {
                min = "0" + min;
            }
            return min + ":" + sec;
        } else {
            return min + ":" + sec;
        }
    }

    public static String formatDuration(int seconds) {
        return formatMinSec(seconds, false);
    }

    public static String formatChatTime(Date date) {
        String hourAndMinute;

        // Calendar.getInstance uses the default time zone, so both the chosen branch and the
        // printed fields follow the device zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // Branches run from most to least recent, so a time today never reaches the later checks.
        // Calendar months are zero-based, hence month + 1.
        if (isToday(date)) {
            hourAndMinute = padTwoDigits(hour) + ":" + padTwoDigits(minute);
        } else if (isYesterday(date)) {
            hourAndMinute = "昨天" + "  " + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        } else if (isThisYear(date)) {
            hourAndMinute = (month + 1) + "月" + day + "日" + "  " + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        } else {
            hourAndMinute = year + "年" + (month + 1) + "月" + day + "日" + "  " + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        }

        return hourAndMinute;
    }

    public static String formatIsoTime(String datetime) {
        // Null or empty input returns an empty string before any parsing is tried.
        if(TextUtils.isEmpty(datetime)) return "";
        return formatChatTime(parseFlexibleDate(datetime));
    }

    public static String formatTimeMillis(long datetime) {
        return formatChatTime(new Date(datetime));
    }

    public static boolean isYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        today.add(Calendar.DAY_OF_YEAR, -1);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        int todayDay = today.get(Calendar.DAY_OF_YEAR);

        // Today is moved back one day before year and day-of-year are compared, so this also
        // holds across 1 January.
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day == todayDay;
    }

    public static boolean isToday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        // The year must match as well, because the same day-of-year comes back every year.
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isThisYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR);
    }

    public static long getNetworkTimeMillis() {
        // TrueTime is asked only once it is initialized; if it is not, or if it throws, the device
        // clock is used.
        if (TrueTime.isInitialized()) {
            try {
                return TrueTime.now().getTime();
            } catch (Exception error) {
                Logger2.errorThrowable(error);
            }
        }
        return System.currentTimeMillis();
    }

    public static String nowIso8601() {
        try {
            // ISO 8601 with milliseconds and the zone offset, e.g. 2019-10-10T12:45:39.123+08:00.
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
            return date;
        } catch (Exception e){
            // On failure the error is logged and shown, and the fallback pattern drops the zone
            // offset.
            Analytics.logError("ISODateTimeFormatError", e);
            ToastUtils.showError(e);
            e.printStackTrace();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.CHINA);
            return sd.format(new Date());
        }
    }

    // 类似：2019-10-10T12:45:39
    public static String formatIsoLocal(Date date) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        return sd.format(date);
    }

    public static String formatNow() {
        return formatIsoLocal(new Date());
    }

    public static String formatServerNow() {
        // Shifts the device millisecond clock by ApiUtils.timeBias before formatting.
        return formatIsoLocal(new Date(System.currentTimeMillis() + ApiUtils.timeBias));
    }

    public static Date parseDate(SimpleDateFormat format, String value) {
        // Any parse failure gives null, and parseFlexibleDate uses that null to move on to its
        // next pattern.
        try {
            return format.parse(value);
        } catch (Exception e) {
        }
        return null;
    }

    public static float secondsSince(long ts) {
        // Zero or negative timestamps give 0. Otherwise the millisecond gap is divided as a float,
        // so 1500 ms ago gives 1.5 and a future ts gives a negative value.
        if (ts <= 0) return 0;
        long now = System.currentTimeMillis();
        long escape = now - ts;
        return escape / (float) 1000;
    }

    public static String padTwoDigits(int value) {
        // Only 0 to 9 gain a leading zero; values of 10 and above and negatives are returned as
        // they are, so 7 gives 07 and -3 gives -3.
        if (value < 10 && value >= 0) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    public static String formatYmd(String datetime, String split) {
        // Text that cannot be parsed becomes the current date through parseFlexibleDate. Months
        // are zero-based, hence month + 1, and a split of "/" yields yyyy/MM/dd.
        Date date = parseFlexibleDate(datetime);
        Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return year + split + padTwoDigits(month + 1) + split + padTwoDigits(day);
    }

    public static String formatRelativeTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        long timeStamp = date.getTime();
        long currentTime = System.currentTimeMillis();
        long time = currentTime - timeStamp;

        // Integer division truncates, so 90 minutes, which is 5,400,000 ms, gives hours 1.
        long hours = time / 3600 / 1000;
        // minutes is read only when hours is 0, where subtracting hours leaves the full
        // millisecond gap.
        long minutes = (time - hours) / 1000 / 60;

        String timeText = "";
        // Ranges: over 72 hours shows the date, 49 to 72 shows 2 or 3 days, 25 to 48 shows the
        // clock time when the date is yesterday, and otherwise 1 up shows hours. Under an hour, minutes are shown from 5 up. Future
        // dates have negative hours and reach the last branch.
        if (hours > 72) {
            if (isThisYear(date)) {
                timeText = padTwoDigits(month) + "-" + padTwoDigits(day);
            } else {
                // padTwoDigits leaves a four-digit year unchanged.
                timeText = padTwoDigits(year) + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
            }
        } else if (hours > 48) {
            timeText = (hours / 24) + "天前";
        } else if (hours > 24 && isYesterday(date)) {
            timeText = "昨天" + padTwoDigits(hour) + ":" + padTwoDigits(minute);
        } else if (hours >= 1) {
            timeText = hours + "小时前";
        } else if (hours == 0 && minutes >= 5) {
            timeText = minutes + "分钟前";
        } else {
            timeText = "刚刚";
        }
        return timeText;
    }

    public static String formatRelativeTimeFromString(String datetime) {
        return formatRelativeTime(parseFlexibleDate(datetime));
    }

    public static String formatRelativeTimeMillis(long datetime) {
        return formatRelativeTime(new Date(datetime));
    }


    public static String formatChineseDate(Date date) {
        // M and d are not padded, so single-digit months and days print as one digit.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        return sf.format(date);
    }

    public static String formatDateText(String createdAt, boolean showYear, boolean showSeconds, String split) {
        // The year is always followed by "-", while split goes only between month and day. With
        // showYear true, showSeconds false and split "/", the result is yyyy-MM/dd HH:mm.
        Date d = parseFlexibleDate(createdAt);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        String year = padTwoDigits(c.get(Calendar.YEAR));
        String month = padTwoDigits(c.get(Calendar.MONTH) + 1);
        String day = padTwoDigits(c.get(Calendar.DAY_OF_MONTH));

        String hour = padTwoDigits(c.get(Calendar.HOUR_OF_DAY));
        String min = padTwoDigits(c.get(Calendar.MINUTE));
        String sec = padTwoDigits(c.get(Calendar.SECOND));

        StringBuilder sb = new StringBuilder();
        if (showYear) {
            sb.append(year).append("-");
        }
        sb.append(month).append(split).append(day).append(" ");
        sb.append(hour).append(":").append(min);
        if (showSeconds) {
            sb.append(":").append(sec);
        }
        return sb.toString();
    }

    public static String formatDateShort(String createdAt, boolean showYear) {
        return formatDateText(createdAt, showYear, true, "-");
    }

    public static LocalDate getMinAdultBirthDate() {
        // Uses LocalDate.now with the system clock and default zone, not the network time.
        return LocalDate.now().minusYears(18);
    }

    // 倒计时格式化，例子 01:03:24
    public static String formatCountdown(int startSeconds, int endSeconds) {
        // Hours appear only when non-zero and are padded below 10, while minutes and seconds from
        // 0 to 59 are always two digits. So 125 seconds gives 02:05 and 3600 gives 01:00:00.
        int seconds = endSeconds - startSeconds;
        int h = seconds / 3600;
        seconds = seconds - h * 3600;
        int m = seconds / 60;
        seconds = seconds - m * 60;
        int s = seconds;

        StringBuilder sb = new StringBuilder();
        if (h >= 10) {
            sb.append(h).append(":");
        } else if (h < 10 && h > 0) {
            sb.append("0").append(h).append(":");
        }

        if (m < 10 && m >= 0) {
            sb.append("0").append(m);
        } else {
            sb.append(m);
        }
        sb.append(":");
        if (s < 10 && s >= 0) {
            sb.append("0").append(s);
        } else {
            sb.append(s);
        }
        return sb.toString();
    }

    public static String formatTotalDuration(int seconds) {
        return formatCountdown(0, seconds);
    }

    public static int calculateAge(int year, int month, int day) {
        try {
            // LocalDate.of takes a 1-based month and throws on an impossible date such as month
            // 13. Any exception makes the method return 100.
            LocalDate lastBirthDay = LocalDate.of(year, month, day);
            LocalDate now = LocalDate.now();
            return Period.between(lastBirthDay, now).getYears();
        } catch (Exception e){
        }
        return 100;
    }

    public static Date createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set takes a zero-based month and keeps the current time of day, so the Date
        // carries the hour, minute, second and millisecond of the call.
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public static Date parseFlexibleDate(String datetime) {
        String dt = datetime;
        // Every Z and z is replaced by +0000 before parsing. A null datetime throws
        // NullPointerException here.
        if (datetime.contains("Z")) {
            dt = dt.replace("Z", "+0000");
        }
        if (datetime.contains("z")) {
            dt = dt.replace("z", "+0000");
        }

        // Patterns are tried in Dimens.DATE_FORMATS order and the first one that parses wins. If
        // none does, the current time is returned rather than null.
        for (String value : Dimens.DATE_FORMATS) {
            SimpleDateFormat sd = new SimpleDateFormat(value, Locale.CHINA);
            Date date = parseDate(sd, dt);
            if (date != null) {
                return date;
            }
        }
        return Calendar.getInstance().getTime();
    }
}
