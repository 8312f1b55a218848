/*
 * Acts as a pass-through screen for float transfers: on creation it routes to
 * /partner/inputShortCode with businessType set to FLOAT_TRANSFER, then closes itself.
 */
package com.huawei.payment.ui.transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.t_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.bean.BusinessTypeEnum;

@Route(path = "/partner/floatTransfer")
public class FloatTransferActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 跳转至输入短码页面
        t_2.b("/partner/inputShortCode")
                .withSerializable("businessType", BusinessTypeEnum.FLOAT_TRANSFER)
                .navigation();
        // Finishing right away removes this empty screen, so Back from the short-code screen does
        // not return to it.
        finish();
    }
}
