/*
 * Shows the details of one transaction, fetched by orderId, and sends a refund request for it.
 * initData hands orderId to HistoryDetailPresenter, and the HistoryDetailView callbacks below
 * update the screen. showTradeDetail fills the header and builds the field rows, while the
 * loading, empty and error callbacks drive a status holder wrapped around the root layout. A
 * refund request is only built when an EnterPinFinishEvent arrives with a PIN, and RefundObserver
 * handles its outcome. Every method that touches binding depends on createViewBinding having
 * stored it first.
 */
package com.huawei.payment.ui.history;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import annotation.FragmentRoute;

import api.ApiClient;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.DispatchingClickListener;
import com.huawei.astp.garsarex.ui.DispatchingRetryListener;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse.Field;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityHistoryDetailBinding;
import com.huawei.payment.ui.setting.password.ForgotPinActivity;

import datetime.DateUtils;

import event.EnterPinFinishEvent;

import eventbus.Subscribe;

import historydetail.GroupToggleListener;
import historydetail.HistoryDetailPresenter;
import historydetail.HistoryDetailView;
import historydetail.RefundObserver;
import historydetail.TradeFieldComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import loading.ImageLoaderHolder;

import mvp.MvpPresenter;
import mvp.MvpView;

import org.greenrobot.eventbus.ThreadMode;

import router.EventBusRegistry;

import security.PinEncryptor;

import toast.ToastUtils;

@FragmentRoute
@Route(path = "/partner/historyDetails")
public class HistoryDetailActivity extends BaseMvpActivity implements HistoryDetailView {
    /**
     * Set from the "orderId" intent extra by the ARouter injector; it keys both the detail load
     * and the refund request.
     */
    @Autowired(name = "orderId")
    public String orderId;
    /**
     * Null until showTradeDetail runs; afterwards it holds the last response shown.
     */
    public TransRecordDetailResponse tradeDetail;
    public ActivityHistoryDetailBinding binding;

    @Override
    public final void showTradeDetail(TransRecordDetailResponse data) {
        showContentView();
        // Sorts the response's own list in place, so the details list read further down follows
        // TradeFieldComparator. That order sets the order of ungrouped rows, of the rows in each
        // group and of the groups themselves.
        List<Field> list = data.getTradeDetails();
        if (list != null) {
            Collections.sort(list, new TradeFieldComparator());
        }
        tradeDetail = data;
        binding.tvTitleAmount.setText(tradeDetail.getAmount());
        binding.tvStatus.setText(tradeDetail.getTradeStatusDesc());
        binding.tvCurrency.setText(tradeDetail.getCurrency());
        // When the description is null or empty, tvDesc keeps whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(tradeDetail.getTradeDesc())) {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(tradeDetail.getTradeDesc());
        }
        // Any status other than the two named ones gets the processing icon; a null status would
        // make the string switch throw NullPointerException.
        switch (tradeDetail.getTradeStatus()) {
            case "Success":
                binding.imgStatus.setImageResource(R.mipmap.icon_success);
                break;
            case "Canceled":
                binding.imgStatus.setImageResource(R.mipmap.icon_warning_red);
                break;
            default:
                binding.imgStatus.setImageResource(R.mipmap.icon_processing);
                break;
        }
        // The constant-first equals is null-safe: a null or any other refund status hides the
        // button.
        if ("refundable".equals(tradeDetail.getRefundStatus())) {
            binding.btnRefund.setVisibility(View.VISIBLE);
        } else {
            binding.btnRefund.setVisibility(View.GONE);
        }
        List<Field> details = tradeDetail.getTradeDetails();
        if (details != null && !details.isEmpty()) {
            List<Field> noGroupList = new ArrayList<>();//无组列表
            // A field counts as ungrouped when its group is null or empty, as TextUtils.isEmpty
            // checks.
            for (Field field : details) {
                if (TextUtils.isEmpty(field.getGroup())) {
                    noGroupList.add(field);
                }
            }
            for (Field field : noGroupList) {
                //无组的数据放在最上面
                View fieldView = createFieldView(field);
                binding.llFieldList.addView(fieldView);
            }
        }

        //展示有组列表
        HashMap<String, List<Field>> groupMap = new HashMap<>();
        // groupList records each group name once, in the order it first appears, because HashMap
        // iteration order is not defined. For groups A, B, A it holds [A, B], while groupMap maps
        // A to the first and third fields and B to the second.
        List<String> groupList = new ArrayList<>();
        // This pass runs only when details is non-empty, so a null or empty list adds no group
        // blocks to llFieldList.
        if (details != null && !details.isEmpty()) {
            for (Field field : details) {
                if (TextUtils.isEmpty(field.getGroup())) continue;
                List<Field> list1 = groupMap.get(field.getGroup());
                if (list1 == null) {
                    list1 = new ArrayList<>();
                    groupMap.put(field.getGroup(), list1);
                    groupList.add(field.getGroup());
                }
                list1.add(field);
            }

            //動態生成分組數據
            for (String group : groupList) {
                List<Field> fields = groupMap.get(group);
                // Inflated against llFieldList for layout params but not attached; it is added at
                // the end of the loop, after its rows and click handling are set up.
                View rootView = getLayoutInflater().inflate(R.layout.item_detail_group_field, binding.llFieldList, false);
                TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
                tvGroupName.setText(group);
                LinearLayout llGroupInfo = rootView.findViewById(R.id.ll_group_info);
                for (Field field : fields) {
                    View fieldView = createFieldView(field);
                    llGroupInfo.addView(fieldView);
                }
                LinearLayout llGroupTitle = rootView.findViewById(R.id.ll_group_title);
                LinearLayout llGroup = rootView.findViewById(R.id.ll_group_info);
                ImageView ivDown = rootView.findViewById(R.id.iv_down);
                //計算固定高度
                llGroup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The height is measured with UNSPECIFIED specs so it covers all rows added above.
                // It is stored as the view's tag so it goes along with llGroup to the
                // GroupToggleListener.
                llGroup.setTag(llGroup.getMeasuredHeight());
                //添加清單頭部點擊事件
                llGroupTitle.setOnClickListener(new GroupToggleListener(this, llGroupTitle, ivDown, llGroup));
                binding.llFieldList.addView(rootView);
            }
        }

    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.app_details);
        binding.btnRefund.setOnClickListener(new DispatchingClickListener(this, 9));
    }

    public final View createFieldView(Field field) {
        // Each row is inflated against llFieldList for layout params without being attached;
        // callers add it either to llFieldList or to a group's ll_group_info container.
        View fieldView = getLayoutInflater().inflate(R.layout.item_detail_field, binding.llFieldList, false);
        TextView tvFieldName = fieldView.findViewById(R.id.tv_field_name);
        TextView tvFieldValue = fieldView.findViewById(R.id.tv_field_value);
        String fieldName = field.getFieldName();
        String fieldValue = null;
        // For fields typed "timestamp" the value is parsed as a long and formatted by DateUtils.
        // If parsing fails, including for a null value since Long.parseLong(null) throws
        // NumberFormatException, the raw string is shown, so "abc" appears as "abc".
        if ("timestamp".equals(field.getType())) {
            try {
                long timeStamp = Long.parseLong(field.getFieldValue());
                fieldValue = DateUtils.formatDateTime(this, timeStamp);
            } catch (NumberFormatException ignored) {
                fieldValue = field.getFieldValue();
            }

        } else {
            fieldValue = field.getFieldValue();
        }
        tvFieldName.setText(fieldName);
        tvFieldValue.setText(fieldValue);
        return fieldView;

    }

    @Override
    public final MvpPresenter createPresenter() {
        return new HistoryDetailPresenter(this);
    }

    @Override
    public final void initData() {
        // Registration with EventBusRegistry is done before the first load request; the return
        // value of getInstance is not used.
        EventBusRegistry.getInstance();
        EventBusRegistry.inject(this);
        ((HistoryDetailPresenter) this.presenter).loadDetail(orderId);
    }

    @Override
    public final void showLoading(String msg) {
        // statusHolder is created lazily by whichever of showLoading or showEmpty runs first,
        // wrapping binding.root and attaching a DispatchingRetryListener; later calls reuse it.
        ConstraintLayout root = binding.root;
        if (statusHolder == null) {
            ImageLoaderHolder.StatusHolder holder = ImageLoaderHolder.getInstance().wrap(root);
            holder.retryListener = new DispatchingRetryListener(this, 1);
            statusHolder = holder;
        }
        statusHolder.showStatus(1);
    }

    @Override
    public final void showError(String error) {
        // statusHolder is not created here, so showLoading or showEmpty must have run before this,
        // or the call below throws NullPointerException.
        dismissLoading();
        statusHolder.showStatus(3);
        ToastUtils.show(error);
    }

    @Override
    public final void showEmpty(String msg) {
        ConstraintLayout root = binding.root;
        if (statusHolder == null) {
            ImageLoaderHolder.StatusHolder holder = ImageLoaderHolder.getInstance().wrap(root);
            holder.retryListener = new DispatchingRetryListener(this, 1);
            statusHolder = holder;
        }
        statusHolder.showStatus(2);
    }

    @Override
    public final void showFailure(String failure) {
        // Both showFailure and showSuccess close the screen first and then show the toast.
        finish();
        ToastUtils.show(failure);
    }

    @Override
    public final void showSuccess() {
        finish();
        ToastUtils.show(getString(R.string.app_success));
    }

    @Override
    public final void onRetry() {
        ((HistoryDetailPresenter) this.presenter).loadDetail(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinFinishEvent event) {
        getSupportFragmentManager().popBackStack();
        if ("forget".equals(event.result)) {
            launchActivity(ForgotPinActivity.class, false);
        } else {
            String pin = event.result;
            if (!"".equals(pin)) {
                HistoryDetailPresenter detailPresenter = (HistoryDetailPresenter) presenter;
                HashMap<String, String> map = new HashMap<>();
                // The PIN is sent only in encrypted form, together with the key version from
                // PinEncryptor.keyConfig, the current orderId and the note.
                map.put("initiatorPin", PinEncryptor.encrypt(pin));
                map.put("pinVersion", PinEncryptor.keyConfig.getPinKeyVersion());
                map.put("orderId", orderId);
                map.put("note", note);
                // The refund call goes through the presenter's request method, and RefundObserver
                // receives the presenter and its view to handle the result.
                detailPresenter.request(ApiClient.getService().refundTrade(map),
                        new RefundObserver(detailPresenter, (MvpView) detailPresenter.view));
            }
        }
    }

    /**
     * Final and empty, so every refund request sends an empty note.
     */
    public final String note = "";

    public static final int DEFAULT_CODE = 0;

    @Override
    public final ViewBinding createViewBinding() {
        // Inflates the layout with no parent and checks the required ids in a fixed order; btn_ok,
        // line and ll_top must exist but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_history_detail, null, false);
        // id of the first required view that is missing, reported in the exception below
        int missingId = R.id.btn_ok;
        // missingId is advanced before each lookup, so if btn_ok and btn_refund exist but
        // img_status does not, the exception names img_status.
        if (ViewBindings.findChildViewById(view, R.id.btn_ok) != null) {
            missingId = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(view, R.id.btn_refund);
            if (btnRefund != null) {
                missingId = R.id.img_status;
                ImageView imgStatus = ViewBindings.findChildViewById(view, R.id.img_status);
                if (imgStatus != null) {
                    missingId = R.id.line;
                    if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                        missingId = R.id.ll_field_list;
                        LinearLayout llFieldList = ViewBindings.findChildViewById(view, R.id.ll_field_list);
                        if (llFieldList != null) {
                            missingId = R.id.ll_top;
                            if (ViewBindings.findChildViewById(view, R.id.ll_top) != null) {
                                // The cast assumes the layout's root view is a ConstraintLayout;
                                // any other root would throw ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.tv_currency;
                                TextView tvCurrency = ViewBindings.findChildViewById(view, R.id.tv_currency);
                                if (tvCurrency != null) {
                                    missingId = R.id.tv_desc;
                                    TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tv_desc);
                                    if (tvDesc != null) {
                                        missingId = R.id.tv_status;
                                        TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status);
                                        if (tvStatus != null) {
                                            missingId = R.id.tv_title_amount;
                                            TextView tvTitleAmount = ViewBindings.findChildViewById(view,
                                                    R.id.tv_title_amount);
                                            if (tvTitleAmount != null) {
                                                // Stored in the field as well as returned, because
                                                // showTradeDetail, createFieldView and the status
                                                // callbacks read this.binding.
                                                this.binding = new ActivityHistoryDetailBinding(root, btnRefund,
                                                        imgStatus, llFieldList, tvCurrency, tvDesc, tvStatus,
                                                        tvTitleAmount);
                                                return this.binding;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewClicked(View view) {
        // Only clicks on btn_ok are handled: they navigate to the "/homev3/main" route and then
        // close this screen.
        if (view.getId() == R.id.btn_ok) {
            EventBusRegistry.getInstance();
            EventBusRegistry.build("/homev3/main").navigation();
            finish();
        }
    }
}
