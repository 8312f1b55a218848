package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Shares an exported file: the system chooser opens with the file's content URI, readable by the
 * app picked. kind tells the caller's button apart (1: the export success screen's share button).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Uri fileUri;
    public final int kind;

    public ShareClickListener(Activity activity, Uri fileUri, int kind) {
        this.activity = activity;
        this.fileUri = fileUri;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String type = activity.getContentResolver().getType(fileUri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TextUtils.isEmpty(type) ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
