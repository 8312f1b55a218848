/*
 * Drives the blocked and favourite payer features against a GatewayServer started for each test,
 * both through the repositories directly and through the settings, list and add screens. setUp
 * starts the gateway, initialises the router and serves an open session for one account. tearDown
 * closes the gateway, so each test begins with no relations stored. Repository calls report
 * through CashInJobTest.Outcome, whose await blocks until the callback has fired. Screen tests
 * instead poll the view model's live data with CashInJobTest.await. Assertions read the gateway's
 * stored relations through MoneyPaths, so they check what actually reached it.
 */
package com.huawei.requestmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.repository.AddBlackOrFavorRepository;
import com.huawei.requestmoney.repository.DeleteBlackOrFavorRepository;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

import app.mvvm.ui.Resource;

import app.callback.RequestCallback;
import standin.gateway.GatewayServer;

/**
 * Blocked and favourite payers through the app's repositories against the stand-in gateway: a
 * payer added as favourite is listed, cannot also be blocked, and is gone once removed; the
 * payer-list settings' rows open the blocked and the favourite lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackOrFavorJobTest {
    /**
     * Started in setUp and closed in tearDown; tests read its stored relations through MoneyPaths.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // Serves an open session for the account opened here, so the repository and screen
        // requests below run as that account.
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /**
     * Builds the add and delete parameters for the one payer number all tests use. Only the
     * relation type varies, so adding FAVOR and then BLACK targets the same payer.
     */
    private static HashMap<String, Object> payer(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("relateType", type);
        params.put("relateMsisdn", "251911000002");
        return params;
    }

    @Test
    public void settingsRowsOpenTheBlockedAndFavouriteLists() throws Exception {
        // Nothing drawn leads to the payer-list settings: reached by their route.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // The router's start is recorded rather than run, so nextStarted fetches the recorded
        // intent and Robolectric builds the real settings activity from it.
        ARouter.getInstance().build("/requestMoneyModule/settingRequestMoney").navigation();
        RequestMoneySettingActivity settings = Robolectric.buildActivity(RequestMoneySettingActivity.class,
            CashInJobTest.nextStarted(RequestMoneySettingActivity.class)).setup().get();
        // Each row tap must start the list screen with a type extra: BLACK for the blocked row,
        // FAVOR for the favourite row.
        CashInJobTest.tap(settings.binding.blockUserLayout);
        assertEquals("BLACK", CashInJobTest.nextStarted(BlackOrFavorListActivity.class).getStringExtra("type"));
        CashInJobTest.tap(settings.binding.favorListLayout);
        assertEquals("FAVOR", CashInJobTest.nextStarted(BlackOrFavorListActivity.class).getStringExtra("type"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void favouriteIsListedNotBlockableAndRemoved() throws Exception {
        CashInJobTest.Outcome added = new CashInJobTest.Outcome();
        // The raw RequestCallback cast lets one Outcome type collect any response class, which is
        // why the unchecked and rawtypes warnings are suppressed on this test.
        new AddBlackOrFavorRepository(payer("FAVOR")).sendRequest((RequestCallback) added);
        assertNull(added.await().error);

        HashMap<String, Object> query = new HashMap<>();
        query.put("relateType", "FAVOR");
        CashInJobTest.Outcome listed = new CashInJobTest.Outcome();
        new QueryBlackOrFavorRepository(query).sendRequest((RequestCallback) listed);
        BlackOrFavResp resp = (BlackOrFavResp) listed.await().success;
        // The query for FAVOR returns exactly the one relation just added, carrying the name the
        // gateway holds for that number.
        assertEquals(1, resp.getPaymentConsumerRelateIdentityModelList().size());
        assertEquals("Sara Tesfaye", resp.getPaymentConsumerRelateIdentityModelList().get(0).getRelateIdentityName());

        CashInJobTest.Outcome blocked = new CashInJobTest.Outcome();
        new AddBlackOrFavorRepository(payer("BLACK")).sendRequest((RequestCallback) blocked);
        // The payer who is already a favourite cannot also be blocked: the gateway answers with an
        // error code instead of storing a second relation.
        assertEquals("SYS00003", blocked.await().error.getResponseCode());

        CashInJobTest.Outcome removed = new CashInJobTest.Outcome();
        new DeleteBlackOrFavorRepository(payer("FAVOR")).sendRequest((RequestCallback) removed);
        assertNull(removed.await().error);
        // Reads the gateway's own store rather than querying again, so this proves the delete
        // removed the record.
        assertEquals(0, standin.gateway.MoneyPaths.of(gateway.state()).relations.size());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listScreenLoadsTheFavouritesFromTheGateway() throws Exception {
        CashInJobTest.Outcome added = new CashInJobTest.Outcome();
        new AddBlackOrFavorRepository(payer("FAVOR")).sendRequest((RequestCallback) added);
        assertNull(added.await().error);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlackOrFavorListActivity.class).putExtra("type", "FAVOR");
        BlackOrFavorListActivity screen = Robolectric.buildActivity(BlackOrFavorListActivity.class, intent).setup().get();
        // The screen queries the gateway by itself during setup. Waiting until the live data
        // leaves the loading state means the value read next is the final result.
        CashInJobTest.await(() -> !screen.viewModel.queryLiveData.getValue().isLoading());
        Resource<?> shown = screen.viewModel.queryLiveData.getValue();
        assertEquals(true, shown.isSuccess());
        // The resource's data is the list of relation beans; the raw List cast is why rawtypes is
        // suppressed.
        List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> list = (List) shown.data;
        assertEquals("Sara Tesfaye", list.get(0).getRelateIdentityName());
    }

    @Test
    public void addScreenSendsTheTypedPhoneAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBlackOrFavorActivity.class).putExtra("type", "FAVOR");
        AddBlackOrFavorActivity screen = Robolectric.buildActivity(AddBlackOrFavorActivity.class, intent).setup().get();
        // The number is typed in local form, starting with 0. The relation count checked below
        // shows it was sent and accepted.
        screen.binding.phoneInput.getEditText().setText("0911000002");
        screen.binding.btnConfirm.performClick();
        CashInJobTest.await(() -> !screen.viewModel.addBlackOrFavorResult.getValue().isLoading());
        assertEquals(true, screen.viewModel.addBlackOrFavorResult.getValue().isSuccess());
        // After a successful add the screen finishes, and the gateway then holds exactly one
        // relation.
        assertEquals(true, screen.isFinishing());
        assertEquals(1, standin.gateway.MoneyPaths.of(gateway.state()).relations.size());
    }

    @Test
    public void addScreenBlocksAShortCodeChosenByItsWord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBlackOrFavorActivity.class).putExtra("type", "BLACK");
        AddBlackOrFavorActivity screen = Robolectric.buildActivity(AddBlackOrFavorActivity.class, intent).setup().get();
        ArrayList<View> other = new ArrayList<>();
        // Finds the choice by its visible word, as a user would. Exactly one view may carry that
        // text, so the tap below cannot hit the wrong view.
        screen.getWindow().getDecorView().findViewsWithText(other, screen.getString(R.string.other), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, other.size());
        CashInJobTest.tap(other.get(0));
        // Choosing that word replaces the phone field with the field for another identifier.
        assertEquals(View.VISIBLE, screen.binding.otherInput.getVisibility());
        assertEquals(View.GONE, screen.binding.phoneInput.getVisibility());
        screen.binding.otherInput.getEditText().setText("2000");
        CashInJobTest.tap(screen.binding.btnConfirm);
        CashInJobTest.await(() -> screen.isFinishing());
        // Relations are keyed by their type and identifier joined with a bar, here BLACK|2000. The
        // short code is stored with identity type 5000.
        assertEquals("5000", standin.gateway.MoneyPaths.of(gateway.state()).relations.get("BLACK|2000").get("relateIdentityType"));
    }
}
