/*
 * Static wrappers that look up a DeviceIdSource for a context and delegate to it. When no source
 * is found they return a fallback instead: null for the identifier getters and filterList, false
 * for containsAll and isReady. Each call does its own lookup, and nothing is cached here.
 */
package com.pelmebex.bidding;

import android.content.Context;

import java.util.List;

/**
 * Null-safe static accessors for {@link DeviceIdSource}.
 */
public class DeviceInfoHelper {

    public static String getDeviceIdA(Context context) {
        // obtain is used here and in getDeviceIdB, while every other method uses getInstance, so
        // keep that split in mind when changing either lookup.
        DeviceIdSource device = DeviceIdSource.obtain(context);
        if (device == null) return null;
        return device.getDeviceIdA();
    }

    public static String getDeviceIdB(Context context) {
        DeviceIdSource device = DeviceIdSource.obtain(context);
        if (device == null) return null;
        return device.getDeviceIdB();
    }

    public static String getDeviceIdC(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdC();
    }

    public static String getDeviceIdD(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdD();
    }

    public static String getDeviceIdE(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdE();
    }

    public static String getDeviceIdF(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdF();
    }

    public static String getDeviceIdG(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdG();
    }

    public static String getDeviceIdH(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdH();
    }

    public static String getDeviceIdI(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdI();
    }

    public static List filterList(Context context, List<String> list) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        // With no source this returns null, not an empty list, so callers must check before
        // iterating; the raw List type also gives no element type.
        if (device == null) return null;
        return device.filterList(list);
    }

    public static String getDeviceIdJ(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return null;
        return device.getDeviceIdJ();
    }

    public static boolean containsAll(Context context, List<String> list) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        // A false result cannot tell a missing source from a list that is not fully contained.
        if (device == null) return false;
        return device.containsAll(list);
    }

    public static boolean isReady(Context context) {
        DeviceIdSource device = DeviceIdSource.getInstance(context);
        if (device == null) return false;
        // The instance is fetched only to test it for null; readiness itself comes from the static
        // DeviceIdSource.isReady, not from the instance.
        return DeviceIdSource.isReady();
    }

}
