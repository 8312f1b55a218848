/*
 * Keeps a table of permission scopes for one mini app, each with its current allow, deny or
 * undecided result, and saves the decided results to an app-auth.json file in that app's cache
 * directory. Building a manager registers eleven preset scopes and the launcher's message listener
 * scopes first, then applies any stored results, so the table is filled before the file is read.
 * setAuthResult and registerScope change the table and rewrite the whole file each time.
 * requestAuth handles a batch of scopes checked against the enterprise authorization list, and
 * requestScopeAuth handles a single scope. Both answer from stored results when they can;
 * otherwise they show a bottom dialog whose buttons get click listeners holding this manager, the
 * callback and the dialog.
 */
package app.permission

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.ScopeAuthData
import com.huawei.astp.macle.model.ScopeAuthItem
import com.huawei.astp.macle.model.ScopeAuthViewItem
import com.huawei.astp.garsarex.permission.ScopeAuthAdapter
import com.huawei.astp.macle.sdk.AuthResult
import com.huawei.astp.macle.sdk.MaclePermissionScopeType
import app.garsarex.bridge.AuthScopeLabels
import app.garsarex.bridge.EventReceiver
import app.garsarex.bridge.PermissionScope
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.GarsarexPermissionScope
import app.disk.AppDiskStore
import app.file.AppRegistry
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The appId passed in picks which app directory the auth file is read from and written to.
 */
class PermissionManager(val activity: Activity, private val appId: String) : EventReceiver {
    /**
     * Current scope table keyed by scope id. It keeps insertion order, which is also the order
     * decided scopes are written to the file.
     */
    private val scopeMap = linkedMapOf<String, PermissionScope>()
    /**
     * Snapshot of the saved data keyed by user id. saveAuthFile always stores it under "default",
     * while loadAuthFile uses whatever user id the file holds.
     */
    private val authDataMap = linkedMapOf<String, ScopeAuthData>()

    private val authStorage = ScopeRegistry(appId)

    /**
     * Runs during construction, so the activity's string resources and
     * GarsarexLauncher.currentInstance must already be usable when a manager is created.
     */
    init {
        initScopes()
    }

    /**
     * 设置权限授权结果，存储到本地，并透出
     *
     * @param id 权限名称
     * @param result 权限授权结果
     */
    fun setAuthResult(id: String, result: AuthResult) {
        var scope = scopeMap[id]
        // An id not yet in the table is created here only if AuthScopeLabels has a label for it;
        // otherwise the result is logged and dropped.
        if (scope == null) {
            if (AuthScopeLabels.scopeLabels.containsKey(id)) {
                // registerScope already writes the file once with this result; the save below
                // writes it again after the assignment.
                registerScope(id, result)
                scope = scopeMap[id]
            } else {
                Log.e(TAG, "scope not exist, return")
                return
            }
        }
        (scope as GarsarexPermissionScope).authResult = result
        // The file is rewritten before the event is sent, so the stored state is already current
        // when the event is delivered.
        saveAuthFile()

        // Example payload: setting scope.camera to ALLOW gives scopeId "scope.camera", its display
        // name, the ALLOW result and the current time in milliseconds.
        val msg =
            JSONObject().put("scopeId", scope.id).put("scopeName", scope.name)
                .put("authResult", result).put("timestamp", System.currentTimeMillis())
        GarsarexLauncher.currentInstance.eventHandler.receiveEvent(msg)
    }

    /**
     * 请求自定义权限弹窗显示，获取用户授权结果，结果会缓存起来，下次不再进入授权逻辑
     *
     * @param scopes 获取权限的名称
     */
    fun requestAuth(
        scopes: ArrayList<String>,
        resultCallback: ResultCallback<in JSONObject>,
        hostActivity: Activity
    ) {
        // allowList is a LinkedHashSet, so a scope listed twice is reported once and in request
        // order; denyList and dialogList keep duplicates.
        val allowList = LinkedHashSet<String>()
        val denyList = ArrayList<String>()
        val dialogList = ArrayList<ScopeAuthViewItem>()
        val notAuthorizedScopes = mutableListOf<String>()
        // The base scope is added to every request, so it goes through the same authorization and
        // stored-result checks as the requested scopes.
        scopes.add("AUTH_BASE")
        for (scopeId in scopes) {
            // A scope counts as authorized only when the enterprise authorization list exists and
            // contains it. A null list makes every scope unauthorized, AUTH_BASE included.
            var authorized =
                GarsarexLauncher.currentInstance.enterpriseInfo.authorization?.contains(scopeId) ?: false
            if (!authorized) {
                notAuthorizedScopes.add(scopeId)
                continue
            }
            val scope = scopeMap[scopeId]
            // The scope is authorized but was never registered or loaded, so it is treated as
            // undecided and shown in the dialog with its description text.
            if (scope == null) {
                Log.d(TAG, scopeId + " has no auth data")
                dialogList.add(
                    ScopeAuthViewItem(
                        scopeId,
                        hostActivity.getString(AuthScopeLabels.getDescriptionResId(scopeId)),
                        false
                    )
                )
            } else {
                // DEFAULT, and any other result that is not ALLOW or DENY, goes to the dialog
                // list.
                when (scope.authResult) {
                    AuthResult.ALLOW -> allowList.add(scopeId)
                    AuthResult.DENY -> denyList.add(scopeId)
                    else -> dialogList.add(
                        ScopeAuthViewItem(
                            scopeId,
                            hostActivity.getString(AuthScopeLabels.getDescriptionResId(scopeId)),
                            false
                        )
                    )
                }
            }
        }
        // Example: if authorization holds only scope.camera, a request for scope.camera and
        // scope.bluetooth fails with scopeId "scope.bluetooth, AUTH_BASE", and no dialog is shown.
        val notAuthorizedScopesStr = notAuthorizedScopes.joinToString(", ")
        if (!TextUtils.isEmpty(notAuthorizedScopesStr)) {
            resultCallback.onFail(JSONObject().put("scopeId", notAuthorizedScopesStr))
            return
        }

        // Nothing is pending and at least one scope is allowed, so success is reported with only
        // the allowed ids, even if others were denied. For example, camera ALLOW, location DENY
        // and AUTH_BASE ALLOW give scopeIds [scope.camera, AUTH_BASE].
        if (dialogList.isEmpty() && allowList.isNotEmpty()) {
            Log.i(TAG, "all already have permission")
            resultCallback.onSuccess(JSONObject().put("scopeIds", toJsonArray(allowList)))
            return
        } else if (dialogList.isEmpty() && allowList.isEmpty()) {
            Log.i(TAG, "all already deny")
            resultCallback.onFail(
                JSONObject().put("scopeIds", JSONArray().apply {
                    denyList.forEach { put(it) }
                })
            )
            return
        } else {
            val activityName = hostActivity.javaClass.name
            // The launcher is looked up by the host activity's class name. If none is registered,
            // the method returns without calling the callback.
            val launcher = AppRegistry.launchers[activityName] ?: return
            // The dialog is created on this manager's activity, while strings and the list layout
            // use hostActivity.
            val dialog = Dialog(this.activity, R.style.GarsarexDialogTheme)
            val dialogView =
                View.inflate(this.activity, R.layout.garsarex_permission_multi_dialog, null)
            dialog.setContentView(dialogView)
            val shape = dialogView.findViewById<TextView>(R.id.app_apply_tips)!!
            val tips = launcher.appName + " " + hostActivity.getString(R.string.garsarex_permission_applies_for_str)
            val str = SpannableString(tips)
            // Makes only the app name at the start bold, from index 0 to its length, in "<appName>
            // <applies-for text>".
            str.setSpan(StyleSpan(Typeface.BOLD), 0, launcher.appName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            shape!!.text = str
            dialogView.findViewById<ImageView>(R.id.permission_mini_app_logo)!!.let {
                val defaultLogo = R.drawable.garsarex_logo_default
                // Glide loads the app logo into the image view and shows the default logo while
                // loading and on error.
                Glide.with(this.activity.applicationContext).load(launcher.appInfo.logo)
                    .placeholder(defaultLogo).error(defaultLogo).into(it)
            }
            val allBtn = dialog.findViewById<CheckBox>(R.id.select_all_btn)!!
            val dialogListFilter = dialogView.findViewById<RecyclerView>(R.id.permission_list)!!
            // AUTH_BASE is left out of the visible list but stays in dialogList, which the
            // select-all and button listeners receive.
            var dialogListFilterData = ArrayList<ScopeAuthViewItem>()
            for (item in dialogList) {
                if (item.scopeId == "AUTH_BASE") {
                    continue
                }
                dialogListFilterData.add(item)
            }
            dialogListFilter!!.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            dialogListFilter!!.adapter = ScopeAuthAdapter(hostActivity, allBtn, dialogListFilterData)
            dialogListFilter!!.isScrollbarFadingEnabled = false
            dialogListFilter!!.scrollBarFadeDuration = 0
            // Select-all starts checked. Its listener gets the full dialogList together with the
            // list view.
            allBtn!!.isChecked = true
            allBtn!!.setOnClickListener(SelectAllClickListener(dialogList, dialogListFilter, allBtn))
            // When the base scope is the only pending one there is nothing to choose from, so the
            // title is shown and the tip, divider, list and select-all row are hidden.
            if (dialogList.size == 1 && dialogList[0].scopeId == "AUTH_BASE") {
                dialog.findViewById<TextView>(R.id.dialog_title)!!.visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.obtain_permission_tip)!!.visibility = View.GONE
                dialog.findViewById<View>(R.id.line2)!!.visibility = View.GONE
                dialogListFilter.visibility = View.GONE
                dialog.findViewById<LinearLayout>(R.id.select_all_layout)!!.visibility = View.GONE
            }
            val denyBtn = dialog.findViewById<Button>(R.id.permission_deny_button)!!
            denyBtn.setBackgroundResource(R.drawable.permission_deny_shape)
            // Both buttons get this manager, the pending items, the callback and the dialog. The
            // deny listener also gets denyList, and both get allowList, so the listeners can see
            // the results already stored.
            denyBtn.setOnClickListener(
                DenyAllClickListener(
                    this,
                    dialogList,
                    allowList,
                    denyList,
                    resultCallback,
                    dialog
                )
            )
            val allowBtn = dialog.findViewById<Button>(R.id.permission_allow_button)!!
            allowBtn.setOnClickListener(
                AllowAllClickListener(
                    this,
                    allowList,
                    dialogList,
                    resultCallback,
                    dialog
                )
            )
            val win = dialog.window
            if (win != null) {
                win.setGravity(Gravity.BOTTOM)
            }
            if (win != null) {
                win.setWindowAnimations(R.style.main_menu_animStyle)
            }
            if (win != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog fills the screen width,
                // fits its content in height and sits at the bottom because of the gravity set
                // above.
                win.setLayout(-1, -2)
            }
            dialog.show()
        }
    }

    /**
     * Returns false for unknown ids and for any result other than ALLOW, including DEFAULT and
     * DENY.
     */
    fun isAllowed(scopeId: String): Boolean {
        val scope = scopeMap[scopeId]
        if (scope == null) {
            Log.e(TAG, "scope not exist, return")
            return false
        }
        return scope.authResult == AuthResult.ALLOW
    }

    /**
     * Builds a scope from AuthScopeLabels: the first resource of the label pair gives the name and
     * getDescriptionResId gives the description. The type is not set here. The scope replaces any
     * entry with the same id and is saved right away.
     */
    fun registerScope(
        scopeId: String,
        result: AuthResult
    ) {
        val scope = GarsarexPermissionScope().apply {
            id = scopeId
            name = activity.getString(AuthScopeLabels.scopeLabels[scopeId]?.first ?: 0)
            description = activity.getString(AuthScopeLabels.getDescriptionResId(scopeId))
            entries.addAll(emptyList<Any?>())
            this.authResult = result
        }
        scopeMap[scopeId] = scope
        saveAuthFile()
    }

    /**
     * Returns a new list of the decided scopes stored under "default". The list is empty when
     * nothing has been saved, or when the loaded file used another user id.
     */
    fun getScopeAuthItems(): ArrayList<ScopeAuthItem> {
        val list = ArrayList<ScopeAuthItem>()
        authDataMap["default"]?.scopeInfo?.let { list.addAll(it) }
        return list
    }

    /** 向映射表注册权限 **/
    fun registerScopes(scopeList: List<PermissionScope>) {
        // PRESET scopes always overwrite an existing entry with the same id. Scopes of other types
        // are added only under an id that is not yet in the table.
        for (scope in scopeList) {
            if (scope.type !== MaclePermissionScopeType.PRESET && scopeMap.containsKey(scope.id)) {
                Log.e(TAG, scope.id + " has already exist, not register")
                return
            }
            scopeMap[scope.id] = scope
        }
    }

    /**
     * Single-scope version of requestAuth. It skips the enterprise authorization check, answers a
     * stored ALLOW or DENY at once, and otherwise shows a one-scope dialog. An unknown id returns
     * without calling the callback.
     */
    fun requestScopeAuth(
        hostActivity: Activity,
        callback: ResultCallback<in JSONObject>,
        scopeId: String
    ) {
        val scope = scopeMap[scopeId]
        if (scope == null) {
            Log.e(TAG, "scope not exist, return")
            return
        } else {
            when (scope.authResult) {
                AuthResult.ALLOW -> {
                    callback.onSuccess(JSONObject().put("authResult", "allow"))
                    return
                }

                AuthResult.DENY -> {
                    callback.onFail(JSONObject().put("authResult", "deny"))
                    return
                }

                else -> {}
            }
        }

        // Unlike requestAuth, the launcher is found by this manager's own activity class, while
        // the dialog itself is built on hostActivity.
        val activityName = this.activity.javaClass.name
        val launcher = AppRegistry.launchers[activityName] ?: return

        // The values are collected into a JSON object and read back below. For scope.camera,
        // scope_title and scope_desc come from the camera preset strings.
        val args =
            JSONObject()
                .put("app_name", launcher.appName)
                .put("app_logo", launcher.appInfo.logo)
                .put("scope_id", scopeId)
                .put("scope_title", scope.name)
                .put("scope_desc", scope.description)
        val dialog = Dialog(hostActivity, R.style.GarsarexDialogTheme)
        val dialogView =
            View.inflate(hostActivity, R.layout.garsarex_permission_dialog, null)
        dialog.setContentView(dialogView)
        dialogView.findViewById<ImageView>(R.id.permission_mini_app_logo)!!
            .let {
                val defaultLogo = R.drawable.garsarex_logo_default
                Glide
                    .with(hostActivity.applicationContext)
                    .load(args.getString("app_logo")).placeholder(defaultLogo).error(defaultLogo)
                    .into(it)
            }
        dialogView.findViewById<TextView>(R.id.dialog_title)!!
            .text = hostActivity.getString(R.string.permission_dialog_title)
        // The title string is formatted with the app name as its argument.
        dialogView.findViewById<TextView>(R.id.permission_title)!!
            .text = hostActivity.getString(R.string.permission_title, args.getString("app_name"))
        dialogView.findViewById<TextView>(R.id.permission_desc)!!
            .text = args.getString("scope_desc")

        // This is the same value as the scopeId parameter, read back from args; both listeners
        // receive it along with the callback and the dialog.
        val scopeId = args.getString("scope_id")
        val denyBtn: Button = dialog.findViewById<Button>(R.id.permission_deny_button)!!
        denyBtn.setBackgroundResource(R.drawable.permission_deny_shape)
        denyBtn.setOnClickListener(
            DenyClickListener(
                this,
                scopeId,
                callback,
                dialog
            )
        )
        val allowBtn: Button = dialog.findViewById<Button>(R.id.permission_allow_button)!!
        allowBtn.setOnClickListener(
            AllowClickListener(
                this,
                scopeId,
                callback,
                dialog
            )
        )

        val win: Window? = dialog.window
        if (win != null) {
            win.setGravity(Gravity.BOTTOM)
        }
        if (win != null) {
            win.setWindowAnimations(R.style.main_menu_animStyle)
        }
        if (win != null) {
            win.setLayout(-1, -2)
        }
        dialog.show()
    }

    /**
     * The order matters: presets first, then listener scopes, then stored results. That way
     * loadAuthFile sets results on scope objects that are already registered instead of rebuilding
     * them.
     */
    fun initScopes() {
        val scopeList = listOf(
            GarsarexPermissionScope().apply {
                id = "scope.location"
                name = activity.getString(R.string.permissionDialogTitleLocation)
                description = activity.getString(R.string.permissionDialogDescLocation)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.camera"
                name = activity.getString(R.string.permissionDialogTitleCamera)
                description = activity.getString(R.string.permissionDialogDescCamera)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.photosAlbums"
                name = activity.getString(R.string.permissionDialogTitleAlbum)
                description = activity.getString(R.string.permissionDialogDescAlbum)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.contacts"
                name = activity.getString(R.string.permissionDialogTitleContact)
                description = activity.getString(R.string.permissionDialogDescContact)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.record"
                name = activity.getString(R.string.permissionDialogTitleRecord)
                description = activity.getString(R.string.permissionDialogDescRecord)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },

            GarsarexPermissionScope().apply {
                id = "scope.navigate.to.mini.app"
                name = activity.getString(R.string.garsarex_navigation_permission_title)
                description = activity.getString(R.string.garsarex_navigation_permission_desc)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.write.storage"
                name = activity.getString(R.string.garsarex_write_storage_permission_title)
                description = activity.getString(R.string.garsarex_write_storage_permission_desc)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.goto.browser"
                name = activity.getString(R.string.garsarex_goto_browser_permission_title)
                description = activity.getString(R.string.garsarex_goto_browser_permission_desc)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.bluetooth"
                name = activity.getString(R.string.garsarex_permission_bluetooth_title)
                description = activity.getString(R.string.garsarex_permission_bluetooth_desc)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },
            GarsarexPermissionScope().apply {
                id = "scope.payment"
                name = activity.getString(R.string.garsarex_permission_payment_title)
                description = activity.getString(R.string.garsarex_permission_payment_desc)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            },

            GarsarexPermissionScope().apply {
                id = "scope.video"
                name = activity.getString(R.string.permissionDialogTitleVideo)
                description = activity.getString(R.string.permissionDialogDescVideo)
                type = MaclePermissionScopeType.PRESET
                entries.addAll(emptyList<Any?>())
            }
        )

        registerScopes(scopeList)
        // Scopes provided by the current launcher's message listeners join the same table.
        registerScopes(GarsarexLauncher.currentInstance.messageListeners)

        val appDir = AppDiskStore.getAppDir(appId)
        // Points to <app dir>/file/app-auth.json, the same file saveAuthFile writes.
        val authFile = appDir.getCacheByName("file").getCacheByName("app-auth.json").getCacheDir()

        // A missing file means there are no stored decisions, so every scope keeps its starting
        // result.
        if (!authFile.exists()) {
            return
        }

        try {
            loadAuthFile(authFile)
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "parse app-auth.json failed.")
        }
    }

    fun saveAuthFile() {
        // The snapshot is rebuilt from scopeMap each time, so the file matches the in-memory table
        // instead of merging with its old contents.
        authDataMap.clear()

        val scopeInfoList: MutableList<ScopeAuthItem> = ArrayList()
        for (scope in scopeMap.values) {
            // Undecided scopes are not saved. For example, camera ALLOW and location DEFAULT write
            // only the camera entry, so location is undecided again after a reload.
            if (scope.authResult == AuthResult.DEFAULT) {
                continue
            }
            scopeInfoList.add(ScopeAuthItem(scope.id, scope.name, scope.authResult))
        }

        authDataMap["default"] = ScopeAuthData("default", scopeInfoList)

        val fileDirectory = AppDiskStore.getAppDir(appId).getCacheByName("file")
        // Creates the file directory on the first save.
        if (!fileDirectory.isReady()) {
            fileDirectory.createDirectories()
        }
        val authFile = fileDirectory.getCacheByName("app-auth.json").getCacheDir()

        if (!authFile.exists()) {
            // If the file cannot be created, the in-memory snapshot is still updated but nothing
            // is written.
            if (!authFile.createNewFile()) {
                Log.e(TAG, "auth file create failed.")
                return
            }
        }

        val authData = authDataMap["default"]
        val jsonStr = Gson().toJson(authData)

        // writeBytes replaces the whole file. Kotlin's toByteArray encodes as UTF-8, which matches
        // the UTF-8 decoding in loadAuthFile.
        authFile.writeBytes(jsonStr.toByteArray())
    }

    /**
     * Reads one ScopeAuthData object from the file and applies each stored result to scopeMap.
     * Parsing errors are passed on to the caller.
     */
    fun loadAuthFile(authFile: File) {
        authFile.inputStream().use { inputStream ->
            val authInfoData =
                Gson().fromJson(
                    String(com.blankj.utilcode.util.ConvertUtils.inputStream2Bytes(inputStream), Charsets.UTF_8),
                    ScopeAuthData::class.java
                )
            // Keyed by the user id stored in the file; files written by saveAuthFile carry
            // "default".
            authDataMap[authInfoData.userId] = authInfoData
            for (item in authInfoData.scopeInfo) {
                // A known id just gets its stored result. An unknown id is rebuilt only when
                // AuthScopeLabels has a label for it and the enterprise authorization list either
                // contains the id or is null. For example, a stored id missing from a non-null
                // authorization list is skipped even if it has a label.
                if (scopeMap.containsKey(item.scopeId)) {
                    (scopeMap[item.scopeId] as GarsarexPermissionScope).authResult = item.result
                } else if (GarsarexLauncher.currentInstance.enterpriseInfo.authorization?.contains(item.scopeId)
                        ?: AuthScopeLabels.scopeLabels.containsKey(item.scopeId)
                ) {
                    // Only scopes with known labels can be rebuilt from the stored file
                    if (AuthScopeLabels.scopeLabels.containsKey(item.scopeId)) {
                        // Built the same way as in registerScope, but without saving, because the
                        // data just came from the file.
                        scopeMap[item.scopeId] = GarsarexPermissionScope().apply {
                            id = item.scopeId
                            name =
                                activity.getString(
                                    AuthScopeLabels.scopeLabels[item.scopeId]?.first ?: 0
                                )
                            description = activity.getString(
                                AuthScopeLabels.getDescriptionResId(item.scopeId)
                            )
                            entries.addAll(emptyList<Any?>())
                            this.authResult = item.result
                        }
                    }
                }
            }
        }
    }

    override fun receiveEvent(arg: JSONObject) {
        TODO("Not yet implemented")
    }

    companion object {
        private const val TAG = "MaPermissionManager"

        /**
         * Keeps the set's iteration order, so a LinkedHashSet gives the ids in request order.
         */
        fun toJsonArray(allowList: Set<String>): JSONArray {
            val array = JSONArray()
            allowList.forEach {
                array.put(it)
            }
            return array
        }
    }
}
