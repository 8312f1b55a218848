package com.huawei.allmodules.ui.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.event.EventBindCard;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * The wallet (MyWalletFragment): a pull lists the operator's linked bank cards from the gateway
 * (v1/getBankCards) and stops the spinner a second later; a bound card asks for the cards at once
 * and again a second later.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletJobTest {
    private GatewayServer gateway;
    private GatewayState state;
    private MyWalletFragment wallet;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        if (wallet != null && EventBus.getDefault().isRegistered(wallet)) {
            EventBus.getDefault().unregister(wallet);
        }
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private int cardQueries() {
        return (int) gateway.received().stream().filter(r -> r.path.equals("v1/getBankCards") && r.reply != null).count();
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void pullListsTheLinkedCardsAndABindAsksTwice() throws Exception {
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        desk.addBankCard(state.account("1000", "01"), "CBE", "1000987654321", "Test Operator");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWalletFragment wallet = this.wallet = new MyWalletFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();

        // The pull: the refresh layout's listener is the screen.
        wallet.binding.swipeRefreshLayout.setRefreshing(true);
        wallet.onRefresh();
        idleUntil(() -> wallet.bankCards.size() == 1);
        assertEquals("****4321", wallet.bankCards.get(0).getAccountNumberDisplay());
        assertEquals(1, wallet.adapter.getItemCount());
        wallet.binding.recyclerView.measure(0, 0);
        wallet.binding.recyclerView.layout(0, 0, 1080, 1920);
        TextView number = wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_bank_account_num);
        assertEquals("****4321", number.getText().toString());
        // A second later the spinner stops.
        assertTrue(wallet.binding.swipeRefreshLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wallet.binding.swipeRefreshLayout.isRefreshing());

        // A card bound elsewhere: the list is asked for at once and again a second later.
        desk.addBankCard(state.account("1000", "01"), "CBE", "1000123456789", "Test Operator");
        int before = cardQueries();
        EventBus.getDefault().post(new EventBindCard());
        idleUntil(() -> wallet.bankCards.size() == 2);
        assertEquals(before + 1, cardQueries());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> cardQueries() == before + 2);
    }
}
