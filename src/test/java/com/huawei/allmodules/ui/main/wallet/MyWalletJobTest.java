package com.huawei.allmodules.ui.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.event.EventBindCard;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import config.AppConfig2;
import event.EnterPinEvent;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * The wallet (MyWalletFragment): a pull lists the operator's linked bank cards from the gateway
 * (v1/getBankCards) and stops the spinner a second later; a bound card asks for the cards at once
 * and again a second later. Removing a card asks the PIN (v1/verifyPin) and then unlinks it
 * (v1/unlinkBankcard); a wrong PIN leaves it linked. Adding a card asks the PIN first and then
 * opens the add-card screen with it. A card's Deposit and Withdraw rows open their screens for the card.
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
        // ARouter keeps the first test's application; it starts again on this one.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        if (wallet != null && EventBus.getDefault().isRegistered(wallet)) {
            EventBus.getDefault().unregister(wallet);
        }
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private int cardQueries() {
        return (int) gateway.received().stream().filter(r -> r.path.equals("v1/getBankCards") && r.reply != null).count();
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
        CashInJobTest.await(() -> wallet.bankCards.size() == 1);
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
        CashInJobTest.await(() -> wallet.bankCards.size() == 2);
        assertEquals(before + 1, cardQueries());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CashInJobTest.await(() -> cardQueries() == before + 2);
    }

    @Test
    public void removingACardAsksThePinAndUnlinksIt() throws Exception {
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        GatewayState.Account operator = state.account("1000", "01");
        desk.addBankCard(operator, "CBE", "1000987654321", "Test Operator");
        FragmentActivity host = openWalletWithTheCardLaidOut();
        MyWalletFragment wallet = this.wallet;

        // Remove, then Confirm in the dialog: the PIN screen comes over the wallet.
        wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("enterPin"));

        // A wrong PIN leaves the card; the right one unlinks it and the list is asked again.
        EventBus.getDefault().post(new EnterPinEvent("111111"));
        CashInJobTest.await(() -> gateway.received().stream().anyMatch(r -> r.path.equals("v1/verifyPin") && r.reply != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, desk.bankCards.get("1000/01").size());
        wallet.binding.recyclerView.measure(0, 0);
        wallet.binding.recyclerView.layout(0, 0, 1080, 1920);
        wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        EventBus.getDefault().post(new EnterPinEvent("135790"));
        CashInJobTest.await(() -> desk.bankCards.get("1000/01").isEmpty());
        CashInJobTest.await(() -> wallet.bankCards.isEmpty());
    }

    @Test
    public void aCardsDepositAndWithdrawOpenTheirScreensForTheCard() throws Exception {
        MoneyPaths.of(state).addBankCard(state.account("1000", "01"), "CBE", "1000987654321", "Test Operator");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWalletFragment wallet = this.wallet = new MyWalletFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
        wallet.onRefresh();
        CashInJobTest.await(() -> wallet.bankCards.size() == 1);
        String cardId = wallet.bankCards.get(0).getBankCardId();
        shadowOf(Looper.getMainLooper()).idle();

        // The card list takes the height the wallet leaves: each row is scrolled to and tapped as a finger does.
        CashInJobTest.tap(wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.ll_deposit));
        android.content.Intent deposit = CashInJobTest.nextStarted();
        assertEquals(com.huawei.allmodules.ui.bankaccount.DepositActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals(cardId, deposit.getStringExtra("bankCardId"));
        CashInJobTest.tap(wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.ll_withdraw));
        android.content.Intent withdraw = CashInJobTest.nextStarted();
        assertEquals(com.huawei.allmodules.ui.bankaccount.WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(cardId, withdraw.getStringExtra("bankCardId"));
    }

    @Test
    public void addingACardAsksThePinAndOpensTheAddCardScreen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWalletFragment wallet = this.wallet = new MyWalletFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
        wallet.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("enterPin"));

        EventBus.getDefault().post(new EnterPinEvent("135790"));
        android.content.Intent next = CashInJobTest.nextStarted();
        assertEquals(AddBankAccountActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("encryptPin"));
    }

    @Test
    public void addingACardAfterABackedOutRemovalKeepsTheCard() throws Exception {
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        desk.addBankCard(state.account("1000", "01"), "CBE", "1000987654321", "Test Operator");
        openWalletWithTheCardLaidOut();
        MyWalletFragment wallet = this.wallet;

        // Remove and Confirm, then back out of the PIN page (its back key answers an empty PIN).
        wallet.binding.recyclerView.getChildAt(0).findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new EnterPinEvent(""));
        // Adding a card with the PIN then opens the add-card screen and leaves the card linked.
        wallet.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new EnterPinEvent("135790"));
        assertEquals(AddBankAccountActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        assertEquals(1, desk.bankCards.get("1000/01").size());
    }

    /** The wallet on a screen, its one linked card listed and laid out. */
    private FragmentActivity openWalletWithTheCardLaidOut() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWalletFragment wallet = this.wallet = new MyWalletFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
        wallet.onRefresh();
        CashInJobTest.await(() -> wallet.bankCards.size() == 1);
        wallet.binding.recyclerView.measure(0, 0);
        wallet.binding.recyclerView.layout(0, 0, 1080, 1920);
        return host;
    }
}
