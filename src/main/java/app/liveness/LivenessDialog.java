/*
 * Builds a dialog whose whole window is filled by the dialog layout. The Builder creates the
 * dialog with the library's Dialog style, inflates the layout and attaches it in its constructor.
 * The only extra state it keeps is the inflated view and an optional click listener.
 */
package app.liveness;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.mlsdk.livenessdetection.R;

public final class LivenessDialog extends Dialog {

    public LivenessDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The layout is inflated and attached as soon as the builder exists. clickListener stays null until
     * someone assigns it.
     */
    public static final class Builder {

        public final LivenessDialog dialog;

        public final View contentView;

        public View.OnClickListener clickListener;

        public Builder(Context context) {
            dialog = new LivenessDialog(context, R.style.Dialog);
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root view's layout parameters from the XML are not applied,
            // so its size comes only from the parameters passed to addContentView below.
            contentView = layoutInflater.inflate(R.layout.dialog_layout, null);
            // MATCH_PARENT in both directions makes the content fill the dialog window, whatever
            // size the layout file asks for.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


}
