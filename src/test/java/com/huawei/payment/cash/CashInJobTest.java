package com.huawei.payment.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.cashin.activity.CashInActivity;
import com.huawei.payment.cash.cashin.model.CustomerUserInfo;
import com.huawei.payment.cash.cashin.repository.CashInConfirmAmountRepository;
import com.huawei.payment.cash.cashin.repository.CashInRepository;
import com.huawei.payment.http.response.CheckoutResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;

import app.callback.RequestCallback;
import app.retrofit.gson.GsonConverterFactory;
import network.BaseApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import pin.PinKeyManager;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Cash in, first two steps, through the app's repositories against the stand-in gateway: the
 * customer is looked up (v1/verifyCashIn) and the checkout is prepared (v1/preCashIn); an unknown
 * customer and an amount above the operator's balance are refused with the gateway's codes.
 */
@RunWith(RobolectricTestRunner.class)
public class CashInJobTest {
    private GatewayServer gateway;

    /** The app's converter; the session token goes in the body as the app's signing step puts it. */
    public static final class SessionProvider implements RetrofitProviderService {
        public static String baseUrl;
        public static String token;

        @Override
        public void init(Context context) {
        }

        @Override
        public Retrofit getReportHandle() {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
                body.addProperty("token", token);
                return chain.proceed(request.newBuilder()
                    .header("Sign", "0000000000000000000000000000000000000000000000000000000000000000")
                    .header("Timestamp", String.valueOf(System.currentTimeMillis()))
                    .header("Authorization", "-")
                    .header("SignKeyVersion", "0")
                    .post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json")))
                    .build());
            }).build();
            return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        }
    }

    public static final class Outcome implements RequestCallback<Object> {
        public Object success;
        public BaseException error;
        public int completions;

        @Override public void onData(Object data) { }
        @Override public void onSuccess(Object response) { success = response; }
        @Override public void onError(BaseException e) { error = e; }
        @Override public void onComplete() { completions++; }

        /** Sends the repository's request and waits for its answer. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static Outcome send(com.huawei.http.BaseRepository repository) throws InterruptedException {
            Outcome outcome = new Outcome();
            repository.sendRequest((RequestCallback) outcome);
            return outcome.await();
        }

        public Outcome await() throws InterruptedException {
            CashInJobTest.await(() -> completions > 0);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        ARouter.init(RuntimeEnvironment.getApplication());
        serveSession(gateway, state.openSession(state.account("1000", "01")));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** The screen started next from the application (the router starts screens off the test's thread). */
    public static android.content.Intent nextStarted() throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen of the given class the application starts; screens started before it are passed over. */
    public static android.content.Intent nextStarted(Class<?> screen) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        await(() -> {
            android.content.Intent started = found[0] == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
            if (started != null && started.getComponent().getClassName().equals(screen.getName())) {
                found[0] = started;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The dialog or page of the given type that the screen shows (the one opened last), or null. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        T shown = null;
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                shown = type.cast(fragment);
            }
        }
        return shown;
    }

    /** The records of the history screen that opened, once its first list came. */
    public static com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment history(android.content.Intent opened) throws Exception {
        provide(com.huawei.ethiopia.componentlib.service.EventCallBackService.class,
            com.huawei.ethiopia.transaction.service.IEventCallBackService.class, "/transactionModule/eventCallbackService");
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(
            com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity.class, opened).setup().get();
        com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment records = (com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment)
            screen.getSupportFragmentManager().findFragmentById(com.huawei.ethiopia.transaction.R.id.ll_transaction_container);
        await(() -> records.mViewModel.getHistoryLiveData().getValue() != null && !records.mViewModel.getHistoryLiveData().getValue().isLoading());
        return records;
    }

    /** The title and amount of the first record the history lists, as its row shows them laid out on a phone's width. */
    public static String firstRecord(com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment records) throws InterruptedException {
        await(() -> records.adapter.getItemCount() > 0);
        records.binding.recyclerView.measure(0, 0);
        records.binding.recyclerView.layout(0, 0, 1080, 2000);
        com.huawei.ethiopia.transaction.databinding.TransactionItemRecordsBinding row = (com.huawei.ethiopia.transaction.databinding.TransactionItemRecordsBinding)
            ((com.huawei.payment.mvvm.DataBindingViewHolder<?>) records.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        return row.tvTitle.getText() + " " + row.amount.getText();
    }

    /**
     * Taps a view as a finger does: scrolled to where its scrolling parents allow, then at its centre on
     * the screen; it reaches the view only where the view is drawn.
     */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, view.getHeight() / 2f);
    }

    /** Taps a view as {@link #tap(android.view.View)} does, across its middle at {@code height} below its top. */
    public static void tap(android.view.View view, float height) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + height;
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds, for at most 20 seconds, and asserts that it does. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        await(done, false);
    }

    /** As {@link #await}, but each turn also moves the looper's clock on 50 ms (delayed posts, timers). */
    public static void awaitAdvancing(java.util.function.BooleanSupplier done) throws InterruptedException {
        await(done, true);
    }

    private static void await(java.util.function.BooleanSupplier done, boolean advance) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        boolean met;
        while (!(met = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            if (advance) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(10);
        }
        assertTrue(met);
    }

    /**
     * Starts the router afresh for the Application given: it keeps the first Application it was
     * started with (and a handler on that test's main looper) in statics.
     */
    public static void restartRouter(android.app.Application application) throws Exception {
        for (Class<?> router : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = router.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        com.alibaba.android.arouter.core.LogisticsCenter.suspend();
        ARouter.init(application);
    }

    /** The app's own client (AppRetrofitConfig) sends to the stand-in and signs, and encrypts PINs, with its keys. */
    public static void serveApp(GatewayServer gateway) throws ReflectiveOperationException {
        GatewayState state = gateway.state();
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        resetHomeApiClient();
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    /** The home API client keeps the Retrofit of the gateway it was first made for (an earlier test's). */
    public static void resetHomeApiClient() throws ReflectiveOperationException {
        Field instance = app.api.ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The router's retrofit service is {@link SessionProvider}, sending to the stand-in with the session
     * token given, and the server time service is the app's; call it once the router is started.
     */
    public static void serveSession(GatewayServer gateway, String token) throws Exception {
        SessionProvider.baseUrl = gateway.baseUrl();
        SessionProvider.token = token;
        provide(RetrofitProviderService.class, SessionProvider.class, "/baseLib/retrofitProviderService");
        provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @SuppressWarnings("unchecked")
    public static void provide(Class<?> service, Class<?> implementation, String path) throws Exception {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, implementation, path, path.split("/")[1], null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field index = warehouse.getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(service.getName(), meta);
        Field routes = warehouse.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path, meta);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void customerIsFoundAndCheckoutPrepared() throws Exception {
        Outcome found = new Outcome();
        new CashInRepository("251911000001").sendRequest((RequestCallback) found);
        found.await();
        assertNull(found.error);
        assertEquals("Abebe Kebede", ((CustomerUserInfo) found.success).getPublicName());

        Outcome checkout = new Outcome();
        new CashInConfirmAmountRepository("251911000001", "120.50", "rent").sendRequest((RequestCallback) checkout);
        checkout.await();
        assertNull(checkout.error);
        CheckoutResp resp = (CheckoutResp) checkout.success;
        assertNotNull(resp.getPrepayId());
        assertEquals("120.50", resp.getActualAmount());
        // Nothing moves before the PIN step.
        assertEquals(new BigDecimal("5000.00"), gateway.state().account("1000", "01").balance());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void unknownCustomerAndOverdraftAreRefused() throws Exception {
        Outcome unknown = new Outcome();
        new CashInRepository("251900000000").sendRequest((RequestCallback) unknown);
        unknown.await();
        assertEquals("60300001", unknown.error.getResponseCode());

        Outcome tooMuch = new Outcome();
        new CashInConfirmAmountRepository("251911000001", "9000", "").sendRequest((RequestCallback) tooMuch);
        tooMuch.await();
        assertEquals("60200001", tooMuch.error.getResponseCode());
    }

    @Test
    public void nextIsOfferedOnlyForAnEthiopianMobileNumber() {
        CashInActivity screen = Robolectric.buildActivity(CashInActivity.class).setup().get();
        assertFalse(screen.binding.btnNext.isEnabled());
        screen.binding.etInput.setText("91100000");
        assertFalse(screen.binding.btnNext.isEnabled());
        screen.binding.etInput.setText("911000001");
        assertTrue(screen.binding.btnNext.isEnabled());
        screen.binding.etInput.setText("0911000001");
        assertTrue(screen.binding.btnNext.isEnabled());
        screen.binding.etInput.setText("8911000001");
        assertFalse(screen.binding.btnNext.isEnabled());
    }
}
