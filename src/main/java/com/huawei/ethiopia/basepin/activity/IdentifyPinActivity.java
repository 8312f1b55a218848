/*
 * PIN screen, reached by route, that either checks the entered PIN with the server or hands it
 * back as entered. With isVerify (default true), the PIN goes through IdentifyPinRepository and
 * verifyResult is observed by ActivityResultObserver. Otherwise the bytes are returned as the
 * "pin" extra with RESULT_OK.
 */
package com.huawei.ethiopia.basepin.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.basepin.repository.IdentifyPinRepository;
import com.huawei.ethiopia.basepin.viewmodel.IdentifyPinViewModel;

import java.nio.charset.StandardCharsets;

import app.mvvm.ui.Resource;
import app.observer2.ActivityResultObserver;
import app.pin.IdentifyPinCallback;

@Route(path = "/basePin/identify_pin")
public class IdentifyPinActivity extends AbstractPinActivity<IdentifyPinViewModel> {

  public static final int DEFAULT_CODE2 = 0;
  public byte[] pin;
  public boolean isVerify;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Intent intent = getIntent();
    isVerify = intent.getBooleanExtra("isVerify", true);
    // 验证结果
    viewModel.verifyResult
        .observe(this,new ActivityResultObserver(this, 2 ));
  }


  @Override
  public final void onInputFinish(byte[] pwd) {
    pin = pwd;

    if (isVerify) {
      String pinText = new String(pwd, StandardCharsets.UTF_8);
      // Loading is posted before the request starts, and IdentifyPinCallback is handed the view
      // model rather than the activity.
      viewModel.verifyResult.setValue(Resource.loading(null));
      new IdentifyPinRepository(pinText).sendRequest(new IdentifyPinCallback(viewModel));
    } else {
      Intent intent = new Intent();
      intent.putExtra("pin", pwd);
      setResult(RESULT_OK, intent);
      finishPage(false);
    }
  }
}
