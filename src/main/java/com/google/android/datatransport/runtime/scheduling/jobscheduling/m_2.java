package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.os.Bundle;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;

import app.route.Router;

/**
 * Lambda holding one captured value a, its screen. As TransferToBankActivity's recent-account row
 * click: the clicked record (bank, account number, holder, logo) goes on to the amount screen, as
 * the screen's Next button sends the picked bank and account.
 */
public final class m_2 implements DataBindingAdapter.ItemClickListener<TransferRecordResp.TransferRecodeInfo> {
    public final Object a;

    public m_2(Object a) {
        this.a = a;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, TransferRecordResp.TransferRecodeInfo item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        Router.route(null, "/bankModule/bankAccountInputAmount", bundle, null);
    }
}
