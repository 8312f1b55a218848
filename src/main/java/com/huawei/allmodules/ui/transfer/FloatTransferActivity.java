/*
 * Acts as a pass-through screen: on creation it opens the short-code entry route with the
 * float-transfer business type, then finishes itself so it does not stay on the back stack under
 * the next screen.
 */
package com.huawei.allmodules.ui.transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.bean.BusinessTypeEnum;

@Route(path = "/partner/floatTransfer")
public class FloatTransferActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/partner/inputShortCode")
                .withSerializable("businessType", BusinessTypeEnum.FLOAT_TRANSFER)
                .navigation();
        finish();
    }
}
