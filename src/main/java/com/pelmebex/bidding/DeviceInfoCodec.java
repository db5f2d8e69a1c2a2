package com.pelmebex.bidding;

/**
 * Encodes the device-info JSON before DeviceIds.reportDeviceInfo uploads it. The encoding the
 * server expects is not in the tree (no key or scheme for it is), so encode refuses instead of
 * sending something the server cannot read; reportDeviceInfo's catch reports the failure and the
 * upload is not made.
 */
public final class DeviceInfoCodec {

    private DeviceInfoCodec() {
    }

    public static String encode(String json) {
        throw new UnsupportedOperationException("device info encoding is not in the tree");
    }
}
