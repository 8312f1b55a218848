package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.ui.setting.SettingActivity;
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
        // The dashboard's config puts its "my" functions into the home model.
        HomeViewModel.instance = null;
        FunctionGroup group = new FunctionGroup();
        HomeFunction setting = new HomeFunction();
        setting.setFuncId("setting");
        group.setList(java.util.Collections.singletonList(setting));
        HomeViewModel.getInstance().displayedGroupsLiveData.setValue(java.util.Collections.singletonList(group));
        Router.route(null, "/mainModule/search", null, null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, CashInJobTest.nextStarted(SearchActivity.class)).setup().get();
        CashInJobTest.await(() -> activity.historyMaps != null);
        activity.binding.edittext.setText("sett");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.listview.getVisibility());
        assertEquals(1, activity.binding.listview.getChildCount());
        View row = activity.binding.listview.getChildAt(0);
        assertEquals("Settings", ((TextView) row.findViewById(R.id.function)).getText().toString());
        row.performClick();
        assertEquals(SettingActivity.class.getName(), CashInJobTest.nextStarted(SettingActivity.class).getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getString(SearchActivity.getHistoryKey()).contains("Settings"));
        assertTrue(activity.isFinishing());
        HomeViewModel.instance = null;
    }
}
