// app.click2.MultiActionClickListener: these cases wait for what they name (0: CitySelectCallback as a BoolCallback; 1: PhotoActionHandler; 3: onImageClick; else: amount, detail, requestMoneyOrderId)
package app.click2

import app.checkout.CheckoutLauncher
import app.util4.PermissionRequester
import app.photo.PhotoActionHandler
import app.requestmoney.listener.RequestMoneyDetailCallback
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity
import com.huawei.astp.macle.ui.PreviewImageActivity
import com.huawei.payment.checkout.PaySceneEnum
import com.huawei.requestmoney.RequestMoneyDetailActivity
import java.util.HashMap

            0 -> {
                // The cast on its own line smart-casts target for the lines after it, and it
                // throws if target is not that activity.
                target as CommonSuccessActivity
                PermissionRequester(target).request(CitySelectCallback(target))
            }

            1 -> {
                target as PhotoViewActivity
                // PhotoActionHandler is built with the activity and code 1 to receive the
                // permission result.
                PermissionRequester(target).request(PhotoActionHandler(target, 1))
            }

            3 -> {
                PreviewImageActivity.MyAdapter.onImageClick(target as PreviewImageActivity, view)
            }

            else -> {
                target as RequestMoneyDetailActivity
                // With no detail loaded the click does nothing.
                target.detail?.let {
                    val params = HashMap<String, Any>()
                    params["requestMoneyOrderId"] = it.requestMoneyOrderId
                    // Amount is sent as a string and tradeType is always "NativeApp"; the checkout
                    // uses the request-money scene and reports back through
                    // RequestMoneyDetailCallback on the same activity.
                    params["amount"] = it.amount.toString()
                    params["tradeType"] = "NativeApp"
                    CheckoutLauncher.Holder.INSTANCE.startCheckout(target, "", PaySceneEnum.REQUEST_MONEY, params, RequestMoneyDetailCallback(target))
                }
            }
