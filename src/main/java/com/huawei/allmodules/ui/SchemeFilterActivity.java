/*
 * Takes a link string from the execute extra, turns it into a URI and forwards it. Native links go
 * to an ARouter route, and web and merchant links go to the web-view route. Any other link is
 * dropped. Callers start this screen with newIntent or navigate, which both store the link under
 * the key that ARouter's inject reads in initView. initData then dispatches the link and closes
 * the screen on every path.
 */
package com.huawei.allmodules.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityEmptyBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/partner/scheme_filter")
public class SchemeFilterActivity extends BaseActivity {
    /**
     * Link to dispatch. If it is null or empty, initData closes the screen at once.
     */
    @Autowired
    public String execute;

    public static Intent newIntent(Context context, String execute) {
        Intent intent = new Intent(context, SchemeFilterActivity.class);
        intent.putExtra("execute", execute);
        return intent;
    }

    public static void navigate(String execute) {
        ARouter.getInstance().build("/partner/scheme_filter").withString("execute", execute).navigation();
    }

    @Override
    public final ViewBinding createContentBinding() {
        // The layout's root must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_empty, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityEmptyBinding((ConstraintLayout) view);
    }

    @Override
    public final void initView() {
        ARouter.getInstance().inject(this);
        BarUtils.transparentStatusBar(getWindow());
    }

    @Override
    public final void initData() {
        if (TextUtils.isEmpty(execute)) {
            finish();
            return;
        }
        Uri mUri = Uri.parse(execute);
        if (mUri.getScheme() == null) {
            mUri = mUri.buildUpon().scheme("native").encodedAuthority("app").build();
        }
        if (TextUtils.isEmpty(execute) || mUri == null || mUri.getScheme() == null) {
            finish();
            return;
        }
        switch (mUri.getScheme()) {
            // 跳本地activity、fragment：
            case "native":
                // ARouter builds the route from the URI's path, so the "app" authority added above
                // does not change the target. The screen finishes right after, so it does not stay
                // on the back stack.
                ARouter.getInstance().build(mUri).navigation(this);
                finish();
                break;
            case "http":
            case "https":
                ARouter.getInstance().build("/webViewModule/webview").withString("url", mUri.toString()).navigation();
                finish();
                break;
            case "merchant":
                ARouter.getInstance().build("/webViewModule/webview").withString("appId", mUri.getAuthority()).navigation();
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
