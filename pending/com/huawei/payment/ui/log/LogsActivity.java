/*
 * Lists the regular files in a folder under the app's external files directory, named by the
 * package name from b0_2.a(), and lets the user share one by tapping it. onCreate builds the
 * binding by hand, sets up the toolbar, scans the folder once and hands the list to
 * LogFileAdapter. A tap maps its position back into that same list and passes the file to share,
 * which offers it through a system chooser. The list is read only in onCreate, so files added
 * later appear only when the screen is created again.
 */
package com.huawei.payment.ui.log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import helpers.CalendarHolder;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.databinding.ActivityLogsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import appcore.AppContextHolder;

public class LogsActivity extends AppCompatActivity {

  public static final int DEFAULT_FLAG = 0;

  public ActivityLogsBinding binding;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    e_2.f(this, Color.WHITE);
    e_2.g(this, true);
    View contentView = getLayoutInflater().inflate(R.layout.activity_logs, null, false);
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.rv_recycler_view);
    if (recyclerView == null) {
      String message = "Missing required view with ID: "
          .concat(contentView.getResources().getResourceName(R.id.rv_recycler_view));
      throw new NullPointerException(message);
    }
    LinearLayout root = (LinearLayout) contentView;
    binding = new ActivityLogsBinding(root, recyclerView);
    setContentView(root);

    findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
    TextView tvTitle = findViewById(cn.tydic.ethiopartner.R.id.tv_base_title);
    tvTitle.setText("Logs");
    Toolbar toolbar = findViewById(cn.tydic.ethiopartner.R.id.base_toolbar);
    toolbar.setTitle("");

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    ArrayList<File> fileList = new ArrayList<>();
    File externalFilesDir = AppContextHolder.getInstance().context.getExternalFilesDir(null);
    Calendar calendar = CalendarHolder.CALENDAR;
    File baseDir = new File(externalFilesDir, b0_2.a().getPackageName());
    // listFiles returns null when baseDir is missing or is not a directory; fileList then stays
    // empty and the list shows no rows.
    File[] files = baseDir.listFiles();
    if (files != null && files.length != 0) {
      for (File file : files) {
        // Subdirectories are skipped, not searched.
        if (file.isFile()) {
          fileList.add(file);
        }
      }
    }
    LogFileAdapter adapter = new LogFileAdapter(fileList);
    binding.recyclerView.setAdapter(adapter);
    // The adapter was built over fileList itself, so a tapped position indexes the same file shown
    // in that row.
    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      File file = fileList.get(position);
      share(LogsActivity.this, file);
    });
  }

  /**
   * Builds an ACTION_SEND intent carrying the file as EXTRA_STREAM and shows it in a chooser
   * titled "Share to:".
   */
  private static void share(Context context, File file) {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);

    Uri contentUri;
    // From API 24 a content Uri is made through FileProvider. The authority packageName +
    // ".fileprovider" must match a provider declared in the manifest, or getUriForFile throws
    // IllegalArgumentException.
    if (Build.VERSION.SDK_INT >= 24) {
      contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    } else {
      contentUri = Uri.fromFile(file);
    }
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
    // The wildcard type lets any app that accepts a stream appear in the chooser.
    shareIntent.setType("*/*");
    context.startActivity(Intent.createChooser(shareIntent, "Share to:"));
  }

  /**
   * Binds each File to an item_logs row and shows only its name in tv_name.
   */
  public static final class LogFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public LogFileAdapter(@Nullable ArrayList<File> fileList) {
      super(R.layout.item_logs, fileList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, File o) {
      baseViewHolder.setText(R.id.tv_name, o.getName());
    }
  }
}
