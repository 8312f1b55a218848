/*
 * Runs off the main thread to turn a picked document Uri into upload content on one
 * UploadConfigItem. It checks that the file exists and resolves a MIME type. It then stores either
 * an image data URL or a "PDF,"-prefixed Base64 body with the file name. A missing file or an
 * oversized non-image posts a toast task and leaves the item untouched. Otherwise it posts
 * NotifyItemChangedTask, which refreshes the row and the submit button.
 */
package v8;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import logging.Logger2;
import app.image.BitmapCodec;

/**
 * Reads a picked document into the item at position, then posts a NotifyItemChangedTask to the
 * main thread so that row is refreshed.
 */
public final class DocumentLoadTask implements Runnable {
    /**
     * Supplies the activity used as Context and is passed on to NotifyItemChangedTask.
     */
    public final DocumentUploadCallback callback;
    public final Uri uri;
    /**
     * Mutated in place on the worker thread; the list shows the change only after the posted
     * notify runs.
     */
    public final QueryUploadConfigResp.UploadConfigItem item;
    /**
     * Adapter row to refresh once the item is filled.
     */
    public final int position;

    public DocumentLoadTask(
            DocumentUploadCallback callback,
            Uri uri,
            QueryUploadConfigResp.UploadConfigItem item,
            int position) {
        this.callback = callback;
        this.uri = uri;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        DocumentFile file = DocumentFile.fromSingleUri(
                callback.activity, uri);
        // A null or nonexistent file aborts with a toast, and no notify is posted.
        if (file == null || !file.exists()) {
            ThreadUtils.runOnUiThread(new FileNotExistToastTask());
            return;
        }

        Context context = callback.activity;
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        }
        if (type == null) {
            String uriStr = uri.getPath();
            // With a null path the type stays null, and the file is treated as a non-image.
            if (uriStr != null) {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uriStr);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase(Locale.ENGLISH)
                );
            }
        }

        // Images go through BitmapCodec and clear any earlier file name; every other type, not
        // just PDF, is marked pdf.
        if (type != null && type.startsWith("image/")) {
            item.setUri(uri);
            item.setContent(BitmapCodec.uriToDataUrl(context, uri));
            item.setPdf(false);
            item.setFileName(null);
        } else {
            // Non-image files are limited to 1 MB
            if (file.length() >= 1048576L) {
                // The check is >=, so a file of exactly 1048576 bytes is rejected too.
                ThreadUtils.runOnUiThread(new FileTooLargeToastTask());
                return;
            }
            item.setUri(uri);
            InputStream inputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            String loadBitmap;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                // A null stream yields empty content, which SubmitDocumentsClickListener skips,
                // though the item is still marked pdf and named.
                if (inputStream == null) {
                    loadBitmap = "";
                } else {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // Copies in 1024-byte chunks until read returns -1, writing only the count
                    // actually read each time.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    // NO_WRAP keeps the Base64 on one line; the "PDF," prefix is stored as part of
                    // the content string.
                    loadBitmap = "PDF," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                }
            } catch (IOException e) {
                Logger2.e(e.getMessage());
                // An IOException mid-read drops any partial data and leaves the content empty.
                loadBitmap = "";
            } finally {
                // Both streams are closed whether reading succeeded or not; a failure to close is
                // only logged.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e) {
                    Logger2.e(e.getMessage());
                }
            }
            item.setContent(loadBitmap);
            item.setPdf(true);
            item.setFileName(file.getName());
        }

        // Reached only on the success paths, so the row refresh runs on the main thread after the
        // item is fully updated.
        ThreadUtils.runOnUiThread(new NotifyItemChangedTask(callback, position));
    }
}
