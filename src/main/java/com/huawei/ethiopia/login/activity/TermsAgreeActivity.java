/*
 * Presents the terms and conditions as a PDF paged in a ViewPager, with an agreement checkbox that
 * starts unchecked and an action button. onCreate styles the window, sets the toolbar, records the
 * app-specific "pdf" directory and launches a permission request. loadPdf opens pdfFileName from
 * that directory, builds a PdfRenderer and installs the adapter, which renders each page on demand
 * into a bitmap. onDestroy releases the renderer and its file descriptor.
 */
package com.huawei.ethiopia.login.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.PagerAdapter;

import logging.Logger2;
import app.mvvm.ui.ToolbarHelper;
import app.util4.PermissionRequester;

import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import login.ui.SwitchCheckedListener;
import app.ui2.ClickDispatcher;

@Route(path = "/loginModule/termsConditions")
public class TermsAgreeActivity extends
        DataBindingActivity<ActivityTermsAgreeBinding, ViewModel> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in loadPdf and read by the adapter, so the adapter may only be used after this is
     * set.
     */
    public PdfRenderer pdfRenderer;
    public ParcelFileDescriptor fileDescriptor;
    /**
     * Name of the PDF inside the "pdf" directory; it must be assigned before loadPdf runs.
     */
    public String pdfFileName = "";
    public String pdfDirectory = "";
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(this, R.color.colorPageBackgroundDark)));
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,
                R.color.colorPageBackgroundDark));
        ToolbarHelper.setToolbarTitle(this,
                getString(R.string.terms_and_conditions), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.cbTermsOfService.setChecked(false);
        binding.cbTermsOfService.setOnCheckedChangeListener(
                new SwitchCheckedListener(this, 0));
        pdfDirectory = getExternalFilesDir("pdf").getPath();
        PermissionRequester permissionRequester
                = new PermissionRequester(this);
        permissionRequester.request(new app.listeners.ListAndResultListener(this, 4));
        binding.btnActive.setOnClickListener(new ClickDispatcher(this, 11));
    }

    public final void loadPdf() {
        try {
            final File externalCacheDir
                    = getExternalFilesDir("pdf");
            final String externalCacheDirPath
                    = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? externalCacheDir.toPath().toString()
                    : externalCacheDir.getPath();
            // A read-only open throws FileNotFoundException when the file is absent; the catch
            // below logs it, no adapter is installed and the pager stays empty.
            fileDescriptor = ParcelFileDescriptor.open(
                    new File(externalCacheDirPath, pdfFileName),
                    ParcelFileDescriptor.MODE_READ_ONLY);
            if (fileDescriptor == null) {
                return;
            }
            // The adapter is set only after the renderer exists, because getCount and
            // instantiateItem both read it.
            pdfRenderer = new PdfRenderer(fileDescriptor);
            binding.viewpager.setAdapter(new PdfPageAdapter());
        } catch (FileNotFoundException exception) {
            Logger2.e(exception.getMessage());
        } catch (IOException exception) {
            Logger2.e(exception.getMessage());
        }
    }
    @Override
    public final void onDestroy() {
        // The renderer is closed before the descriptor it reads from; an IOException from either
        // is logged, and super.onDestroy still runs.
        try {
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException exception) {
            Logger2.e(exception.getMessage());
        }
        super.onDestroy();
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms_agree;
    }
    /**
     * Renders PDF pages lazily as the pager asks for them; each page view is an ImageView that is
     * also returned as the page key.
     */
    public final class PdfPageAdapter extends PagerAdapter {
        @Override
        public final @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            // A position past the last page yields an empty ImageView that is not added to the
            // container.
            if (getCount() <= position) {
                return imageView;
            }
            final PdfRenderer.Page openedPage = pdfRenderer.openPage(position);
            // The bitmap is a fixed 1080 by 1760 whatever the page size. A null destination clip
            // and transform make render scale the whole page to fill it, so pages with another
            // aspect ratio are stretched.
            final Bitmap bitmap
                    = Bitmap.createBitmap(1080, 1760, Bitmap.Config.ARGB_8888);
            openedPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
            // PdfRenderer allows only one open page at a time, so each page is closed right after
            // rendering, before the next can be opened.
            openedPage.close();
            container.addView(imageView);
            return imageView;
        }
        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) {
            container.removeView((View) object);
        }
        @Override
        public final boolean isViewFromObject(@NonNull View view,
                @NonNull Object object) {
            // An identity check works because instantiateItem returns the view itself as the key.
            return view == object;
        }
        @Override
        public final int getCount() {
            return pdfRenderer.getPageCount();
        }
    }
}
