/*
 * Shows one transaction's details for an order id passed in through routing, and lets the user
 * refund it after entering a PIN. initData injects orderId and then asks
 * TransactionDetailPresenter for the record. The presenter reports back through the
 * TransactionDetailView callbacks, which move statusHolder between the loading, loaded and failed
 * states and fill the header and the field list. The refund button appears only for refundable
 * records. A PIN result arriving as an EnterPinEvent sends the refund request through the same
 * presenter, and success or error then closes the screen with a toast.
 */
package com.huawei.allmodules.ui.history;

import network.ApiServiceClient;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityHistoryDetailBinding;

import pin.PinKeyManager;

import toast.ToastUtils2;

import loading.LoadingDialogManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.click2.ClickDispatcher;
import app.dispatch.DetailRequestCallback;
import app.dispatch.ExpandToggleListener;
import app.dispatch.FieldOrderComparator;
import app.dispatch.TransactionDetailPresenter;
import app.dispatch.TransactionDetailView;
import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import app.util2.CryptoUtils;

import event.EnterPinEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import annotation.ActivityAnnotation;

@ActivityAnnotation
@Route(path = "/partner/historyDetails")
public class HistoryDetailActivity extends BaseMvpActivity implements TransactionDetailView {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the last record given to showTransactionDetail; it stays null until the first
     * successful load.
     */
    public TransRecordDetailResponse transRecordDetail;

    /**
     * Always empty, and sent as the refund request's note.
     */
    public final String note = "";
    /**
     * Created in createBodyBinding, which must run before any method here that touches views.
     */
    public ActivityHistoryDetailBinding binding;

    /**
     * Filled from the "orderId" extra by the generated injector; without that extra it keeps its
     * previous value, which starts as null.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /** Wraps the root on the first loading or loaded call, then is reused. */
    public LoadingDialogManager.Holder statusHolder;

    @Override
    public final SubscriptionHolder createPresenter() {
        // The casts to TransactionDetailPresenter in this class only work because this is the
        // presenter created here.
        return new TransactionDetailPresenter(this);
    }

    @Override
    public final void initData() {
        // Injection must come first so that orderId already holds the intent extra when the
        // request is built.
        ARouter.getInstance().inject(this);
        ((TransactionDetailPresenter) presenter).requestDetail(orderId);
    }

    /**
     * Repeats the first request with the same orderId; it is registered as the retry action of any
     * status holder created in this class.
     */
    public final void retryLoad() {
        ((TransactionDetailPresenter) presenter).requestDetail(orderId);
    }

    @Override
    public final void showMessage(String msg) {
        ConstraintLayout root = binding.getRoot();
        if (statusHolder == null) {
            LoadingDialogManager.Holder holder = LoadingDialogManager.getInstance().wrap(root);
            holder.retryListener = this::retryLoad;
            statusHolder = holder;
        }
        // The presenter's plain message callback marks the content as loaded.
        statusHolder.setStatus(LoadingDialogManager.STATUS_LOAD_SUCCESS);
    }

    @Override
    public final void showWarning(String msg) {
        ConstraintLayout root = binding.getRoot();
        if (statusHolder == null) {
            LoadingDialogManager.Holder holder = LoadingDialogManager.getInstance().wrap(root);
            holder.retryListener = this::retryLoad;
            statusHolder = holder;
        }
        // The warning callback puts the holder back into the loading state.
        statusHolder.setStatus(LoadingDialogManager.STATUS_LOADING);
    }

    @Override
    public final void showDetailError(String msg) {
        // Relies on statusHolder as it stands after showStatusView, then marks the load as failed
        // and also toasts the message.
        showStatusView();
        statusHolder.setStatus(LoadingDialogManager.STATUS_LOAD_FAILED);
        ToastUtils2.show(msg);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityHistoryDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_details);
        binding.btnRefund.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final void showTransactionDetail(TransRecordDetailResponse response) {
        showStatusView();
        List<TransRecordDetailResponse.Field> tradeDetails = response.getTradeDetails();
        if (tradeDetails != null) {
            // Sorts the response's own list in place before it is stored, so every later read of
            // getTradeDetails sees the sorted order.
            Collections.sort(tradeDetails, new FieldOrderComparator(0));
        }
        this.transRecordDetail = response;
        binding.tvTitleAmount.setText(transRecordDetail.getAmount());
        binding.tvStatus.setText(transRecordDetail.getTradeStatusDesc());
        binding.tvCurrency.setText(transRecordDetail.getCurrency());
        // The description shows only when it is non-empty; otherwise its visibility is left as the
        // layout sets it.
        if (!TextUtils.isEmpty(transRecordDetail.getTradeDesc())) {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(transRecordDetail.getTradeDesc());
        }
        // "Success" shows the success icon, "Canceled" shows the red warning icon, and any other
        // status shows the processing icon.
        switch (transRecordDetail.getTradeStatus()) {
            case "Success":
                binding.imgStatus.setImageResource(R.mipmap.icon_success);
                break;
            case "Canceled":
                binding.imgStatus.setImageResource(R.mipmap.icon_warning_red);
                break;
            default:
                binding.imgStatus.setImageResource(R.mipmap.icon_processing);
        }
        // The comparison is written so that a null refund status still hides the button; only the
        // exact value "refundable" shows it.
        if ("refundable".equals(transRecordDetail.getRefundStatus())) {
            binding.btnRefund.setVisibility(View.VISIBLE);
        } else {
            binding.btnRefund.setVisibility(View.GONE);
        }
        //设置字段
        List<TransRecordDetailResponse.Field> fields = transRecordDetail.getTradeDetails();
        if (fields == null || fields.isEmpty()) {
            return;
        }

        // 先处理没有分组的字段
        List<TransRecordDetailResponse.Field> noGroupFields = new ArrayList<>();
        // Ungrouped fields come first, in their sorted order.
        for (TransRecordDetailResponse.Field field : fields) {
            if (TextUtils.isEmpty(field.getGroup())) {
                noGroupFields.add(field);
            }
        }
        for (TransRecordDetailResponse.Field field : noGroupFields) {
            View view = createFieldView(field);
            binding.llFieldList.addView(view);
        }

        // 处理有分组的字段
        Map<String, List<TransRecordDetailResponse.Field>> groupMap = new HashMap<>();
        List<String> groupNames = new ArrayList<>();
        List<TransRecordDetailResponse.Field> details = transRecordDetail.getTradeDetails();
        if (details != null && !details.isEmpty()) {
            for (TransRecordDetailResponse.Field field : details) {
                if (!TextUtils.isEmpty(field.getGroup())) {
                    List<TransRecordDetailResponse.Field> group = groupMap.get(field.getGroup());
                    if (group == null) {
                        group = new ArrayList<>();
                        groupMap.put(field.getGroup(), group);
                        groupNames.add(field.getGroup());
                    }
                    group.add(field);
                }
            }

            for (String key : groupNames) {
                List<TransRecordDetailResponse.Field> group = groupMap.get(key);
                // Inflated without attaching, so the layout params come from llFieldList; it is
                // added only after its fields are filled in.
                View view = getLayoutInflater().inflate(R.layout.item_detail_group_field, binding.llFieldList, false);
                TextView tvGroupName = view.findViewById(R.id.tv_group_name);
                tvGroupName.setText(key);
                LinearLayout llGroupInfo = view.findViewById(R.id.ll_group_info);
                for (TransRecordDetailResponse.Field field : group) {
                    View fieldView = createFieldView(field);
                    llGroupInfo.addView(fieldView);
                }
                LinearLayout llGroupTitle = view.findViewById(R.id.ll_group_title);
                LinearLayout llInfo = view.findViewById(R.id.ll_group_info);
                ImageView ivDown = view.findViewById(R.id.iv_down);
                // Measuring with UNSPECIFIED after the fields are added gives the block's full
                // natural height. That height is stored as the tag of the same view handed to
                // ExpandToggleListener.
                llInfo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                llInfo.setTag(llInfo.getMeasuredHeight());
                llGroupTitle.setOnClickListener(new ExpandToggleListener(this,llGroupTitle,ivDown,llInfo));
                binding.llFieldList.addView(view);

            }
        }
    }

    public final View createFieldView(TransRecordDetailResponse.Field field) {
        // Not attached here; the caller adds the row to the parent it chooses.
        View view = getLayoutInflater().inflate(R.layout.item_detail_field, binding.llFieldList, false);
        TextView tvName = view.findViewById(R.id.tv_field_name);
        TextView tvValue = view.findViewById(R.id.tv_field_value);
        String name = field.getFieldName();
        String value = field.getFieldValue();
        String type = field.getType();
        // Timestamp values are parsed as a long and formatted as a date label. A null or
        // non-numeric value goes to the catch, and the raw text is shown.
        if ("timestamp".equals(type)) {
            try {
                long timestamp = Long.parseLong(value);
                value = CryptoUtils.formatDateLabel(this, timestamp);
            } catch (NumberFormatException e) {
                // 如果解析失败，保持原值
            }
        }
        tvName.setText(name);
        tvValue.setText(value);
        return view;
    }

    public void onViewClicked(View view) {
        // Only btn_ok is handled: it opens the "/homev3/main" route and closes this screen.
        if (view.getId() == R.id.btn_ok) {
            ARouter.getInstance().build("/homev3/main").navigation();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinEvent event) {
        // The back stack is popped whatever the action is.
        this.getSupportFragmentManager().popBackStack();
        if ("forget".equals(event.action)) {//忘记pin
            openActivity(ForgotPinActivity.class, false);
        } else if (!"".equals(event.action)) {
            TransactionDetailPresenter detailPresenter = (TransactionDetailPresenter) presenter;
            HashMap<String, String> map = new HashMap<>();
            // The PIN is encrypted by PinKeyManager and sent with the key version from
            // PinKeyManager.pinKeyBean, so that bean must already be loaded.
            map.put("initiatorPin", PinKeyManager.encryptPin(event.action));
            map.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
            map.put("orderId", orderId);
            map.put("note", note);
            // The refund result goes to DetailRequestCallback, which is built with the presenter
            // and its source cast to BaseView.
            detailPresenter.subscribeTo(ApiServiceClient.create().refundTrans(map),
                    new DetailRequestCallback(detailPresenter, (BaseView) detailPresenter.source));
        }
    }

    @Override
    public final void onOperationSuccess() {
        // On a successful refund the screen closes and then shows a success toast.
        finish();
        ToastUtils2.show(getString(R.string.app_success));
    }

    @Override
    public final void showErrorMessage(String message) {
        finish();
        ToastUtils2.show(message);
    }
}
