/*
 * Forwards events to the transaction records screen: setNavigationListener stores a listener, and
 * dispatchEvent ignores events until one is stored, then casts the listener's b value to
 * TransactionRecordsFragment and drives that fragment.
 */
package com.huawei.ethiopia.transaction.service

import android.content.Context
import android.text.TextUtils

import app.listeners.TransferPaymentListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.ethiopia.componentlib.service.EventCallBackService
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment

@Route(path = "/transactionModule/eventCallbackService")
class IEventCallBackService : EventCallBackService {

    var host: TransferPaymentListener? = null

    override fun init(context: Context?) {
    }

    override fun setNavigationListener(host: TransferPaymentListener?) {
        this.host = host
    }

    override fun dispatchEvent(eventType: String?) {
        // The local copy lets Kotlin smart-cast the mutable property after the null check.
        val host = this.host
        if (host != null) {
            // The cast comes before the event-type check, so it runs for every dispatched event.
            val fragment = host.b as TransactionRecordsFragment
            // Only the home-tab report event acts: the fragment resets its range to today, then
            // reloads its records from the first page.
            if (TextUtils.equals("home_tab_report", eventType)) {
                fragment.resetDateFields()
                fragment.loadRecords(true)
            }
        }
    }
}
