/*
 * Binds a search-operator layout by looking up child views under a rounded linear root. bind
 * checks four required ids in order, stops at the first one that is not found, and throws an
 * exception carrying that id's resource name. Otherwise it builds the binding, in which rootView
 * and container are the same root object.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.transaction.R;

public final class TransactionLayoutSearchOperatorBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView operatorText;

    @NonNull
    public final RoundLinearLayout container;

    public TransactionLayoutSearchOperatorBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ImageView clearButton, @NonNull ImageView headImage,
            @NonNull TextView operatorText, @NonNull RoundLinearLayout container) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.headImage = headImage;
        this.operatorText = operatorText;
        this.container = container;
    }

    @NonNull
    public static TransactionLayoutSearchOperatorBinding bind(@NonNull View rootView) {
        int id;
        // The id variable always holds the id that was looked up last, so after a break it names
        // the missing view. For example, if ivHead is absent, id is R.id.ivHead and the message
        // ends with its resource name.
        missingId: {
            id = R.id.ivClearOperator;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.operator;
            TextView operatorText = ViewBindings.findChildViewById(rootView, id);
            if (operatorText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RoundLinearLayout, before
            // any missing-view exception could be reached.
            RoundLinearLayout container = (RoundLinearLayout) rootView;

            return new TransactionLayoutSearchOperatorBinding((RoundLinearLayout) rootView,
                    clearButton, headImage, operatorText, container);
        }
        // Reached only through a break from the lookups above, because a pass where every view is
        // found returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
