package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment;
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import address.AddressHelper;
import app.util4.BoolCallback;
import login.ui.TermsUpdateCallback;

/**
 * Merged lambdas with a captured target b and a kind a. Kind 3: a row of MyStaffV3Fragment's staff
 * list opens that staff member's profile (StaffInfoActivity reads the staff code from
 * QUERYUSERINFOID and the "staff" and "staffType" extras). Kind 8: loading more of
 * PocketMoneyHistoryActivity's records asks for the page after the last one shown (pageNo moves on
 * when a page arrives). Kind 4: once TermsAgreeActivity's storage permission is settled, the terms
 * PDF at the TERMS_URL that configVerify stored is fetched into the screen's pdfDirectory under the
 * last segment of its URL (pdfFileName), and TermsUpdateCallback hears how it ended; a PDF already
 * fetched from that URL (OLD_TERMS_URL, which the callback stores) is shown without a new fetch.
 * Kind 5: the region picked in FillOutInformationSecondFragment's region dialog fills the region
 * field and loads that region's cities (cityNames) and code (province); the city and woreda
 * picked before belong to another region, so they are cleared and must be picked again.
 * Any other kind does nothing.
 */
public final class ListAndResultListener implements OnItemClickListener, OnLoadMoreListener, BoolCallback,
        FillOutInformationSecondFragment.OnItemSelectedListener {
    public final Object b;
    public final int a;

    public ListAndResultListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (this.a) {
            case 3:
                MyStaffV3Fragment fragment = (MyStaffV3Fragment) this.b;
                MyStaff staff = fragment.adapter.getItem(position);
                SPUtils.getInstance().put("QUERYUSERINFOID", staff.getStaffId());
                Intent intent = new Intent(fragment.requireActivity(), StaffInfoActivity.class);
                intent.putExtra("staff", staff);
                intent.putExtra("staffType", staff.getStaffType());
                fragment.startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 8:
                PocketMoneyHistoryActivity activity = (PocketMoneyHistoryActivity) this.b;
                activity.viewModel.queryPocketMoneyRecords(activity.getPageNo());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(boolean result) {
        switch (this.a) {
            case 4:
                // Without the storage permission nothing is fetched and the checkbox stays disabled.
                if (!result) {
                    return;
                }
                TermsAgreeActivity activity = (TermsAgreeActivity) this.b;
                String termsUrl = SPUtils.getInstance().getString("TERMS_URL");
                if (TextUtils.isEmpty(termsUrl)) {
                    return;
                }
                String path = termsUrl;
                int query = path.indexOf('?');
                if (query >= 0) {
                    path = path.substring(0, query);
                }
                activity.pdfFileName = path.substring(path.lastIndexOf('/') + 1);
                TermsUpdateCallback callback = new TermsUpdateCallback(activity, termsUrl);
                File target = new File(activity.pdfDirectory, activity.pdfFileName);
                if (termsUrl.equals(SPUtils.getInstance().getString("OLD_TERMS_URL")) && target.isFile()) {
                    callback.onSuccess();
                    return;
                }
                new Thread(() -> {
                    boolean fetched = fetch(termsUrl, target);
                    // The callback touches the screen's views, so it runs on the UI thread.
                    activity.runOnUiThread(() -> {
                        if (activity.isDestroyed()) {
                            return;
                        }
                        if (fetched) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    });
                }).start();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSelected(int index) {
        switch (this.a) {
            case 5:
                FillOutInformationSecondFragment fragment = (FillOutInformationSecondFragment) this.b;
                fragment.selectedProvince = fragment.regionNames[index];
                fragment.binding.cvRegion.getEditText().setText(fragment.selectedProvince);
                fragment.province = AddressHelper.getRegionCode(fragment.fileContent, fragment.selectedProvince);
                fragment.cityNames = AddressHelper.getSubCityNames(fragment.fileContent, fragment.selectedProvince);
                fragment.selectedCity = null;
                fragment.city = null;
                fragment.binding.cvZoneSubCity.getEditText().setText("");
                fragment.zoneNames = null;
                fragment.zone = null;
                fragment.district = null;
                fragment.binding.cvWoreda.getEditText().setText("");
                return;
            default:
                return;
        }
    }

    /** Copies the body of url into target; false (and no file left) when it fails. */
    private static boolean fetch(String url, File target) {
        HttpURLConnection connection = null;
        File partial = new File(target.getPath() + ".part");
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return (!target.exists() || target.delete()) && partial.renameTo(target);
        } catch (IOException e) {
            partial.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
