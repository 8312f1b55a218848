/*
 * Lists the log files the app has written and lets the user share one. onCreate builds the binding
 * and toolbar the same way as the developer options screen. It then reads the folder named after
 * the package inside the app's external files directory, keeps its regular files in fileList, and
 * hands that list to FileListAdapter, which shows each file's name. Tapping a row looks up the
 * same list by position and sends that file through the system share chooser.
 */
package com.huawei.allmodules.ui.log;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import app.context.AppContext;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityLogsBinding;

import util.LogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class LogsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityLogsBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, DEFAULT_INDEX - 1);
        BarUtils.setStatusBarLightMode(this, true);

        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_logs, null, false);
        int id = R.id.rv_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        // Stops at once, naming the missing view's resource, when the layout lacks the
        // RecyclerView.
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        LinearLayout layout = (LinearLayout) root;
        binding = new ActivityLogsBinding(layout, recyclerView);
        setContentView(layout);
        findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
        TextView tvBaseTitle = findViewById(R.id.tv_base_title);
        tvBaseTitle.setText("Logs");
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ArrayList<File> fileList = new ArrayList<File>();
        File dir = AppContext.getInstance().context.getExternalFilesDir(null);
        // makes sure LogHelper is initialized before its log folder is read
        Calendar calendar = LogHelper.calendar;
        String path = Utils.getApp().getPackageName();
        // Log folder: <external files dir>/<package name>.
        dir = new File(dir, path);
        File[] files = dir.listFiles();
        // listFiles() returns null when the folder does not exist or cannot be read, which leaves
        // the list empty.
        if (files != null && files.length != 0)
            for (File f : files) {
                // Only regular files are listed; subfolders are skipped.
                if (f.isFile()) {
                    fileList.add(f);
                }
            }
        BaseQuickAdapter<File, BaseViewHolder> adapter = new FileListAdapter(fileList);
        binding.logList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // fileList is the list the adapter was built on, so the clicked position indexes
                // the same file.
                File file = fileList.get(position);
                Context context = LogsActivity.this;
                Intent intent = new Intent(Intent.ACTION_SEND);
                // From API 24 on, a content URI is built through FileProvider with authority
                // "<package>.fileprovider", which resolves only if a provider with that authority
                // is declared; older versions pass a plain file URI.
                intent.putExtra(Intent.EXTRA_STREAM,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                        : Uri.fromFile(file));
                // A wildcard MIME type lets any app that accepts a shared stream appear in the
                // chooser.
                intent.setType("*/*");
                context.startActivity(Intent.createChooser(intent, "Share to:"));
            }
        });
    }

    /**
     * Binds each File to an item_logs row, setting tv_name to the file's name without its path.
     */
    public static final class FileListAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
        public FileListAdapter(@Nullable ArrayList<File> files) {
            super(R.layout.item_logs, files);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, File file) {
            baseViewHolder.setText(R.id.tv_name, file.getName());
        }
    }

}
