/*
 * Runs the transaction screens and repositories against a local gateway whose state each test
 * rebuilds in setUp, so every test starts from the same balances: the operator has received 250.00
 * from a shop and paid 100.00 as a cash in. The tests send repository requests and wait on a
 * CashInJobTest.Outcome, or build the detail activity and drive its refund button, confirmation
 * dialog and PIN screen. Money assertions read the gateway state directly. The order of steps in
 * setUp matters: the accounts and transactions exist before the session, the AppService provider
 * and the PIN key are installed from them.
 */
package com.huawei.ethiopia.transaction;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity;
import com.huawei.ethiopia.transaction.activity.RefundSuccessActivity;
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository;
import com.huawei.ethiopia.transaction.repository.QueryTransactionDetailRepository;
import com.huawei.ethiopia.transaction.repository.TransRefundRepository;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.transaction.repository.QueryTransactionHistoryRecordRepository;
import com.huawei.ethiopia.transaction.repository.QueryTransactionHistoryRepository;
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp;
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp;
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp;
import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailResp;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyJobTest;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipFile;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.digitalpayment.partner.webview.widget.TermDialog;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import config.AppConfig2;
import standin.gateway.FuelPaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;
import standin.gateway.TxnPaths;

/**
 * Transaction history and detail through the app's repositories against the stand-in gateway:
 * another shop pays the operator, the operator pays a customer; the history of the day shows both
 * with their totals, a time range before them shows nothing; the paid-in one is refunded once with
 * the PIN, and the statement is exported; a customer's fuel sale is refunded to their wallet from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobTest {
    /**
     * Started fresh in setUp and closed in tearDown, so no transaction or refund carries over from
     * one test to the next.
     */
    private GatewayServer gateway;
    /**
     * The shop's 250.00 debit to the operator; its id serves as the receipt number for the detail
     * queries and refunds.
     */
    private GatewayState.Transaction paidIn;

    @Before
    public void setUp() throws Exception {
        // Bound here, before any request is sent, so the repositories reach this gateway.
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // Looks up the operator's existing account; the shop below is added. The later assertions
        // show the operator at 5150.00 once setUp is done.
        GatewayState.Account operator = state.account("1000", "01");
        GatewayState.Account shop = state.addAccount("2000", "01", "Payer Shop", "246800", new BigDecimal("900.00"), "ETB");
        // The payment is booked as a debit on the shop plus a separate credit to the operator. The
        // shop goes from 900.00 to 650.00 and the operator gains 250.00.
        paidIn = state.debit(shop, "Merchant Payment", "1000", new BigDecimal("250.00"));
        state.credit(operator, new BigDecimal("250.00"));
        // The operator's own payment, booked after the payment received, so it is listed first in
        // the newest-first history.
        state.debit(operator, "Cash In", "251911000001", new BigDecimal("100.00"));
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // The refund button refuses a second press within a second, also across tests.
        app.util3.CommonUtils.INSTANCE.setLastClickTime(0);
        // The session is opened only after the balances above, so it sees them.
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        CashInJobTest.provide(AppService.class, Session.class, "/partner/appService");
        // PINs are encrypted with the gateway's own public key, and Session.getToken reports the
        // same key version.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        // Without this, each test would leave a started gateway behind.
        gateway.close();
    }

    private static String minute(long offsetMs) {
        // Seconds are dropped. At 14:37:52 an offset of minus one hour gives a time ending 1337
        // and plus one minute gives 1438. Ending a range a minute ahead keeps it after the
        // transactions booked in setUp.
        return new SimpleDateFormat("yyyyMMddHHmm").format(new Date(System.currentTimeMillis() + offsetMs));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void historyOfTheDayListsBothWaysWithTotals() throws Exception {
        CashInJobTest.Outcome day = new CashInJobTest.Outcome();
        // Covers the last hour up to a minute ahead, so it holds both setUp transactions.
        new QueryTransactionHistoryRepository("", minute(-3600_000L), minute(60_000L), null).sendRequest((RequestCallback) day);
        TransactionHistoryResp history = (TransactionHistoryResp) day.await().success;
        assertNull(day.error);
        // Income totals the amount received and pay totals the amount paid out, each without a
        // sign.
        assertEquals("250.00", history.getIncome());
        assertEquals("100.00", history.getPay());
        assertEquals(2, history.getTransactionDetails().size());
        TransactionDetailResp newest = history.getTransactionDetails().get(0);
        assertEquals("Cash In", newest.getTransactionType());
        // In the list the amount paid out carries a minus sign.
        assertEquals("-100.00", newest.getRealAmount());

        CashInJobTest.Outcome earlier = new CashInJobTest.Outcome();
        // Ends an hour ago, before setUp booked anything, so page 1 of this range is empty.
        new QueryTransactionHistoryRecordRepository(null, minute(-7200_000L), minute(-3600_000L), 1, null, null)
            .sendRequest((RequestCallback) earlier);
        assertTrue(((TransactionHistoryResp) earlier.await().success).getTransactionDetails().isEmpty());

        CashInJobTest.Outcome reversed = new CashInJobTest.Outcome();
        // Start and end swapped: the gateway answers with an error instead of an empty list.
        new QueryTransactionHistoryRepository("", minute(60_000L), minute(-3600_000L), null).sendRequest((RequestCallback) reversed);
        assertEquals("SYS00003", reversed.await().error.getResponseCode());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void statementIsExportedToTheDownloads() throws Exception {
        // The operator code enters the export's file name, as the asserted name shows.
        OperatorInfoBean me = new OperatorInfoBean();
        me.setOperatorCode("01");
        AppConfig2.INSTANCE.operatorInfo = me;
        try {
            CashInJobTest.Outcome exported = new CashInJobTest.Outcome();
            // The two trailing strings "s" and "e" appear in the file name after the operator
            // code.
            new GetTransactionHistoryExcelRepository(minute(-3600_000L), minute(60_000L), "s", "e", null, null)
                .sendRequest((RequestCallback) exported);
            ExportTransactionHistoryResp file = (ExportTransactionHistoryResp) exported.await().success;
            assertEquals(2, file.getRecordsNum());
            File written = new File(file.getFilePath());
            assertEquals("MiniStatement01-s-e.xlsx", written.getName());
            // An .xlsx file is a zip archive, and the first sheet's XML holds the rows, so the
            // paid-in receipt number must appear in it.
            try (ZipFile workbook = new ZipFile(written)) {
                String sheet = new String(workbook.getInputStream(workbook.getEntry("xl/worksheets/sheet1.xml")).readAllBytes());
                assertTrue(sheet.contains(paidIn.id));
            }
        } finally {
            // Cleared even when an assertion fails, so other tests see no operator info.
            AppConfig2.INSTANCE.operatorInfo = null;
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void paymentReceivedIsRefundedOnce() throws Exception {
        CashInJobTest.Outcome found = new CashInJobTest.Outcome();
        new QueryTransactionDetailRepository(paidIn.id, "MERCHANT_PAYMENT").sendRequest((RequestCallback) found);
        TransactionRecordDetailResp detail = (TransactionRecordDetailResp) found.await().success;
        assertNull(found.error);
        // Seen from the operator, the received payment carries a plus sign and may be refunded.
        assertEquals("+250.00", detail.getTransactionAmount());
        assertEquals(Boolean.TRUE, detail.getSupportRefund());
        // The third detail row names the paying account, the shop's short code.
        assertEquals("From", detail.getDetails().get(2).getKey());
        assertEquals("2000", detail.getDetails().get(2).getValue());

        CashInJobTest.Outcome unknown = new CashInJobTest.Outcome();
        // A receipt number the gateway has never booked gives an error, not an empty detail.
        new QueryTransactionDetailRepository("0000", null).sendRequest((RequestCallback) unknown);
        assertEquals("60300001", unknown.await().error.getResponseCode());

        CashInJobTest.Outcome wrongPin = new CashInJobTest.Outcome();
        // The wrong PIN is refused before money moves, since the balances below show exactly one
        // refund.
        new TransRefundRepository(paidIn.id, "000000").sendRequest((RequestCallback) wrongPin);
        assertEquals("60100008", wrongPin.await().error.getResponseCode());
        CashInJobTest.Outcome refunded = new CashInJobTest.Outcome();
        new TransRefundRepository(paidIn.id, "135790").sendRequest((RequestCallback) refunded);
        assertNull(refunded.await().error);
        // Operator 5150.00 minus the 250.00 gives 4900.00. The shop's 650.00 plus 250.00 gives
        // back its 900.00.
        assertEquals(new BigDecimal("4900.00"), gateway.state().account("1000", "01").balance());
        assertEquals(new BigDecimal("900.00"), gateway.state().account("2000", "01").balance());
        CashInJobTest.Outcome again = new CashInJobTest.Outcome();
        // The correct PIN again still fails, because this receipt has already been refunded.
        new TransRefundRepository(paidIn.id, "135790").sendRequest((RequestCallback) again);
        assertEquals(TxnPaths.CODE_ALREADY_REFUNDED, again.await().error.getResponseCode());
    }

    /**
     * Keeps only what the detail LiveData holds once loading has ended; the screen itself is
     * dropped.
     */
    private static Resource<TransactionRecordDetailResp> detailShown(String receiptNumber, String reasonTypeId) throws InterruptedException {
        return detailScreen(receiptNumber, reasonTypeId).viewModel.getDetailLiveData().getValue();
    }

    /**
     * The detail screen reads the receipt number and reason type from these extras. setup() takes
     * the activity through create, start and resume. The wait polls until the LiveData value is no
     * longer loading, so it must already be set when setup returns.
     */
    private static TransactionDetailActivity detailScreen(String receiptNumber, String reasonTypeId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class)
            .putExtra("receiptNumber", receiptNumber).putExtra("reasonTypeId", reasonTypeId);
        TransactionDetailActivity screen = Robolectric.buildActivity(TransactionDetailActivity.class, intent).setup().get();
        CashInJobTest.await(() -> !screen.viewModel.getDetailLiveData().getValue().isLoading());
        return screen;
    }

    @Test
    public void detailScreenLoadsTheTransactionOfItsReceiptNumber() throws Exception {
        Resource<TransactionRecordDetailResp> shown = detailShown(paidIn.id, "MERCHANT_PAYMENT");
        assertTrue(shown.isSuccess());
        assertEquals("+250.00", shown.data.getTransactionAmount());
        assertEquals(Boolean.TRUE, shown.data.getSupportRefund());
        // Refund asks to confirm, then for the PIN.
        TransactionDetailActivity screen = detailScreen(paidIn.id, "MERCHANT_PAYMENT");
        screen.binding.btnRefund.performClick();
        // Runs the pending main-thread work so the confirmation dialog is added under the
        // "tipsDialog" tag before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) screen.getSupportFragmentManager().findFragmentByTag("tipsDialog")).rightClickListener.onClick(screen.binding.btnRefund);
        // Confirming does not refund at once: the next started activity is the PIN entry.
        Intent pin = CashInJobTest.nextStarted();
        assertEquals(RequestMoneyInputPinActivity.class.getName(), pin.getComponent().getClassName());

        // The error is kept in the LiveData with the gateway's response code.
        Resource<TransactionRecordDetailResp> unknown = detailShown("0000", null);
        assertTrue(unknown.isError());
        assertEquals("60300001", unknown.exception.getResponseCode());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listRowOpensDetailThenRefundWithPinOpensRefundSuccess() throws Exception {
        CashInJobTest.Outcome day = new CashInJobTest.Outcome();
        new QueryTransactionHistoryRepository("", minute(-3600_000L), minute(60_000L), null).sendRequest((RequestCallback) day);
        // History rows are newest first, so index 1 is the payment received in setUp.
        TransactionDetailResp row = ((TransactionHistoryResp) day.await().success).getTransactionDetails().get(1);
        assertEquals(paidIn.id, row.getReceiptNumber());
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The list's item click handler is given the row; it starts the detail screen with an
        // intent built from that row.
        new record.RecordItemListener(2).onAdapterItemClick(null, row);
        Intent open = CashInJobTest.nextStarted();
        assertEquals(TransactionDetailActivity.class.getName(), open.getComponent().getClassName());
        // Built from the very intent the list started, so the receipt number and type come from
        // the row.
        TransactionDetailActivity screen = Robolectric.buildActivity(TransactionDetailActivity.class, open).setup().get();
        CashInJobTest.await(() -> !screen.viewModel.getDetailLiveData().getValue().isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        // The type heads the screen over the amount; the gateway's rows (number, time, parties ...) show.
        assertEquals("Merchant Payment", screen.binding.tvTitle.getText().toString());
        assertEquals("+250.00", screen.binding.tvAmount.getText().toString());
        // The number of detail rows the gateway returns for this payment.
        assertEquals(5, screen.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(screen.binding.btnRefund.isShown());
        // A payment made (the cash in) can't be refunded: no refund button.
        TransactionDetailActivity paidOut = detailScreen(((TransactionHistoryResp) day.success).getTransactionDetails().get(0).getReceiptNumber(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, paidOut.viewModel.getDetailLiveData().getValue().data.getSupportRefund());
        assertTrue(!paidOut.binding.btnRefund.isShown());
        // Back on the paid-in screen: click, confirm, then enter the PIN.
        screen.binding.btnRefund.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) screen.getSupportFragmentManager().findFragmentByTag("tipsDialog")).rightClickListener.onClick(screen.binding.btnRefund);
        Intent pin = CashInJobTest.nextStarted();
        RequestMoneyInputPinActivity pinScreen = Robolectric.buildActivity(RequestMoneyInputPinActivity.class, pin).setup().get();
        pinScreen.onPinEntered("135790");
        // Hands the PIN screen's result back to the detail screen, which then sends the refund.
        shadowOf(screen).receiveResult(pin, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        Intent success = CashInJobTest.nextStarted();
        assertEquals(RefundSuccessActivity.class.getName(), success.getComponent().getClassName());
        RefundSuccessActivity done = Robolectric.buildActivity(RefundSuccessActivity.class, success).setup().get();
        assertEquals("Successful", ((android.widget.TextView) done.findViewById(com.huawei.ethiopia.transaction.R.id.tv_title)).getText().toString());
        // After a refund succeeds, the detail screen closes behind the success screen.
        assertTrue(screen.isFinishing());
        assertEquals(new BigDecimal("4900.00"), gateway.state().account("1000", "01").balance());
        assertEquals(new BigDecimal("900.00"), gateway.state().account("2000", "01").balance());
    }

    @Test
    public void customersFuelSaleIsRefundedToTheirWalletFromItsDetail() throws Exception {
        GatewayState state = gateway.state();
        // The customer's wallet pays the operator 80 by QR content naming short code 1000 and
        // operator 01; the wallet drops from 500.00 to 420.00.
        FuelPaths.payQrContent(state, "{\"shortCode\":\"1000\",\"operatorId\":\"01\",\"fuelOrigConversationID\":\"Q1\",\"amount\":\"80\"}", "251911000001");
        MoneyPaths.Wallet wallet = MoneyPaths.of(state).wallet("251911000001");
        assertEquals(new BigDecimal("420.00"), wallet.balance());
        java.util.List<GatewayState.Transaction> booked = state.transactions("1000");
        // The fuel sale is the last transaction booked for short code 1000.
        TransactionDetailActivity screen = detailScreen(booked.get(booked.size() - 1).id, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fuel Payment", screen.binding.tvTitle.getText().toString());
        // Refund, confirmed, asks for the PIN, typed on its pad; the sale's amount goes back to the wallet.
        CashInJobTest.tap(screen.binding.btnRefund);
        CashInJobTest.tap(CashInJobTest.shown(screen, TipsDialog.class).rightButton);
        Intent pin = CashInJobTest.nextStarted();
        RequestMoneyInputPinActivity pinScreen = Robolectric.buildActivity(RequestMoneyInputPinActivity.class, pin).setup().get();
        // One key press on the pad for each digit of the accepted PIN.
        for (char digit : "135790".toCharArray()) {
            CashInJobTest.tap(B2CPocketMoneyJobTest.key(pinScreen.binding.keyboardView, String.valueOf(digit)));
        }
        shadowOf(screen).receiveResult(pin, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        assertEquals(RefundSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        // The 80 returns: 420.00 becomes 500.00 again.
        assertEquals(new BigDecimal("500.00"), wallet.balance());
        // The operator received 80 and refunded 80, so its balance is back at the 5150.00 it had
        // after setUp.
        assertEquals(new BigDecimal("5150.00"), state.account("1000", "01").balance());
    }

    /** The app service the refund takes its PIN version from (the app's own waits in pending/). */
    public static final class Session implements AppService {
        @Override public void init(Context context) { }
        @Override public String getLanguage() { return "en"; }
        /**
         * Returns the version of the key installed in setUp, not a login token.
         */
        @Override public String getToken() { return PinKeyManager.pinKeyBean.getPinKeyVersion(); }
        @Override public String getPhoneNumber() { return null; }
        @Override public String getUserName() { return null; }
        /**
         * User id, short code and operator code match the operator account that setUp looks up.
         */
        @Override public String getUserId() { return "1000"; }
        @Override public String getSessionId() { return null; }
        @Override public String getShortCode() { return "1000"; }
        @Override public String getOperatorCode() { return "01"; }
        @Override public String getChannelCode() { return null; }
        @Override public String getIdentityId() { return null; }
        @Override public String getRandomNumber() { return null; }
        @Override public String getAppVersion() { return "1.0.0"; }
        @Override public void setToken(String token) { }
        @Override public void refreshSession() { }
        @Override public void initMiniApp() { }
        @Override public void logout() { }
        /**
         * Both return their input unchanged, so nothing passed through this service is altered.
         */
        @Override public String encryptParams(String clearText) { return clearText; }
        @Override public String decryptText(String cipherText) { return cipherText; }
        @Override public void clearCache() { }
        @Override public void registerCallback(RequestCallback appCallback) { }
        @Override public TermDialog createTermDialog(View.OnClickListener agree, View.OnClickListener disagree) { return null; }
    }
}
