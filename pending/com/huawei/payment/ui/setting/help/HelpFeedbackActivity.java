/*
 * Help and feedback menu whose three rows each open a page through the web-view route. FAQ and
 * help read their addresses from the static page settings held by AccountManager and do nothing
 * when those settings are absent. Feedback always navigates, but first makes sure the merchant
 * app-id settings are loaded into AccountManager from stored JSON. createViewBinding fills the
 * binding field that initView relies on, so it must run first.
 */
package com.huawei.payment.ui.setting.help;

import ac.AccountManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.databinding.ActivityHelpFeedbackBinding;

import d3.CurrencyConfig;

import h.EventBusRegistry;

@Route(path = "/partner/helpAndFeedback")
public class HelpFeedbackActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityHelpFeedbackBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_help_feedback, null, false);
        // missingId moves forward before each lookup so the message names the first absent view;
        // the three image views are required but only the text rows are kept.
        int missingId = R.id.iv_faq;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_faq) != null) {
            missingId = R.id.iv_logo;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                missingId = R.id.iv_more;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_more) != null) {
                    missingId = R.id.tv_faq;
                    TextView tvFaq = (TextView) ViewBindings.findChildViewById(view, R.id.tv_faq);
                    if (tvFaq != null) {
                        missingId = R.id.tv_feedback;
                        TextView tvFeedback = (TextView) ViewBindings.findChildViewById(view, R.id.tv_feedback);
                        if (tvFeedback != null) {
                            missingId = R.id.tv_help;
                            TextView tvHelp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_help);
                            if (tvHelp != null) {
                                return binding = new ActivityHelpFeedbackBinding((ConstraintLayout) view, tvFaq,
                                        tvFeedback, tvHelp);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.app_help_feedback);

        // The activity handles all three rows itself and tells them apart by view ID in onClick.
        binding.tvHelp.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvFaq.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id =view.getId();
        AccountManager accountManager = AccountManager.INSTANCE;
        if (id == R.id.tv_faq) {
            // If no static page configuration is held, the tap skips navigation and does nothing.
            BasicConfigResp.StaticPageUrl staticPageUrl = accountManager.getStaticPageUrl();
            if (staticPageUrl != null) {
                t_2.b("/webViewModule/webview").withString("url", staticPageUrl.getFAQUrl()).navigation();
            }
        } else if (id == R.id.tv_feedback) {
            // The branch depends only on whether the currency configuration's scSecurity is empty;
            // a null value counts as empty.
            String SCSecurity = CurrencyConfig.INSTANCE.scSecurity;
            if (TextUtils.isEmpty(SCSecurity)) {
                // The bean is parsed lazily from the stored "MERCHANT_APP_ID_CONFIG" JSON and
                // cached on the AccountManager singleton, so later taps reuse it; if parsing
                // yields null, the next tap tries again and navigation still happens.
                if (accountManager.merchantAppIdBean == null){
                    accountManager.merchantAppIdBean = GsonUtils.fromJson(SPUtils.getInstance().getString("MERCHANT_APP_ID_CONFIG"), MerchantAppIdBean.class);
                }
                MerchantAppIdBean bean = accountManager.merchantAppIdBean;
                if (bean != null) {
                    bean.getFeedback();
                    bean.getFeedback();
                }
                // This branch puts both a url and an appId extra on the web-view route.
                EventBusRegistry.getInstance().build("/webViewModule/webview").withString("url", "")
                        .withString("appId", "")
                        .navigation();
            } else {
                // Same lazy load as the other branch, so whichever branch runs first fills the
                // shared cache.
                if (accountManager.merchantAppIdBean == null){
                    accountManager.merchantAppIdBean = GsonUtils.fromJson(SPUtils.getInstance().getString("MERCHANT_APP_ID_CONFIG"), MerchantAppIdBean.class);
                }
                MerchantAppIdBean bean = accountManager.merchantAppIdBean;
                if (bean != null) {
                    bean.getFeedback();
                }
                // This branch puts only the appId extra on the route.
                EventBusRegistry.getInstance().build("/webViewModule/webview")
                        .withString("appId", "")
                        .navigation();
            }
        } else if (id == R.id.tv_help) {
            // Works like the FAQ case, but uses the help page address.
            BasicConfigResp.StaticPageUrl staticPageUrl = accountManager.getStaticPageUrl();
            if (staticPageUrl != null) {
                t_2.b("/webViewModule/webview").withString("url", staticPageUrl.getHelpUrl()).navigation();
            }
        }
    }
}
