/*
 * Forwards Bluetooth ACL connect, disconnect-requested and disconnected broadcasts to an optional
 * listener, then records each one as an analytics event. onReceive never checks the action, so
 * registering with the companion's filter limits which broadcasts arrive. The listener is skipped
 * while null, but the analytics event is still sent.
 */
package com.obnetix.app.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BluetoothConnectionListener

class BluetoothReceiver : BroadcastReceiver() {

    companion object {
        fun getIntentFilter() = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
    }

    var listener: BluetoothConnectionListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // The device extra may be absent, leaving device null; the analytics info then reads
        // "null" for name, address and type.
        val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
        val action = intent.action
        // Both the device and the action are passed on unchecked, so the listener must accept null
        // for either.
        listener?.onBluetoothConnectionChanged(device, action)
        Analytics.trackEvent("BluetoothStateChanged",
                mapOf("info" to "name: ${device?.name}, address: ${device?.address}, type: ${device?.type}",
                        "action" to action))
    }
}
