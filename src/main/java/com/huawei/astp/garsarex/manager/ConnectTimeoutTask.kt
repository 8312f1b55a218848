package com.huawei.astp.garsarex.manager

import android.bluetooth.BluetoothProfile
import app.garsarex.bridge.JsCallback
import java.util.TimerTask

/**
 * Gives up a BLE connection that is still connecting when its timeout runs out and fails the
 * page's call. A link that reached CONNECTED has had this timer cancelled.
 */
class ConnectTimeoutTask(
    private val manager: BluetoothManager,
    private val deviceId: String,
    private val callback: JsCallback?
) : TimerTask() {
    override fun run() {
        if (manager.connectStates[deviceId] == BluetoothProfile.STATE_CONNECTING) {
            manager.connectStates.remove(deviceId)
            BluetoothManager.callFail("createBLEConnection fail, connect timeout for device: $deviceId", callback)
        }
    }
}
