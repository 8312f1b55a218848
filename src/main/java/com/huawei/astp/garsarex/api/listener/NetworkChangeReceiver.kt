/*
 * Reacts to each broadcast it receives by reading the current network type and connection state,
 * logging both, and forwarding them as a NetworkStatusEvent to the launcher registered for the
 * owning activity's class.
 */
package com.huawei.astp.garsarex.api.listener

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.huawei.astp.macle.store.GarsarexAppLauncher
import app.event.NetworkStatusEvent
import app.file.AppRegistry
import app.util.NetworkTypeHelper

class NetworkChangeReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val networkType = NetworkTypeHelper.getNetworkType(activity.applicationContext)
        val cm =
            activity.applicationContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // No active network counts as disconnected.
        val isConnected = activeNetwork?.isConnected == true
        Log.d(tag, "networkType: $networkType")
        Log.d(tag, "isConnected: $isConnected")
        // Launchers are keyed by activity class name; without a match the event is dropped.
        val app: GarsarexAppLauncher? = AppRegistry.apps[activity::class.java.name]
        app?.launch(activity, NetworkStatusEvent(isConnected, networkType))
    }

    private val tag: String = "[NetworkChangeReceiver]"
}
