/*
 * Binds each ScopeAuthItem to a row showing its name and an allow switch, and writes switch
 * changes back as AuthResult values. In multi-process mode a change is only recorded in the owning
 * AuthSettingActivity's scopesChanged map. Otherwise it is applied at once to the engine that
 * AppRegistry finds through the activity's activityName extra.
 */
package com.huawei.astp.macle.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.file.AppRegistry
import app.garsarex.core.GarsarexLauncher

import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.ScopeAuthItem
import com.huawei.astp.macle.sdk.AuthResult

class ScopeListAdapter(
    private val activity: AuthSettingActivity,
    private val resourceId: Int,
    data: List<ScopeAuthItem>
) : ArrayAdapter<ScopeAuthItem>(activity, resourceId, data) {
    private val tag: String = "ScopeListAdapter"
    private fun updateScope(activity: AuthSettingActivity, scopeId: String, result: AuthResult) {
        val stepProcessOn = GarsarexLauncher.currentInstance.settings.useMultiProcess
        // Later toggles of the same scopeId overwrite earlier ones, so the map holds only the
        // latest choice.
        if (stepProcessOn) {
            activity.scopesChanged[scopeId] = result
        } else {
            val activityName = activity.intent.getStringExtra("activityName") ?: ""
            val launcher = AppRegistry.apps[activityName]
            // A failed lookup drops the change after logging, even though the switch already shows
            // the new state.
            if (launcher == null) {
                Log.e(tag, "get maApp failed")
                return
            }
            val maApp = launcher.engine
            if (maApp == null) {
                Log.e(tag, "get maApp engine failed")
                return
            }
            maApp.titleBarManager.setAuthResult(scopeId, result)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call; convertView is never reused.
        val view = LayoutInflater.from(context).inflate(resourceId, parent, false)
        val scopeNameText = view.findViewById<TextView>(R.id.scope_name)
        val scopeSwitch = view.findViewById<SwitchCompat>(R.id.scope_switch)

        val scope: ScopeAuthItem? = getItem(position)
        scope?.let {
            // Falls back to the scopeId when the item has no display name.
            scopeNameText!!.text = scope.scopeName ?: scope.scopeId
            scopeSwitch!!.isChecked = (scope.result == AuthResult.ALLOW)
            scopeSwitch!!.trackDrawable.toString()
            // The listener is attached after isChecked is set, so filling the row does not call
            // updateScope; switched on means ALLOW and switched off means DENY.
            scopeSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
                updateScope(
                    activity,
                    scope.scopeId,
                    if (isChecked) AuthResult.ALLOW else AuthResult.DENY
                )
            }
        }
        return view
    }
}
