/*
 * Bound service that relays messages between processes through the IMessageSender binder: clients
 * register MessageReceiver callbacks, and each sender call is passed on to every registered
 * receiver. The receivers sit in a RemoteCallbackList, which drops callbacks whose process dies.
 * Each relay wraps its loop in beginBroadcast and finishBroadcast, with the finish in a finally
 * block. A RemoteException from one receiver is logged and skipped, so the remaining receivers are
 * still called.
 */
package com.huawei.astp.garsarex.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log
import com.huawei.astp.macle.MessageReceiver
import com.huawei.astp.macle.IMessageSender
import com.huawei.astp.garsarex.model.CallbackInfo
import java.util.concurrent.atomic.AtomicBoolean

class WorkService : Service() {
    private val logTag = "[WorkService]"

    /**
     * Becomes true in onDestroy and is never reset.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Entries are keyed by each receiver's binder, so registering the same receiver again does not
     * add a second entry.
     */
    private val listeners = RemoteCallbackList<MessageReceiver>()

    /**
     * These methods run on binder threads, possibly at the same time, which is why the receivers
     * are kept in a RemoteCallbackList rather than a plain list.
     */
    private val binder = object : IMessageSender.Stub() {
        override fun registerReceiver(messageReceiver: MessageReceiver?) {
            Log.d(logTag, "[registerReceiveListener]")
            listeners.register(messageReceiver)
        }

        override fun unregisterReceiver(messageReceiver: MessageReceiver?) {
            Log.d(logTag, "[unregisterReceiveListener]")
            listeners.unregister(messageReceiver)
        }

        override fun notifyActivityDestroy(activityClassName: String?) {
            Log.d(logTag, "[sendMessage]: activityClassName: $activityClassName")

            try {
                // Takes a snapshot of the current receivers and returns its size. A second
                // beginBroadcast before finishBroadcast is not allowed, so the matching finish
                // below must always run.
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")

                for (i in 0 until listenerCount) {
                    val messageReceiver = listeners.getBroadcastItem(i)
                    // The try wraps each receiver on its own. With three receivers, if the second
                    // throws, the third is still called.
                    try {
                        messageReceiver.onActivityDestroy(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onActivityDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                // Runs even if the loop throws. Otherwise the list would stay in broadcast state
                // and every later relay would fail at beginBroadcast.
                listeners.finishBroadcast()
            }
        }

        override fun updatePermissions(activityClassName: String?, permissionInfo: String?) {
            Log.d(logTag, "[updatePermissions]: activityClassName: $activityClassName")

            try {
                // Follows the same broadcast pattern as notifyActivityDestroy, passing both
                // arguments to each receiver unchanged.
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")

                for (i in 0 until listenerCount) {
                    val messageReceiver = listeners.getBroadcastItem(i)
                    try {
                        messageReceiver.updatePermissions(activityClassName, permissionInfo)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }

        override fun sendCallbackResult(callbackKey: String?, info: CallbackInfo?, keepAlive: Boolean) {
            Log.d(logTag, "[callBackToMiniProgram]: callbackKey: $callbackKey")

            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")

                for (i in 0 until listenerCount) {
                    val messageReceiver = listeners.getBroadcastItem(i)
                    try {
                        // Passes callbackKey, info and keepAlive through untouched. This service
                        // does not read them.
                        messageReceiver.callBackResult(callbackKey, info, keepAlive)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }

        override fun finishActivity(activityClassName: String?) {
            Log.d(logTag, "[closeMiniApp]: activityClassName: $activityClassName")

            try {
                // Follows the same broadcast pattern again; with no registered receivers the loop
                // simply runs zero times.
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")

                for (i in 0 until listenerCount) {
                    val messageReceiver = listeners.getBroadcastItem(i)
                    try {
                        messageReceiver.finishActivity(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }

    }

    /**
     * Every client gets the same binder instance, so they all share one receiver list.
     */
    override fun onBind(intent: Intent): IBinder {
        Log.d(logTag, "onBind: $binder")
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Logs the process id of the process hosting this service each time it is created.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(logTag, "WorkService" + ".pid = " + Process.myPid())
    }

    override fun onDestroy() {
        // Only sets the flag; registered receivers stay in the list.
        destroyed.set(true)
    }
}
