package com.huawei.astp.garsarex.manager

import android.bluetooth.le.BluetoothLeScanner
import java.util.TimerTask

/**
 * Ends a device discovery that is still running when its time is up, as stopping it from the page
 * would (the result goes to no page).
 */
class DiscoveryTimeoutTask(
    private val manager: BluetoothManager,
    private val scanner: BluetoothLeScanner
) : TimerTask() {
    override fun run() {
        manager.stopDiscovery(null)
    }
}
