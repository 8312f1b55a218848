package com.huawei.payment.ui.setting.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.common.photo.GetPhotoFragment;
import com.huawei.payment.lib.image.crop.CropActivity;

import org.junit.After;
import com.huawei.payment.cash.CashInJobTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import app.route.Router;
import cn.tydic.ethiopartner.R;
import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.DocumentPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Photo profile (/partner/photoProfile, where the home header's avatar routes): a photo picked
 * from the album is cropped and uploaded as the operator's avatar (v1/operator/avatar/upload), and
 * the new avatar id is kept with the operator; a refused upload changes nothing. (Run in the
 * sandbox of the other gateway tests: each sandbox's stand-in makes its own certificate and sets
 * the JVM's trust store to it.)
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoProfileJobTest {
    private GatewayServer gateway;
    private network.NetworkConfig configBefore;
    private android.app.Application contextBefore;
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The photo picker's files are under utilcode's app: this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        contextBefore = app.context.AppContext.getInstance().context;
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        configBefore = BaseApiClient.config;
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        operator = state.account("1000", "01");
        AppConfig2.instance.token = state.openSession(operator);
        OperatorInfoBean info = new OperatorInfoBean();
        info.setShortCode("1000");
        info.setAvatarUrl("");
        AppConfig2.instance.operatorInfo = info;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clearFileProviderRoots();
    }

    /** FileProvider keeps each authority's roots (this test's data directory) in a static cache. */
    private static void clearFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        clearFileProviderRoots();
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.release();
        SPUtils.getInstance().remove("operator_info");
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        // The network config and the app context are process-wide: leave them as they were.
        BaseApiClient.config = configBefore;
        app.context.AppContext.getInstance().context = contextBefore;
        gateway.close();
    }

    /** Opens the page as the avatar tap does, and picks and crops an album photo there. */
    private PhotoProfileActivity pickAlbumPhoto() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Router.route(home, "/partner/photoProfile", null, null);
        // The router runs its interceptors off the main thread, then starts the screen on it.
        Intent open = CashInJobTest.nextStarted();
        assertEquals(PhotoProfileActivity.class.getName(), open.getComponent().getClassName());
        PhotoProfileActivity page = Robolectric.buildActivity(PhotoProfileActivity.class, open).setup().get();
        assertEquals(page.getString(R.string.app_set_photo), page.titleView.getText().toString());

        File picked = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.binding.btnChooseAlbum.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        GetPhotoFragment picker = (GetPhotoFragment) page.getSupportFragmentManager().findFragmentByTag("GetPhotoFragment");
        picker.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.cropAndSave();
        picker.onActivityResult(104, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        return page;
    }

    @Test
    public void albumPhotoBecomesTheOperatorsAvatar() throws Exception {
        PhotoProfileActivity page = pickAlbumPhoto();
        CashInJobTest.await(() -> AppConfig2.instance.avatar != null);
        shadowOf(Looper.getMainLooper()).idle();

        String docId = DocumentPaths.avatarOf(gateway.state(), operator);
        assertTrue(docId.startsWith("DOC"));
        assertEquals(docId, AppConfig2.instance.avatar);
        DocumentPaths.Document kept = DocumentPaths.store(gateway.state()).documents.get(docId);
        assertEquals("crop_photo.jpg", kept.name);
        assertEquals(page.photoBase64, kept.content);
        assertTrue(kept.content.startsWith("data:image/jpg;base64,"));
        // The operator kept in the preferences carries the new avatar, and so does the next login.
        assertTrue(SPUtils.getInstance().getString("operator_info").contains("\"avatarUrl\":\"" + docId + "\""));
        assertEquals(page.getString(R.string.designstandard_upload_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedUploadChangesNothing() throws Exception {
        // The session has ended: the gateway refuses the upload.
        gateway.state().endSession(AppConfig2.instance.token);
        PhotoProfileActivity page = pickAlbumPhoto();
        CashInJobTest.await(() -> page.loadingDialog != null && !page.loadingDialog.showing);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.photoBase64);
        assertEquals("", DocumentPaths.avatarOf(gateway.state(), operator));
        assertTrue(DocumentPaths.store(gateway.state()).documents.isEmpty());
        assertNull(AppConfig2.instance.avatar);
        assertEquals("", AppConfig2.instance.getOperatorInfo().getAvatarUrl());
    }
}
