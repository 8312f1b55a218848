/*
 * Shows the signed-in user's receive QR code, lets them attach an amount and a note, and saves a
 * rendered card of the code to storage. loadData asks ReceiveCodePresenter for a code with no
 * amount or note, and the presenter's reply arrives in showQrCode, which draws the bitmap and
 * keeps it in qrBitmap. Tapping set amount opens SetQrCodeAmountActivity. Its result comes back in
 * onActivityResult, which fills the amount and note rows and asks for a new code. The entrance
 * value goes with every code request, and "01" turns the screen into a cash-out variant.
 */
package com.huawei.payment.ui.receive;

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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.p_2;
import com.huawei.astp.garsarex.ui.l_2;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityReceiveCodeBinding;

import java.util.List;

import amount.AmountUtils;
import config.CurrencyConfig;
import eventbus.EventBusRegistry;
import imaging.ImageSaveUtils;
import loader.ImageLoaderHolder;
import mvp.MvpPresenter;
import receivecode.ReceiveCodePresenter;
import receivecode.ReceiveCodeView;
import toast.ToastUtils;
import app.util.DensityUtils;
import util.ImageLoader;
import util.QrCodeUtils;

/**
 * 收款二维码 卡片
 */
@Route(path = "/partner/receive")
public class ReceiveCodeActivity extends BaseMvpActivity implements ReceiveCodeView {

    /**
     * Request code for SetQrCodeAmountActivity. onActivityResult does not compare request codes,
     * so it reads the amount and notes extras from any OK result that carries data.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Route parameter for the entry point. initView turns null into "00", and "01" selects the
     * cash-out layout and title.
     */
    @Autowired(name = "entrance")
    public String entrance;

    /**
     * Set by inflateBinding. Every view access in this class goes through it, so it must be filled
     * before initView runs.
     */
    public ActivityReceiveCodeBinding binding;

    /**
     * Holds the last bitmap drawn by showQrCode, which is copied into the saved card. It stays
     * null until a non-empty code has been shown.
     */
    public Bitmap qrBitmap;

    @Override
    public final MvpPresenter createPresenter() {
        // The presenter receives this activity as its view. Calls elsewhere cast presenter back to
        // ReceiveCodePresenter to reach generateQrCode.
        return new ReceiveCodePresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        binding = ActivityReceiveCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initView() {
        super.initView();
        EventBusRegistry.getInstance();
        EventBusRegistry.register(this);
        setTitleRes(R.string.app_receive);

        if (entrance == null) {
            entrance = "00";
        }

        // 获取用户名
        CurrencyConfig paymentCurrencyConfig = CurrencyConfig.INSTANCE;

        // With nickname "Nick" and short code "12", the label reads "Nick( 12 )". A null or empty
        // short code leaves the nickname alone.
        String name = paymentCurrencyConfig.getUserInfo().getNickName();
        String shortCode = paymentCurrencyConfig.getUserInfo().getShortCode();
        if (!TextUtils.isEmpty(shortCode)) {
            name = StringUtils.format("%s( %s )", name, shortCode);
        }
        binding.nameText.setText(name);
        binding.saveImageText.setOnClickListener(new l_2(this, 21));
        // The cash-out entry hides the name and the set-amount button, swaps the heading, and
        // replaces the receive title set above.
        if ("01".equals(entrance)) {
            binding.nameText.setVisibility(View.GONE);
            binding.setAmountText.setVisibility(View.GONE);
            binding.titleLabelText.setText(getString(R.string.app_customer_scan_this_qr_code_to_cash_out));
            setTitleRes(R.string.app_cash_out);
        }
    }

    @Override
    public final void initQrLoader() {
        // Creates the loader only once, bound to the QR image view, so later showLoading calls
        // reuse it.
        if (loadService == null) {
            loadService = ImageLoaderHolder.getInstance().load(binding.qrImage);
        }
    }

    /**
     * Requests the first code with an empty amount and an empty note.
     */
    @Override
    public final void loadData() {
        ((ReceiveCodePresenter) presenter).generateQrCode("", "", entrance);
    }

    @Override
    public final void showQrCode(String amount, String encodeStr) {
        // An empty payload returns early, so the previous code, button label and amount row stay
        // as they were.
        if (TextUtils.isEmpty(encodeStr)) {
            return;
        }
        // Keeps the button label and the amount row in step. onViewClick reads amountLayout's
        // visibility to choose between clearing the amount and opening the amount screen, so a
        // visible row means the button clears.
        if (!TextUtils.isEmpty(amount)) {
            binding.setAmountText.setText(getResources().getString(R.string.app_clear_amount));
            binding.amountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.setAmountText.setText(getResources().getString(R.string.app_set_amount));
            binding.amountLayout.setVisibility(View.GONE);
        }
        // The code is always rendered at 500 by 500 pixels, whatever the image view size.
        Bitmap bitmap = QrCodeUtils.createQrBitmap(500, 500, encodeStr);
        qrBitmap = bitmap;
        binding.qrImage.setImageBitmap(bitmap);
    }

    @Override
    public final void showLoading(String msg) {
        // showLoading may run before anything else has touched loadService, so the loader is
        // created here first.
        initQrLoader();
        loadService.showStatus(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the current code unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // A missing or empty extra becomes "", so formatAmount never receives null. If the
            // formatted text is empty, the amount row is left as it was, but a new code is still
            // requested below.
            String amount = TextUtils.isEmpty(data.getStringExtra("amount")) ? "" : data.getStringExtra("amount");
            amount = AmountUtils.formatAmount(amount);
            if (!TextUtils.isEmpty(amount)) {
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.currencyText.setText(CurrencyConfig.INSTANCE.getCurrency());
                binding.receiveNumText.setText(ImageLoader.formatDisplayAmount(amount));
            }
            // 备注
            String note = "";
            if (!TextUtils.isEmpty(data.getStringExtra("notes"))) {
                note = data.getStringExtra("notes");
            }
            // Notes are shown only when present. Either way, the request at the end sends the
            // formatted amount and the note, with "" for whichever is missing.
            if (!TextUtils.isEmpty(note)) {
                binding.notesText.setVisibility(View.VISIBLE);
                binding.notesText.setText(note);
            }
            ((ReceiveCodePresenter) presenter).generateQrCode(amount, note, entrance);
        }
    }

    /**
     * Handles the save-image and set-amount views by id. Clicks on other views do nothing here.
     */
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_save_image) {
            // Asks for storage write permission. In the callback, method a renders and saves the
            // card, and method b reports that the permission is needed.
            String[] permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            p_2 permissionRequest = new p_2(permission);
            permissionRequest.b = new p_2.a_2() {
                @Override
                public void a(@NonNull List<String> permissions) {
                    // The card is laid out off screen at a fixed 360 by 533 dp, converted to
                    // pixels for the capture.
                    int width = DensityUtils.dpToPx(ReceiveCodeActivity.this, 360.0F);
                    int height = DensityUtils.dpToPx(ReceiveCodeActivity.this, 533.0F);
                    // Inflated with no parent, so the card is never shown on screen. captureView
                    // draws it at the given width and height.
                    View layoutView = LayoutInflater.from(ReceiveCodeActivity.this).inflate(R.layout.layout_download_qr_code, null, false);
                    ImageView qrImage = layoutView.findViewById(R.id.iv_qr_code);
                    qrImage.setImageBitmap(qrBitmap);
                    ImageView portraitImage = layoutView.findViewById(R.id.iv_portrait);
                    View amountLayout = layoutView.findViewById(R.id.ll_amount);
                    // The card copies the amount, currency and notes from the on-screen texts, not
                    // from the last request, so it matches what the user sees. An empty amount
                    // hides the amount row, and empty notes hide the notes view.
                    if (!TextUtils.isEmpty(binding.receiveNumText.getText())) {
                        amountLayout.setVisibility(View.VISIBLE);
                        TextView amountText = layoutView.findViewById(R.id.tv_amount);
                        TextView currencyText = layoutView.findViewById(R.id.tv_currency);
                        amountText.setText(binding.receiveNumText.getText());
                        currencyText.setText(binding.currencyText.getText());
                    } else {
                        amountLayout.setVisibility(View.GONE);
                    }

                    TextView notesText = layoutView.findViewById(R.id.tv_notes);
                    if (!TextUtils.isEmpty(binding.notesText.getText())) {
                        notesText.setText(binding.notesText.getText());
                    } else {
                        notesText.setVisibility(View.GONE);
                    }

                    TextView nameText = layoutView.findViewById(R.id.tv_user);
                    CurrencyConfig currencyConfig = CurrencyConfig.INSTANCE;
                    // Uses the same label rule as initView, for example "Nick( 12 )".
                    String name = currencyConfig.getUserInfo().getNickName();
                    String shortCode = currencyConfig.getUserInfo().getShortCode();
                    if (!TextUtils.isEmpty(shortCode)) {
                        name = StringUtils.format("%s( %s )", name, shortCode);
                    }
                    nameText.setText(name);

                    Bitmap bitmap = ImageSaveUtils.captureView(layoutView, width, height);
                    boolean success = ImageSaveUtils.saveBitmap(ReceiveCodeActivity.this, bitmap);
                    if (success) {
                        ToastUtils.showToast(1, getString(R.string.app_qr_code_saved_successfully));
                    } else {
                        ToastUtils.showToast(1, getString(R.string.app_saved_qr_code_fail));
                    }
                }

                @Override
                public void b(@NonNull List<String> permanentDenied, @NonNull List<String> denied) {
                    com.blankj.utilcode.util.d_2.a();
                    ToastUtils.showToast(1, getString(R.string.app_storage_permission_required_to_save_qr_code));
                }
            };
            permissionRequest.d();
        }

        // Works as a toggle. With the amount row visible, it clears the amount and notes, hides
        // the notes, and requests a plain code, after which showQrCode hides the row and resets
        // the label. Otherwise it opens the amount screen for a result.
        if (viewId == R.id.tv_set_amount) {
            if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                binding.receiveNumText.setText("");
                binding.notesText.setText("");
                binding.notesText.setVisibility(View.GONE);
                ((ReceiveCodePresenter) presenter).generateQrCode("", "", entrance);
            } else {
                startActivityForResult(new Intent(this, SetQrCodeAmountActivity.class), DEFAULT_FLAG);
            }
        }
    }
}
