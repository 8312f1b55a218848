/*
 * Turns each BLE scan hit into a device-found event and hands it to the launcher registered under
 * the class name of the manager's current activity.
 */
package app.file

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid

import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.BlueToothDevice

import app.event.BluetoothDeviceFoundEvent

import java.util.ArrayList

/**
 * Forwards BLE scan results to the listener registered for the manager's activity.
 */
class BleScanCallback(
    val manager: BluetoothManager,
) : BluetoothAdapter.LeScanCallback {

    override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        // Results are dropped unless the adapter state is exactly 2.
        if (manager.adapterState == 2) {
            val activity = manager.activity
            // If no launcher is registered for this activity's class name, the scan result is
            // ignored.
            val launcher = AppRegistry.apps[activity.javaClass.name] ?: return
            // The device name fills two fields of the model, the service UUID list is empty, and
            // the raw scan record bytes are not passed on.
            launcher.launch(
                activity,
                BluetoothDeviceFoundEvent(
                    BlueToothDevice(
                        rssi,
                        ArrayList<ParcelUuid>(),
                        null,
                        device.address,
                        device.name,
                        device.name,
                    )
                )
            )
        }
    }
}
