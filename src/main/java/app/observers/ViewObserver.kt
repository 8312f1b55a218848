/*
 * A LiveData observer for two screens, chosen by `kind`. Kind 0 hands commission info to the
 * fragment's second commission slot. Any other kind drives the transaction-statement export: it
 * shows a loading dialog while loading and dismisses it for every other state. On success it opens
 * an email chooser with the exported file attached and the typed address filled in. As in
 * `ActionObserver`, `target` and the payload are cast to what the branch expects, so a mismatched
 * pairing throws `ClassCastException`.
 */
package app.observers

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import toast.ToastUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.ethiopia.transaction.R as TransactionR
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import java.io.File
import com.blankj.utilcode.util.Utils

class ViewObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CommissionsFragment
                val commissions = t as BalanceInfo
                fragment.updateSecondCommission(commissions)
            }

            else -> {
                // Any non-zero `kind` is treated as the export screen.
                val obj = target as SendTransactionStatementActivity
                val resource = t as Resource<*>
                when {
                    resource.isLoading -> DialogManager.showLoading(obj)
                    else -> {
                        // The dialog is dismissed first so it closes on both the error and the
                        // success path.
                        DialogManager.dismissLoading(obj.supportFragmentManager)
                        when {
                            resource.isError -> ToastUtils.showMessage(resource.errorMessage, Toast.LENGTH_LONG)
                            resource.isSuccess -> {
                                val response = resource.data as ExportTransactionHistoryResp
                                // A null or empty path shows the "export failed" toast and opens
                                // no chooser.
                                if (TextUtils.isEmpty(response.filePath)) {
                                    ToastUtils.showMessage(
                                        Utils.getApp().getString(TransactionR.string.export_failed),
                                        Toast.LENGTH_LONG
                                    )
                                } else {
                                    // Non-null here, because `isEmpty` returned false for it.
                                    val filePath = response.filePath!!
                                    // The recipient array holds the single value typed into the
                                    // email field.
                                    val emails = arrayOf(obj.binding.inputEmailAddress.text)
                                    // Any exception raised while building the URI or starting the
                                    // chooser is swallowed, so the share silently does not happen.
                                    try {
                                        val file = File(filePath)
                                        val uri: Uri
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            uri = FileProvider.getUriForFile(
                                                obj,
                                                "${obj.packageName}.fileprovider",
                                                file
                                            )
                                        } else {
                                            uri = Uri.fromFile(file)
                                        }

                                        val intent = Intent(Intent.ACTION_SEND)
                                        intent.type = "text/html"
                                        // The later assignment wins, so the intent's MIME type is
                                        // message/rfc822.
                                        intent.type = "message/rfc822"
                                        intent.putExtra(
                                            Intent.EXTRA_EMAIL,
                                            emails
                                        )

                                        intent.putExtra(
                                            Intent.EXTRA_SUBJECT,
                                            obj.getString(TransactionR.string.transaction_details)
                                        )

                                        // The attachment goes in `EXTRA_STREAM` as the URI chosen
                                        // above.
                                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                                        // `FLAG_ACTIVITY_NEW_TASK` is added to the send intent,
                                        // and the chooser below wraps it with a localized title.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        obj.startActivity(
                                            Intent.createChooser(
                                                intent,
                                                obj.getString(TransactionR.string.baselib_please_choose)
                                            )
                                        )
                                    } catch (any: java.lang.Exception) {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
