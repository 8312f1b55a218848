/*
 * Routes to /finance/uploadCollateralDocuments with no arguments on each click that
 * SafeClickListener passes on, and keeps no state.
 */
package finance.loan;

import android.view.View;

import app.callback.SafeClickListener;
import app.route.Router;

/**
 * 上传抵押品时的按钮点击事件
 */
public final class UploadCollateralClickListener extends SafeClickListener {

    @Override
    public void onSafeClick(View v) {
        // 跳转上传抵押文件页面
        Router.route(null, "/finance/uploadCollateralDocuments", null, null);
    }
}
