/*
 * Acts as five different callbacks, and each one casts the single stored target to the type its
 * interface needs: an address fragment for zone selection, a BaseRepository for mapping a JSON
 * result, a CommonSuccessActivity for the permission result, a List of HomeFunction for item
 * clicks, and a staff fragment for paging. A target of the wrong type for the interface in use
 * fails with ClassCastException. The permission path renders the transfer result to a JPEG, stores
 * it through MediaStore or a plain file depending on the Android version, and opens a share
 * chooser with its URI.
 */
package app.click2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.JsonObject;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.allmodules.ui.main.shop.FragmentManageMyStaff;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;
import com.huawei.payment.allmodules.R;
import com.huawei.http.BaseRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import logging.Logger2;
import toast.ToastUtils2;
import app.func.ThrowingFunction;
import app.home.HomeFunctionUtils;
import address.AddressHelper;
import app.util4.BoolCallback;
import qrresult.TransferResultBitmapFactory;
import app.staff.StaffListPresenter;

/**
 * Shared callback whose target object depends on the interface it is used through.
 */
public final class MultiCallback implements
        BoolCallback, OnLoadMoreListener, OnItemClickListener,
        FillOutInformationAddressDetailFragment.ItemSelectCallback,
        ThrowingFunction {

    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemSelected(int position) {
        // position must index zoneOptions. Each selection sets the zone text and selectedZone,
        // rebuilds woredaOptions from the stored region and new zone, and clears the woreda text
        // so a woreda chosen under the previous zone is not left shown.
        FillOutInformationAddressDetailFragment fragment = (FillOutInformationAddressDetailFragment) target;
        fragment.binding.cvZoneSubCity.getEditText().setText(fragment.zoneOptions[position]);
        fragment.selectedZone = fragment.zoneOptions[position];
        fragment.woredaOptions = AddressHelper.getWoredaNames(fragment.addressDataJson, fragment.selectedRegion, fragment.selectedZone);
        AddressHelper.getSubCityCode(fragment.addressDataJson, fragment.selectedRegion, fragment.selectedZone);
        fragment.binding.cvZoneSubCity.setError(null);
        fragment.binding.cvWoreda.getEditText().setText("");
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates to BaseRepository.mapResult with the target as repository and the input cast
        // to a Gson JsonObject.
        return BaseRepository.mapResult((BaseRepository) target, (JsonObject) obj);
    }

    @Override
    public final void onResult(boolean success) {
        CommonSuccessActivity activity = (CommonSuccessActivity) target;
        if (success) {
            // 保存并分享
            Bitmap bitmap = TransferResultBitmapFactory.createResultBitmap(
                    activity.binding.getRoot(),
                    activity, activity.transferResp, activity.transactionTo, activity.voucherCode
            );
            // The name is a millisecond timestamp such as 1234567890123.jpg, so two saves within
            // the same millisecond share a name.
            String fileName = System.currentTimeMillis() + ".jpg";
            Uri uri = null;
            // Android 10 (Q) and later write through MediaStore into a relative path under
            // PICTURES_DIR. Older versions write a file directly under external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, TransferResultBitmapFactory.PICTURES_DIR + "/");

                ContentResolver cr = activity.getContentResolver();
                // insert can return null, which skips the write and leaves uri null for the share
                // below.
                uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri != null) {
                    try (OutputStream outputStream = activity.getContentResolver().openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (IOException e) {
                        // A write failure is logged and the empty entry removed. The share is still attempted.
                        Logger2.debug("=====", e.getMessage());
                        cr.delete(uri, null, null);
                        uri = null;
                    }

                }

            } else {
                String picturesDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + TransferResultBitmapFactory.PICTURES_DIR;
                File appDir = new File(picturesDir);
                if (!appDir.exists()) {
                    // mkdirs creates any missing parent directories. A same-named file is deleted
                    // next so the new image replaces it.
                    appDir.mkdirs();
                }
                File file = new File(picturesDir, fileName);
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // uri is set only after compress returns, so an exception before that point
                    // leaves it null. The broadcast asks the media scanner to index the new file.
                    uri = Uri.fromFile(file);
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (Exception e) {
                    Logger2.error(TransferResultBitmapFactory.className, e.getMessage());
                }
            }


            Intent intent = new Intent(Intent.ACTION_SEND);
            // uri can still be null here after a failed save, and the chooser is started anyway.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            intent = Intent.createChooser(intent, activity.getResources().getString(R.string.designstandard_share));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils2.showMessage(activity.getResources().getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
            }
        } else {
            int i = CommonSuccessActivity.initialCode;
            activity.getClass();
            // On a denied result this opens the app's system settings page, and no toast is shown
            // on this path.
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into the target list, so an out-of-range value
        // throws.
        HomeFunction item = ((List<HomeFunction>) target).get(position);
        HomeFunctionUtils.execute(item);

    }

    @Override
    public final void onLoadMore() {
        // Requests the next staff page starting from fragment.pageOffset. The presenter is cast to
        // StaffListPresenter and the true flag is passed through.
        FragmentManageMyStaff fragment = (FragmentManageMyStaff) target;
        int i = FragmentManageMyStaff.START_PAGE;
        ((StaffListPresenter) fragment.presenter).loadStaffList(fragment.pageOffset, true);
    }
}
