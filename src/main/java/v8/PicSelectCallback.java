/*
 * Routes the three choices of a PicSelectDialog on the collateral upload screen. Album and camera
 * both call PhotoPicker.pickPhoto, passing 2 from chooseAlbum and 1 from takePhoto. The PDF choice
 * launches the activity's document picker limited to application/pdf. Each choice dismisses the
 * dialog right after starting its action.
 */
package v8;

import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;

import app.photo.PhotoOptions;
import app.photo.PhotoPicker;

public final class PicSelectCallback implements PicSelectDialog.OnPicSelectListener {
    public final UploadCollateralDocumentsActivity activity;
    /**
     * Holds the PhotoOptions given to the constructor, forwarded unchanged to each PhotoPicker
     * call.
     */
    public final PhotoOptions pickerCallback;
    public final PicSelectDialog dialog;

    public PicSelectCallback(
            UploadCollateralDocumentsActivity activity, PhotoOptions options, PicSelectDialog dialog) {
        this.activity = activity;
        this.pickerCallback = options;
        this.dialog = dialog;
    }

    @Override
    public void chooseAlbum() {
        // Also passes the activity's uploadStateHolder, shared by both photo paths.
        PhotoPicker.pickPhoto(
                2,
                pickerCallback,
                activity,
                activity.uploadStateHolder
        );
        dialog.dismiss();
    }

    @Override
    public void choosePdf() {
        activity.documentPickerLauncher.launch(new String[]{"application/pdf"});
        dialog.dismiss();
    }

    @Override
    public void takePhoto() {
        PhotoPicker.pickPhoto(
                1,
                pickerCallback,
                activity,
                activity.uploadStateHolder
        );
        dialog.dismiss();
    }
}
