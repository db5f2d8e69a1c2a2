package com.pelmebex.bidding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the device-info JSON before DeviceIds.reportDeviceInfo uploads it. No key or cipher for
 * it stands in the tree, so this is a reading of its name and of DeviceIds beside it, which encodes
 * the device id the same way: Base64 (NO_WRAP) of the UTF-8 bytes.
 */
public final class DeviceInfoCodec {

    private DeviceInfoCodec() {
    }

    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
