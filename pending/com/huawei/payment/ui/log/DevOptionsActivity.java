/*
 * Shows a developer options screen holding one button. Clicks on it go to an ActivityClickListener
 * built with this activity and the code 16. The view binding is built by hand, and the shared
 * toolbar in the layout gets the title "DevOptions" and an Up arrow.
 */
package com.huawei.payment.ui.log;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.huawei.payment.databinding.ActivityDevOptionsBinding;

import listeners.ActivityClickListener;

@Route(path = "/mainModule/devOptions")
public class DevOptionsActivity extends AppCompatActivity {

  public static final int DEFAULT_FLAG = 0;

  public ActivityDevOptionsBinding binding;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    e_2.f(this, Color.WHITE);
    e_2.g(this, true);
    // Inflated with no parent. If the layout lacks btn_logs, the lookup below fails at once with
    // an exception that names that resource.
    View contentView = getLayoutInflater().inflate(R.layout.activity_dev_options, null, false);
    Button logsButton = (Button) ViewBindings.findChildViewById(contentView, R.id.btn_logs);
    if (logsButton == null) {
      String resourceName = contentView.getResources().getResourceName(R.id.btn_logs);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    LinearLayout root = (LinearLayout) contentView;
    binding = new ActivityDevOptionsBinding(root, logsButton);
    setContentView(root);

    // The binding's button field holds the btn_logs view found above.
    binding.button.setOnClickListener(new ActivityClickListener(this, 16));

    findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
    TextView tvTitle = findViewById(cn.tydic.ethiopartner.R.id.tv_base_title);
    tvTitle.setText("DevOptions");
    Toolbar toolbar = findViewById(cn.tydic.ethiopartner.R.id.base_toolbar);
    // The toolbar's own title is blanked, so only tv_base_title shows the title text.
    toolbar.setTitle("");

    setSupportActionBar(toolbar);
    // The Up arrow is set only when an action bar is actually present.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

}
