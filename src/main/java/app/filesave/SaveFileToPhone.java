/*
 * Writes Base64 content from a bridge call to a file under a "Partner" folder in the public
 * Downloads area. From Android 10 it inserts a MediaStore Downloads row and moves to numbered
 * folders when a stream cannot be opened. Earlier versions pick or create a Partner directory and
 * a unique "(n)" file name on disk. Both paths build a JSON object whose "result" is the string
 * "true" or "false", and handle routes it to callback success or fail. The callback and
 * saveDirectory fields hold state across the steps of a call.
 */
package app.filesave;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import org.json.JSONObject;

@RequiredPermissions("saveFileToPhone")
public final class SaveFileToPhone implements JsApiHandler {
    /**
     * Relative folder for the MediaStore path. openDownloadStream overwrites it with a numbered
     * folder when it moves on, and the value stays on the instance afterwards. handle reads it
     * later to report where the file went.
     */
    public String saveDirectory = "Download/Partner";
    /**
     * Set at the start of each handle call, and every result of that call is delivered through it.
     */
    public JsCallback callback;

    public SaveFileToPhone() {
    }

    /**
     * Obtains the unique file path by adding a suffix to the file name.
     *
     * @param directory the save directory
     * @param fileName  the file name
     * @return the unique file path
     */
    public static String getUniqueFilePath(String directory, String fileName) {
        // Tries the plain name first, then inserts "(i)" before the last dot. For "a.tar.gz" in
        // "/d" the candidates are "/d/a.tar.gz", then "/d/a.tar(1).gz", then "/d/a.tar(2).gz". For
        // a name without a dot, the suffix goes at the end. Returns the first path with no
        // existing file, or null once 10001 candidates are all taken.
        String filePath = (directory + "/" + fileName);
        int maxDepth = 10000;
        for (int i = 0; i <= maxDepth; i++) {
            if (i > 0) {
                int position = fileName.lastIndexOf('.');
                String name;
                if (position > -1) {
                    name = directory + "/" + fileName.substring(0, position) + "(" + i + ")" + fileName.substring(position);
                } else {
                    name = directory + "/" + fileName + "(" + i + ")";
                }
                filePath = name;
            }
            if (!new File(filePath).exists()) {
                return filePath;
            }
        }
        return null;
    }

    /**
     * create "Download/Partner" directory
     */
    public static String createPartnerDirectory(String downloadPath) {
        // Returns the first of "Partner", "Partner(1)", and so on under downloadPath that is
        // either absent or already a directory. When absent, mkdir is called and its result is not
        // checked. A plain file with that name moves on to the next number. Returns null after
        // 10001 candidates.
        String filePath = downloadPath + "/Partner";
        int maxDepth = 10000;
        for (int i = 0; i <= maxDepth; i++) {
            if (i > 0) {
                filePath = downloadPath + "/Partner" + "(" + i + ")";
            }
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdir();
                return filePath;
            }
            if (dir.isDirectory()) {
                return filePath;
            }
        }
        return null;
    }

    @Override
    public void handle(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull JsCallback callback) throws Exception {
        this.callback = callback;
        String fileContent = params.optString("content");
        String fileName = params.optString("fileName", "");
        if (TextUtils.isEmpty(fileName)) {
            // With no name given, the current time in milliseconds is used, so the file has no
            // extension.
            fileName = new Date().getTime() + "";
        }
        // Any name containing ".." is refused before anything is written.
        boolean fileNameIllegal = fileName.contains("..") || fileName.contains("../");
        if (fileNameIllegal) {
            this.callback.fail();
            return;
        }
        // The same check runs again after URI decoding, so an encoded form such as "%2E%2E" is
        // also refused.
        String decodePath = Uri.decode(fileName);
        fileNameIllegal = decodePath.contains("..") || decodePath.contains("../");
        if (fileNameIllegal) {
            this.callback.fail();
            return;
        }
        // Runs outside both try blocks, so malformed Base64 throws out of handle rather than
        // producing a failure result. An empty content string decodes to zero bytes and writes an
        // empty file.
        byte[] fileBytes = Base64.decode(fileContent, Base64.DEFAULT);
        OutputStream outputStream;
        String filePath;
        JSONObject result;
        Activity activity = apiContext.getContainer().getHostActivity();
        // From Android 10 the file goes through MediaStore Downloads; earlier versions write
        // directly into the public Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                outputStream = openDownloadStream(activity, fileName);
                if (outputStream == null) {
                    result = buildFailure("Create file fail");
                } else {
                    try {
                        outputStream.write(fileBytes, 0, fileBytes.length);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    // Read after openDownloadStream has run, so it names the numbered folder if
                    // one was used; it is a relative path, not an absolute one.
                    filePath = saveDirectory + "/" + fileName;
                    result = new JSONObject();
                    try {
                        result.put("result", "true");
                        result.put("filePath", filePath);
                    } catch (Exception e) {
                        Logger2.e(e.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception from opening, writing or closing becomes the same generic failure.
                result = buildFailure("unknown error");
            }
        } else {
            try {
                File fileTop = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                String p = fileTop.getPath();
                //create "Download/Partner" directory
                String partnerDirectory = createPartnerDirectory(p);
                if (TextUtils.isEmpty(partnerDirectory)) {
                    result = buildFailure(fileName + " create failed");
                } else {
                    //obtaining file path
                    String path = getUniqueFilePath(partnerDirectory, fileName);
                    if (TextUtils.isEmpty(path)) {
                        result = buildFailure(fileName + " create failed");
                    } else {
                        //write local files
                        File file = new File(path);
                        outputStream = new FileOutputStream(file);
                        try {
                            outputStream.write(fileBytes, 0, fileBytes.length);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }

                        // Uses the name of the file actually created, which carries any "(n)"
                        // suffix from getUniqueFilePath.
                        String name = partnerDirectory + "/" + file.getName();
                        result = new JSONObject();
                        try {
                            result.put("result", "true");
                            result.put("filePath", name);
                        } catch (Exception e) {
                            Logger2.e(e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                result = buildFailure("unknown error");
            }
        }
        // Only the string "true" counts as success; failure objects carry "false" with a message
        // and go to fail(result).
        if (TextUtils.equals(result.optString("result"), "true")) {
            this.callback.success(result);
        } else {
            this.callback.fail(result);
        }
    }

    @NonNull
    public JSONObject buildFailure(String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", "false");
            jsonObject.put("message", message);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
        return jsonObject;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public OutputStream openDownloadStream(final Activity context, String fileName) {
        // Each attempt inserts a new Downloads row with the current relative path and display
        // name, then opens a stream to it. If opening throws FileNotFoundException, the next
        // attempt uses "Download/Partner(i)". Returns the first stream opened, or null after 10001
        // failures; the caller closes the stream.
        int maxDepth = 10000;
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; i <= maxDepth; i++) {
            // After the first attempt, use a numbered folder
            if (i > 0) {
                saveDirectory = "Download/Partner" + "(" + i + ")";
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, saveDirectory);
            // display file name
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // store download media file information
            Uri insertUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            try {
                return resolver.openOutputStream(insertUri);
            } catch (FileNotFoundException e) {
                Logger2.e(e.toString());
            }
        }
        return null;
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public void handleWithContainer(MiniAppApiContext apiContext, JSONObject params, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback);
    }
}
