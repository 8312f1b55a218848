/*
 * The screen is built in code: the crop view fills the space above a row of cancel, rotate and OK
 * buttons. Rotating changes only the view's angle and refits the picture. The actual turn, crop
 * and scaling happen once, in crop, when OK calls cropAndSave. The bitmap shown on screen stays
 * the decoded one.
 */
package com.huawei.payment.lib.image.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.payment.lib.image.crop.view.GestureCropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture at InputUri to the aspect ratio AspectRatioX:AspectRatioY (centred, after the
 * turn the user chose), scales it down to at most MaxSizeX by MaxSizeY and writes it as JPEG to
 * OutputUri. RESULT_OK carries OutputUri; a picture that cannot be read or written ends the
 * screen with RESULT_CANCELED.
 */
public class CropActivity extends AppCompatActivity {

    /**
     * Every extra key shares this prefix, and the result reuses EXTRA_OUTPUT_URI, so callers
     * should build both the request and the result lookup from these constants.
     */
    public static final String EXTRA_PREFIX = "com.huawei.payment.lib.image";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";

    public GestureCropImageView gestureCropImageView;

    public Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        gestureCropImageView = new GestureCropImageView(this);
        // A height of 0 with weight 1 lets the crop view take whatever height the button row
        // leaves.
        root.addView(gestureCropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout controls = new LinearLayout(this);
        controls.setGravity(Gravity.CENTER);
        controls.addView(button(android.R.string.cancel, () -> {
            setResult(RESULT_CANCELED);
            finish();
        }));
        controls.addView(button("\u21BB", () -> {
            // Each tap adds a quarter turn to the view's angle, which wraps at 360, then refits
            // the turned picture into the view.
            gestureCropImageView.postRotate(90);
            gestureCropImageView.setImageToWrapCropBound(true);
        }));
        controls.addView(button(android.R.string.ok, this::cropAndSave));
        root.addView(controls, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // The screen is built before this check. A missing input URI, a missing output URI or a
        // picture that cannot be decoded all end the screen with RESULT_CANCELED.
        Bitmap bitmap = inputUri == null ? null : readBitmap(inputUri);
        if (bitmap == null || outputUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        gestureCropImageView.setImageBitmap(bitmap);
    }

    private Button button(int textRes, Runnable action) {
        return button(getString(textRes), action);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private Bitmap readBitmap(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, and onCreate treats that the
            // same as a failed read.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            // A URI that cannot be opened or is not permitted comes back as null instead of
            // throwing.
            return null;
        }
    }

    /**
     * Writes the cropped picture to outputUri and ends the screen with its result.
     */
    public void cropAndSave() {
        Bundle extras = getIntent().getExtras();
        // A missing ratio or size extra defaults to 0, which crop treats as no constraint.
        Bitmap cropped = crop(gestureCropImageView.getBitmap(), gestureCropImageView.getCurrentAngle(),
                extras.getFloat(EXTRA_ASPECT_RATIO_X, 0), extras.getFloat(EXTRA_ASPECT_RATIO_Y, 0),
                extras.getInt(EXTRA_MAX_SIZE_X, 0), extras.getInt(EXTRA_MAX_SIZE_Y, 0));
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            // A null stream or a failed compress goes to the same catch as an IOException, so
            // every write failure yields RESULT_CANCELED. The value 90 is the JPEG quality.
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + outputUri);
            }
        } catch (IOException | SecurityException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The output URI is returned under the same key it arrived with.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, outputUri));
        finish();
    }

    /**
     * Turns the picture by angle, takes the largest centred part with the ratio ratioX:ratioY (the
     * whole picture when a ratio is 0) and scales it down so that it fits maxX by maxY (no limit
     * for a size of 0).
     */
    public static Bitmap crop(Bitmap source, float angle, float ratioX, float ratioY, int maxX, int maxY) {
        Bitmap turned = source;
        // With no turn, the source is used directly. With a turn, createBitmap makes a new bitmap
        // sized to the rotated bounds; for example, 4000x3000 turned by 90 becomes 3000x4000.
        if (angle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        int width = turned.getWidth();
        int height = turned.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // The two ratios are compared without dividing: a picture wider than the ratio loses
            // width, otherwise it loses height. For example, 4000x3000 at 1:1 gives 4000 > 3000,
            // so width becomes 3000 and the crop is 3000x3000.
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        // The scale starts at 1 and can only shrink, so small pictures are never enlarged, and the
        // tighter of the two limits wins. For example, 3000x3000 with a 1000x1000 limit gives a
        // scale of 1000/3000, about 0.333.
        float scale = 1f;
        if (maxX > 0 && width > maxX) {
            scale = Math.min(scale, maxX / (float) width);
        }
        if (maxY > 0 && height > maxY) {
            scale = Math.min(scale, maxY / (float) height);
        }
        Matrix scaling = new Matrix();
        scaling.postScale(scale, scale);
        // The offsets centre the crop. In the example they are (4000-3000)/2 = 500 from the left
        // and 0 from the top, giving a result of about 1000x1000.
        return Bitmap.createBitmap(turned, (turned.getWidth() - width) / 2, (turned.getHeight() - height) / 2,
                width, height, scaling, true);
    }
}
