package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.service.WebViewCallBackServiceIml;
import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.componentlib.service.WebViewCallBackService;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.requestmoney.RequestMoneyQRActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router as the app starts it: its scan finds the generated route tables of the build, a
 * service is found by its interface, a module's screen by its path with its typed parameters, and
 * the path-replace service sends the partner paths that no table declares to their module's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {
    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tablesResolveServicesAndScreens() {
        assertTrue(ARouter.getInstance().navigation(ServerTimeService.class) instanceof ServerTimeServiceIml);

        Postcard postcard = ARouter.getInstance().build(Uri.parse("native://app/requestMoneyModule/requestMoneyQR?qrCode=QR-77"));
        LogisticsCenter.completion(postcard);
        assertEquals(RequestMoneyQRActivity.class, postcard.getDestination());
        // The table's parameter map types qrCode as a String, so the query value arrives as one.
        assertEquals("QR-77", postcard.getExtras().getString("qrCode"));

        // The PIN check that sensitive actions route to, found through its module's own root.
        Postcard pin = ARouter.getInstance().build("/basePin/identify_pin");
        LogisticsCenter.completion(pin);
        assertEquals(IdentifyPinActivity.class, pin.getDestination());

        // The app module's root names the partner group (the launcher's) and its providers.
        Postcard launcher = ARouter.getInstance().build("/partner/launcher");
        LogisticsCenter.completion(launcher);
        assertEquals(SplashActivity.class, launcher.getDestination());
        assertTrue(ARouter.getInstance().navigation(WebViewCallBackService.class) instanceof WebViewCallBackServiceIml);
        // The login module's root names its group: the path the splash goes on to.
        Postcard login = ARouter.getInstance().build("/partner/login");
        LogisticsCenter.completion(login);
        assertEquals(LoginFirstActivity.class, login.getDestination());
        // A module table of the first commit, in whole once every class it names is built.
        Postcard biometric = ARouter.getInstance().build("/biometricModule/biometricSwitch");
        LogisticsCenter.completion(biometric);
        assertEquals(BiometricSwitchActivity.class, biometric.getDestination());
    }

    @Test
    public void pathsTheCodeUsesWithoutAnnotationReachTheirScreens() {
        // The history screen's records button and the scan screen's fuel QR answer.
        Postcard records = ARouter.getInstance().build("/transactionModule/transactionRecords");
        LogisticsCenter.completion(records);
        assertEquals(TransactionRecordsActivity.class, records.getDestination());
        Postcard fuel = ARouter.getInstance().build(Uri.parse("native://app/partner/FuelPayment/scanPay"));
        LogisticsCenter.completion(fuel);
        assertEquals(FuelPaymentDetailActivity.class, fuel.getDestination());
    }

    @Test
    public void partnerPathsWithoutTableAreReplaced() {
        assertEquals("/loginModule/login", ARouter.getInstance().build("/partner/login").getPath());
        assertEquals("/cashModule/cashInAmount", ARouter.getInstance().build("/partner/cashInAmount").getPath());
        assertEquals("/partner/scan", ARouter.getInstance().build("/partner/scan").getPath());
    }
}
