/*
 * Runs one page of the request-money form and hands its checked values to the hosting activity.
 * onViewCreated reads the page type, fills the QR/USSD selector and starts observing the view
 * model's create-request result. submitRequest checks the phone, the amount, the short code and
 * then the pay type, and stops with a toast at the first failure. Once all pass it stores the
 * values and routes to the PIN screen. onOrderCreated opens the QR screen once the view model
 * reports a created order.
 */
package com.huawei.requestmoney.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.common.display.DisplayItem;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.databinding.CreateRequestMoneyFragmentLayoutBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.click.ClickDispatcher;
import app.mvvm.ui.Resource;
import app.route.Router;
import app.util4.PhoneNumberUtils;
import requestmoney.listener.CreateRequestMoneyTextWatcher;
import toast.ToastUtils2;

/**
 * One page of CreateRequestMoneyActivity: argument "type" is FOR_SELF or FOR_MERCHANT (the merchant
 * page also asks for the merchant's short code). submitRequest checks the form, keeps its values
 * (phoneNumber without country code, paymentMethod, amount, note, shortCode) and asks for the PIN;
 * the activity sends the order with them when the PIN comes back, and the created order's code is
 * shown on the request-money QR screen.
 */
public class CreateRequestMoneyFragment extends Fragment {
    /**
     * The values paymentMethod takes: QR when the selector's QR item is chosen, USSD for any other
     * item.
     */
    public static final String PAYMENT_METHOD_QR = "QRCode";
    public static final String PAYMENT_METHOD_USSD = "USSD";

    public CreateRequestMoneyFragmentLayoutBinding binding;
    public RequestMoneyViewModel viewModel;
    public String type;
    /**
     * These five fields stay null until submitRequest passes every check. They are overwritten
     * together on each later success, and a failed submit leaves the previous values.
     */
    public String phoneNumber;
    public String paymentMethod;
    public String amount;
    public String note;
    public String shortCode;

    /**
     * Kept so submitRequest can recognise the QR item by identity; a new one is made each time the
     * view is created.
     */
    private DisplayItem qrItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = CreateRequestMoneyFragmentLayoutBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each page has its own view model and its own
        // createRequestLiveData.
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        // Missing arguments or a missing key both give FOR_SELF, and only the exact string
        // FOR_MERCHANT shows the short-code input.
        type = getArguments() == null ? "FOR_SELF" : getArguments().getString("type", "FOR_SELF");
        binding.inputShortCode.setVisibility("FOR_MERCHANT".equals(type) ? View.VISIBLE : View.GONE);

        qrItem = new DisplayItem(getString(R.string.qr), getString(R.string.qr));
        binding.selectPayType.setItems(qrItem, new DisplayItem(getString(R.string.ussd), getString(R.string.ussd)));
        binding.selectPayType.selectLeft();

        // The icon of the number field picks a number from the contacts.
        binding.inputMobileNumber.setOnIconListener(new ClickDispatcher(this, 22));
        binding.inputNote.getEditText().addTextChangedListener(new CreateRequestMoneyTextWatcher(this));

        // Uses the view lifecycle, so the observer stops when the view is destroyed and is not
        // doubled when the view is recreated.
        viewModel.createRequestLiveData.observe(getViewLifecycleOwner(), this::onOrderCreated);
    }

    /**
     * Checks the page's fields; when they are right keeps them and opens the PIN screen for the
     * activity, which sends the order with the PIN it returns.
     */
    public void submitRequest(String requestType) {
        if (binding == null) {
            return;
        }
        String phone;
        try {
            // Throws PhoneNumberException for a number it rejects. The normalized result becomes
            // phoneNumber and later gets the fixed 251 prefix.
            phone = PhoneNumberUtils.normalizePhone(binding.inputMobileNumber.getText(), 9);
        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check, Toast.LENGTH_LONG);
            return;
        }
        String money = binding.inputAmount.getText().trim();
        // Text that is not a number, or is zero or negative, fails. For example, "0.00" parses to
        // 0.0 and is rejected, while "5" passes.
        if (!isPositiveAmount(money)) {
            ToastUtils2.show(R.string.please_enter_amount, Toast.LENGTH_LONG);
            return;
        }
        String code = binding.inputShortCode.getText().trim();
        // The requirement follows requestType as the caller passes it. For any other type an empty
        // code is accepted and stored.
        if ("FOR_MERCHANT".equals(requestType) && TextUtils.isEmpty(code)) {
            ToastUtils2.show(R.string.please_input_short_code, Toast.LENGTH_LONG);
            return;
        }
        DisplayItem selected = binding.selectPayType.getSelectItem();
        if (selected == null) {
            ToastUtils2.show(R.string.please_choose_payment_type, Toast.LENGTH_LONG);
            return;
        }
        phoneNumber = phone;
        amount = money;
        note = binding.inputNote.getText().trim();
        shortCode = code;
        // Compared by reference: only the exact qrItem instance means QR, and any other selection
        // means USSD.
        paymentMethod = selected == qrItem ? PAYMENT_METHOD_QR : PAYMENT_METHOD_USSD;
        Router.routeWithExecute(requireActivity(), "/requestMoneyModule/requestMoneyInputPin", null, null, 0,
                CreateRequestMoneyActivity.REQUEST_CODE);
    }

    private static boolean isPositiveAmount(String text) {
        try {
            // Also accepts forms such as "1e3". "NaN" parses, but NaN > 0 is false, so it fails.
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void onOrderCreated(Resource<CreateRequestMoneyResp> resource) {
        // Errors are shown as a toast. Loading states and a success without data do nothing.
        if (resource.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
        } else if (resource.isSuccess() && resource.data != null) {
            CreateRequestMoneyResp resp = resource.data;
            Bundle bundle = new Bundle();
            bundle.putString("qrCode", resp.getQrCode());
            bundle.putString("amount", resp.getAmount());
            // Read from the field when the result arrives, so it is the number from the last
            // accepted submit.
            bundle.putString("mobileNumber", "251" + phoneNumber);
            bundle.putString("currencyUnit", resp.getCurrency());
            Router.route(requireActivity(), "/requestMoneyModule/requestMoneyQR", bundle, null);
        }
    }
}
