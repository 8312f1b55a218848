/*
 * Applies a global-config result to the session. On success it replaces the mini-app config,
 * derives the log flush interval, stores or clears the app id trust list in preferences, and
 * copies enterprise info, filling a missing authorization with every scope label key. On failure
 * or a null result the session keeps its current values.
 */
package app.garsarex.core

import android.util.Log
import app.logreport.LogReporter
import app.garsarex.bridge.AuthScopeLabels
import app.garsarex.bridge.ResultCallback
import app.prefs.GarsarexPrefs
import com.huawei.astp.garsarex.model.ConfigInfo

class GlobalConfigCallback(
    private val session: GarsarexSession
) : ResultCallback<Any?> {
    override fun onFail(result: Any?) {
        // This is only a cast; a non-null result that is not a ConfigInfo throws
        // ClassCastException.
        result as ConfigInfo?
        Log.e(session.logTag,"getGlobalConfig request failed. use default setting.")
    }
    override fun onSuccess(result: Any?) {
        result as ConfigInfo?
        result?.let { configInfo ->
            // fill in MiniAppConfigInfo
            configInfo.miniAppConfigInfo?.let { miniAppConfigInfo ->
                session.miniAppConfig = miniAppConfigInfo
                val reportPeriod = configInfo.miniAppConfigInfo.reportPeriod.toString()
                try{
                    // The period is in minutes: 5 gives 5 * 60 * 1000 = 300000 ms. A non-numeric
                    // value is logged and the previous interval stays.
                    LogReporter.flushIntervalMs = reportPeriod.toLong() * 60 * 1000L
                } catch(e : NumberFormatException){
                    Log.e("LogReporter","covert cycle value failed.")
                }
                // The preference key is the package name plus "_appIdTrustlist"; an empty list
                // removes any stored value.
                if (miniAppConfigInfo.appIdTrustList.isNotEmpty()){
                    prefs()?.putString(
                        "${session.appContext.packageName}_appIdTrustlist",
                        miniAppConfigInfo.appIdTrustList)
                } else {
                    if (prefs()?.contains("${session.appContext.packageName}_appIdTrustlist") == true){
                        prefs()?.remove("${session.appContext.packageName}_appIdTrustlist")
                    }
                }
            }
            // fill in EnterpriseInfo
            configInfo.enterpriseInfo?.let {
                session.enterpriseInfo = it
            }
            // This check runs after the copy, so it also covers the default EnterpriseInfo when
            // the result carried none.
            if (session.enterpriseInfo.authorization == null) {
                session.enterpriseInfo.authorization = AuthScopeLabels.scopeLabels.keys
            }
        }
    }

    // lazily creates the shared preferences store (double-checked locking)
    private fun prefs() = run {
        if (GarsarexPrefs.instance == null) {
            synchronized(GarsarexPrefs.lock) {
                if (GarsarexPrefs.instance == null) {
                    GarsarexPrefs.instance = GarsarexPrefs()
                }
            }
        }
        GarsarexPrefs.instance
    }
}
