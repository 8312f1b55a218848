/*
 * Tests the life of an order already created: listing it, editing its amount and rejecting it,
 * against a GatewayServer started for each test. setUp restarts the router, serves a session and
 * installs the gateway's PIN key. createOrder places one order through the repository before the
 * screens are opened. sentOrders opens RequestMoneyActivity and waits until its first page has
 * loaded that order. The edit, detail and success screens are built from the listed item. The
 * outcome is checked against the gateway's stored order map, which changes in place as the order
 * is edited and cancelled.
 */
package com.huawei.requestmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.RequestMoneyFinishSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.callback.RequestCallback;
import pin.PinKeyManager;
import config.AppConfig2;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import requestmoney.listener.RequestMoneyRefreshListener;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Request-money orders: the list shows an order created before, its item opens the edit screen,
 * which saves a new amount with the PIN (v1/ethiopia/updateRequestMoneyOrder); the detail screen's
 * reject cancels it (cancelRequestMoneyOrder) and the list no longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyOrdersJobTest {
    /**
     * Started in setUp and closed in tearDown, so each test begins with no orders until
     * createOrder adds one.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The router keeps the first Application it was started with: start it afresh for this one.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // Encrypts PINs with the gateway's own key, so createOrder and the edit screen send PINs
        // the gateway can check.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        OperatorInfoBean info = new OperatorInfoBean();
        info.setShortCode("1000");
        AppConfig2.INSTANCE.operatorInfo = info;
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** The "sender" page of the order list, once it has loaded the one order. */
    private static RequestMoneyFragment sentOrders() throws InterruptedException {
        // Idling lets the activity attach its pages; the first fragment is the page of orders this
        // user sent.
        RequestMoneyActivity screen = Robolectric.buildActivity(RequestMoneyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RequestMoneyFragment page = (RequestMoneyFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The page loads from the gateway in the background, so the wait ends only once the one
        // order created earlier is in its adapter.
        CashInJobTest.await(() -> page.adapter.getData().size() == 1);
        return page;
    }

    /** A tap on For merchant turns to the orders sent to this user; For self turns back. */
    @Test
    public void choicesTurnThePages() {
        RequestMoneyActivity screen = Robolectric.buildActivity(RequestMoneyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap moves the pager to page 1 and unchecks the other choice; tapping For self brings
        // it back to page 0.
        CashInJobTest.tap(screen.binding.rbForMerchant);
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(false, screen.binding.rbForSelf.isChecked());
        CashInJobTest.tap(screen.binding.rbForSelf);
        assertEquals(0, screen.binding.viewPager.getCurrentItem());
        assertEquals(false, screen.binding.rbForMerchant.isChecked());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listEditAndCancel() throws Exception {
        createOrder();
        // The assertions below read this same map object, so they see the gateway's later edit and
        // cancel applied to it.
        Map<String, Object> order = MoneyPaths.of(gateway.state()).requestOrders.values().iterator().next();

        RequestMoneyFragment page = sentOrders();
        RequestMoneyResp item = page.adapter.getData().get(0);
        // The list item carries the amount the order was created with, 75.
        assertEquals("75", item.getAmount());

        // The edit screen as the list item's route opens it (/requestMoneyModule/editRequestMoney).
        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), EditRequestMoneyActivity.class)
            .putExtra("requestMoneyResp", item);
        EditRequestMoneyActivity edit = Robolectric.buildActivity(EditRequestMoneyActivity.class, editIntent).setup().get();
        assertEquals("251911000002", edit.binding.phoneInput.getEditText().getText().toString());
        edit.binding.amountInput.getEditText().setText("90");
        // Confirm starts the PIN screen rather than sending the new amount directly.
        edit.binding.btnConfirm.performClick();
        Intent pinScreen = CashInJobTest.nextStarted();
        assertEquals(RequestMoneyInputPinActivity.class.getName(), pinScreen.getComponent().getClassName());
        // Supplies the PIN screen's result with request code 1, after which the screen sends the
        // update and finishes.
        edit.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        CashInJobTest.await(edit::isFinishing);
        // The gateway's order now holds the edited amount, 90 instead of 75.
        assertEquals("90", order.get("amount"));

        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), RequestMoneyDetailActivity.class)
            .putExtra("requestMoneyInfo", item);
        RequestMoneyDetailActivity detail = Robolectric.buildActivity(RequestMoneyDetailActivity.class, detailIntent).setup().get();
        // Reject asks for confirmation first; only the dialog's positive button sends the
        // cancellation.
        detail.findViewById(R.id.btn_reject).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CashInJobTest.await(detail::isFinishing);
        // Cancelling sets the stored order's status to Cancelled.
        assertEquals("Cancelled", order.get("status"));
        // Pulling the list down loads it again: the cancelled order is gone.
        new RequestMoneyRefreshListener(page).onRefresh(page.binding.refreshLayout);
        // Waits for the reload to finish before counting rows, since the refresh loads in the
        // background.
        CashInJobTest.await(() -> !page.isRefreshing);
        assertEquals(0, page.adapter.getData().size());
    }

    /** The success screen after an edit names the payer by the number the order holds. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void editSuccessNamesThePayersNumber() throws Exception {
        createOrder();
        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), EditRequestMoneyActivity.class)
            .putExtra("requestMoneyResp", sentOrders().adapter.getData().get(0));
        EditRequestMoneyActivity edit = Robolectric.buildActivity(EditRequestMoneyActivity.class, editIntent).setup().get();
        // Sends the edit with the amount unchanged, straight from a PIN result, and then checks
        // the success screen.
        edit.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        Intent success = CashInJobTest.nextStarted(RequestMoneyFinishSuccessActivity.class);
        TransferResp shown = (TransferResp) success.getSerializableExtra("TransferResp");
        // The first display item of the success screen's TransferResp is the payer number stored
        // on the order.
        assertEquals("251911000002", shown.getDisplayItems().get(0).getValue());
    }

    /** Asks 251911000002 for 75 (a lunch), as the request money screen sends it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void createOrder() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverMsisdn", "251911000002");
        // Orders created here use the QRCode payment method.
        params.put("paymentMethod", "QRCode");
        params.put("amount", "75");
        params.put("note", "lunch");
        params.put("initiatorPin", PinKeyManager.encryptPin("135790"));
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        CashInJobTest.Outcome created = new CashInJobTest.Outcome();
        new CreateRequestMoneyRepository(params).sendRequest((RequestCallback) created);
        // A null error means the gateway stored the order, which every test in this class depends
        // on.
        assertNull(created.await().error);
    }
}
