/*
 * Runs one mini app per activity instance. onCreate reads the GarsarexAppInfo from the intent and
 * finishes at once without it; otherwise it sets up the engine if this process has none, builds
 * the GarsarexAppLauncher, registers it in AppRegistry under the class name, and openApp picks a
 * loader and fetches the package on a worker thread. The OpenUIOperation methods drive the state
 * views and post to the UI thread, because callers may be on any thread. The bar buttons, capsule
 * theme and page bar settings are handled here, and lazily built native overlays (camera, map,
 * video, cover views) receive the JS bridge's calls.
 */
package com.huawei.astp.macle.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.file.AppRegistry
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.HostContainer
import app.garsarex.core.GarsarexLauncher
import app.loader2.DebugMiniAppLoader
import app.loader2.MiniAppLoader
import app.util.CryptoColorUtils
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.phoneDebug.PhoneDebugLayout
import com.huawei.astp.garsarex.presenter.DownloadResultAction
import com.huawei.astp.garsarex.presenter.FirstOpenPresenter
import com.huawei.astp.garsarex.presenter.OpenQrCodePresenter
import com.huawei.astp.garsarex.presenter.OpenTrailPresenter
import com.huawei.astp.garsarex.ui.MaCamera
import com.huawei.astp.garsarex.ui.MaCoverImageManager
import com.huawei.astp.garsarex.ui.MaCoverViewManager
import com.huawei.astp.garsarex.ui.MaSnackBar
import com.huawei.astp.garsarex.ui.ReOpenDialogActivity
import com.huawei.astp.garsarex.ui.map.MaGoogleMap
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.sdk.MacleSettings
import com.huawei.astp.macle.store.GarsarexAppLauncher
import app.garsarex.bridge.JsCallback
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * The activity a mini app runs in: it holds the app's launcher, the frame its pages are stacked
 * in, the navigation bar with the capsule (menu and close), and the state views shown while the
 * app is fetched or when it cannot be opened. Each of the host activity slots
 * (SingleProcessActivityN / MultiProcessActivityN) is one subclass.
 */
open class MaBaseActivity : BaseActivity(), HostContainer, OpenUIOperation {

    /**
     * Log tag; subclasses can override it.
     */
    open var TAG: String = "[MaBaseActivity]"

    /**
     * Set in onCreate only after the app info is found. Code that can run without it, such as
     * onBackPressed and onDestroy, checks isInitialized first.
     */
    override lateinit var maApp: GarsarexAppLauncher

    /**
     * Pages are stacked as children in order, so the last child is the page on top; currentPage
     * and the back logic count these children.
     */
    private lateinit var pageFrame: FrameLayout
    /**
     * Overlay over the pages while loading or after a failure; changeToOpenView hides it.
     */
    private lateinit var stateView: View
    private lateinit var stateLogo: ImageView
    private lateinit var stateName: TextView
    private lateinit var stateMessage: TextView
    private lateinit var stateProgress: ProgressBar
    private lateinit var stateButton: Button

    /**
     * The page the app is asked to open instead of its entry page ("" for the entry page).
     */
    var startPageUrl: String = ""

    /**
     * The query of the start page, handed to the first page.
     */
    var pageParams: String = ""

    /**
     * Set from outside this class; onDestroy unregisters the listener when both are set.
     */
    var sensorManager: SensorManager? = null
    var sensorListener: SensorEventListener? = null
    /**
     * Looked up and shown only when the intent's "isDebug" extra is true.
     */
    var phoneDebugLayout: PhoneDebugLayout? = null

    /**
     * Read from the intent's "openType" extra, defaulting to NORMAL_OPEN; a QRCODE value selects
     * the QR-code loader in openApp.
     */
    private var openType: OpenTypeEnum = OpenTypeEnum.NORMAL_OPEN
    /**
     * Built on the first menu click and then reused.
     */
    private var menuDialogManager: MenuDialogManager? = null
    /**
     * Created once, cannot be cancelled, and is reused for each showLoadingDialog call.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Each helper is built on first use, so an app that never inserts a camera, map or video never
     * creates one.
     */
    private val snackBar: MaSnackBar by lazy { MaSnackBar(this) }
    private val camera: MaCamera by lazy { MaCamera(this) }
    private val map: MaGoogleMap by lazy { MaGoogleMap(this) }
    private val videoPlayer: MaVideoPlayer by lazy { MaVideoPlayer(this) }
    /**
     * These two take pageFrame, which is lateinit, so they must not be touched before onCreate has
     * set it.
     */
    private val coverViews: MaCoverViewManager by lazy { MaCoverViewManager(this, pageFrame) }
    private val coverImages: MaCoverImageManager by lazy { MaCoverImageManager(this, pageFrame) }

    /**
     * The file chooser of a page's web view: the chosen files go back to the web view on top.
     */
    val imageChoose: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val webView = currentWebView()
            // If the top page's web view has no pending chooser callback, the result is dropped.
            val callback = webView?.fileChooserCallback ?: return@registerForActivityResult
            val uris = ArrayList<Uri>()
            val data = result.data
            // A multi-select result carries clipData with one uri per item, and a single pick
            // carries data.data. A cancelled result adds nothing, so the callback gets an empty
            // array.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val clip = data.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) {
                        uris.add(clip.getItemAt(i).uri)
                    }
                } else {
                    data.data?.let { uris.add(it) }
                }
            }
            // The callback is answered on every path that gets this far, with an empty array
            // included, and is then cleared so a later result cannot reach it a second time.
            callback.onReceiveValue(uris.toTypedArray())
            webView.fileChooserCallback = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireViewById throws if the layout lacks an id, so a layout that does not match fails
        // here rather than later.
        setContentView(R.layout.garsarex_activity_mini_program)
        pageFrame = requireViewById(R.id.mini_program_frame)
        stateView = requireViewById(R.id.mini_program_state)
        stateLogo = requireViewById(R.id.mini_program_state_logo)
        stateName = requireViewById(R.id.mini_program_state_name)
        stateMessage = requireViewById(R.id.mini_program_state_message)
        stateProgress = requireViewById(R.id.mini_program_state_progress)
        stateButton = requireViewById(R.id.mini_program_state_button)

        // Without app info there is nothing to open. The activity finishes before any lateinit
        // field is set, which is why onBackPressed and onDestroy check maApp.
        val appInfo = intent.getParcelableExtra<GarsarexAppInfo>("garsarexAppInfo")
        if (appInfo == null) {
            Log.e(TAG, "no mini app to open, finish")
            finish()
            return
        }
        // In a fresh (mini-app) process the engine is set up from what the launcher sent along.
        if (!GarsarexLauncher.isInitialized()) {
            // Both come from the intent, and the event handler is created by reflection from the
            // class name in the "eventHandler" extra.
            val settings = intent.getParcelableExtra<MacleSettings>("settings")
            val eventHandler = createEventHandler(intent.getStringExtra("eventHandler"))
            // If either one is missing the engine cannot be set up, so the activity finishes
            // instead of running without it.
            if (settings == null || eventHandler == null) {
                Log.e(TAG, "engine is not initialized and cannot be, finish")
                finish()
                return
            }
            initGarsarexSdkEnvironment(eventHandler, settings)
        }
        // Subclass hook; it runs once the engine is set up, whichever way it was.
        initProcessProperty(appInfo)

        startPageUrl = intent.getStringExtra("pageUrl") ?: ""
        pageParams = intent.getStringExtra("pageParams") ?: ""
        openType = (intent.getSerializableExtra("openType") as? OpenTypeEnum) ?: OpenTypeEnum.NORMAL_OPEN
        // The open type picked above goes into the launcher as well as into openApp's choice of
        // loader.
        maApp = GarsarexAppLauncher(appInfo, openType)
        // One entry per slot subclass, keyed by class name. A new launch in the same slot replaces
        // the entry, and onDestroy removes it only while it still points at this instance.
        AppRegistry.apps[javaClass.name] = maApp

        initToolbar(appInfo)
        // The debug layout is shown only when the intent's "isDebug" extra is true.
        if (intent.getBooleanExtra("isDebug", false)) {
            phoneDebugLayout = findViewById(R.id.phone_debug_layout)
            phoneDebugLayout?.visibility = View.VISIBLE
        }
        // The name and logo that came with the intent show on the state view before the fetch
        // starts; refreshData replaces them when it is called with server info.
        refreshName()
        refreshLogo()
        openApp()
    }

    /**
     * Picks how the app package is fetched (a debug package, a trial version, a QR-code version
     * or the released one) and runs the fetch off the main thread; the state views follow it.
     */
    private fun openApp() {
        // The checks run in this order: a debug package first, then a QR-code open, then a trial
        // version, and otherwise the released one. For example, a QR-code open of a trial app
        // takes the QR-code loader.
        val loader: MiniAppLoader = when {
            maApp.isDslDebug() -> DebugMiniAppLoader(maApp, this, this)
            openType == OpenTypeEnum.QRCODE -> OpenQrCodePresenter(maApp, this, this)
            maApp.appInfo.isExperience -> OpenTrailPresenter(maApp, this, this)
            else -> FirstOpenPresenter(maApp, this, this)
        }
        // The cache check runs on the main thread before the worker starts, and its result is
        // handed to DownloadResultAction.
        val cached = loader.hasCachedApp()
        showLoading()
        // The fetch runs on a new plain thread named MiniAppOpen. The OpenUIOperation methods it
        // can reach post their view changes to the UI thread.
        thread(name = "MiniAppOpen") {
            DownloadResultAction(cached, loader).invoke()
        }
    }

    /**
     * The class must implement AppletHost and have a public no-argument constructor. A missing
     * class, a failed cast or a failed constructor is logged by exception type only, and the
     * method returns null.
     */
    private fun createEventHandler(className: String?): AppletHost? {
        if (TextUtils.isEmpty(className)) {
            return null
        }
        return try {
            Class.forName(className!!).newInstance() as AppletHost
        } catch (e: Exception) {
            Log.e(TAG, "create event handler failed: ${e.javaClass.simpleName}")
            null
        }
    }

    /**
     * Sets up the engine of this process; the process kinds differ in how.
     */
    open fun initGarsarexSdkEnvironment(eventHandler: AppletHost, garsarexSettings: MacleSettings) {
        // The engine gets the application context rather than this activity, so it can outlive
        // this screen.
        GarsarexLauncher.init(applicationContext, eventHandler, garsarexSettings)
    }

    /**
     * Process-level look of the app (task name and icon); nothing in the host process.
     */
    open fun initProcessProperty(garsarexAppInfo: GarsarexAppInfo) {
    }

    private fun initToolbar(appInfo: GarsarexAppInfo) {
        // Back follows the same path as the system back key, home reloads the entry page, close
        // leaves the app, and menu opens the dialog. The state view's button also leaves the app.
        requireViewById<View>(R.id.toolbar_back).setOnClickListener { runBackClick(this, it) }
        requireViewById<View>(R.id.toolbar_home).setOnClickListener { openMiniProgram() }
        requireViewById<View>(R.id.toolbar_close).setOnClickListener { runCloseClick(this, it) }
        requireViewById<View>(R.id.toolbar_menu).setOnClickListener { showMenu(appInfo) }
        stateButton.setOnClickListener { exitMiniProgram() }
    }

    private fun showMenu(appInfo: GarsarexAppInfo) {
        // Built on the first click and then cached. Each menu flag comes from an intent extra that
        // defaults to true, and the host's menu items are added before init.
        val manager = menuDialogManager ?: MenuDialogManager(
            this, appInfo.id, appInfo.name,
            MenuDialogSettings(
                intent.getBooleanExtra("enableAccessToAppletDetail", true),
                intent.getBooleanExtra("showRefreshing", true),
                intent.getBooleanExtra("showRating", true)
            ),
            javaClass, maApp.isDebugMode()
        ).also {
            it.defaultAppLogo = appInfo.logo
            it.addCustomMenuItems(GarsarexLauncher.currentInstance.settings.menuItems)
            it.init()
            menuDialogManager = it
        }
        manager.showDialog()
    }

    override fun getFrameLayout(): FrameLayout = pageFrame

    override fun getHostActivity(): Activity = this

    /**
     * The page on top of the frame, if any.
     */
    fun currentPage(): BasePage? {
        // Returns null before onCreate has set pageFrame, when no page is stacked, or when the top
        // child is not a BasePage.
        if (!::pageFrame.isInitialized || pageFrame.childCount <= 0) {
            return null
        }
        return pageFrame.getChildAt(pageFrame.childCount - 1) as? BasePage
    }

    private fun currentWebView(): WebViewForMiniApp? = currentPage()?.currentWebView

    override fun onBackPressed() {
        // A page's web view goes back in its own history first.
        for (handler in ArrayList(app.result.ActivityResultListeners.onResultListeners)) {
            if (handler.goBackIfPossible()) {
                return
            }
        }
        // With more than one page stacked, the engine pops one page; for example, 3 pages become
        // 2. On the first page, or when the launcher or engine does not exist, back leaves the
        // mini app. The && stops before reading pageFrame when there is no engine.
        val engine = if (::maApp.isInitialized) maApp.engine else null
        if (engine != null && pageFrame.childCount > 1) {
            engine.pageNavigator.navigateBack(1)
        } else {
            exitMiniProgram()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pending permission callbacks are kept by request code. remove takes the entry out so it
        // is answered only once, and an unknown code is ignored.
        val callback = app.util.PermissionUtil.pendingRequests.remove(requestCode)
        callback?.onRequestPermissionsResult(permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        // Reading videoPlayer here builds the player if no video has been inserted yet; onResume
        // does the same.
        videoPlayer.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onActivityResume()
    }

    override fun onDestroy() {
        sensorListener?.let { sensorManager?.unregisterListener(it) }
        // Removes the entry only if it is this very launcher, compared by identity, so a newer
        // launch in the same slot keeps its entry. If maApp was never set, the comparison is
        // against null.
        if (AppRegistry.apps[javaClass.name] === (if (::maApp.isInitialized) maApp else null)) {
            AppRegistry.apps.remove(javaClass.name)
        }
        super.onDestroy()
    }

    // ---- state views (OpenUIOperation); callers may be on any thread ----

    private fun showState(message: String?, loading: Boolean, button: Boolean) {
        // Posts to the UI thread. A null or empty message hides the text, loading shows the
        // spinner, and button shows the exit button. For example, openFail shows the retry text
        // and the button without the spinner.
        runOnUiThread {
            stateView.visibility = View.VISIBLE
            stateProgress.visibility = if (loading) View.VISIBLE else View.GONE
            stateMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            stateMessage.text = message ?: ""
            stateButton.visibility = if (button) View.VISIBLE else View.GONE
        }
    }

    override fun refreshData(appInfo: RsMiniAppInfo, isPerVersionPreview: Boolean) {
        // A null name or logo from the server keeps the value already shown.
        maApp.appInfo.name = appInfo.appName ?: maApp.appInfo.name
        maApp.appInfo.logo = appInfo.appLogo ?: maApp.appInfo.logo
        refreshName()
        refreshLogo()
    }

    override fun refreshName() {
        // The state view and the navigation bar title both show the same name.
        runOnUiThread {
            stateName.text = maApp.appInfo.name
            requireViewById<TextView>(R.id.navigationbar_title).text = maApp.appInfo.name
        }
    }

    override fun refreshLogo() {
        runOnUiThread {
            val logo = maApp.appInfo.logo
            // An empty logo shows the default drawable; otherwise Glide loads the logo into the
            // state view.
            if (TextUtils.isEmpty(logo)) {
                stateLogo.setImageResource(R.drawable.garsarex_logo_default)
            } else {
                Glide.with(this).load(logo).into(stateLogo)
            }
        }
    }

    override fun showLoading() = showState(getString(R.string.loading), true, false)

    override fun changeToOpenView() {
        // Only the overlay is hidden, which uncovers the pages stacked below it.
        runOnUiThread { stateView.visibility = View.GONE }
    }

    override fun openFail() = showState(getString(R.string.garsarex_please_retry), false, true)

    override fun downloadFwkFail() = showState(getString(R.string.failToCopyFramework), false, true)

    override fun changeToInactiveView() =
        showState(getString(R.string.garsarex_mini_program_inactive_tips), false, true)

    override fun changeToDeprecatedView() =
        showState(getString(R.string.garsarex_mini_program_deprecate), false, true)

    override fun changeToDeviceControlView() =
        showState(getString(R.string.garsarex_mini_program_user_exceed_limit), false, true)

    override fun changeToQrCodeExpiredView() =
        showState(getString(R.string.garsarex_qrcode_expired), false, true)

    /**
     * The package could not be fetched, checked or unpacked: the re-open dialog says why and can
     * start this screen's intent again.
     */
    override fun downloadFail(errorCode: Int) = runOnUiThread {
        // The whole original intent is passed along, so a restart from the dialog carries the same
        // extras. This activity exits right after starting the dialog.
        startActivity(Intent(this, ReOpenDialogActivity::class.java)
            .putExtra("errorCode", errorCode)
            .putExtra("appId", maApp.appId)
            .putExtra("originIntent", intent))
        exitMiniProgram()
    }

    override fun changeToHostUnavailableView() =
        showState(getString(R.string.garsarex_mini_program_hostApp_unavailable), false, true)

    override fun exitMiniApp() = exitMiniProgram()

    /**
     * The page a path points at does not exist in the package.
     */
    fun showPathErrorView(htmlUrl: String) =
        showState(getString(R.string.garsarex_navigation_not_found_info) + ": " + htmlUrl, false, true)

    fun showErrorView(message: String, appId: String) {
        // The app id appears only in the log; the view shows just the message.
        Log.e(TAG, "mini app $appId: $message")
        showState(message, false, true)
    }

    /**
     * Leaves the mini app: its slot and registry entry are freed and the activity finishes.
     */
    fun exitMiniProgram() {
        // Unlike onDestroy, this removes the entry without checking which launcher it holds, and
        // it registers an empty app id for this class name.
        AppRegistry.apps.remove(javaClass.name)
        app.file.ActivityRegistry.registerAppId(javaClass.name, "")
        // finish runs after the registry updates, so the later onDestroy finds no entry of its own
        // to remove.
        finish()
    }

    /**
     * Reopens the app from its entry page (the home button and the menu's reload).
     */
    fun openMiniProgram() {
        // Does nothing before the engine exists. Otherwise it clears every stacked page and asks
        // the engine for the start page again.
        val engine = maApp.engine ?: return
        pageFrame.removeAllViews()
        engine.loadStartPage(false)
    }

    // ---- toast and loading ----

    fun showToast(title: String, icon: String, mask: Boolean, duration: Long, image: String?) {
        // Toasts and loading share the one snack bar, so hideToast and hideLoading each hide
        // whichever one is showing.
        snackBar.showToast(title, icon, mask, duration, image)
    }

    fun hideToast() = snackBar.hideToast()

    fun showLoading(title: String, mask: Boolean) {
        // Loading is a snack-bar toast with the "loading" icon and no duration or image.
        snackBar.showToast(title, "loading", mask, null, null)
    }

    fun showLoading(title: String) = showLoading(title, false)

    fun hideLoading() = snackBar.hideToast()

    @Suppress("DEPRECATION")
    fun showLoadingDialog() {
        // The dialog is created on the first call and shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this).apply { setCancelable(false) }
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    // ---- navigation bar ----

    /**
     * Where the capsule (menu and close buttons) stands on screen, in px.
     */
    fun getMenuButtonRect(): Rect {
        // getLocationOnScreen fills in the top-left x and y, and the view's width and height are
        // added to them. For example, at (900, 60) with a size of 200×64 px the rect runs from
        // 900,60 to 1100,124. Before layout the size is 0, which gives an empty rect.
        val capsule = requireViewById<View>(R.id.layout_toolbar)
        val location = IntArray(2)
        capsule.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + capsule.width, location[1] + capsule.height)
    }

    fun setNavigationBarColor(frontColor: String, backgroundColor: String, animation: JSONObject?) {
        val bar = requireViewById<LinearLayout>(R.id.navBar)
        bar.setBackgroundColor(CryptoColorUtils.parseColor(backgroundColor))
        // Only "#ffffff", in any case, gives white text; any other value, for example "#FFF",
        // gives black. White text picks the "dark" capsule theme, and black text picks the "light"
        // one.
        val textColor = if (frontColor.equals("#ffffff", true)) Color.WHITE else Color.BLACK
        requireViewById<TextView>(R.id.navigationbar_title).setTextColor(textColor)
        setCapsuleStyle(if (textColor == Color.WHITE) "dark" else "light")
    }

    /**
     * Applies the host's capsule theme of that name; an unknown name keeps the current look.
     */
    fun setCapsuleStyle(themeName: String) {
        // Themes are matched by name, and the first match wins if names repeat.
        val theme = GarsarexLauncher.currentInstance.settings.capsuleThemes.firstOrNull { it.themeName == themeName }
            ?: return
        requireViewById<ImageView>(R.id.toolbar_menu).setImageResource(theme.moreIconResId)
        requireViewById<ImageView>(R.id.toolbar_close).setImageResource(theme.closeIconResId)
        requireViewById<View>(R.id.layout_toolbar).setBackgroundColor(getColor(theme.backgroundColorResId))
    }

    /**
     * Applies a page's window config to the bar: its title, its colours (text style "black" gives
     * black text, anything else white) and the back and home buttons. Pages of the app's routes
     * resize with the soft keyboard; other pages pan.
     */
    fun navigationBarSettings(pageWindow: com.huawei.astp.garsarex.model.Window, transparent: Boolean, keyboardAdjust: Boolean, path: String) {
        requireViewById<TextView>(R.id.navigationbar_title).text = pageWindow.navigationBarTitleText ?: ""
        // For example, text style "white" with background "#1677ff" gives white text and the
        // "dark" capsule. A null background falls back to "#000000".
        val frontColor = if (pageWindow.navigationBarTextStyle == "black") "#000000" else "#ffffff"
        setNavigationBarColor(frontColor, pageWindow.navigationBarBackgroundColor ?: "#000000", null)
        window.setSoftInputMode(
            if (keyboardAdjust) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // canGoBack is passed as false, so here the back button depends only on the page count.
        // keyboardAdjust is passed as the route flag.
        setBackAndHomeVisible(transparent, keyboardAdjust, path, false)
    }

    /**
     * A page shows the back button when it can go back (a deeper page or web history) and the
     * home button when it is not one of the app's routes; a transparent bar hides the title.
     */
    fun setBackAndHomeVisible(transparent: Boolean, isRoute: Boolean, path: String, canGoBack: Boolean) {
        val back = requireViewById<View>(R.id.toolbar_back)
        val home = requireViewById<View>(R.id.toolbar_home)
        // For example, one page that is not a route shows home and hides back, while two pages
        // show back and hide home. Home also needs the "showHomeButton" extra, which defaults to
        // true.
        val deeper = pageFrame.childCount > 1 || canGoBack
        back.visibility = if (deeper) View.VISIBLE else View.GONE
        val showHome = intent.getBooleanExtra("showHomeButton", true)
        home.visibility = if (!deeper && !isRoute && showHome) View.VISIBLE else View.GONE
        // INVISIBLE keeps the title's space in the bar, so the other bar items stay where they
        // are.
        requireViewById<View>(R.id.navigationbar_title).visibility = if (transparent) View.INVISIBLE else View.VISIBLE
        Log.d(TAG, "navigation bar of $path: back=$deeper")
    }

    /**
     * The capsule's left button shows the location indicator while a location is being fetched.
     */
    fun changeLeftToolBarMenu() {
        val menu = requireViewById<ImageView>(R.id.toolbar_menu)
        // The view is looked up on the calling thread but changed on the UI thread. Each call
        // flips the activated state, so a start call and an end call bring it back.
        runOnUiThread { menu.isActivated = !menu.isActivated }
    }

    fun disableScreenRecord() {
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun setLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // ---- native components laid over the page ----

    fun insertCamera(params: JSONObject, callback: JsCallback?) = camera.insertCamera(params, callback)
    /**
     * The callback gets success with an empty object as soon as updateCamera returns.
     */
    fun updateCamera(params: JSONObject, callback: JsCallback?) {
        camera.updateCamera(params)
        callback?.success(JSONObject())
    }
    fun takePhoto(params: JSONObject, callback: JsCallback?) = camera.onTakePhoto(params, callback)
    fun setZoom(params: JSONObject, callback: JsCallback?) = camera.setZoom(params, callback)
    fun startRecord(params: JSONObject, callback: JsCallback?) = camera.onStartRecord(params, callback)
    fun stopRecord(params: JSONObject, callback: JsCallback?) = camera.stopRecord(params, callback)
    fun removeCamera() = camera.removeCamera()

    /**
     * Map commands and their callbacks go to the map helper, which is built on first use.
     */
    fun insertMap(params: JSONObject, callback: JsCallback?) = map.insertMap(params, callback)
    fun updateMap(params: JSONObject, callback: JsCallback?) = map.updateMap(params, callback)
    fun removeMap(params: JSONObject, callback: JsCallback?) = map.removeMap(params, callback)
    fun addMarkers(params: JSONObject, callback: JsCallback?) = map.addMarkers(params, callback)
    fun removeMarkers(params: JSONObject, callback: JsCallback?) = map.removeMarkers(params, callback)
    fun moveToLocation(params: JSONObject, callback: JsCallback?) = map.moveToLocation(params, callback)

    /**
     * Only inserting a video takes a callback; update, remove and action changes take none.
     */
    fun insertVideoPlayer(params: JSONObject, callback: JsCallback?) = videoPlayer.insertVideoPlayer(params, callback)
    fun updateVideoPlayer(params: JSONObject) = videoPlayer.updateVideoPlayer(params)
    fun removeVideoPlayer() = videoPlayer.removeVideoPlayer()
    fun onVideoActionChange(params: JSONObject) = videoPlayer.onActionChange(params)

    /**
     * Cover views and cover images are laid into pageFrame by their managers.
     */
    fun insertCoverView(params: JSONObject) = coverViews.createCoverView(params)
    fun updateCoverView(params: JSONObject) = coverViews.updateCoverView(params)
    fun removeCoverViews() = coverViews.removeCoverViews()
    fun insertCoverImage(params: JSONObject) = coverImages.createCoverImage(params)
    fun removeCoverImages() = coverImages.removeCoverImages()

    companion object {
        /**
         * The navigation bar's back button: one page back, or out of the app on its first page.
         */
        @JvmStatic
        fun runBackClick(activity: MaBaseActivity, v: View?) {
            activity.onBackPressed()
        }

        /**
         * The capsule's close button.
         */
        @JvmStatic
        fun runCloseClick(activity: MaBaseActivity, v: View?) {
            activity.exitMiniProgram()
        }

        // Static entry points that call the instance methods. changeToOpenView posts to the UI
        // thread itself, and so does changeToDeprecatedView through showState.
        @JvmStatic
        fun runChangeToOpenView(activity: MaBaseActivity) {
            activity.changeToOpenView()
        }

        @JvmStatic
        fun runChangeToDeprecatedView(activity: MaBaseActivity) {
            activity.changeToDeprecatedView()
        }
    }
}
