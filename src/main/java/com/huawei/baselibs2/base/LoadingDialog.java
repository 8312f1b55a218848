/*
 * Loading dialog whose only setting is supplying mine_layout_loading as its BaseDialog layout.
 */
package com.huawei.baselibs2.base;

import com.huawei.baselibs2.R;

import com.huawei.baselibs2.base.BaseDialog;

/*** @description: 通用加载弹框 */

public class LoadingDialog extends BaseDialog {

    @Override
    public final int getLayoutId() {
        return R.layout.mine_layout_loading;
    }
}
