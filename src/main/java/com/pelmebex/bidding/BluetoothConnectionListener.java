package com.pelmebex.bidding;

import android.bluetooth.BluetoothDevice;

/**
 * Told by BluetoothReceiver when a Bluetooth device connects or disconnects: the device (null when
 * the broadcast names none) and the broadcast's action.
 */
public interface BluetoothConnectionListener {
    void onBluetoothConnectionChanged(BluetoothDevice device, String action);
}
