/*
 * Updates a character counter after each edit of the request-money text, showing the current
 * length against a fixed limit of 50.
 */
package requestmoney.listener;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import watcher.SimpleTextWatcher;

import com.huawei.requestmoney.R;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

public final class CreateRequestMoneyTextWatcher extends SimpleTextWatcher {

    public final CreateRequestMoneyFragment fragment;

    public CreateRequestMoneyTextWatcher(CreateRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void afterTextChanged(Editable editable) {
        // Either lookup can fail; both cases return silently and leave the counter unchanged.
        View rootView = fragment.binding.getRoot().getRootView();
        if (rootView == null) {
            return;
        }

        TextView tvLength = rootView.findViewById(R.id.tv_length);

        if (tvLength == null) {
            return;
        }

        // A 12-character text shows "12/50".
        tvLength.setText(String.format("%d/50", editable.length()));
    }
}
