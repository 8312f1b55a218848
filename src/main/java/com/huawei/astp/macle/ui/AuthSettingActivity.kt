/*
 * Shows the scope authorization settings for one mini app, identified by the "appId" and "appName"
 * intent extras. On every resume a worker thread reads the app's cached app-auth.json and parses
 * it with Gson into ScopeAuthItem entries. If any entries exist, it posts to the UI thread, which
 * hides the empty layout and binds a ScopeListAdapter. On stop, the contents of scopesChanged are
 * flattened into one string and sent through the service binder, tagged with the "activityName"
 * extra.
 */
package com.huawei.astp.macle.ui

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.ScopeAuthData
import com.huawei.astp.macle.model.ScopeAuthItem
import com.huawei.astp.macle.sdk.AuthResult
import app.disk.AppDiskStore
import app.garsarex.core.ServiceHelper
import java.io.FileInputStream

class AuthSettingActivity : BaseActivity() {

    private val tag = "AuthSettingActivity"

    /**
     * Comes from the intent, or "" when the extra is absent. readPermissionAuth resolves the disk
     * directory from it, so it must be set before onResume starts the worker thread.
     */
    private lateinit var appId: String
    private lateinit var appName: String

    /**
     * Being a map, a scope recorded twice keeps only its last AuthResult. onStop sends whatever it
     * holds at that moment.
     */
    val scopesChanged = mutableMapOf<String, AuthResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falling back to "" means both lateinit fields are always assigned here, so later reads
        // cannot hit an uninitialized property.
        this.appId = intent.getStringExtra("appId") ?: ""
        this.appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_permission_setting)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar!!.elevation = 0f
        toolbar!!.title = resources.getString(R.string.mini_app_setting)
        toolbar!!.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_actionbar_shape))
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on the thread started in onResume, so the file read and JSON parse stay off the main
     * thread; only the view update is posted with runOnUiThread. When no items are found, no view
     * is touched.
     */
    private fun fillListViewData() {
        val mListView = findViewById<ListView>(R.id.scope_setting_list)!!
        // read data
        val authData: List<ScopeAuthItem> = readPermissionAuth()
        if (authData.isEmpty()) {
            return
        }
        runOnUiThread { updateListView(authData, mListView) }
    }

    /**
     * Swaps the empty-state layout for the content layout, then formats the header tip with
     * appName.
     */
    fun updateListView(authData: List<ScopeAuthItem>, mListView: ListView) {
        val emptyLl = findViewById<LinearLayout>(R.id.empty_content_layout)
        emptyLl!!.visibility = View.GONE
        val contentLl = findViewById<LinearLayout>(R.id.content_Layout)
        contentLl!!.visibility = View.VISIBLE

        val tip = findViewById<TextView>(R.id.setting_header_tip)
        tip!!.text = getString(R.string.permissionSettingTip, appName)

        Log.e(tag, "authData = " + authData.size)
        val adapter: ScopeListAdapter =
            ScopeListAdapter(this, R.layout.garsarex_scope_setting_list_item, authData)
        mListView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // A fresh thread on each resume rereads the file, so the list reflects its current
        // contents after the user returns.
        Thread { fillListViewData() }.start()
    }

    /**
     * Resolves the app's disk dir, then the "file" entry, then "app-auth.json". It returns an
     * empty list when that file does not exist or its JSON does not parse.
     */
    private fun readPermissionAuth(): List<ScopeAuthItem> {
        val appDiskDir = AppDiskStore.getAppDir(appId)
        val file = appDiskDir.getCacheByName("file")
            .getCacheByName("app-auth.json")
            .cacheDir
        if (!file.exists()) {
            return emptyList()
        }
        try {
            FileInputStream(file).use { fis ->
                // read all bytes of the file
                val permissionContent = String(ConvertUtils.inputStream2Bytes(fis), Charsets.UTF_8)
                val scopeAuthData = Gson().fromJson(permissionContent, ScopeAuthData::class.java)
                // Returning from inside use still closes the stream first.
                return scopeAuthData.scopeInfo;
            }
        } catch (e: JsonSyntaxException) {
            Log.e(tag, "parse app-auth.json failed.");
            return emptyList();
        }
    }

    override fun onStop() {
        super.onStop()
        val activityName = intent.getStringExtra("activityName") ?: ""
        // Each entry becomes "key:value" using AuthResult's string form, joined by commas. Two
        // entries give "a:X,b:Y"; an empty map gives "". If serviceBinder is null, the update is
        // skipped.
        val scopeChangedData: String =
            scopesChanged.entries.joinToString(",") { "${it.key}:${it.value}" }
        ServiceHelper.serviceBinder?.updatePermissions(activityName, scopeChangedData)
    }

    companion object {
        @JvmStatic
        fun runFillListViewData(activity: AuthSettingActivity) {
            activity.fillListViewData()
        }
    }
}
