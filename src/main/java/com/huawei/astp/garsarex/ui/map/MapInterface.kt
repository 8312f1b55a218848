package com.huawei.astp.garsarex.ui.map

import app.garsarex.bridge.JsCallback
import org.json.JSONObject

/**
 * The map a mini-app page embeds: the map commands of the JS bridge, each answered through its
 * callback when it has one.
 */
interface MapInterface {
    fun insertMap(param: JSONObject, callback: JsCallback?)

    fun updateMap(param: JSONObject, callback: JsCallback?)

    fun removeMap(param: JSONObject, callback: JsCallback?)

    fun addMarkers(param: JSONObject, callback: JsCallback?)

    fun removeMarkers(param: JSONObject, callback: JsCallback?)

    fun moveToLocation(param: JSONObject, callback: JsCallback?)
}
