/*
 * Bridge event ON_BT_DEVICE_FOUND that reports one discovered Bluetooth device. buildPayload
 * copies the device's fields into JSON and skips empty optional fields. It then wraps the result
 * in a one-element devices array. The shared helper does page notification, engine dispatch and
 * naming.
 */
package app.event;

import android.app.Activity;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;


import app.bridge.MiniAppEngine;

import com.huawei.astp.garsarex.model.BlueToothDevice;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 此事件用于通知蓝牙设备被发现
 */
@EventName("ON_BT_DEVICE_FOUND")
public final class BluetoothDeviceFoundEvent implements BridgeEvent {
    public final BlueToothDevice device;

    public BluetoothDeviceFoundEvent(BlueToothDevice device) {
        this.device = device;
    }

    @Override
    public final void notifyPage(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.notifyCurrentPage(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("RSSI", device.getRSSI());

            // UUIDs are written only for a non-null, non-empty list, each ParcelUuid as its string
            // form.
            if (device.getAdvertisServiceUUIDs() != null
                    && device.getAdvertisServiceUUIDs().size() > 0) {
                JSONArray inObj = new JSONArray();
                Iterator<ParcelUuid> inIt = device.getAdvertisServiceUUIDs().iterator();
                while (inIt.hasNext()) {
                    inObj.put(inIt.next().toString());
                }
                obj.put("advertisServiceUUIDs", inObj);
            }
            // connectable is added only on API 26 (Android O) or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                obj.put("connectable", device.getConnectable());
            }
            obj.put("deviceId", device.getDeviceId());
            // name and localName are left out when null or empty.
            if (!TextUtils.isEmpty(device.getName())) {
                obj.put("name", device.getName());
            }
            if (!TextUtils.isEmpty(device.getLocalName())) {
                obj.put("localName", device.getLocalName());
            }

            // Wraps the single device, e.g. {"devices":[{"RSSI":-60, ...}]}; the array always
            // holds exactly one entry.
            JSONArray arr = new JSONArray();
            arr.put(obj);
            JSONObject result = new JSONObject();
            result.put("devices", arr);
            return result;
        } catch (JSONException e) {
            // Nothing is returned here; the throw only tells the compiler that this branch ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void dispatch(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.dispatchToEngine(this, activity, engine);
    }

    @Override
    public final String name() {
        return BridgeEvent.BridgeEventHelper.INSTANCE.getEventName(this);
    }

    // 不声明受检异常, 原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught JSONException escape unchanged, with T inferred as
        // RuntimeException at the call site.
        throw (T) thrown;
    }
}
