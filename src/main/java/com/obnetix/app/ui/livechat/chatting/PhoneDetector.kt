/*
 * Links a live-chat service's lifecycle to headset, Bluetooth and proximity handling. On
 * construction it observes the service lifecycle and registers two broadcast receivers whose
 * callbacks write plug and Bluetooth state into the LiveChatUiState flags. When isStreamTypeZero
 * holds, it also registers a proximity sensor listener. Sensor readings drive a proximity
 * screen-off wake lock only while the flags show no Bluetooth, no plugged headset, no hands-free
 * and an active chat. ON_DESTROY undoes these registrations.
 */
package com.obnetix.app.ui.livechat.chatting

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.receiver.BluetoothReceiver
import com.obnetix.app.receiver.HeadSetPlugReceiver
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.pelmebex.bidding.PlaybackGuard
import com.pelmebex.bidding.BluetoothConnectionListener
import com.pelmebex.bidding.HeadSetPlugListener
import com.pelmebex.bidding.LiveChatUiState

/**
 * All setup runs in the init block, so constructing the object is the only call needed; teardown
 * waits for the service's ON_DESTROY.
 */
class PhoneDetector(val service: LiveChatService, var dataSource: LiveChatUiState) :
    LifecycleObserver, HeadSetPlugListener, SensorEventListener, BluetoothConnectionListener {
    private val tag = "PhoneDetector"

    init {
        service.lifecycle.addObserver(this)
        registerReceiver()
        if (dataSource.isStreamTypeZero) {
            initSensors()
        }
    }

    private fun registerReceiver() {
        headSetPlugReceiver = HeadSetPlugReceiver().apply { listener = this@PhoneDetector }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        service.registerReceiver(headSetPlugReceiver, intentFilter)

        bluetoothReceiver = BluetoothReceiver().apply { listener = this@PhoneDetector }
        service.registerReceiver(bluetoothReceiver, BluetoothReceiver.getIntentFilter())
        // The Bluetooth flag is seeded from PlaybackGuard.isHeadsetConnected() here, since the
        // receiver only reports later connect and disconnect events.
        dataSource.isBluetoothConnected.value = PlaybackGuard.isHeadsetConnected()
    }

    /**
     * 直播用户: 未连接蓝牙、未插耳机、未在通话且开启近距离熄屏时，靠近熄屏，远离亮屏
     */
    @SuppressLint("WakelockTimeout")
    override fun onSensorChanged(event: SensorEvent) {
        if (!dataSource.isStreamTypeZero) return
        // Each !! throws NullPointerException if that LiveData was never given a value;
        // registerReceiver sets only isBluetoothConnected.
        if (dataSource.isBluetoothConnected.value!!) return
        if (dataSource.isHeadSetPlugged.value!!) return
        if (dataSource.pullHandsFree.value!!) return
        if (!dataSource.isChatting.value!!) return
        val distance = event.values[0]
        // The threshold is the smaller of maximumRange and 3. With maximumRange 5, a reading of 0
        // counts as near and 5 as far; with maximumRange 1, 0 is near and 1 is far.
        if (distance < Math.min(event.sensor.maximumRange, 3f)) {
            // The isHeld checks keep acquire and release paired, since a counted wake lock
            // acquired twice needs two releases.
            if (wakeLock?.isHeld != true) wakeLock?.acquire()
        } else {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Both are assigned in registerReceiver during init, before onDestroy can read them.
     */
    private lateinit var headSetPlugReceiver: HeadSetPlugReceiver
    private lateinit var bluetoothReceiver: BluetoothReceiver

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null

    /** 用户近距离熄屏 */
    private var powerManager: PowerManager? = null
    private var wakeLock: PowerManager.WakeLock? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun initSensors() {
        sensorManager = service.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        powerManager = service.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, tag)

        // Without a proximity sensor, no listener is registered and onSensorChanged never fires.
        proximitySensor?.also { sensor ->
            sensorManager?.also {
                it.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }


    override fun onHeadSetPlugChanged(isPlugged: Boolean) {
        dataSource.isHeadSetPlugged.value = isPlugged
    }

    override fun onBluetoothConnectionChanged(device: BluetoothDevice?, action: String?) {
        // The device argument is ignored, so any device's ACL event sets the flag; other actions
        // leave it unchanged.
        if (action == BluetoothDevice.ACTION_ACL_CONNECTED) {
            dataSource.isBluetoothConnected.value = true
        } else if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
            dataSource.isBluetoothConnected.value = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The safe call skips this when sensorManager is null.
        sensorManager?.unregisterListener(this)
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must run at most once per instance.
        service.unregisterReceiver(headSetPlugReceiver)
        service.unregisterReceiver(bluetoothReceiver)
        service.lifecycle.removeObserver(this)
    }
}
