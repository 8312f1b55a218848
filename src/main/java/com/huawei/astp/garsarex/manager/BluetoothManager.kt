/*
 * Connects a mini-app's JavaScript Bluetooth Low Energy calls to the Android Bluetooth APIs and
 * answers each one through a JsCallback whose result carries an errMsg. A call first passes a
 * scope grant and runtime-permission check (requestBluetoothAuth, checkPermissionAndInvoke), then
 * an adapter-enabled gate (AdapterCheckAction), and only then reaches one of the private handle
 * methods, which the small action classes wrap as functions. The field adapterState reuses
 * BluetoothAdapter constants as a three-step state: DISCONNECTED means closed, CONNECTING means
 * opened but not scanning, and CONNECTED means scanning. The per-device maps are keyed by MAC
 * address, filled by gattCallback and getBLEDeviceCharacteristics, and emptied by removeDevice or
 * closeAdapter. The expected order is to open the adapter, then discover or connect, wait for
 * service discovery, read services and characteristics, and then write.
 */
package com.huawei.astp.garsarex.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat

import app.bridge.MiniAppEngine
import app.event.BluetoothDeviceFoundEvent
import app.file.BleScanCallback
import app.file.BluetoothPermissionCallback
import app.file.OpenAdapterResultListener
import app.file.AppRegistry
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GarsarexLauncher
import app.result.ActivityResultListeners
import app.util.PermissionUtil

import com.huawei.astp.garsarex.model.BlueToothDevice
import com.huawei.astp.macle.ui.BaseActivity

import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * Built once per engine; the constructor only captures the host activity, and the Bluetooth
 * adapter itself is looked up later, in handleOpenAdapter.
 */
class BluetoothManager(engine: MiniAppEngine) {

    /**
     * Serves as the context for the system service lookup, receiver registration, connectGatt, the
     * enable-Bluetooth launcher and the AppRegistry lookup by class name.
     */
    val activity: Activity = engine.host.getHostActivity()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Starts at 0, which equals BluetoothAdapter.STATE_DISCONNECTED, so a fresh manager counts as
     * closed until openBluetoothAdapter succeeds.
     */
    var adapterState = 0
    /**
     * Holds the timer of the current scan only; each new discovery cancels the old one before
     * scheduling again.
     */
    private var discoveryTimer: Timer? = null
    companion object {
        /**
         * Lists the JavaScript API names; the same strings begin the errMsg text of the handlers
         * below.
         */
        val apiNames = setOf(
            "openBluetoothAdapter",
            "closeBluetoothAdapter",
            "startBluetoothDevicesDiscovery",
            "stopBluetoothDevicesDiscovery",
            "createBLEConnection",
            "closeBLEConnection",
            "getBLEDeviceServices",
            "getBLEDeviceCharacteristics",
            "writeBLECharacteristicValue"
        )

        @JvmStatic
        fun callFail(errMsg: String?, callback: JsCallback?) {
            val result = JSONObject()
            result.put("errMsg", errMsg)
            callback?.fail(result)
        }

        /**
         * Uses "" as the fallback, so a missing key and an empty value both fail the same way; it
         * returns null after reporting, so callers write `?: return` and stop without sending a
         * second reply.
         */
        fun requireParam(params: JSONObject, key: String, apiName: String, callback: JsCallback?): String? {
            val value = params.optString(key, "")
            if (TextUtils.isEmpty(value)) {
                callFail("$apiName fail, $key can not be empty", callback)
                return null
            }
            return value
        }
    }

    /**
     * Instance shortcuts to the companion helpers, which lets the nested action classes report
     * through manager.fail.
     */
    private fun fail(errMsg: String?, callback: JsCallback?) = callFail(errMsg, callback)

    private fun requireParam(params: JSONObject, key: String, apiName: String, callback: JsCallback?): String? =
        Companion.requireParam(params, key, apiName, callback)

    /**
     * Checks that the device is in gattConnections, that its state is CONNECTED and that its
     * services are cached, in that order, and then lists the characteristics of one service. As a
     * side effect it stores each characteristic's property names, and
     * handleWriteCharacteristicValue later checks the write type against them.
     */
    private fun handleGetCharacteristics(
        params: JSONObject,
        jsCallback: JsCallback?
    ) {
        val deviceId = requireParam(params, "deviceId", "getBLEDeviceCharacteristics", jsCallback) ?: return
        val serviceId = requireParam(params, "serviceId", "getBLEDeviceCharacteristics", jsCallback) ?: return
        val errMsg = when {
            !gattConnections.containsKey(deviceId) -> {
                "getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId, you need connect it first"
            }
            // Only gattCallback writes CONNECTED, so this rejects a device whose link has not
            // finished coming up.
            connectStates[deviceId] == null || connectStates[deviceId] != BluetoothProfile.STATE_CONNECTED -> {
                "getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId, because link state is not valid"
            }
            else -> {
                // Stays null until onServicesDiscovered has run, so a call made right after
                // createBLEConnection succeeds can land here and fail.
                val gattServices = gattServices[deviceId]
                if (gattServices == null) {
                    "getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId service: $serviceId"
                } else {
                    // Compares against UUID.toString(), which is lowercase, so a serviceId given
                    // in uppercase finds no service and takes the failure branch.
                    val c = gattServices.find { it.uuid.toString() == serviceId }?.let { it ->
                        JSONArray().apply {
                            it.characteristics.forEach {
                                put(JSONObject().apply {
                                    put("uuid", it.uuid)
                                    val proListTemp = mutableListOf<String>()
                                    // Isolates each of the low eight bits and maps it to a name.
                                    // For example, properties 0x1A = 0x10 + 0x08 + 0x02 yields
                                    // notify, write and read; a clear bit gives 0, which matches
                                    // no case.
                                    for (i in 0..7) {
                                        val flag = 1 shl i
                                        val properties = it.properties and flag
                                        when (properties) {
                                            BluetoothGattCharacteristic.PROPERTY_BROADCAST -> {
                                                proListTemp.add("broadcast")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_READ -> {
                                                proListTemp.add("read")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE -> {
                                                proListTemp.add("writeNoResponse")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_WRITE -> {
                                                proListTemp.add("write")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_NOTIFY -> {
                                                proListTemp.add("notify")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_INDICATE -> {
                                                proListTemp.add("indicate")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE -> {
                                                proListTemp.add("signedWrite")
                                            }

                                            BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS -> {
                                                proListTemp.add("extendedProperties")
                                            }
                                        }
                                    }
                                    // The key has the form deviceId_serviceId_characteristicUuid,
                                    // and the write handler builds the same form. Calling this
                                    // again overwrites the earlier list.
                                    characteristicProperties["${deviceId}_${serviceId}_${it.uuid}"] =
                                        proListTemp
                                    // Always emits all eight flags, with false for the absent
                                    // ones, so the JavaScript side never sees a key go missing.
                                    val propertiesJson = JSONObject()
                                    propertiesJson.put("broadcast", proListTemp.contains("broadcast"))
                                    propertiesJson.put("read", proListTemp.contains("read"))
                                    propertiesJson.put("writeNoResponse", proListTemp.contains("writeNoResponse"))
                                    propertiesJson.put("write", proListTemp.contains("write"))
                                    propertiesJson.put("notify", proListTemp.contains("notify"))
                                    propertiesJson.put("indicate", proListTemp.contains("indicate"))
                                    propertiesJson.put("signedWrite", proListTemp.contains("signedWrite"))
                                    propertiesJson.put("extendedProperties", proListTemp.contains("extendedProperties"))
                                    put("properties", propertiesJson)
                                })
                            }
                        }
                    }
                    // c is null only when no service UUID matched; the elvis branch turns that
                    // case into the error string that fail sends below.
                    c?.let {
                        jsCallback?.success(JSONObject().put("errMsg", "getBLEDeviceCharacteristics: ok")
                            .put("characteristics", it))
                        return
                    } ?: "getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId service: $serviceId"
                }
            }
        }
        fail(errMsg, jsCallback)
    }
    /**
     * Written only on STATE_CONNECTED, so having a key here is what the handlers treat as
     * "connected".
     */
    val gattConnections: MutableMap<String, BluetoothGatt> = ConcurrentHashMap()
    /**
     * Keyed as "<address>_2", because BluetoothProfile.STATE_CONNECTED is 2;
     * onConnectionStateChange builds the same key to find the caller to answer.
     */
    private val connectCallbacks: MutableMap<String, JsCallback?> = Collections.synchronizedMap(mutableMapOf<String, JsCallback?>())
    /**
     * Holds CONNECTING while connectGatt is pending and CONNECTED once the link is up;
     * removeDevice and closeAdapter delete entries.
     */
    val connectStates: MutableMap<String, Int> = ConcurrentHashMap()
    /**
     * Holds one connect-timeout timer per device; onConnectionStateChange cancels it when the link
     * comes up.
     */
    private val connectTimers: MutableMap<String, Timer> = ConcurrentHashMap()
    /**
     * Is filled only by handleGetCharacteristics; a write to a characteristic with no entry here
     * skips the property check.
     */
    private val characteristicProperties: MutableMap<String, List<String>> = ConcurrentHashMap()
    /**
     * Holds the service list from the last discovery per device; it is replaced on each
     * onServicesDiscovered and dropped on onServiceChanged.
     */
    private val gattServices: MutableMap<String, MutableList<BluetoothGattService>> = ConcurrentHashMap()
    /**
     * A single callback object serves every connectGatt call, so each event finds its device
     * through gatt.device.address. Bluetooth delivers these events on its own thread, which is why
     * the maps they touch are concurrent or synchronized.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            Log.i("BluetoothManager", "onConnectionStateChange newState = $newState")
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    gatt?.let {
                        // Stops the pending connect timer first, so its task is not scheduled to
                        // run after the link is already up.
                        connectTimers[it.device.address]?.cancel()
                        connectTimers.remove(it.device.address)
                        connectStates[it.device.address] = BluetoothProfile.STATE_CONNECTED
                        gattConnections[it.device.address] = it
                        val callback = connectCallbacks[it.device.address + "_" + newState]
                        callback?.success(JSONObject().put("errMsg", "createBLEConnection: ok"))
                        // Service discovery is asynchronous: the caller gets success before
                        // services are known, and the services appear in gattServices only when
                        // onServicesDiscovered arrives.
                        it.discoverServices()
                    }
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // Tears down only links that had reached CONNECTED; a disconnect while still
                    // CONNECTING leaves the device's entries as they are.
                    if (gatt != null && connectStates[gatt.device.address] == BluetoothProfile.STATE_CONNECTED) {
                        gatt.device?.address?.let {
                            removeDevice(it)
                        }
                    }
                }
            }
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
            // Drops the cached list before rediscovering, so the service handlers fail instead of
            // serving a stale layout in the gap.
            if (gattServices.containsKey(gatt.device.address)) {
                gattServices.remove(gatt.device.address)
            }
            gatt.discoverServices()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (gatt == null) {
                return
            }
            Log.i("BluetoothManager", "onServicesDiscovered ${gatt.services}")
            // Stores the list whatever the status value is, so a failed discovery can still leave
            // an entry here, possibly with an empty list.
            gattServices[gatt.device.address] = gatt.services
        }
    }

    init {
        // Passes this manager to BleScanCallback; the instance is not kept in any field here.
        BleScanCallback(this)
    }

    /**
     * Closes the GATT client and forgets all cached data for one address. Property keys are
     * removed by substring match, so any key that contains the address goes, for example
     * "AA:BB:CC:DD:EE:FF_<service>_<characteristic>".
     */
    fun removeDevice(deviceId: String) {
        gattConnections.remove(deviceId)?.close()
        connectStates.remove(deviceId)
        gattServices.remove(deviceId)
        val iterator = characteristicProperties.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key.contains(deviceId)) {
                iterator.remove()
            }
        }
    }

    /**
     * Runs the open flow only when the manager is not scanning; while scanning it just reports ok.
     * If Bluetooth is already on, it moves to CONNECTING (opened); if not, it asks the user to
     * enable it and leaves the reply to the registered OpenAdapterResultListener.
     */
    private fun handleOpenAdapter(params: JSONObject, jsCallback: JsCallback?) {
        if (adapterState != BluetoothAdapter.STATE_CONNECTED) {
            // Both classic Bluetooth and BLE must be present; otherwise the adapter lookup is
            // skipped and the call fails at once.
            if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) ||
                !activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                fail("openBluetoothAdapter fail, init bluetooth adapter fail.", jsCallback)
                return
            }
            bluetoothAdapter =
                ContextCompat.getSystemService(activity, android.bluetooth.BluetoothManager::class.java)?.adapter
            if (bluetoothAdapter == null) {
                fail("openBluetoothAdapter fail, init bluetooth adapter fail.", jsCallback)
                return
            }
            // Listens for adapter on/off changes so that turning Bluetooth off stops discovery;
            // closeAdapter and the receiver itself unregister it again.
            activity.registerReceiver(adapterStateReceiver, IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            })
            if (bluetoothAdapter!!.isEnabled) {
                adapterState = BluetoothAdapter.STATE_CONNECTING
                jsCallback?.success(JSONObject().put("errMsg", "openBluetoothAdapter: ok"))
            } else {
                // The JavaScript callback goes to a listener in the shared success list instead of
                // being answered here; a listener is added only when an equal one is not already
                // present.
                ActivityResultListeners.onSuccessListeners.apply {
                    val listener = OpenAdapterResultListener(this@BluetoothManager, jsCallback)
                    if (!contains(listener)) {
                        add(listener)
                    }
                }
                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The enable request is launched only through a BaseActivity's bluetooth launcher;
                // another host activity gets no prompt.
                if (activity is BaseActivity) {
                    activity.bluetooth.launch(enableIntent)
                }
            }
        } else {
            Log.i("BluetoothManager", "openAdapter is scanning")
            jsCallback?.success(JSONObject().put("errMsg", "openBluetoothAdapter: ok"))
        }
    }

    private fun handleStartDiscovery(params: JSONObject, jsCallback: JsCallback?) {
        // A disabled adapter resets every connection and cache through closeAdapter(null) before
        // the caller is told to enable Bluetooth.
        if (bluetoothAdapter?.isEnabled != true) {
            closeAdapter(null)
            fail("startBluetoothDevicesDiscovery fail, please open bluetooth config in Settings and try again.", jsCallback)
            return
        }
        // Reads an optional array of service UUID strings; when it is absent, filters stays null
        // and the scan is unfiltered.
        val services = if (params.has("services")) params.getJSONArray("services") else null
        // DISCONNECTED means openBluetoothAdapter has not succeeded, or that closeAdapter has run
        // since.
        val errMsg = if (adapterState == BluetoothAdapter.STATE_DISCONNECTED) {
            "startBluetoothDevicesDiscovery fail, can not start bluetooth discovery, because adapter state is not valid"
        } else {
            val scanner = bluetoothAdapter!!.bluetoothLeScanner
            if (scanner != null) {
                // Replaces any earlier timer, so only the newest scan has a timeout: 300000 ms,
                // which is five minutes.
                discoveryTimer?.cancel()
                val timer = Timer()
                discoveryTimer = timer
                timer.schedule(DiscoveryTimeoutTask(this, scanner), 300000L)
                // ParcelUuid.fromString throws IllegalArgumentException for a malformed UUID
                // string; that case is reported as a failure and no scan starts.
                val filters = try {
                    services?.let {
                        val list = ArrayList<ScanFilter>()
                        for (i in 0 until it.length()) {
                            list.add(ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(it.getString(i))).build())
                        }
                        list
                    }
                } catch (e: IllegalArgumentException) {
                    Log.d("BluetoothManager", "startBluetoothDevicesDiscovery fail, ${e.message}")
                    fail("startBluetoothDevicesDiscovery fail, IllegalArgumentException", jsCallback)
                    return
                }
                val settings = ScanSettings.Builder().build()
                // When a scan is already running, it is stopped first, because Android rejects a
                // second startScan with the same callback object; restarting lets new filters take
                // effect.
                if (adapterState == BluetoothAdapter.STATE_CONNECTED) {
                    scanner.stopScan(scanCallback)
                }
                // An empty services array gives an empty filter list, which scans without
                // filtering, just like the no-filter call.
                if (filters != null) {
                    scanner.startScan(filters, settings, scanCallback)
                } else {
                    scanner.startScan(scanCallback)
                }
                // Only in this state does scanCallback forward results, and only in this state do
                // stopDiscovery and closeAdapter stop the scanner.
                adapterState = BluetoothAdapter.STATE_CONNECTED
                jsCallback?.success(JSONObject().put("errMsg", "startBluetoothDevicesDiscovery: ok"))
                return
            }
            "startBluetoothDevicesDiscovery fail, please open bluetooth config in Settings and try again."
        }
        fail(errMsg, jsCallback)
    }

    /**
     * Stops the scan if one runs, disconnects and closes every GATT client, clears every
     * per-device map and unregisters the state receiver. Internal reset paths call it with a null
     * callback and send no reply.
     */
    fun closeAdapter(jsCallback: JsCallback?) {
        if (adapterState == BluetoothAdapter.STATE_CONNECTED) {
            discoveryTimer?.cancel()
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
        adapterState = BluetoothAdapter.STATE_DISCONNECTED
        gattConnections.forEach { (key, value) ->
            value.disconnect()
            value.close()
        }
        gattConnections.clear()
        connectStates.clear()
        connectCallbacks.clear()
        connectTimers.forEach {
            it.value.cancel()
        }
        connectTimers.clear()
        gattServices.clear()
        characteristicProperties.clear()
        // Unregistering throws IllegalArgumentException when the receiver is not registered, for
        // example when the adapter was never opened or the receiver already removed itself; that
        // case is only logged.
        try {
            activity.unregisterReceiver(adapterStateReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("BluetoothManager", "closeBluetoothAdapter IllegalArgumentException")
        }
        jsCallback?.success(JSONObject().put("errMsg", "closeBluetoothAdapter: ok"))
    }

    /**
     * Returns from scanning to CONNECTING, so the adapter stays open and a later start needs no
     * new openBluetoothAdapter call.
     */
    fun stopDiscovery(jsCallback: JsCallback?) {
        if (adapterState == BluetoothAdapter.STATE_CONNECTED) {
            adapterState = BluetoothAdapter.STATE_CONNECTING
            discoveryTimer?.cancel()
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            jsCallback?.success(JSONObject().put("errMsg", "stopBluetoothDevicesDiscovery: ok"))
        } else {
            fail(
                "stopBluetoothDevicesDiscovery fail, can not stop bluetooth discovery, because discovery didn't start", jsCallback
            )
        }
    }

    /**
     * An existing GATT client counts as success at once, and a pending connect is rejected.
     * Otherwise the handler records the callback and the CONNECTING state, starts connectGatt and
     * arms a timeout, with a default of 30000 ms. The reply comes later, either from gattCallback
     * or from ConnectTimeoutTask.
     */
    private fun handleCreateConnection(params: JSONObject, jsCallback: JsCallback?) {
        val deviceId = requireParam(params, "deviceId", "createBLEConnection", jsCallback) ?: return
        val errMsg = when {
            gattConnections[deviceId] != null -> {
                jsCallback?.success(JSONObject().put("errMsg", "createBLEConnection: ok"))
                return
            }
            connectStates[deviceId] == BluetoothProfile.STATE_CONNECTING -> {
                "createBLEConnection fail, can not createBLEConnection for device: $deviceId, because it is connecting"
            }
            else -> {
                val timeout = params.optLong("timeout", 30000)
                try {
                    // getRemoteDevice throws IllegalArgumentException for a string that is not a
                    // valid MAC address; the catch below turns it into an error message.
                    val device = bluetoothAdapter!!.getRemoteDevice(deviceId)
                    // The callback and state are stored before connectGatt, so a fast
                    // STATE_CONNECTED event finds them.
                    connectCallbacks[deviceId + "_" + BluetoothProfile.STATE_CONNECTED] = jsCallback
                    connectStates[deviceId] = BluetoothProfile.STATE_CONNECTING
                    // autoConnect false asks for a direct connection attempt, not a background
                    // reconnect.
                    device.connectGatt(activity, false, gattCallback)
                    connectTimers[deviceId] = Timer().apply {
                        schedule(ConnectTimeoutTask(this@BluetoothManager, deviceId, jsCallback), timeout)
                    }
                    return
                } catch (e: IllegalArgumentException) {
                    Log.d("BluetoothManager", "createBLEConnection fail, ${e.message}")
                    "createBLEConnection fail, IllegalArgumentException"
                }
            }
        }
        fail(errMsg, jsCallback)
    }
    /**
     * Requires the same connected state as the characteristic handler and answers from the cached
     * discovery result: each service's UUID, plus isPrimary when its type is SERVICE_TYPE_PRIMARY.
     */
    private fun handleGetServices(
        params: JSONObject,
        jsCallback: JsCallback?
    ) {
        val deviceId =
            requireParam(params, "deviceId", "getBLEDeviceServices", jsCallback) ?: return
        val errMsg = when {
            !gattConnections.containsKey(deviceId) -> {
                "getBLEDeviceServices fail, can not getBLEDeviceServices for device: $deviceId, you need connect it first"
            }
            connectStates[deviceId] == null || connectStates[deviceId] != BluetoothProfile.STATE_CONNECTED -> {
                "getBLEDeviceServices fail, can not getBLEDeviceServices for device: $deviceId, because link state is not valid"
            }
            else -> {
                val gattServices = gattServices[deviceId]
                // list is null when discovery has not finished yet, which gives the short
                // "getBLEDeviceServices fail" message.
                val list = gattServices?.let {
                    JSONArray().apply {
                        gattServices.forEach {
                            put(JSONObject().apply {
                                put("uuid", it.uuid)
                                put("isPrimary", it.type == BluetoothGattService.SERVICE_TYPE_PRIMARY)
                            })
                        }
                    }
                }

                list?.let {
                    jsCallback?.success(JSONObject().put("errMsg", "getBLEDeviceServices: ok")
                        .put("services", it))
                    return
                } ?: "getBLEDeviceServices fail"
            }
        }
        fail(errMsg, jsCallback)
    }

    /**
     * Checks connection, link state and cached services, then parses writeType (default
     * "writeNoResponse") and value. It finds the characteristic by UUID string inside the named
     * service, checks any saved property list, sets the write type and data, and issues
     * writeCharacteristic. Success is sent once the write is issued; gattCallback has no
     * write-completion override.
     */
    private fun handleWriteCharacteristicValue(params: JSONObject, jsCallback: JsCallback?) {
        val deviceId = requireParam(params, "deviceId", "writeBLECharacteristicValue", jsCallback) ?: return
        val serviceId = requireParam(params, "serviceId", "writeBLECharacteristicValue", jsCallback) ?: return
        val characteristicId = requireParam(params, "characteristicId", "writeBLECharacteristicValue", jsCallback) ?: return
        val errMsg = when {
            gattConnections[deviceId] == null -> {
                "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId, you need connect it first"
            }
            connectStates[deviceId] == null || connectStates[deviceId] != BluetoothProfile.STATE_CONNECTED -> {
                "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId, because link state is not valid"
            }
            gattServices[deviceId] == null -> {
                "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId service: $serviceId"
            }
            else -> {
                val writeTypeString = if (params.has("writeType")) {
                    params.getString("writeType")
                } else {
                    "writeNoResponse"
                }
                if (TextUtils.isEmpty(writeTypeString)) {
                    "writeBLECharacteristicValue fail, writeType can not be empty"
                } else {
                    // opt returns null only when the key is absent; that case fails here and
                    // returns directly.
                    val value = params.opt("value") ?: let {
                        fail("writeBLECharacteristicValue fail, value can not be empty", jsCallback)
                        return
                    }
                    // A JSONArray keeps the low byte of each integer, so [1, 255, 256] becomes 1,
                    // -1, 0, and getInt throws JSONException for an element that is not numeric. A
                    // String is encoded with Kotlin's default UTF-8. Any other JSON type gives
                    // null.
                    val data = when (value) {
                        is JSONArray -> ByteArray(value.length()) { i -> value.getInt(i).toByte() }
                        is String -> value.toByteArray()
                        else -> null
                    }
                    if (data == null) {
                        "writeBLECharacteristicValue fail, data parse failed."
                    } else {
                        // The branch below yields null after a write and a message otherwise; this
                        // flag tells the trailing let whether to return or hand the message to
                        // fail.
                        var isWrited = false
                        var charac: BluetoothGattCharacteristic? = null
                        // The earlier when-branch has already checked that this entry exists, so
                        // the non-null assertion relies on that check.
                        for (svc in gattServices[deviceId]!!) {
                            if (svc.uuid.toString() != serviceId) {
                                continue
                            }
                            for (chara in svc.characteristics) {
                                if (chara.uuid.toString() != characteristicId) {
                                    continue
                                }
                                charac = chara
                                break
                            }
                            if (charac != null) {
                                break
                            }
                        }
                        (if (charac != null) {
                            val savedProList = characteristicProperties["${deviceId}_${serviceId}_$characteristicId"]
                            // Property names and writeType strings share spelling for "write",
                            // "writeNoResponse" and "signedWrite". A type such as "read" passes
                            // this check on a readable characteristic and is then rejected by the
                            // -1 mapping below.
                            if (savedProList != null && savedProList.contains(writeTypeString).not()) {
                                "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: ${charac.uuid}, because specified characteristics do not support write operation"
                            } else {
                                val writeType = when (writeTypeString) {
                                    "writeNoResponse" -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                                    "write" -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                                    "signedWrite" -> BluetoothGattCharacteristic.WRITE_TYPE_SIGNED
                                    else -> -1
                                }
                                // Only the three named write types reach the GATT call; -1 marks
                                // any other string.
                                if (writeType != -1) {
                                    charac.writeType = writeType
                                    charac.value = data
                                    gattConnections[deviceId]?.writeCharacteristic(charac)
                                    jsCallback?.success(
                                        JSONObject().put(
                                            "errMsg",
                                            "writeBLECharacteristicValue: ok"
                                        )
                                    )
                                    isWrited = true
                                    null
                                } else {
                                    "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: ${charac.uuid}, because $writeTypeString do not support"
                                }
                            }
                        } else {
                            "writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: $characteristicId"
                        }).let {
                            if (!isWrited) {
                                it
                            } else {
                                return
                            }
                        }
                    }
                }
            }
        }
        fail(errMsg, jsCallback)
    }


    /**
     * Forwards each result only while adapterState is CONNECTED and the result has a scan record.
     * It wraps the result in a BluetoothDeviceFoundEvent and hands it to the AppRegistry entry for
     * this activity's class name; if there is no entry, the result is dropped.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            if (result.scanRecord == null || adapterState != BluetoothAdapter.STATE_CONNECTED) {
                return
            }
            // isConnectable exists only from API 26 (O), so older devices report connectable as
            // null.
            val isConnectable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) result.isConnectable else null
            AppRegistry.apps[activity.javaClass.name]?.launch(activity, BluetoothDeviceFoundEvent(
                BlueToothDevice(
                    RSSI = result.rssi,
                    advertisServiceUUIDs = result.scanRecord!!.serviceUuids,
                    connectable = isConnectable, deviceId = result.device.address,
                    localName = result.scanRecord!!.deviceName, name = result.scanRecord!!.deviceName,
                )
            ))
        }
    }

    /**
     * Turning Bluetooth off stops discovery and unregisters this receiver, so each
     * openBluetoothAdapter registration handles only the first off event.
     */
    private val adapterStateReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        private fun sendFixedAdpterChange() {
            JSONObject().apply {
                // stopDiscovery with a null callback: if scanning, the state becomes CONNECTING;
                // if not, the failure message goes nowhere.
                stopDiscovery(null)
            }
            // After this, closeAdapter's own unregister call throws, and closeAdapter catches it.
            activity.unregisterReceiver(this)
        }
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action ?: "") {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // ERROR is the fallback when the extra is missing, so such an intent matches
                    // neither case and is ignored.
                    when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> sendFixedAdpterChange()
                    }
                }
            }
        }
    }

    /**
     * Asks the host for the "scope.bluetooth" grant first. When it is granted, the runtime
     * Bluetooth permissions are checked and the handler runs behind AdapterCheckAction; when it is
     * refused, the call fails as unauthorized.
     */
    fun requestBluetoothAuth(
        params: JSONObject,
        callback: JsCallback?,
        apiName: String,
        handler: (JSONObject, JsCallback?) -> Unit
    ) {
        GarsarexSdk.invokeScope(activity, object : ResultCallback<JSONObject?> {
            override fun onSuccess(result: JSONObject?) {
                PermissionUtil.getBluetoothPermissions().let {
                    checkPermissionAndInvoke(it, params, callback, apiName,
                        AdapterCheckAction(this@BluetoothManager, apiName, handler)
                    )
                }
            }
            override fun onFail(result: JSONObject?) {
                fail("$apiName fail, unauthorized, user does not allow bluetooth authority", callback)
            }
        }, "scope.bluetooth")
    }

    /**
     * Runs the handler synchronously when every permission is already held. Otherwise it requests
     * them and passes everything needed to resume the call to BluetoothPermissionCallback.
     */
    fun checkPermissionAndInvoke(
        permissions: Array<String>,
        params: JSONObject,
        callback: JsCallback?,
        apiName: String,
        handler: (JSONObject, JsCallback?) -> Unit
    ) {
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            handler.invoke(params, callback)
        } else {
            GarsarexLauncher.currentInstance.eventHandler.requestPermissions(
                activity,
                permissions,
                BluetoothPermissionCallback(this, callback, apiName, handler, params)
            )
        }
    }

    /**
     * This wrapper and the other action classes adapt a private handle method to the handler
     * function type; being nested, they can reach the manager's private members.
     */
    class OpenAdapterAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleOpenAdapter(params, callback)
        }
    }

    /**
     * Gate in front of every handler. Note that the field named callback is the handler to run,
     * while jsCallback is the JavaScript reply channel.
     */
    private class AdapterCheckAction(
        private val manager: BluetoothManager,
        private val eventName: String,
        private val callback: (JSONObject, JsCallback?) -> Unit
    ) : (JSONObject, JsCallback?) -> Unit {
        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, jsCallback: JsCallback?) {
            // openBluetoothAdapter is exempt because it is the call that enables Bluetooth; before
            // the first open, bluetoothAdapter is null, so every other API fails here.
            if (manager.bluetoothAdapter?.isEnabled == true || eventName == "openBluetoothAdapter") {
                callback.invoke(params, jsCallback)
            } else {
                // Resets all connection and scan state before reporting, the same way
                // handleStartDiscovery does for a disabled adapter.
                manager.closeAdapter(null)
                manager.fail("$eventName fail, please open bluetooth config in Settings and try again.", jsCallback)
            }
        }
    }

    /**
     * Routes to handleStartDiscovery; ScanStartAction below does exactly the same.
     */
    class StartDiscoveryAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleStartDiscovery(params, callback)
        }
    }

    /**
     * Same target as StartDiscoveryAction, under a separate type.
     */
    class ScanStartAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleStartDiscovery(params, callback)
        }
    }

    /**
     * Wraps handleCreateConnection as a handler function.
     */
    class CreateConnectionAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleCreateConnection(params, callback)
        }
    }

    /**
     * Wraps handleWriteCharacteristicValue as a handler function.
     */
    class WriteCharacteristicAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleWriteCharacteristicValue(params, callback)
        }
    }

    /**
     * Wraps handleGetServices as a handler function.
     */
    class GetServicesAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleGetServices(params, callback)
        }
    }

    /**
     * Wraps handleGetCharacteristics, the call that also records the property lists the write
     * handler checks.
     */
    class GetCharacteristicsAction(private val manager: BluetoothManager): (JSONObject, JsCallback?) -> Unit {

        override fun invoke(params: JSONObject, callback: JsCallback?) {
            this.handle(params, callback)
        }

        private fun handle(params: JSONObject, callback: JsCallback?) {
            manager.handleGetCharacteristics(params, callback)
        }
    }
}
