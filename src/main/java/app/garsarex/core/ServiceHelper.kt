/*
 * Binds to WorkService and keeps its IMessageSender so the service can report back through a
 * registered MessageReceiver. bindWorkService leads to onServiceConnected, which obtains the
 * sender, links a death recipient and registers the receiver. Results then arrive in
 * callBackResult and go to the current session's invokeCallback. serviceBinder is null until a
 * connection succeeds and is set back to null when the remote binder dies.
 */
package app.garsarex.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.file.ActivityRegistry
import com.huawei.astp.macle.IMessageSender
import com.huawei.astp.macle.MessageReceiver
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.service.WorkService
import com.huawei.astp.macle.ui.MaBaseActivity

/**
 * This class handle the service and activity procedure.
 */

object ServiceHelper {
    var serviceBinder: IMessageSender? = null

    private val serviceCallback = object : MessageReceiver.Stub() {
        // Rebuilds the info from its code and message, logs it with the callback key as tag (at
        // error level on failure) and forwards it. This relies on currentInstance being set, which
        // init does before binding.
        override fun callBackResult(callbackKey: String, callbackInfo: CallbackInfo, succ: Boolean) {
            val info = CallbackInfo(callbackInfo.code, callbackInfo.message)
            if (succ) {
                android.util.Log.i(callbackKey, info.toString())
            } else {
                android.util.Log.e(callbackKey, info.toString())
            }
            val gui = GarsarexLauncher.currentInstance
            gui.invokeCallback(callbackKey, info, succ)
        }

        override fun onActivityDestroy(activityClassName: String) {
            Log.d("ServiceHelper", "onMessageReceived: $activityClassName")
            // Registers the destroyed activity's class name with an empty app id.
            ActivityRegistry.registerAppId(activityClassName, "")
        }

        override fun finishActivity(activityClassName: String) {
        }

        override fun updatePermissions(appId: String?, result: String?) {
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d("ServiceHelper", "onServiceConnected: begin")
            // Only the WorkService component is accepted; for any other name the call logs and
            // leaves serviceBinder unchanged.
            if (TextUtils.equals(name?.className, WorkService::class.java.name)) {
                try {
                    serviceBinder = service?.let { binder ->
                        val iin = binder.queryLocalInterface("com.huawei.astp.macle.IMessageSender")
                        if (iin != null && iin is IMessageSender) {
                            iin
                        } else {
                            IMessageSender.Stub.Proxy(binder)
                        }
                    }
                    serviceBinder?.let {
                        // A RemoteException from linking or registering is caught below, and
                        // serviceBinder keeps the value assigned above.
                        it.asBinder().linkToDeath(deathRecipient, 0)
                        serviceBinder!!.registerReceiver(serviceCallback)
                    }
                } catch (e: RemoteException) {
                    Log.e("ServiceHelper", "onServiceConnected: Error: ${e.javaClass.simpleName}")
                }
            } else {
                Log.e("ServiceHelper", "component name error")
                return
            }
            Log.d("ServiceHelper", "onServiceConnected: end")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d("ServiceHelper", "onServiceDisconnected")
        }
    }

    private val deathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            Log.d("ServiceHelper", "binderDied")
            if (serviceBinder != null) {
                // Unlinks this recipient and drops the sender so later code sees no connection;
                // nothing here binds again.
                serviceBinder?.asBinder()?.unlinkToDeath(this, 0)
                serviceBinder = null
            }
        }
    }

    internal fun bindWorkService(ctx: Context) {
        val act = ctx
        // Binding is skipped for a MaBaseActivity context; BIND_AUTO_CREATE starts the service if
        // it is not already running.
        if (act !is MaBaseActivity) {
            val intent = Intent(ctx, WorkService::class.java)
            Log.d("ServiceHelper", "bindWorkService: begin bindService")
            ctx.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            Log.d("ServiceHelper", "bindWorkService: end bindService")
        }
    }
}
