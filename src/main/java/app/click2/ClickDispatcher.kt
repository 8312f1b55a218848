// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.os.Bundle
import android.view.View
import app.route.Router
import app.util4.PermissionRequester
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.common.widget.banner.CycleViewPager
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.resp.TransferRecordResp

class ClickDispatcher(val target: Any?, val id: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (id) {
      0 -> {
        val activity = target as CommonSuccessActivity
        PermissionRequester(activity).request(ActivityCallbacks(activity))
      }
      3 -> {
        val activity = target as NotificationActivity
        NotificationActivity.openNotificationRecord("1")
      }
      5 -> {
        val listener = target as CycleViewPager.PageClickListener
        val pager = listener.outer
        val actualIndex =
          if (pager.isLooping) pager.currentIndex - 1 else pager.currentIndex
        pager.onItemClickListener.onItemClick(pager.items[actualIndex], pager.currentIndex)
      }
      16 -> {
        val activity = target as TransferToBankActivity
        val bean = TransferRecordResp.TransferRecodeInfo()
        bean.bankName = activity.selectedBank.bankName
        bean.bankShortCode = activity.selectedBank.bankShortCode
        bean.bankAccountNo = activity.selectedAccount.accountNumber
        bean.holderName = activity.selectedAccount.accountName
        bean.logo = activity.selectedBank.logo
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        Router.route(null, "/bankModule/bankAccountInputAmount", bundle, null)
      }
      else -> {
      }
    }
  }
}

