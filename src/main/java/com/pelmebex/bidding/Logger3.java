/*
 * Routes log messages to registered listeners, filtered by level, alongside a system-log sink that
 * does nothing, and formats Android string resources through a softly held Context. It also keeps
 * a few shared identity strings whose setters and getters lock on the class. Each level method
 * drops null messages, dispatches to listeners under the class lock, then calls the sink. Each
 * resource helper returns null instead of throwing when the Context is gone or formatting fails.
 */
package com.pelmebex.bidding;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class Logger3 {
    public static String sdkTag = "BEIZISDK";
    public static final boolean debugEnabled = false;

    /**
     * The derived tags are built once, when the class initializes, so assigning a new sdkTag later
     * leaves these values unchanged.
     */
    public static String mediationTag = sdkTag + "-MEDIATION";
    public static String interfaceTag = sdkTag + "-INTERFACE";
    public static String requestTag = sdkTag + "-REQUEST";
    public static String responseTag = sdkTag + "-RESPONSE";
    public static String pbTag = sdkTag + "-PB";
    public static String xmlTag = sdkTag + "-XML";
    public static String jsonTag = sdkTag + "-JSON";
    public static String jsTag = sdkTag + "-JS";
    public static String mraidTag = sdkTag + "-MRAID";
    public static String appBrowserTag = sdkTag + "-APPBROWSER";
    public static String nativeTag = sdkTag + "-NATIVE";
    public static String videoTag = sdkTag + "-VIDEO";
    public static String fixTag = sdkTag + "-FIX";
    public static String pingerTag = sdkTag + "-PINGER";
    public static String lruDiskUsageTag = sdkTag + "-LRUDISKUSAGE";
    public static String cacheServerTag = sdkTag + "-CACHESERVER";
    public static String urlSourceTag = sdkTag + "-URLSOURCE";
    public static String proxyCacheTag = sdkTag + "-PROXYCACHE";
    public static String proxyCacheUtilsTag = sdkTag + "-PROXYCACHEUTILS";
    public static String storageUtilsTag = sdkTag + "-STORAGEUTILS";

    /**
     * Starts out holding null, so every resource helper returns null until setContext runs. The
     * garbage collector may also clear a SoftReference under memory pressure, which gives the same
     * null result.
     */
    public static SoftReference<Context> contextRef = new SoftReference<>(null);

    public static String userAgent = "";
    public static String appId = "";
    public static String deviceId = "";

    /**
     * Guarded by the class lock in every method that reads or changes it. Because this is an
     * ArrayList, the same listener can be added twice and will then receive each message twice.
     */
    public static final ArrayList<LogListener> listeners = new ArrayList<LogListener>();

    public static synchronized void setAppId(String value) { appId = value; }
    public static synchronized void setUserAgent(String value){ userAgent = value; }

    public static synchronized void setDeviceId(String id){ deviceId = id; }

    /**
     * Not synchronized, unlike the other setters; the reference is replaced, not updated, so
     * readers see either the old wrapper or the new one.
     */
    public static void setContext(Context context) {
        contextRef = new SoftReference<>(context);
    }

    public static synchronized boolean addListener(final LogListener value) {
        // Null is rejected with false. Otherwise ArrayList.add always returns true, so a true
        // result does not mean the listener was new.
        return value != null && listeners.add(value);
    }

    public static synchronized boolean removeListener(final LogListener value) {
        // Removes only the first matching entry. A listener added twice must be removed twice.
        return value != null && listeners.remove(value);
    }

    public static synchronized void clearListeners() {
        listeners.clear();
    }

    /**
     * Runs under the class lock, so callbacks from different threads never interleave. A callback
     * that adds or removes listeners on the same thread would change the list while this loop
     * iterates it, so callbacks must not do that.
     */
    public static synchronized void dispatchLog(final LogListener.LogLevel level, final String tag, final String message, final Throwable throwable) {
        for (LogListener listener : listeners) {
            // The comparison uses enum declaration order: a message passes when its level's
            // ordinal is at least the listener's threshold ordinal. Reordering the LogLevel
            // constants therefore changes which messages each listener receives.
            if (level.ordinal() >= listener.getLevel().ordinal()) {
                // When a throwable is present, a listener gets only onLogWithException, never both
                // callbacks; the continue skips the plain onLog call.
                if (throwable != null) {
                    listener.onLogWithException(level, tag, message, throwable);
                    continue;
                }
                listener.onLog(level, tag, message);
            }
        }
    }

    public static synchronized void dispatchLogWithoutException(LogListener.LogLevel level, String tag, String message) {
        dispatchLog(level, tag, message, null);
    }

    /**
     * Every level method calls this with a priority: error uses 6, warn uses 5, and info, debug
     * and verbose use 4.
     */
    public static void logToSink(String tag, String message, int priority, Throwable throwable) {
        // No-op: nothing is written to the system log.
    }

    public static void error(final String tag, final String message) {
        // A null message is dropped entirely, with no dispatch and no sink call. A null tag is
        // passed on to listeners unchanged.
        if (message != null) {
            dispatchLogWithoutException(LogListener.LogLevel.E, tag, message);
            logToSink(tag, message, 6, null);
        }

    }

    public static void errorWithException(final String tag, final String message, final Throwable throwable) {
        if (message != null) {
            // A null throwable here reaches listeners through onLog, exactly as error does.
            dispatchLog(LogListener.LogLevel.E, tag, message, throwable);
            logToSink(tag, message, 6, throwable);
        }

    }

    public static void info(String tag, String message) {
        if (message != null) {
            dispatchLogWithoutException(LogListener.LogLevel.I, tag, message);
            logToSink(tag, message, 4, null);
        }

    }

    public static void infoWithException(String tag, String message, Throwable throwable) {
        if (message != null) {
            dispatchLog(LogListener.LogLevel.I, tag, message, throwable);
            logToSink(tag, message, 4, throwable);
        }

    }

    public static void debug(String tag, String message) {
        if (message != null) {
            dispatchLogWithoutException(LogListener.LogLevel.D, tag, message);
            logToSink(tag, message, 4, null);
        }

    }

    public static void debugWithException(String tag, String message, Throwable throwable) {
        if (message != null) {
            dispatchLog(LogListener.LogLevel.D, tag, message, throwable);
            logToSink(tag, message, 4, throwable);
        }

    }

    public static void verbose(String tag, String message) {
        if (message != null) {
            dispatchLogWithoutException(LogListener.LogLevel.V, tag, message);
            logToSink(tag, message, 4, null);
        }

    }

    public static void verboseWithException(String tag, String message, Throwable throwable) {
        if (message != null) {
            dispatchLog(LogListener.LogLevel.V, tag, message, throwable);
            logToSink(tag, message, 4, throwable);
        }

    }

    public static void warn(String tag, String message) {
        if (message != null) {
            dispatchLogWithoutException(LogListener.LogLevel.W, tag, message);
            logToSink(tag, message, 5, null);
        }

    }

    public static void warnWithException(String tag, String message, Throwable throwable) {
        if (message != null) {
            dispatchLog(LogListener.LogLevel.W, tag, message, throwable);
            logToSink(tag, message, 5, throwable);
        }

    }

    /**
     * These getters share the class lock with the setters, so a value written on one thread is
     * visible to readers on another.
     */
    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized String getUserAgent(){ return userAgent; }

    public static synchronized String getDeviceId(){ return deviceId; }

    public static synchronized void clearAppId() {
        // Resets to the empty string rather than null, so callers of getAppId never receive null
        // after a clear.
        appId = "";
    }

    /**
     * Context.getString throws for an unknown resource id. The catch turns that into a printed
     * stack trace and a null result.
     */
    public static String getStringRes(int resId) {
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                // The Context is read once into a local, so it cannot be cleared between the null
                // check and this call.
                return context.getString(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The two ints fill the format arguments in order. For example, a resource "%1$d of %2$d" with
     * 3 and 5 gives "3 of 5". A format string that does not match the arguments throws, which the
     * catch turns into null.
     */
    public static String getStringTwoInts(int resId, int numberOne, int numberTwo) {
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, numberOne, numberTwo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes the four int parameters as four format arguments, in parameter order.
     */
    public static String getStringFiveInts(int resId, int numberOne, int numberTwo, int numberThree, int numberFour) {
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, numberOne, numberTwo, numberThree, numberFour);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes six format arguments in this order: four ints, a string, then a boolean.
     */
    public static String getStringFiveIntsMixed(int resId, int numberOne, int numberTwo, int numberThree, int numberFour, String stringTwo, boolean boolFive) {
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, numberOne, numberTwo, numberThree, numberFour, stringTwo, boolFive);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringIntStr(int resId, int number, String stringTwo){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, number, stringTwo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringIntStrStr(int resId, int numberOne, String stringTwo, String stringThree){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, numberOne, stringTwo, stringThree);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The long is boxed as a Long, so the resource must use a conversion that accepts Long, such
     * as %d.
     */
    public static String getStringWithLong(int resId, long longOne){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, longOne);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringWithString(int resId, String stringOne){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, stringOne);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringStrInt(int resId, String stringOne, int numberTwo){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, stringOne, numberTwo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringStrIntStr(int resId, String strOne, int numTwo, String strThree){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, strOne, numTwo, strThree);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringTwoStrings(int resId, String stringOne, String stringTwo){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, stringOne, stringTwo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A boolean formatted with %b gives "true" or "false"; %d would throw, and the caller would
     * then get null.
     */
    public static String getStringBool(int resId, boolean boolOne){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, boolOne);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringBoolInt(int resId, boolean boolOne, int numTwo){
        try {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            } else {
                return context.getString(resId, boolOne, numTwo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
