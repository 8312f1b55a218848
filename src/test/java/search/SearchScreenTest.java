package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.ui.setting.SettingActivity;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.locale.LanguageManager;
import app.route.Router;

/**
 * The function search screen (/mainModule/search): the stored history shows as tags, and typed text
 * that matches no service hides the history and shows the no-result view; text that matches a
 * function the home shows lists it, and a tap opens its execute and keeps it in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Test
    public void historyShowsAsTagsAndUnknownTextShowsNoResult() {
        Utils.init(RuntimeEnvironment.getApplication());
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put(SearchActivity.getHistoryKey(),
                "{\"searchResults\":[{\"keyword\":\"\\\"Cash In\\\"\",\"execute\":\"native://app/partner/cashIn\"}]}", true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.flSearchRecords.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.histroytext.getVisibility());
        activity.binding.edittext.setText("zzz");
        assertEquals(View.VISIBLE, activity.binding.noresultconstraint.getVisibility());
        assertEquals(View.GONE, activity.binding.flSearchRecords.getVisibility());
    }

    @Test
    public void typedTextShowsTheMatchingFunctionAndATapOpensIt() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        CashInJobTest.restartRouter(app);
        // (An earlier test may have left its language.)
        LanguageManager.instance.languageCode = "en";
        // The dashboard's config puts its functions into the home model.
        HomeViewModel.instance = null;
        FunctionGroup group = new FunctionGroup();
        java.util.List<HomeFunction> functions = new java.util.ArrayList<>();
        for (String id : new String[] {"setting", "pocket_money", "cash_out", "cash_out_voucher"}) {
            HomeFunction function = new HomeFunction();
            function.setFuncId(id);
            functions.add(function);
        }
        group.setList(functions);
        HomeViewModel.getInstance().displayedGroupsLiveData.setValue(java.util.Collections.singletonList(group));
        searchAndTap("sett", 1, "Settings", SettingActivity.class);
        assertTrue(SPUtils.getInstance().getString(SearchActivity.getHistoryKey()).contains("Settings"));
        searchAndTap("pock", 1, "Pocket Money", B2CPocketMoneyActivity.class);
        // "cash out" also finds Cash Out by Voucher.
        searchAndTap("cash out", 2, "Cash Out", CashOutReceiverCodeActivity.class);
        HomeViewModel.instance = null;
    }

    /** Opens the search, types the words, finds the function's row among those listed and taps it: its screen opens. */
    private static void searchAndTap(String words, int found, String title, Class<?> screen) throws Exception {
        Router.route(null, "/mainModule/search", null, null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, CashInJobTest.nextStarted(SearchActivity.class)).setup().get();
        CashInJobTest.await(() -> activity.historyMaps != null);
        activity.binding.edittext.setText(words);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.listview.getVisibility());
        assertEquals(found, activity.binding.listview.getChildCount());
        View row = null;
        for (int i = 0; i < found; i++) {
            View child = activity.binding.listview.getChildAt(i);
            row = title.equals(((TextView) child.findViewById(R.id.function)).getText().toString()) ? child : row;
        }
        CashInJobTest.tap(row);
        assertEquals(screen.getName(), CashInJobTest.nextStarted(screen).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
