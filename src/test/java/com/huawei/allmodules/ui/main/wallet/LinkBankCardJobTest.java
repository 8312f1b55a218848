/*
 * These tests drive the bank-card link flow against a local gateway server whose in-memory state
 * also holds the issued OTPs and linked cards. Each test starts the gateway, points the app's
 * client at it and opens a session for operator 01 of shop 1000 before any screen or presenter
 * runs. The first test goes through both screens as a user does. The second test reaches the code
 * screen through the verify helper and a hand-built intent, then checks the refusals.
 */
package com.huawei.allmodules.ui.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bankcard.VerifyBankCardCallback;
import app.bankcard.VerifyBankCardPresenter;
import app.bankcard.VerifyBankCardView;
import config.AppConfig2;
import network.ApiServiceClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Linking a bank card: the add-card screen lists the gateway's banks and checks the card
 * (v1/verifyBankCard, which sends the OTP), then the
 * code screen sends the OTP with the PIN (v1/linkBankCard) and the card is linked; a wrong OTP
 * links nothing and leaves the screen ready for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkBankCardJobTest {
    /**
     * Started fresh for each test and closed in tearDown, so no request log or linked card carries
     * over between tests.
     */
    private GatewayServer gateway;
    private GatewayState state;

    /** The add-account screen's side of the verify step. */
    static final class Verifier implements VerifyBankCardView {
        /**
         * Stays null until the presenter delivers a verify reply; the verify helper polls on it.
         */
        VerifyBankAccountResp result;

        @Override public void showVerifyResult(VerifyBankAccountResp resp) { result = resp; }
        /**
         * Config, messages, errors and warnings are dropped, so only a successful verify reply
         * lets the helper move on.
         */
        @Override public void onConfigLoaded() { }
        @Override public void showMessage(String message) { }
        @Override public void handleResponse(BaseResp response) { }
        @Override public void showWarning(String message) { }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // Re-initialises the router on this test's application so that the wallet route to the
        // add-card screen resolves.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        // The session belongs to account 1000/01, which is the key the desk's card list is read
        // under in the checks below.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        com.huawei.baselibs2.bean.user.OperatorInfoBean operator = new com.huawei.baselibs2.bean.user.OperatorInfoBean();
        // The code screen masks this number, so the assertions expect it to end in "0001" and not
        // to show the "2519111" prefix.
        operator.setMsisdn("251911100001");
        AppConfig2.instance.operatorInfo = operator;
    }

    @After
    public void tearDown() {
        // The key bean, token and operator info are static or shared singletons, so they are reset
        // for the next test.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        AppConfig2.instance.operatorInfo = null;
        // The base URL property is cleared before the gateway shuts down.
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** The verify step as the add-account screen sends it; returns the link conversation id. */
    private String verify(String encryptedPin) throws InterruptedException {
        Verifier view = new Verifier();
        VerifyBankCardPresenter presenter = new VerifyBankCardPresenter(view);
        Map<String, String> params = new HashMap<>();
        params.put("bankShortCode", "CBE");
        params.put("cardType", "DEBIT");
        // Reads pinKeyBean, so the helper is called only after the test has already encrypted a
        // PIN.
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        params.put("initiatorPin", encryptedPin);
        // The same number is sent as both the sequence number and the account number.
        params.put("cardSequenceNumber", "1000987654321");
        params.put("accountNumber", "1000987654321");
        // The callback routes the reply to the view's showVerifyResult, which fills result on
        // another thread.
        presenter.subscribeTo(ApiServiceClient.create().verifyBankCard(params), new VerifyBankCardCallback(presenter, view));
        CashInJobTest.await(() -> view.result != null);
        // This id ties the verify step to the later link request, and the gateway issues the OTP
        // under it.
        return view.result.getLinkConversationId();
    }

    private SubmitCodeActivity openCodeScreen(String conversation, String encryptedPin) {
        // These are the extras the code screen reads; the conversation id and the encrypted PIN go
        // on to v1/linkBankCard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitCodeActivity.class)
            .putExtra("accountName", "Test Operator")
            .putExtra("accountNumber", "1000987654321")
            .putExtra("bankShortCode", "CBE")
            .putExtra("encryptPin", encryptedPin)
            .putExtra("linkConversationId", conversation);
        return Robolectric.buildActivity(SubmitCodeActivity.class, intent).setup().get();
    }

    @Test
    public void rightCodeLinksTheCard() throws Exception {
        // "135790" is the PIN the gateway accepts for this operator; "000000" is the one refused
        // further down.
        String pin = PinKeyManager.encryptPin("135790");
        MoneyPaths.Desk desk = MoneyPaths.of(state);
        // The add-card screen as the wallet opens it, with the PIN entered there: its spinner lists
        // the gateway's banks (the FIN_ORGNIZATIONS dictionary); Next checks the card.
        ARouter.getInstance().build("/partner/addBankCard").withString("encryptPin", pin).navigation();
        // Builds the add-card screen from the intent the router actually started, so its PIN extra
        // is the one passed here.
        AddBankAccountActivity add = Robolectric.buildActivity(AddBankAccountActivity.class,
            CashInJobTest.nextStarted(AddBankAccountActivity.class)).setup().get();
        // bankCodeMap is filled only once the bank dictionary reply arrives, and the spinner is
        // read only after that.
        CashInJobTest.await(() -> add.bankCodeMap != null);
        assertEquals(3, add.binding.bankSpinner.getCount());
        assertEquals("Commercial Bank of Ethiopia", add.binding.bankSpinner.getSelectedItem().toString());
        // The form names its bank list and its two fields.
        assertEquals("Bank name|Account name|Bank card number", String.join("|", ((TextView) add.findViewById(R.id.bank_type_label)).getText(),
            ((TextView) add.findViewById(R.id.name_label)).getText(), ((TextView) add.findViewById(R.id.number_label)).getText()));
        add.binding.nameInput.setText("Test Operator");
        add.binding.accountNumberInput.setText("1000987654321");
        // Next sends v1/verifyBankCard, which gets the OTP issued, and then starts the code screen
        // taken below.
        add.binding.confirmButton.performClick();

        SubmitCodeActivity screen = Robolectric.buildActivity(SubmitCodeActivity.class,
            CashInJobTest.nextStarted(SubmitCodeActivity.class)).setup().get();
        // The conversation id is taken from the gateway's own reply, so it is checked apart from
        // what the screens passed along.
        String conversation = gateway.lastRequest("v1/verifyBankCard").reply.get("linkConversationId").getAsString();
        // The code went to the operator's phone, shown masked.
        String shown = screen.binding.timerText.getText().toString();
        assertTrue(shown, shown.endsWith("0001") && !shown.contains("2519111"));
        assertEquals("The verification code has been sent to " + shown, screen.binding.phoneText.getText().toString());
        // linkOtp returns the OTP the gateway issued for this conversation.
        screen.binding.codeInput.setText(desk.linkOtp(conversation));
        screen.findViewById(R.id.submit).performClick();
        // The request is logged before its reply is set, so the wait also needs the reply before
        // reading cards.
        CashInJobTest.await(() -> gateway.lastRequest("v1/linkBankCard") != null && gateway.lastRequest("v1/linkBankCard").reply != null);

        List<Map<String, Object>> cards = desk.bankCards.get("1000/01");
        assertEquals(1, cards.size());
        assertEquals("1000987654321", cards.get(0).get("accountNumber"));
        assertEquals("CBE", cards.get(0).get("bankId"));
        // Proves the code screen sent back the id that came from the verify step.
        assertEquals(conversation, gateway.lastRequest("v1/linkBankCard").param("linkConversationId"));
    }

    @Test
    public void wrongCodeOrPinLinksNothing() throws Exception {
        String pin = PinKeyManager.encryptPin("135790");
        String conversation = verify(pin);
        SubmitCodeActivity screen = openCodeScreen(conversation, pin);
        // Picks a code that can't match the issued OTP: "111111" if the OTP happens to be
        // "000000", otherwise "000000".
        screen.binding.codeInput.setText("000000".equals(MoneyPaths.of(state).linkOtp(conversation)) ? "111111" : "000000");
        screen.findViewById(R.id.submit).performClick();
        CashInJobTest.await(() -> gateway.lastRequest("v1/linkBankCard") != null && gateway.lastRequest("v1/linkBankCard").reply != null);
        assertEquals(MoneyPaths.CODE_INVALID, gateway.lastRequest("v1/linkBankCard").reply.get("responseCode").getAsString());
        // No list may exist yet for the account, so an empty default stands in for a missing one.
        assertTrue(MoneyPaths.of(state).bankCards.getOrDefault("1000/01", java.util.Collections.emptyList()).isEmpty());

        // An empty code sends nothing.
        int sent = gateway.received().size();
        // The request count is taken first so that an empty submit can be shown to send nothing at
        // all.
        screen.binding.codeInput.setText("");
        screen.findViewById(R.id.submit).performClick();
        // Runs any pending main-thread work, so a send queued by the click would be counted before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, gateway.received().size());

        // A wrong PIN at the verify step is refused with the PIN error code.
        Verifier view = new Verifier();
        VerifyBankCardPresenter presenter = new VerifyBankCardPresenter(view);
        Map<String, String> params = new HashMap<>();
        params.put("bankShortCode", "CBE");
        params.put("accountNumber", "1000987654321");
        // Encrypts "000000" as the initiator PIN, which is the wrong PIN for this operator.
        params.put("initiatorPin", PinKeyManager.encryptPin("000000"));
        presenter.subscribeTo(ApiServiceClient.create().verifyBankCard(params), new VerifyBankCardCallback(presenter, view));
        // The earlier verify already left a replied verifyBankCard request, so the count check
        // stops the wait from passing on that old reply.
        CashInJobTest.await(() -> gateway.lastRequest("v1/verifyBankCard").reply != null && gateway.received().size() > sent);
        assertEquals(GatewayState.CODE_PIN_ERROR, gateway.lastRequest("v1/verifyBankCard").reply.get("responseCode").getAsString());
    }
}
