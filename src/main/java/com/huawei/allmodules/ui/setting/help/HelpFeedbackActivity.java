/*
 * Shows the help and feedback menu and opens web pages for its three entries. createBodyBinding
 * checks six required views and keeps the three text entries, and initView makes this activity
 * their click listener. onClick reads the shared BasicConfigCache. Help and FAQ open the web view
 * route with URLs from the cached static page settings. Feedback loads the cached merchant app id
 * from preferences when it is missing, then opens the web view route with extras that depend on
 * whether a login token is present.
 */
package com.huawei.allmodules.ui.setting.help;

import com.alibaba.android.arouter.launcher.ARouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityHelpFeedbackBinding;

import app.config.cache.BasicConfigCache;

import config.AppConfig2;

@Route(path = "/partner/helpAndFeedback")
public class HelpFeedbackActivity extends BaseTitleActivity
        implements View.OnClickListener {
    /**
     * Assigned in createBodyBinding and read in initView, which relies on it being non-null.
     */
    public ActivityHelpFeedbackBinding binding;


    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_help_feedback, null, false);
        // The three image views are only checked for presence; id follows each lookup so the
        // exception names the first missing view.
        int id = R.id.iv_faq;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_logo;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_more;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_faq;
                    TextView tvFaq = ViewBindings.findChildViewById(view, id);
                    if (tvFaq != null) {
                        id = R.id.tv_feedback;
                        TextView tvFeedback = ViewBindings.findChildViewById(view, id);
                        if (tvFeedback != null) {
                            id = R.id.tv_help;
                            TextView tvHelp = ViewBindings.findChildViewById(view, id);
                            if (tvHelp != null) {
                                binding = new ActivityHelpFeedbackBinding((ConstraintLayout) view, tvFaq, tvFeedback,
                                        tvHelp);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_help_feedback);
        binding.tvHelp.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvFaq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // BasicConfigCache.INSTANCE holds shared state, so a merchant app id written below stays
        // cached for later taps.
        BasicConfigCache basicConfigCache = BasicConfigCache.INSTANCE;
        int id = v.getId();
        if(id == R.id.tv_help){
            // When no static page settings are cached, the tap does nothing instead of opening the
            // web view.
            BasicConfigResp.StaticPageUrl staticPageUrl = basicConfigCache.getStaticPageUrl();
            if(null != staticPageUrl){
                ARouter.getInstance().build("/webViewModule/webview").withString("url", staticPageUrl.getHelpUrl()).navigation();
            }
        }else if(id == R.id.tv_faq){
            BasicConfigResp.StaticPageUrl staticPageUrl = basicConfigCache.getStaticPageUrl();
            if(null != staticPageUrl){
                ARouter.getInstance().build("/webViewModule/webview").withString("url", staticPageUrl.getFAQUrl()).navigation();
            }
        }else if(id == R.id.tv_feedback) {
            // TextUtils.isEmpty treats a null and an empty token alike, so both take this branch.
            if (TextUtils.isEmpty(AppConfig2.instance.token)) {
                // Parses the MERCHANT_APP_ID_CONFIG preference JSON only while the cache holds
                // null; once a non-null bean is cached, the preference is not read again.
                if (null == basicConfigCache.merchantAppId) {
                    String idString = SPUtils.getInstance().getString("MERCHANT_APP_ID_CONFIG");
                    basicConfigCache.merchantAppId = GsonUtils.fromJson(idString, MerchantAppIdBean.class);
                }
                MerchantAppIdBean idBean = basicConfigCache.merchantAppId;
                // A null bean skips the bean access, but the web view route below is still opened.
                if(null != idBean){
                    idBean.getFeedback();
                    idBean.getFeedback();
                }

                ARouter.getInstance();
                // This branch sets both the url and appId extras on the web view route.
                ARouter.getInstance().build("/webViewModule/webview")
                        .withString("url", "")
                        .withString("appId", "").navigation();
            } else {
                if (null == basicConfigCache.merchantAppId) {
                    String idString = SPUtils.getInstance().getString("MERCHANT_APP_ID_CONFIG");
                    basicConfigCache.merchantAppId = GsonUtils.fromJson(idString, MerchantAppIdBean.class);
                }
                MerchantAppIdBean idBean = basicConfigCache.merchantAppId;
                if(null != idBean){
                    idBean.getFeedback();
                }
                ARouter.getInstance();
                // With a token present only the appId extra is set, so this branch passes no url
                // extra.
                ARouter.getInstance().build("/webViewModule/webview").withString("appId", "").navigation();
            }
        }
    }
}
