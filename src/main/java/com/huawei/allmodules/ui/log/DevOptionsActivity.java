/*
 * Developer options screen, registered under the router path "/mainModule/devOptions", whose
 * single button opens LogsActivity. onCreate inflates the layout by hand, stops at once if the
 * logs button is missing, wraps the root and button in the view binding, and then sets up the
 * shared toolbar with a fixed title and an up arrow.
 */
package com.huawei.allmodules.ui.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityDevOptionsBinding;

@Route(path = "/mainModule/devOptions")
public class DevOptionsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityDevOptionsBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, DEFAULT_INDEX - 1);
        BarUtils.setStatusBarLightMode(this, true);
        View root = getLayoutInflater().inflate(R.layout.activity_dev_options, null, false);
        int id = R.id.btn_logs;
        // A missing button throws with the ID's resource name, instead of failing later on a null
        // binding field.
        Button button = ViewBindings.findChildViewById(root, id);
        if (button == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout for this cast and for the binding constructor.
        LinearLayout layout = (LinearLayout) root;
        binding = new ActivityDevOptionsBinding(layout, button);
        setContentView(layout);
        binding.optionButton.setOnClickListener(view -> startActivity(new Intent(this, LogsActivity.class)));
        findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
        TextView tvBaseTitle = findViewById(R.id.tv_base_title);
        tvBaseTitle.setText("DevOptions");
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        // The toolbar's own title is blanked so only tv_base_title shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
