package com.huawei.ethiopia.transaction.service

import android.content.Context
import android.text.TextUtils

import androidx.navigation.ui.c_2

import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.ethiopia.componentlib.service.EventCallBackService
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment

@Route(path = "/transactionModule/eventCallbackService")
class IEventCallBackService : EventCallBackService {

    var host: c_2? = null

    override fun init(context: Context?) {
    }

    /**
     * Until this is called, host stays null and dispatchEvent ignores every event.
     */
    override fun setNavigationListener(host: c_2?) {
        this.host = host
    }

    override fun dispatchEvent(eventType: String?) {
        val host = this.host
        if (host != null) {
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
