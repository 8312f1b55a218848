/*
 * Shows the details of one pocket money record handed over in the intent, reloading them on every
 * resume. onCreate sets the toolbar, hides its edit icon and text while attaching their click
 * listeners, and subscribes PocketMoneyDetailUpdater to the view model's detail stream. onResume
 * then calls queryPocketMoneyDetail with the record's id and crcCode, and the result reaches that
 * subscriber.
 */
package com.huawei.module_transfer.ui.pocket_money

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.click2.ViewClickListener
import app.fuel.payment.FuelScreenObserver
import app.mvvm.ui.ToolbarHelper
import app.transfer.SwitchClickListener
import app.transfer.pocket.PocketMoneyDetailUpdater
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.module_transfer.R
import com.huawei.module_transfer.databinding.ActivityPocketMoneyDetailBinding
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel
import com.huawei.payment.mvvm.DataBindingActivity

@Route(path = "/transferModule/pocketMoneyDetail")
class PocketMoneyDetailActivity : DataBindingActivity<ActivityPocketMoneyDetailBinding, B2CPocketMoneyVieModel>() {
    var ivEdit: ImageView? = null
    var tvEdit: TextView? = null
    var pocketMoneyDetailResp: PocketMoneyRecordDetailResp? = null
    companion object {
        const val DEFAULT_MODE = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_pocket_money_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.pocket_money_detail),
            R.layout.pocket_money_toolbar
        )
        // Non-null cast: opening this screen without the pocketMoneyDetailResp extra throws, so
        // every caller must supply it, as the history list does.
        pocketMoneyDetailResp = intent.getSerializableExtra("pocketMoneyDetailResp") as PocketMoneyRecordDetailResp
        val toolbar = window.decorView.findViewById<ViewGroup?>(android.R.id.content)
        ivEdit = toolbar?.findViewById<ImageView?>(R.id.iv_edit)
        tvEdit = toolbar?.findViewById<TextView?>(R.id.tv_edit)
        tvEdit?.setText(R.string.edit)
        ivEdit?.setImageResource(R.mipmap.icon_pocket_money_edit)
        // Both edit controls start invisible but already have click listeners attached.
        ivEdit?.setVisibility(View.INVISIBLE)
        tvEdit?.setVisibility(View.INVISIBLE)
        tvEdit?.setOnClickListener(ViewClickListener(this,20))
        ivEdit?.setOnClickListener(SwitchClickListener(this,21))
        viewModel.detailLiveData.observe(
            this,
            FuelScreenObserver(2, PocketMoneyDetailUpdater(this))
        )
    }

    /**
     * Querying here rather than in onCreate means the details are fetched again each time the
     * screen returns to the foreground, for example after coming back from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (pocketMoneyDetailResp != null) {
            viewModel.queryPocketMoneyDetail(pocketMoneyDetailResp!!.pocketMoneyId,pocketMoneyDetailResp!!.crcCode)
        }
    }


}
