/*
 * Base PIN-entry screen that wires up the back icon, the on-screen keypad and the dot indicator,
 * and leaves onInputFinish to subclasses. The keypad receives a PinInputHandler that wraps this
 * activity. Through it, the keypad reaches the inherited binding and feeds digits into the PIN
 * view, which calls onInputFinish once it is full. Back press and the back icon both close the
 * screen with a downward slide.
 */
package com.huawei.ethiopia.basepin.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.ethiopia.basepin.R;
import com.huawei.ethiopia.basepin.databinding.ActivityAbstractPinBinding;
import com.huawei.ethiopia.basepin.widget.PinInputView;
import com.huawei.payment.mvvm.DataBindingActivity;

import logging.Logger2;

import java.lang.reflect.ParameterizedType;

import input.PinInputHandler;

public abstract class AbstractPinActivity<VM extends ViewModel>
    extends DataBindingActivity<ActivityAbstractPinBinding, VM>
    implements View.OnClickListener,
        PinInputView.OnInputFinishListener {

  public static final int DEFAULT_CODE = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_abstract_pin;
  }

  @Override
  public final void initViewModel() {
    try {
      // VM is read from the direct superclass's type argument, so a subclass must extend this
      // class directly with a concrete type. Otherwise the cast throws and the catch only logs,
      // and viewModel is never assigned.
      ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
      Class<VM> viewModelClass =
          (Class<VM>) genericSuperclass.getActualTypeArguments()[0];
      viewModel = new ViewModelProvider(this).get(viewModelClass);
    } catch (Exception e) {
      Logger2.error(tag, "onCreate: " + e.getMessage());
    }
  }

  public final void finishPage(boolean animFinish) {
    // overridePendingTransition must come after finish() to apply to this exit; with animFinish
    // false the default transition is used.
    super.finish();
    if (animFinish) {
      overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The screen enters by sliding up from the bottom, mirroring the downward exit in finishPage.
    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    super.onCreate(savedInstanceState);
    // 禁止截图
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorLoginBackground));
    binding.ivBack.setOnClickListener(this);
    // 设置键盘监听事件
    binding.pinInputKeyboard.setOnInputListener(new PinInputHandler(this));
    binding.pinInputView.setOnInputFinishListener(this);
  }

  /** 返回事件 */
  @Override
  public final void onBackPressed() {
    finishPage(true);
  }

  @Override
  public void onClick(View v) {
    finishPage(true);
  }
}
