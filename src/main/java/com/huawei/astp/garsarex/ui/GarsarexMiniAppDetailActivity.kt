/*
 * Shows a detail page for the mini app in the "appInfo" extra: its logo, name, description,
 * developer and rating, plus a toolbar whose menu items all open a menu dialog. onCreate sets up
 * the toolbar and its click handler before initView builds the MenuDialogManager from the intent
 * extras. The handler reads the field only at click time, so clicks do nothing while the field is
 * still null. The "go to app" button and the up arrow both just finish the activity, while the
 * more-info row opens DetailMoreInfoActivity with the same appInfo.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.macle.ui.MenuDialogManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.sdk.MacleMenuItem

class GarsarexMiniAppDetailActivity : BaseActivity() {
    /**
     * Set only by initView, and left null when the intent carries no appInfo.
     */
    private var menuDialogManager: MenuDialogManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garsarex_mini_app_detail)

        // 初始化主工具栏
        val mainToolbar = findViewById<Toolbar>(R.id.toolbar)!!
        mainToolbar?.elevation = 0f
        mainToolbar?.title = ""
        setSupportActionBar(mainToolbar)

        // 设置导航图标
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // 处理菜单项点击事件：任一菜单项都弹出菜单浮窗
        mainToolbar.setOnMenuItemClickListener {
            // Copied to a local so the null check smart-casts, which the mutable field itself
            // cannot do.
            val menuDialogManager = menuDialogManager
            if (menuDialogManager != null) {
                menuDialogManager.showDialog()
            }
            // The click counts as consumed whether or not a dialog was shown.
            true
        }
        initView()
    }

    private fun initView() {
        // Without appInfo the page keeps its layout defaults and gets no menu dialog.
        val appInfo: RsMiniAppInfo? = intent?.extras?.getParcelable("appInfo")
        if (appInfo == null) {
            return
        }
        val activityClass =
            intent.getSerializableExtra("activityClass")
        val menuDialogSettings =
            intent.getSerializableExtra("menuDialogSettings") as MenuDialogSettings?
        val appType = intent.getStringExtra("type") ?: MiniAppType.GARSAREX.value
        val embeddingType = intent.getStringExtra("embeddingType")
        val isDebug = intent.getBooleanExtra("isDebug", false)
        // Both extras are required here: a missing "menuDialogSettings" fails the !! and an
        // "activityClass" that is not a Class fails the cast.
        menuDialogManager = MenuDialogManager(
            this,
            appInfo.appId,
            appInfo.appName,
            menuDialogSettings!!,
            activityClass as Class<out Activity?>,
            isDebug
        )
        // These properties and the custom menu items are all applied before init() is called last.
        menuDialogManager?.defaultAppLogo = appInfo.appLogo
        menuDialogManager?.appType = appType
        menuDialogManager?.embeddingType = embeddingType
        if (intent.hasExtra("menuItems")) {
            intent.getParcelableArrayListExtra<MacleMenuItem>("menuItems")?.let { menuDialogManager!!.addCustomMenuItems(it) }
        }
        menuDialogManager?.init()
        val logo = findViewById<ImageView>(R.id.mini_app_logo)!!
        val glide = Glide.with(this)
        (if (!TextUtils.isEmpty(appInfo.appLogo)) {
            glide.load(appInfo.appLogo)
        } else {
            glide.load(R.drawable.garsarex_logo_default)
        }).into(logo)
        findViewById<TextView>(R.id.app_name)!!.text = appInfo.appName
        // With no description, the introduction view is removed from the layout rather than shown
        // empty.
        if (TextUtils.isEmpty(appInfo.appDesc)) {
            findViewById<TextView>(R.id.app_introduce)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.app_introduce)!!.text = appInfo.appDesc
        }
        findViewById<TextView>(R.id.app_developer)!!.text = appInfo.ownerName
        findViewById<TextView>(R.id.rating_score_text)!!.text = appInfo.rating.toString()
        findViewById<Button>(R.id.go_to_app_button)!!.setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.more_info_layout)!!.setOnClickListener { v: View ->
            openMoreInfo(
                this,
                appInfo,
                v
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the page; any other item goes to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Passes appInfo on under the same "appInfo" key that this activity reads it from.
         */
        private fun openMoreInfo(
            activity: GarsarexMiniAppDetailActivity,
            appInfo: RsMiniAppInfo,
            v: View,
        ) {
            val intent = Intent(activity, DetailMoreInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("appInfo", appInfo)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
