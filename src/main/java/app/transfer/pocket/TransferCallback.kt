/*
 * Checkout callback for the transfer. On success it opens the common success page with a
 * "finished" button label and the transfer response, then closes the form. Cancel, failure and
 * completion do nothing.
 */
package app.transfer.pocket

import android.os.Bundle
import app.checkout.CheckoutLauncher
import app.route.Router
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.module_transfer.R
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity

class TransferCallback(
    private val activity: B2CPocketMoneyActivity
) : CheckoutLauncher.CheckoutCallback<TransferResp> {
    override fun onSuccess(data: TransferResp?) {
        val resp = data
        val bundle = Bundle().apply {
            putString("buttonText", activity.getString(R.string.finished))
            // The response goes in as a Serializable under the key "TransferResp"; a null response
            // is stored as null.
            putSerializable("TransferResp", resp)
        }
        Router.route(
            null,
            "/partner/commonSuccess",
            bundle,
            null
        )
        // The form is finished after routing, so it is no longer in the back stack behind the
        // success page.
        activity.finish()
    }

    /**
     * Cancel, failure and completion leave the form open and unchanged.
     */
    override fun onCancel() {
    }

    override fun onFailure(code: Int, message: String?) {
    }

    override fun onComplete() {
    }
}
