/*
 * One test follows an album photo from picking to its cropped result. PhotoPicker starts a pick
 * intent through a GetPhotoFragment it adds to the activity. The test then answers that fragment
 * by hand, first with the picked file under request code 102 and later with CropActivity's result
 * under 104. In between, it builds CropActivity from the intent the fragment started and calls
 * cropAndSave. Native graphics mode is used so that Bitmap compress and decode work on real pixels
 * and the 100×100 check means something.
 */
package baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.common.exception.BaseException;
import com.huawei.common.photo.GetPhotoFragment;
import com.huawei.payment.lib.image.crop.CropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.callback.RequestCallback;
import app.photo.PhotoOptions;
import app.photo.PhotoPicker;

/** Picking a photo from the album: it is cropped square within the asked size and handed on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCropJobTest {

    @Test
    public void albumPhotoIsCroppedSquareWithinTheSizeAndHandedOn() throws Exception {
        // The pick runs with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The 300×200 source is neither square nor within 100 pixels on either side, so a
            // 100×100 result needs both a square crop and a reduction.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoOptions.Builder size = new PhotoOptions.Builder();
        size.width = 100;
        size.height = 100;
        // Successes and errors go into one list, so the later size check of 1 also rules out both
        // callbacks firing.
        List<Object> results = new ArrayList<>();
        PhotoPicker.pickPhoto(GetPhotoFragment.GET_PHOTO_SOURCE_ALBUM, new PhotoOptions(size), activity,
                new RequestCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri response) {
                        results.add(response);
                    }

                    @Override
                    public void onError(BaseException error) {
                        results.add(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        ShadowActivity host = shadowOf(activity);
        // ShadowActivity records intents started for a result; the first one must be the album
        // pick.
        assertEquals(Intent.ACTION_PICK, host.getNextStartedActivityForResult().intent.getAction());
        // The fragment is found by the tag "GetPhotoFragment", which the picker used when it added
        // it.
        GetPhotoFragment fragment =
                (GetPhotoFragment) activity.getSupportFragmentManager().findFragmentByTag("GetPhotoFragment");

        // Request code 102 carries the album answer, with the written file's Uri as the chosen
        // image; the fragment answers by starting the crop screen.
        fragment.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = host.getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // The crop is triggered directly rather than by a tap on the crop screen.
        cropActivity.cropAndSave();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // Request code 104 hands the crop result back to the fragment, which then reports one Uri
        // to the callback.
        fragment.onActivityResult(104, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());

        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof Uri);
        // The Uri is read back through the content resolver and decoded to check the saved size.
        try (InputStream in = activity.getContentResolver().openInputStream((Uri) results.get(0))) {
            Bitmap cropped = BitmapFactory.decodeStream(in);
            assertEquals(100, cropped.getWidth());
            assertEquals(100, cropped.getHeight());
        }
    }
}
