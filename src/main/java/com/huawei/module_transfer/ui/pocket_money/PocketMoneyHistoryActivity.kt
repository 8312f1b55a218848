/*
 * Shows a paged, refreshable list of pocket money records and opens the detail screen for a tapped
 * record. recordList is handed to PocketMoneyAdapter as its data, and pageNo tracks the page
 * requested. queryPocketMoneyRecords results arrive through recordsLiveData at
 * PocketMoneyRecordsHandler, which holds this activity. Pull-to-refresh restarts from page 1,
 * load-more goes through ListAndResultListener, and a loading dialog registered on the list
 * retries with PocketMoneyHistoryRunnable.
 */
package com.huawei.module_transfer.ui.pocket_money

import android.content.Intent
import android.os.Bundle
import app.listeners.ListAndResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.module_transfer.R
import com.huawei.module_transfer.databinding.ActivityPocketMoneyHistoryBinding
import com.huawei.module_transfer.ui.adapter.PocketMoneyAdapter
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel
import com.huawei.payment.mvvm.DataBindingActivity
import app.observers.DebugEngineLoader
import app.transfer.pocket.PocketMoneyHistoryRunnable
import pocket.PocketMoneyRecordsHandler
import app.mvvm.ui.ToolbarHelper
import loading.LoadingDialogManager

@Route(path = "/transferModule/pocketMoneyHistory")
class PocketMoneyHistoryActivity : DataBindingActivity<ActivityPocketMoneyHistoryBinding, B2CPocketMoneyVieModel>() {
    var isLoading = false
    var loadingDialogBuilder: LoadingDialogManager.LoadingDialogBuilder? =
        null
    lateinit var pocketMoneyAdapter:PocketMoneyAdapter
    /**
     * Pages start at 1, and pull-to-refresh resets to 1 before querying.
     */
    var pageNo:Int = 1
    val recordList = ArrayList<PocketMoneyRecordDetailResp>()
    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_pocket_money_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.pocket_money_history), com.huawei.payment.mvvm.R.layout.common_toolbar)
        // The loading dialog is bound to the list view and its retry task is set right away; the
        // !! expects register to return a builder.
        loadingDialogBuilder = LoadingDialogManager.getInstance().register(binding.historyRecyclerView)
        loadingDialogBuilder!!.retryTask = PocketMoneyHistoryRunnable()
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        pocketMoneyAdapter = PocketMoneyAdapter(recordList,R.layout.item_pocket_money_history)
        // Tapping a row sends that record to the detail screen as a Serializable extra, under the
        // key PocketMoneyDetailActivity reads.
        pocketMoneyAdapter.setOnItemClickListener{ adapter, _, position ->
            val mIntent = Intent(this, PocketMoneyDetailActivity::class.java)
            val resp = adapter.data.get(position) as PocketMoneyRecordDetailResp
            if(resp != null){
                mIntent.putExtra("pocketMoneyDetailResp",resp)
                startActivity(mIntent)
            }
        }
        binding.historyRecyclerView.adapter = pocketMoneyAdapter
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1;
            viewModel.queryPocketMoneyRecords(pageNo)
        }
        binding.refreshLayout.setOnLoadMoreListener(ListAndResultListener(this, 8))
        // The first page is requested before the observer is attached. LiveData still delivers its
        // latest value once the activity starts, so the result is not lost.
        viewModel.queryPocketMoneyRecords(pageNo)
        viewModel.recordsLiveData.observe(
            this,
            DebugEngineLoader(PocketMoneyRecordsHandler(this), 7)
        )
    }
}
