/*
 * Routes the fourth step's picture dialog to PhotoPicker. The camera and album choices each start
 * a pick with the shared options and the fragment's activity, then close the dialog; the PDF
 * choice does nothing.
 */
package app.login.fillout;

import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment;

import app.photo.PhotoOptions;
import app.photo.PhotoPicker;

public final class FourthStepPhotoDialogListener implements PicSelectDialog.OnPicSelectListener {
    public final FillOutInformationFourthStepFragment fragment;
    public final PhotoOptions options;
    public final PicSelectDialog dialog;

    public FourthStepPhotoDialogListener(FillOutInformationFourthStepFragment fragment, PhotoOptions options, PicSelectDialog dialog) {
        this.fragment = fragment;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void takePhoto() {
        // Camera uses source 1 and album uses source 2 (GetPhotoFragment's sources); both report
        // to the same fragment.textWatcher (its FourthStepPhotoResultCallback), which reads
        // pendingState to pick the slot.
        PhotoPicker.pickPhoto(1,
            options,
            fragment.requireActivity(),
            fragment.textWatcher);
        // The dialog closes right after the pick starts, whatever the pick's outcome; the picked
        // image arrives later through the callback.
        dialog.dismiss();
    }

    @Override
    public void chooseAlbum() {
        PhotoPicker.pickPhoto(2,
            options,
            fragment.requireActivity(),
            fragment.textWatcher);
        dialog.dismiss();
    }

    /**
     * Choosing a PDF starts no pick and leaves the dialog open.
     */
    @Override
    public void choosePdf() {
    }
}
