/*
 * Shows a QR code for receiving money, as cash-in or, when entrance is "01", as cash-out, and lets
 * the user attach an amount and notes or save the code as an image. The presenter's getQrCode
 * result comes back through showQrCode, which draws the bitmap and switches the amount button's
 * label. The amount screen's result comes back through onActivityResult, which fills the amount
 * and notes views and requests a new code. Saving builds a separate layout from the stored bitmap
 * and the amount, currency and notes already on screen.
 */
package com.huawei.payment.ui.cashin.recivecode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.p_2;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityReceiveCodeBinding;
import com.huawei.payment.ui.receive.SetQrCodeAmountActivity;

import java.util.List;

import toast.ToastUtils;
import cc.ImageSaveUtils;
import d3.CurrencyConfig;
import d4.ImageLoaderHolder;
import e3.MvpPresenter;
import h.EventBusRegistry;
import kb.ReceiveCodePresenter;
import kb.ReceiveCodeView;
import app.util.DensityUtils;
import m3.ImageLoader;
import m3.QrCodeUtils;
import z2.AmountUtils;

@Route(path = "/partner/cashoutinreceive")
public class CashinReceiveCodeActivity extends BaseMvpActivity implements ReceiveCodeView {

    /**
     * Filled by the generated injector from the intent extra; it is passed to every getQrCode call
     * so the presenter can tell the two modes apart.
     */
    @Autowired(name = "entrance")
    public String entrance;

    public ActivityReceiveCodeBinding binding;

    /**
     * Holds the last QR bitmap drawn by showQrCode so the save action can reuse it without
     * regenerating it; it stays null until a code has been shown.
     */
    public Bitmap qrBitmap;


    /**
     * Ensures the loader holder exists before putting it into loading state 1, so the order in
     * which initQrLoader and showLoading run does not matter.
     */
    @Override
    public final void showLoading(String type) {
        initQrLoader();
        loadingHolder.showLoadingStatus(1);
    }

    @Override
    public final void initQrLoader() {
        // Wraps qrImage only once; later calls reuse the same holder.
        if (loadingHolder == null) {
            loadingHolder = ImageLoaderHolder.getDefault().wrap(binding.qrImage);
        }
    }

    @Override
    public final void initView() {
        super.initView();
        EventBusRegistry.getInstance().register(this);
        setTitleById(R.string.app_receive);

        // A missing extra defaults to "00", so loadData and later requests never send a null
        // entrance.
        if (entrance == null) {
            entrance = "00";
        }

        CurrencyConfig config = CurrencyConfig.INSTANCE;

        String nickName = config.getUserInfo().getNickName();
        String code = config.getUserInfo().getShortCode();
        // An empty short code leaves the bare nick name; otherwise both are joined through the
        // "%s( %s )" pattern.
        if (!TextUtils.isEmpty(code)) {
            nickName = f_2.e("%s( %s )", nickName, code);
        }
        binding.nameText.setText(nickName);

        binding.saveImageText.setOnClickListener(view -> onViewClick(view));

        // "01" opens this screen as the cash-out receive code
        if ("01".equals(entrance)) {
            binding.nameText.setVisibility(View.GONE);
            binding.setAmountText.setVisibility(View.GONE);
            binding.titleLabelText.setText(getString(R.string.app_customer_scan_this_qr_code_to_cash_out));
            setTitleById(R.string.app_cash_out);
        }
    }

    /**
     * The first request has empty amount and notes, which produces a code without an amount.
     */
    @Override
    public final void loadData() {
        ((ReceiveCodePresenter) presenter).getQrCode("", "", entrance);
    }

    @Override
    public final void showQrCode(String amount, String content) {
        // Empty content returns before any view changes, so the previous bitmap and button state
        // remain.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // A code that carries an amount turns the button into "clear amount" and shows the amount
        // row; onViewClick uses that row's visibility to decide what the button does next.
        if (!TextUtils.isEmpty(amount)) {
            binding.setAmountText.setText(getResources().getString(R.string.app_clear_amount));
            binding.amountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.setAmountText.setText(getResources().getString(R.string.app_set_amount));
            binding.amountLayout.setVisibility(View.GONE);
        }

        // Rendered at a fixed 500 by 500 pixels whatever the screen density.
        qrBitmap = QrCodeUtils.createQrCode(500, 500, content);
        binding.qrImage.setImageBitmap(qrBitmap);

    }


    /**
     * The amount row's visibility is the only state used here: when it is visible, the code is
     * requested again with empty amount and notes, which clears it; otherwise the amount screen
     * opens with request code 0.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_set_amount) {
            if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                ((ReceiveCodePresenter) presenter).getQrCode("", "", entrance);
            } else {
                Intent intent = new Intent(this, SetQrCodeAmountActivity.class);
                startActivityForResult(intent, 0);
            }
        } else if (view.getId() == R.id.tv_save_image) {
            // The save action asks for write-storage permission first; the callback's a() builds
            // and saves the image, and b() only shows the storage-permission message.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            p_2 utils = new p_2(permissions);
            utils.b = new p_2.a_2() {
                @Override
                public final void a(@NonNull List<String> list) {
                    // The saved image is laid out at 360 by 533 dp, converted to pixels for this
                    // device.
                    int width = DensityUtils.dp2px(CashinReceiveCodeActivity.this, 360.0F);
                    int height = DensityUtils.dp2px(CashinReceiveCodeActivity.this, 533.0F);

                    View shareView = LayoutInflater.from(CashinReceiveCodeActivity.this)
                            .inflate(R.layout.layout_download_qr_code, null, false);

                    ImageView shareImage = shareView.findViewById(R.id.iv_qr_code);

                    shareImage.setImageBitmap(qrBitmap);
                    ImageView portrait = shareView.findViewById(R.id.iv_portrait);
                    View viewAmount = shareView.findViewById(R.id.ll_amount);
                    // The amount and currency rows are copied from the on-screen views, so an
                    // amount that has not been set leaves that row hidden.
                    if (!TextUtils.isEmpty(binding.receiveNumText.getText())) {
                        viewAmount.setVisibility(View.VISIBLE);

                        TextView amountText = shareView.findViewById(R.id.tv_amount);
                        TextView currencyText = shareView.findViewById(R.id.tv_currency);
                        amountText.setText(binding.receiveNumText.getText());
                        currencyText.setText(binding.currencyText.getText());

                    } else {
                        viewAmount.setVisibility(View.GONE);
                    }

                    TextView notesText = shareView.findViewById(R.id.tv_notes);
                    if (!TextUtils.isEmpty(binding.notesText.getText())) {
                        notesText.setText(binding.notesText.getText());
                    } else {
                        notesText.setVisibility(View.GONE);
                    }

                    TextView nameText = shareView.findViewById(R.id.tv_user);
                    CurrencyConfig config = CurrencyConfig.INSTANCE;

                    String nickName = config.getUserInfo().getNickName();
                    String code = config.getUserInfo().getShortCode();
                    if (!TextUtils.isEmpty(code)) {
                        nickName = f_2.e("%s( %s )", nickName, code);
                    }
                    nameText.setText(nickName);

                    // The inflated view never joins the window; createBitmap draws it at the given
                    // size, and the boolean from saveToGallery picks which message is shown.
                    Bitmap shotImage = ImageSaveUtils.createBitmap(shareView, width, height);
                    if (ImageSaveUtils.saveToGallery(CashinReceiveCodeActivity.this, shotImage)) {
                        ToastUtils.show(1, getString(R.string.app_qr_code_saved_successfully));
                    } else {
                        ToastUtils.show(1, getString(R.string.app_saved_qr_code_fail));
                    }
                }

                @Override
                public final void b(@NonNull List<String> list, @NonNull List<String> list1) {
                    d_2.a();
                    ToastUtils.show(1, getString(R.string.app_storage_permission_required_to_save_qr_code));
                }
            };
            utils.d();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; any successful result that carries data updates the views.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing amount extra becomes "" before formatting; the row is shown only when the
            // formatted amount is non-empty.
            String amount = AmountUtils.formatAmount(TextUtils.isEmpty(data.getStringExtra("amount")) ? "" : data.getStringExtra("amount"));
            if (!TextUtils.isEmpty(amount)) {

                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.currencyText.setText(CurrencyConfig.INSTANCE.getCurrency());
                binding.receiveNumText.setText(ImageLoader.formatAmount(amount));
            }

            String notes = "";
            if (!TextUtils.isEmpty(data.getStringExtra("notes"))) {
                notes = data.getStringExtra("notes");
            }

            // Notes are only shown, never hidden here, so a previous note stays visible when a
            // later result has none.
            if (!TextUtils.isEmpty(notes)) {
                binding.notesText.setVisibility(View.VISIBLE);
                binding.notesText.setText(notes);
            }

            ((ReceiveCodePresenter) presenter).getQrCode(amount, notes, entrance);
        }
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ReceiveCodePresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Stores the binding in the field before returning it, since the other methods read
        // binding directly.
        binding = ActivityReceiveCodeBinding.a(getLayoutInflater());
        return binding;
    }
}
