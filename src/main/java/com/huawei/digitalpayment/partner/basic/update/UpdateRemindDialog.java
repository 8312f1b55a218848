/*
 * Dialog that asks the user to update the app. onCreateView reads an AppUpdate from the
 * "appUpdate" argument and inflates either the layout id it carries or the default update layout.
 * onViewCreated then fills the texts when the default layout is in use. In every case it sets the
 * cancel text, hides the later button for forced updates and wires both buttons. A missing
 * AppUpdate leaves the field null, so the dialog dismisses itself once the view exists.
 */
package com.huawei.digitalpayment.partner.basic.update;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.LoadingButton;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.digitalpayment.partner.basic.R;
import com.huawei.digitalpayment.partner.basic.update.bean.AppUpdate;

import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;

public class UpdateRemindDialog extends BaseDialog {
    /**
     * Set only in onCreateView, which must run before onViewCreated reads it.
     */
    public AppUpdate appUpdate;
    public static UpdateRemindDialog instance;
    public Button updateLaterButton;
    public LoadingButton updateButton;

    @Override
    public final int getLayoutId() {
        return R.layout.basic_layout_update_dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, appUpdate stays null and onViewCreated dismisses the dialog after the
        // default layout is inflated.
        if (getArguments() == null) {
            return inflater.inflate(getLayoutId(), container, false);
        }

        appUpdate = getArguments().getParcelable("appUpdate");
        if (appUpdate == null || appUpdate.getUpdateResourceId() == 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        // A nonzero id replaces the default layout. That layout must still contain btnUpdateLater
        // and btn_update, because both are looked up unconditionally below.
        return inflater.inflate(appUpdate.getUpdateResourceId(), container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (appUpdate == null) {
            dismiss();
            return;
        }
        // Texts are filled in only for the default layout. An id of 0 also inflates the default
        // layout and fills it in here.
        if (appUpdate.getUpdateResourceId() == 0
                || appUpdate.getUpdateResourceId() == R.layout.basic_layout_update_dialog) {
            TextView tvNewVersions = view.findViewById(R.id.tv_new_versions);
            TextView tvVersion = view.findViewById(R.id.tv_version);
            TextView tvContent = view.findViewById(R.id.tvContent);
            tvNewVersions.setText(appUpdate.getUpdateTitle());

            // An empty version code hides the version view rather than showing a blank line.
            if (TextUtils.isEmpty(appUpdate.getNewVersionCode())) {
                tvVersion.setVisibility(View.GONE);
            } else {
                tvVersion.setVisibility(View.VISIBLE);
                tvVersion.setText(appUpdate.getNewVersionCode());
            }
            if (TextUtils.isEmpty(appUpdate.getUpdateInfo())) {
                // With no update info, the content falls back to a built-in string resource.
                tvContent.setText(getResources().getString(R.string.basicUi_fix_same_bugs));
            } else {
                tvContent.setText(appUpdate.getUpdateInfo());
            }
            // Lets long release notes scroll inside the text view.
            tvContent.setMovementMethod(new ScrollingMovementMethod());
        }
        updateLaterButton = view.findViewById(R.id.btnUpdateLater);
        updateLaterButton.setText(appUpdate.getUpdateCancelText());
        updateButton = view.findViewById(R.id.btn_update);

        // The "later" button is only offered when the update is not forced.
        if (appUpdate.getForceUpdate() == 0) {
            updateLaterButton.setVisibility(View.VISIBLE);
        } else {
            // For example, a forceUpdate of 1 hides the later button, leaving only the update
            // button.
            updateLaterButton.setVisibility(View.GONE);
        }

        updateLaterButton.setOnClickListener(new ClickDispatcher(this, 8));
        updateButton.setOnClickListener(new ViewClickListener(this, 6));
    }
}
