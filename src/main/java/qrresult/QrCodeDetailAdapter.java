/*
 * Binds each label and value item of a QR-code detail response into a row. The shown value depends
 * on the item's key: a formatted time, the voucher code given to the constructor, the current
 * user's nick name or short code from AppConfig, or a supplied recipient. Rows whose final value
 * is empty are left unset.
 */
package qrresult;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.payment.allmodules.R;

import app.util.SdkUtils;
import config.AppConfig;

import java.util.List;

public final class QrCodeDetailAdapter extends BaseQuickAdapter<QrCodeDetailResp.DisplayItem, BaseViewHolder> {

    public final String voucherCode;


    public final String transactionTo;

    public QrCodeDetailAdapter(int layoutResId, String voucherCode, String transactionTo, List<QrCodeDetailResp.DisplayItem> data) {
        super(layoutResId, data);
        this.voucherCode = voucherCode;
        this.transactionTo = transactionTo;

    }

    @Override
    public final void convert(BaseViewHolder helper, QrCodeDetailResp.DisplayItem item) {
        // The default is the item's value with HTML markup removed; the key checks below may
        // replace it.
        String content= Html.fromHtml(item.getValue()).toString();

        if ("TransactionTime".equals(item.getKey())) {
            content = SdkUtils.formatTimestamp(item.getValue());
            // Falls back to the raw value when formatTimestamp yields empty text.
            if (TextUtils.isEmpty(content)) content = item.getValue();
        }
        if ("VoucherCode".equals(item.getKey())) {
            content = voucherCode;
        }
        if ("MerchantName".equals(item.getKey())) {
            content = AppConfig.INSTANCE.getUserInfo().getNickName();
        }
        if ("MerchantID".equals(item.getKey())) {
            content = AppConfig.INSTANCE.getUserInfo().getShortCode();
        }
        if ("TransactionTo".equals(item.getKey())) {
            // TransactionTo keeps the stripped value unless a non-empty override was supplied.
            if (!TextUtils.isEmpty(transactionTo)) content = transactionTo;
        }
        // When the value is empty, neither the label nor the value view is set for this row.
        if (!TextUtils.isEmpty(content)) {
            helper.setText(R.id.tv_label, item.getLabel())
                    .setText(R.id.tv_value, content);
        }
    }
}
