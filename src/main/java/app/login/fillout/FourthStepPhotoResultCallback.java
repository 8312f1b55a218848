/*
 * Receives the Uri of a picked document image for the fourth step and files it into one of three
 * slots, chosen by the fragment's pendingState. For that slot it stores a data-URL string of the
 * image on the fragment, clears the old preview, and hides the placeholder background and text. It
 * then loads a center-cropped preview with Glide and caches a decoded Bitmap under the slot's
 * index. On error it shows a long toast, and for codes 5 and 6 it also opens the app's settings;
 * onData and onComplete do nothing.
 */
package app.login.fillout;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback.RequestCallback;
import com.bumptech.glide.request.RequestOptions;
import toast.ToastUtils2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.context.AppContext;
import app.image.BitmapCodec;

public final class FourthStepPhotoResultCallback implements RequestCallback {
    public final FillOutInformationFourthStepFragment fragment;

    public FourthStepPhotoResultCallback(FillOutInformationFourthStepFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Intermediate data is ignored; only onSuccess delivers the picked Uri.
     */
    @Override
    public void onData(Object t) {
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Uri; any other object throws ClassCastException before any slot is
        // touched.
        final Uri data = (Uri) result;
        final int index = FillOutInformationFourthStepFragment.DEFAULT_INDEX;
        final FillOutInformationFourthStepFragment fragment = this.fragment;

        // One CenterCrop transform is shared by every branch, so each preview fills its image view
        // and crops the overflow rather than leaving empty bars.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCrop());
        // Declared outside the switch so each branch can fill it; it stays null unless getBitmap
        // succeeds.
        Bitmap bitmap = null;
        // pendingState tells which document slot receives the picked image: the slot whose button
        // set it (0: contract slot, trade licence; 1: registration slot, TIN; 2: licence slot, VAT)
        switch (fragment.pendingState) {
            case 0: {
                // The data-URL string is built from the Uri before any view changes and is kept in
                // tradeLicenseContent.
                fragment.tradeLicenseContent = BitmapCodec.uriToDataUrl(fragment.requireActivity(), data);
                // Clearing the image drops the previous preview, so the view is empty while the
                // Glide load below runs.
                fragment.binding.ivContractFront.setImageURI(null);
                // Each branch writes its own slot index as this counter text: "0" here, "1" and
                // "2" in the other branches.
                fragment.binding.tvContact.setText("0");
                // INVISIBLE, unlike GONE, keeps the hidden views' layout space, so the card does
                // not change size when the preview appears.
                fragment.binding.ivContractFrontBackgroud.setVisibility(View.INVISIBLE);
                fragment.binding.getRoot().findViewById(R.id.ll_contract_fronttext).setVisibility(View.INVISIBLE);
                // skipMemoryCache(true) makes Glide bypass its memory cache for this load, so
                // picking again for the same slot is not served a stale in-memory image.
                // DiskCacheStrategy.ALL still caches both the source and the transformed result on
                // disk.
                Glide.with(fragment)
                    .load(data)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .into(fragment.binding.ivContractFront);
                Context context = fragment.requireActivity();
                Application application = AppContext.getInstance().context;
                try {
                    // getBitmap decodes the whole image on the calling thread; any exception
                    // leaves bitmap null.
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data);
                } catch (Exception ignored) {
                    // the slot keeps a null bitmap when the image cannot be read
                }
                // The key 0 matches the pendingState value that selected this branch.
                fragment.bitmapCache.put(0, bitmap);
                break;
            }
            // Same steps as slot 0, writing tinCertificateContent, the registration views and
            // cache key 1.
            case 1: {
                fragment.tinCertificateContent = BitmapCodec.uriToDataUrl(fragment.requireActivity(), data);
                fragment.binding.ivRegistrationFront.setImageURI(null);
                fragment.binding.tvRegistration.setText("1");
                fragment.binding.ivRegistrationFrontBackgroud.setVisibility(View.INVISIBLE);
                fragment.binding.getRoot().findViewById(R.id.ll_registration_fronttext).setVisibility(View.INVISIBLE);
                Glide.with(fragment)
                    .load(data)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .into(fragment.binding.ivRegistrationFront);
                Context context = fragment.requireActivity();
                Application application = AppContext.getInstance().context;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data);
                } catch (Exception ignored) {
                    // the slot keeps a null bitmap when the image cannot be read
                }
                fragment.bitmapCache.put(1, bitmap);
                break;
            }
            // Any pendingState other than 0 or 1 lands here, for example 2 or a negative value, so
            // an unexpected state fills the licence slot. Here the background is hidden before the
            // counter text is set, which is the only difference in order and does not change the
            // result.
            default: {
                fragment.vatCertificateContent = BitmapCodec.uriToDataUrl(fragment.requireActivity(), data);
                fragment.binding.ivLicenseFront.setImageURI(null);
                fragment.binding.ivLicenseFrontBackgroud.setVisibility(View.INVISIBLE);
                fragment.binding.tvLicense.setText("2");
                fragment.binding.getRoot().findViewById(R.id.ll_license_fronttext).setVisibility(View.INVISIBLE);
                Glide.with(fragment)
                    .load(data)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .into(fragment.binding.ivLicenseFront);
                Context context = fragment.requireActivity();
                Application application = AppContext.getInstance().context;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data);
                } catch (Exception ignored) {
                    // the slot keeps a null bitmap when the image cannot be read
                }
                fragment.bitmapCache.put(2, bitmap);
                break;
            }
        }
    }

    @Override
    public void onError(BaseException ex) {
        // Every error shows its response description; only codes 5 and 6 also open the app's
        // settings.
        ToastUtils2.show(Toast.LENGTH_LONG, ex.getResponseDesc());
        final int code = ex.getCode();
        if (code == 5 || code == 6) {
            // Opens the system settings screen for this app.
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public void onComplete() {
    }
}
