package com.huawei.payment.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.payment.databinding.ActivityEmptyBinding;

import router.EventBusRegistry;

@Route(path = "/partner/scheme_filter")
public class SchemeFilterActivity extends BaseActivity {

    @Autowired
    public String execute;

    public final static int NATIVE_CODE = 0;

    public static void launch(String scheme) {
        EventBusRegistry.getInstance();
        EventBusRegistry.build("/partner/scheme_filter")
                .withString("execute", scheme)
                .navigation();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_empty, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityEmptyBinding((ConstraintLayout) view);
    }

    @Override
    public final void initData() {
        // A null or empty link has nothing to route, so the screen closes at once.
        if (TextUtils.isEmpty(execute)) {
            finish();
            return;
        }

        Uri uri = Uri.parse(execute);

        // A link without a scheme is treated as a native route
        if (null == uri.getScheme()) {
            uri = uri.buildUpon().scheme("native").encodedAuthority("app").build();
        }

        // Any link that still has no scheme closes the screen instead of reaching the switch.
        if (TextUtils.isEmpty(execute) || null == uri || null == uri.getScheme()) {
            finish();
            return;
        }

        switch (uri.getScheme()) {
            case "http":
            case "https":
                // The whole URL, scheme included, goes to the web view as "url".
                t_2.b("/webViewModule/webview")
                        .withString("url", uri.toString())
                        .navigation();
                finish();
                break;
            case "native":
                EventBusRegistry.getInstance();
                // The native URI is passed whole to buildFromUri, and navigation uses this
                // activity as its context. The activity finishes right after.
                EventBusRegistry.buildFromUri(uri).navigation(this);
                finish();
                break;
            case "merchant":
                // Opens the web view for the app id given by the link's authority
                t_2.b("/webViewModule/webview")
                        .withString("appId", uri.getAuthority())
                        .navigation();
                finish();
                break;
            // Unrecognized schemes, such as ftp, are ignored and the screen just closes.
            default:
                finish();
                break;
        }
    }

    @Override
    public final void initView() {

        EventBusRegistry.getInstance();
        // This fills execute from the intent extras, and initData depends on that value.
        EventBusRegistry.inject(this);

        e_2.h(getWindow());
    }

}
