// Waits here (not compiled) until App and its plugins are in the build; it then moves to src/test/java.
package com.huawei.allmodules.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.payment.base.App;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.ComponentHolder;
import app.lifecycle.PluginManager;
import app.route.Router;
import crypto.StorageCipher;
import network.BaseApiClient;
import pin.PinKeyManager;

/**
 * The manifest's Application runs the start sequence: keys held and stored encrypted, the gateway
 * config set, the user logged out, the router's chain built and the seven module plugins set up
 * on the worker thread.
 */
@Config(application = com.huawei.payment.base.App.class)
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {
    /** The start appends to the scan chain; a device runs it once per process, so each test starts afresh. */
    @org.junit.After
    public void forgetScanChain() {
        app.util2.CryptoUtils.configStore = null;
    }


    @Test
    public void startLeavesKeysConfigRouterAndPluginsInPlace() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        String storedSign = SPUtils.getInstance().getString("SIGN_KEY");
        assertFalse(storedSign.contains(PinKeyManager.signKeyBean.getSignKey()));
        SignKeyBean sign = GsonUtils.fromJson(StorageCipher.INSTANCE.decrypt(storedSign), SignKeyBean.class);
        assertEquals(PinKeyManager.signKeyBean.getSignKey(), sign.getSignKey());
        PinKeyBean pin = GsonUtils.fromJson(StorageCipher.INSTANCE.decrypt(SPUtils.getInstance().getString("PIN_KEY")), PinKeyBean.class);
        assertEquals(PinKeyManager.pinKeyBean.getPinKeyVersion(), pin.getPinKeyVersion());

        assertTrue(BaseApiClient.config instanceof AppRetrofitConfig);
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN", true));

        CashInJobTest.await(() -> ComponentHolder.registry.size() >= 7);
        assertEquals(7, ComponentHolder.registry.size());
        assertEquals(6, PluginManager.INSTANCE.plugins.size());
        List<String> chain = new ArrayList<>();
        for (Object h = Router.head; h != null; h = ((scheme.RouteHandler) h).next) {
            chain.add(h.getClass().getSimpleName());
        }
        assertEquals("[NativeRouteInterceptor, EasierSchemeHandler, GarsarexSchemeHandler, WebSchemeHandler, MerchantSchemeHandler]",
                chain.toString());
    }
}
