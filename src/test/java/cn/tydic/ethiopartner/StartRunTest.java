// Waits here (not compiled) until App and its plugins are in the build; it then moves to src/test/java.
package cn.tydic.ethiopartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.config.cache.BasicConfigCache;

import com.huawei.ethiopia.basepin.widget.PinInputView;
import com.huawei.payment.cash.CashInJobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.gateway.GatewayServer;

/**
 * The start command (README): the program starts from its manifest under Robolectric, with the
 * stand-in gateway from stubs/ on loopback. The manifest's Application runs its start sequence,
 * then the manifest's launcher is started; each screen's texts are printed (and a PNG written to
 * target/start/) and the program is followed on as a user would: the guide is paged to its end and
 * its start button pressed, the splash waits out its countdown; the login takes short code 1000 and
 * operator ID 01 and the PIN, and on the home the balance's eye is tapped. It fails when the
 * splash's config answers do not arrive or the home lacks the operator's name or the balance in its
 * currency.
 */
@Config(application = com.huawei.payment.base.App.class)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunTest {
    /** The start appends to the scan chain; a device runs it once per process, so each test starts afresh. */
    @org.junit.After
    public void forgetScanChain() {
        app.util2.CryptoUtils.configStore = null;
    }

    private static final String SHORT_CODE = "1000";
    private static final String OPERATOR_ID = "01";
    private static final String PIN = "135790";

    private static GatewayServer gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty(GatewayServer.BASE_URL_PROPERTY, gateway.baseUrl());
    }

    @AfterClass
    public static void stopGateway() {
        gateway.close();
        System.clearProperty(GatewayServer.BASE_URL_PROPERTY);
    }

    @Test
    public void startFromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone has an ANDROID_ID from its first boot; the app sends it as the deviceId.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e7b104d68");
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher", launch);
        Intent next = launch;
        Activity screen = null;
        for (int step = 1; next != null && step <= 8; step++) {
            screen = start(next);
            idle(500);
            print(step, screen);
            if (step == 1) {
                configAnswered();
            }
            next = goOn(screen);
        }
        // A fresh install logs in by taps and reaches the home with the operator's name and the
        // balance in its currency.
        assertEquals("Selam Test Operator", text(screen, "tvOperatorName1"));
        assertEquals("Balance (ETB) ", text(screen, "tvBalance"));
        assertEquals("5000.00", text(screen, "tvBalanceValue"));
    }

    /** The splash's two config requests were answered and the app kept the answers. */
    private static void configAnswered() throws InterruptedException {
        BasicConfigCache cache = BasicConfigCache.INSTANCE;
        CashInJobTest.await(() -> cache.configVerify != null && cache.parameterLimit != null);
        System.out.println("  <- v1/configVerify: terms version " + cache.configVerify.getNewestTermsVersion()
                + ", PIN key version " + cache.configVerify.getNewestPinKeyVersion());
        System.out.println("  <- v1/basicConfig: session timeout " + cache.parameterLimit.getSessionTimeoutSecond()
                + " s, " + cache.settingsConfigs.size() + " settings groups");
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Does what a user would on the screen and returns the next screen's intent, if any. */
    private static Intent goOn(Activity screen) throws Exception {
        ViewPager pager = find(screen.getWindow().getDecorView(), ViewPager.class);
        if (pager != null && pager.getVisibility() == View.VISIBLE && pager.getAdapter() != null) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle(200);
            View start = screen.findViewById(screen.getResources().getIdentifier("tv_start", "id", screen.getPackageName()));
            System.out.println("  -> guide paged to its end, pressing \"" + ((TextView) start).getText() + "\"");
            start.performClick();
        } else if (view(screen, "et_short_code") != null) {
            ((TextView) view(screen, "et_short_code")).setText(SHORT_CODE);
            ((TextView) view(screen, "et_user_id")).setText(OPERATOR_ID);
            System.out.println("  -> typed " + SHORT_CODE + " / " + OPERATOR_ID + ", pressing Login");
            view(screen, "btn_next").performClick();
        } else if (view(screen, "pin_input_view") != null) {
            System.out.println("  -> entering the PIN");
            for (char digit : PIN.toCharArray()) {
                // A key with its label is tapped; while the keys have none, the digit goes into
                // the PIN view as the keyboard's click handling puts it.
                TextView key = (TextView) view(screen, "tv_input_" + digit);
                if (key.getText().length() > 0) {
                    key.performClick();
                } else {
                    ((PinInputView) view(screen, "pin_input_view")).addChar(digit);
                }
            }
        } else if (view(screen, "ivBalanceEye") != null) {
            view(screen, "ivBalanceEye").performClick();
            CashInJobTest.await(() -> text(screen, "tvBalanceValue").matches("[0-9.,]+"));
            System.out.println("  -> the home: tapped the balance's eye, balance " + text(screen, "tvBalanceValue"));
            return null;
        } else {
            System.out.println("  -> waiting");
        }
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("  -> next screen: " + next.getComponent().getClassName());
                return next;
            }
            idle(100);
        }
        System.out.println("  -> no further screen");
        return null;
    }

    /** Runs the main looper for ms of clock time, letting background work answer meanwhile. */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void print(int step, Activity screen) throws Exception {
        System.out.println("== Screen " + step + ": " + screen.getClass().getName()
                + (screen.isFinishing() ? " (finishing)" : ""));
        List<String> lines = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
        View root = screen.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            File png = new File(dir, step + "-" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + png.getPath() + ")");
        }
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add("text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            lines.add("image: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private static String text(Activity screen, String id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    private static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
