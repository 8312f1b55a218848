package search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The function search screen (/mainModule/search): the stored history shows as tags, and typed text
 * that matches no service hides the history and shows the no-result view.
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
}
