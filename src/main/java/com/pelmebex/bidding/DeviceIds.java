/*
 * Gathers device identifiers and hardware traits, caches each in a static field, and reports them
 * to a server. Most getters first check isSupported. They then return a non-empty cached value, or
 * whatever is cached if a load was already tried, and otherwise set the loaded flag and read the
 * source once. reportDeviceInfo assembles these values into a DeviceInfo, serialises it with Gson,
 * encodes it with DeviceInfoCodec and uploads it asynchronously. The DRM identifier is read once
 * in the static initialiser, and the unique ID is persisted in AppPreferences.
 */
package com.pelmebex.bidding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.model.data.device.DeviceInfo;
import com.obnetix.app.model.data.device.DeviceInfoBody;
import com.obnetix.app.request.http.SquareService;
import com.ta.utdid2.device.UTDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIds {

    /**
     * Supplies how many report attempts have been made; reportDeviceInfo sends incomplete data
     * once this reaches 5.
     */
    public interface AttemptCounter {
        int getAttemptCount();
    }

    public static final String OS_BRAND_HARMONY = "harmony";
    /**
     * Scheme passed to MediaDrm in the static initialiser; if MediaDrm cannot be created or read
     * with it, drmId becomes empty.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    /**
     * Read by isSupported; when false, the getters that call isSupported return empty or false
     * without touching their caches.
     */
    public static boolean enabled = true;
    public static String oaid = null;
    /**
     * Each ...Loaded flag records that a read was attempted, so a source that gave null or empty
     * is not queried again in this process.
     */
    public static boolean oaidLoaded = false;
    public static String imei = null;
    public static boolean imeiLoaded = false;
    public static String utdid = null;
    public static boolean utdidLoaded = false;
    public static String macAddress = null;
    public static boolean macAddressLoaded = false;
    public static String wifiSsid = null;
    public static boolean wifiSsidLoaded = false;
    public static String androidId = null;
    public static boolean androidIdLoaded = false;
    public static String cpuInfo = null;
    public static boolean cpuInfoLoaded = false;
    /**
     * Boxed so that null can mean not yet scanned, as distinct from false.
     */
    public static Boolean rootedCache = null;
    public static boolean rootedChecked = false;
    public static Boolean x86Cache = null;
    public static boolean x86Checked = false;
    /**
     * Base64 without line wraps of the DRM device property, or empty on failure; fixed for the
     * life of the process.
     */
    public static final String drmId;
    /**
     * Loaded in the static block and reloaded from preferences by getUniqueId whenever it is
     * empty.
     */
    @Nullable
    public static String savedUniqueId;

    static {
        String deviceUniqueId;
        MediaDrm mediaDrm = null;
        try {
            // Released in finally even when reading the property throws.
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] drmId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            deviceUniqueId = Base64.encodeToString(drmId, Base64.NO_WRAP);
            deviceUniqueId = deviceUniqueId.trim();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            deviceUniqueId = "";
        } finally {
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
        drmId = deviceUniqueId;
        savedUniqueId = AppPreferences.getInstance().getString(R.string.saved_unique_id, null);
    }

    public static boolean reportDeviceInfo(SquareService squareService, Gson gson, AttemptCounter attemptCount) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo(
                    SquareApp.appContext().getCacheDir().toString(),
                    DeviceIds.getCpuInfo(),
                    DeviceIds.getUniqueId(),
                    DeviceIds.getMacAddress(),
                    DeviceIds.getOaid(),
                    CommonUtils.getChannel(),
                    DeviceIds.isRooted(),
                    DeviceIds.getUtdid(),
                    DeviceIds.getWifiSsid()
            );
            boolean isInfoIntegrated = deviceInfo.isInfoIntegrated();
            // Sends when DeviceInfo reports every field present, or after 5 or more attempts with
            // whatever is available; otherwise returns false and sends nothing.
            if (isInfoIntegrated || attemptCount.getAttemptCount() >= 5) {
                String deviceJsonStr = gson.toJson(deviceInfo);
                // The server receives DeviceInfoCodec output wrapped in the body, not raw JSON.
                deviceJsonStr = DeviceInfoCodec.encode(deviceJsonStr);
                DeviceInfoBody deviceInfoBody = new DeviceInfoBody(deviceJsonStr);
                squareService.uploadDeviceInfo(deviceInfoBody)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(ignored -> { }, Logger2::errorThrowable);
                return true;
            }
            return false;
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return false;
        }
    }

    public static Boolean isRooted() {
        if (!isSupported()) {
            return false;
        }
        // The build-tag check runs before the cache, so a test-keys build answers true on every
        // call without scanning files.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        if (rootedCache != null) {
            return rootedCache;
        }
        if (rootedChecked) {
            return rootedCache;
        }
        // Set before scanning, so the file scan runs at most once per process.
        rootedChecked = true;
        String[] paths = {"/data/local/bin/su", "/data/local/su", "/data/local/xbin/su", "/sbin/su", "/su/bin", "/su/bin/su", "/system/app/SuperSU", "/system/app/SuperSU.apk", "/system/app/Superuser", "/system/app/Superuser.apk", "/system/bin/failsafe/su", "/system/bin/su", "/system/sd/xbin/su", "/system/xbin/daemonsu", "/system/xbin/su"};
        // Every path is checked even after a hit; one existing path sets the cache to true, and an
        // exception only skips its own path.
        for (String path : paths) {
            try {
                File file = new File(path);
                if (file.exists()) {
                    rootedCache = true;
                }
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            }
        }
        // No path found leaves the cache null, so it becomes false here.
        if (rootedCache == null) {
            rootedCache = false;
        }
        return rootedCache;
    }

    public static boolean isSupported() {
        // Collection also depends on SquareLifeManager reporting the app in the foreground.
        return enabled && SquareLifeManager.INSTANCE.isForeground();
    }

    public static boolean isHarmonyOs() {
        try {
            // Looked up by reflection, so on devices without this class the lookup fails and the
            // result is false, as for any invoke failure.
            @SuppressLint("PrivateApi") Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            String osBrand = (String) buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return OS_BRAND_HARMONY.equalsIgnoreCase(osBrand);
        } catch (Exception e) {
            return false;
        }
    }

    public static void initOaid() {
        try {
            // Results arrive through the onIdSupplied callback; this call does not set oaid
            // itself.
            MdidSdkHelper.InitSdk(SquareApp.appContext(), true, DeviceIds::onIdSupplied);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            CrashReporter.reportException(e);
        }
    }

    public static void onIdSupplied(boolean supported, IdSupplier oaidException) {
    }

    public static String getWifiSsid() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(wifiSsid)) {
            return wifiSsid;
        }
        if (wifiSsidLoaded) {
            return wifiSsid;
        }
        wifiSsidLoaded = true;
        // A missing Wi-Fi service caches the empty string.
        @SuppressLint("WifiManagerPotentialLeak") WifiManager wifiManager = (WifiManager) SquareApp.appContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return wifiSsid = "";
        }

        try {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String ssid = connectionInfo.getSSID();
            // Surrounding double quotes are stripped, e.g. "Home" becomes Home; an unquoted SSID
            // is kept as is.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            wifiSsid = ssid;
            return wifiSsid;
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            // On failure, such as null connection info, empty is cached and the loaded flag stops
            // retries.
            return wifiSsid = "";
        }
    }

    public static String getUtdid() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(utdid)) {
            return utdid;
        }
        if (utdidLoaded) {
            return utdid;
        }
        utdidLoaded = true;
        utdid = UTDevice.getUtdid(SquareApp.appContext());
        return utdid;
    }

    @SuppressLint("HardwareIds")
    public static String getUniqueId() {
        // 优先使用已保存的 ID，生成后写入本地保存
        if (TextUtils.isEmpty(savedUniqueId)) {
            savedUniqueId = AppPreferences.getInstance().getString(R.string.saved_unique_id, null);
        }
        // The saved value is returned before isSupported is checked, so it is available in the
        // background or when collection is disabled.
        if (!TextUtils.isEmpty(savedUniqueId)) {
            return savedUniqueId;
        }
        if (!isSupported()) {
            return "";
        }
        // Fallback order is IMEI, then Android ID, then DRM ID, and the first non-empty one is
        // persisted. E.g. on Android 10 and later getImei gives empty, so the Android ID is used
        // when present.
        String uniqueId = getImei();
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getAndroidId();
        }
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getDrmId();
        }
        // If all three are empty, the empty string is saved; the next call reads it back as empty
        // and runs the chain again.
        savedUniqueId = uniqueId;
        AppPreferences.getInstance().putString(R.string.saved_unique_id, savedUniqueId);
        return savedUniqueId;
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getOaid() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (oaidLoaded) {
            return oaid;
        }
        oaidLoaded = true;
        initOaid();
        return oaid;
    }

    public static String getDrmId() {
        return drmId;
    }

    public static String getMacAddress() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        // A MAC stored in preferences by an earlier run is preferred over scanning interfaces.
        macAddress = AppPreferences.getInstance().getString(R.string.saved_MediaaccessC, null);
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        if (macAddressLoaded) {
            return macAddress;
        }
        macAddressLoaded = true;

        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration != null && networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface nif = networkInterfaceEnumeration.nextElement();
                // Interfaces whose description lacks wlan0 are skipped, and only one whose name is
                // exactly wlan0 is returned.
                if (nif == null || !nif.toString().contains("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits and a colon, and the trailing
                    // colon is removed, e.g. bytes 0x0A 0x1B give 0A:1B.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String tempMacAddress = buf.toString();

                if ("wlan0".equals(nif.getName())) {
                    macAddress = tempMacAddress;
                    AppPreferences.getInstance().putString(R.string.saved_MediaaccessC, macAddress);
                    return tempMacAddress;
                } else {
                    // A matching description with a different name overwrites the stored MAC with
                    // empty.
                    AppPreferences.getInstance().putString(R.string.saved_MediaaccessC, "");
                }
            }
        } catch (SocketException e) {
        }
        // This call returns null; later calls return the stored preference value without scanning
        // again.
        return null;
    }


    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei() {
        if (!isSupported()) {
            return "";
        }
        // From Android 10 on, the device ID is never read and empty is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        if (imeiLoaded) {
            return imei;
        }
        imeiLoaded = true;
        try {
            // Without READ_PHONE_STATE, empty is returned; the loaded flag is already set, so this
            // is not retried in this process.
            if (ContextCompat.checkSelfPermission(SquareApp.appContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) SquareApp.appContext().getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            return imei;
        } catch (Exception e) {
            Logger2.errorPlain("App generatePhoneID Exception:" + e.getMessage());
            CrashReporter.reportException(e);
        }

        return "";
    }

    /**
     * Joins manufacturer, brand and model with spaces and skips empty parts, e.g. A, B, C gives "A
     * B C"; if the model is empty, a trailing space remains.
     */
    public static String getDeviceModel() {
        StringBuilder model = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            model.append(manufacturer);
            model.append(" ");
        }

        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            model.append(brand);
            model.append(" ");
        }

        String deviceModel = Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel)) {
            model.append(deviceModel);
        }

        return model.toString();
    }

    public static String getCpuInfo() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(cpuInfo)) {
            return cpuInfo;
        }
        if (cpuInfoLoaded) {
            return cpuInfo;
        }
        cpuInfoLoaded = true;
        // Kept as the result if /proc/cpuinfo cannot be read or has no hardware line.
        String abi = Build.CPU_ABI + ", " + Build.BOARD + ", " + Build.PRODUCT;
        String cpu = abi;

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = br.readLine()) != null) {
                // Only the first line containing "hardware" in any case is used. Spaces, tabs,
                // carriage returns and the word Hardware are removed, so "Hardware\t: abc" gives
                // ":abc".
                if (line.toLowerCase().contains("hardware")) {
                    cpu = abi + ", " + line.replaceAll(" ", "").replaceAll("\t", "").replaceAll("\r", "").replace("Hardware", "");
                    break;
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    Logger2.errorThrowable(e);
                }
            }
        }
        // The x86 flag is appended, e.g. "..., isX86_false".
        cpuInfo = cpu + ", isX86_" + isX86Device();
        return cpuInfo;
    }

    public static String getAndroidId() {
        if (!isSupported()) {
            return "";
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        if (androidIdLoaded) {
            return androidId;
        }
        androidIdLoaded = true;

        // The result is cached even when null, and the loaded flag prevents a second read.
        androidId = Settings.System.getString(SquareApp.appContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public static boolean isX86(String strfile) {
        if (!isSupported()) {
            return false;
        }
        try {
            // Resolved under the system root directory, e.g. lib/libc.so.
            File file = new File(Environment.getRootDirectory(), strfile);
            RandomAccessFile r = new RandomAccessFile(file, "r");

            // ELF header e_machine field
            r.seek(18);
            byte[] b = new byte[2];
            r.readFully(b);
            // The two bytes are combined little-endian: b[0] is the low byte and b[1] the high
            // byte.
            int machineType = ((b[0] & 0xff) | (b[1] & 0xff) << 8);

            r.close();

            // Only these two machine values count as x86; any other value or a read error gives
            // false.
            if (machineType == 3 || machineType == 62) {
                return true;
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return false;
    }

    public static boolean isX86Device() {
        if (!isSupported()) {
            return false;
        }
        // The flag is set before probing, so the probe runs once; the 32-bit libc is tried first
        // and the 64-bit one only when that does not match.
        if (x86Checked) {
            return x86Cache;
        }
        x86Checked = true;
        if (x86Cache == null) {
            boolean x86 = isX86("lib/libc.so");
            if (!x86) {
                x86 = isX86("lib64/libc.so");
            }
            x86Cache = x86;
        }
        return x86Cache;
    }
}
