/*
 * Shows a "more information" screen for an RsMiniAppInfo passed under the "appInfo" extra: the
 * owner name, plus the modify and create times reduced to year/month/day. onCreate turns the
 * toolbar into the action bar with an up arrow, then initView fills the text views. Pressing the
 * up arrow finishes the activity.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.BaseActivity
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.RsMiniAppInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DetailMoreInfoActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_detail_more_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        if (toolbar != null) {
            toolbar.elevation = 0.0f
        }
        if (toolbar != null) {
            toolbar.title = getString(R.string.more_information_str)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
    }

    private fun initView() {
        val extras = intent.extras
        // Without that parcelable extra the method returns early and the text views keep their
        // layout defaults.
        var appInfo: RsMiniAppInfo = extras?.getParcelable("appInfo") ?: return
        val tvDeveloper = findViewById<TextView>(R.id.app_developer)!!
        tvDeveloper.text = appInfo.ownerName
        // Input must have a 'T' between date and time and an X zone designator; parse throws
        // ParseException on any other shape, and nothing here catches it.
        var inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
        var outputDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        // Each timestamp is optional; a null or empty string leaves its text view untouched.
        if (!TextUtils.isEmpty(appInfo.modifyTime)) {
            val updateDate: Date = inputDateFormat.parse(appInfo.modifyTime)
            val tvUpdate = findViewById<TextView>(R.id.update_time)!!
            tvUpdate.text = outputDateFormat.format(updateDate)
        }
        if (!TextUtils.isEmpty(appInfo.createTime)) {
            val registerDate = inputDateFormat.parse(appInfo.createTime)
            val tvUpdate = findViewById<TextView>(R.id.register_time)!!
            tvUpdate.text = outputDateFormat.format(registerDate)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // Handles the up arrow enabled in onCreate; every other item goes to the base class.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
