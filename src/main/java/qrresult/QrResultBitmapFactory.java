/*
 * Renders a QR-code transaction result into an offscreen Bitmap. It inflates the result layout
 * without attaching it, fills the title, amount, currency and details list from the response, and
 * draws a QR code of the credential code. It then measures and lays out the view by hand before
 * drawing it, because a view never added to a window gets no size on its own.
 */
package qrresult;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.payment.allmodules.R;

import app.util4.QrCodeUtils;
import log.Logger;
import app.keys.BitmapUtils;

public final class QrResultBitmapFactory {

    /**
     * Pictures subdirectory path made of the standard pictures directory name and the app package
     * name.
     */
    public static final String PICTURES_DIR = Environment.DIRECTORY_PICTURES + "/" + Utils.getApp().getPackageName();
    public static final String className = QrResultBitmapFactory.class.getName();

    public static Bitmap createResultBitmap(ConstraintLayout rootView,
                                            QrCodeSuccessActivity activity,
                                            QrCodeDetailResp qrCodeDetailResp,
                                            String transactionTo,
                                            String voucherCode) {
        // rootView only supplies layout parameters; attachToRoot false keeps the inflated view
        // detached.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_result_download_qr_code, rootView, false);

        TextView title = contentView.findViewById(R.id.tv_title);
        TextView tvAmount = contentView.findViewById(R.id.tv_amount);
        TextView tvCurrency = contentView.findViewById(R.id.tv_currency_pre);
        RecyclerView rvOtherInfo = contentView.findViewById(R.id.rv_other_info);
        ImageView ivCreated = contentView.findViewById(R.id.iv_qr_code);

        if (!TextUtils.isEmpty(qrCodeDetailResp.getTitle())) {
            title.setText(Html.fromHtml(qrCodeDetailResp.getTitle()));
        }

        tvAmount.setText(qrCodeDetailResp.getTransactionAmount());
        // The currency is shown in parentheses and passed through HTML parsing like the title.
        tvCurrency.setText(Html.fromHtml("(" + qrCodeDetailResp.getCurrency() + ")"));

        // When CollectionUtils.isEmpty returns true for the items, the details list is hidden.
        if (CollectionUtils.isEmpty(qrCodeDetailResp.getDisplayItems())) {
            rvOtherInfo.setVisibility(View.GONE);
        } else {
            rvOtherInfo.setVisibility(View.VISIBLE);
            // voucherCode and transactionTo go to the adapter to override the matching rows.
            QrCodeDetailAdapter adapter = new QrCodeDetailAdapter(R.layout.item_common_success, voucherCode, transactionTo, qrCodeDetailResp.getDisplayItems());
            rvOtherInfo.setAdapter(adapter);
        }

        String verifyCode = qrCodeDetailResp.getTransactionCredentialCode();
        // The QR image is 146 dp square, converted to pixels for the activity with Logger.dpToPx.
        Bitmap bitmap = QrCodeUtils.createQrCode(
                Logger.dpToPx(activity, 146.0F),
                Logger.dpToPx(activity, 146.0F),
                verifyCode);

        ivCreated.setImageBitmap(bitmap);

        // Width is fixed to ScreenUtils.getScreenWidth(). Height is unbounded, so the view grows to fit every detail
        // row.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Places the view at the origin with its measured size; getWidth and getHeight below only
        // hold these values after this call.
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());

        // Draws the laid-out view into a bitmap covering its full width and height.
        return BitmapUtils.viewToBitmap(contentView, contentView.getWidth(), contentView.getHeight());
    }
}
