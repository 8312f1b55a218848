package com.huawei.allmodules.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.payment.allmodules.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-open guide: three pages, skip on the first two, start on the last; either button ends
 * the guide for good (isFirstOpen) and leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideScreenTest {

    @Test
    public void pagesShowSkipThenStartAndSkipEndsTheGuideForGood() {
        ARouter.init(RuntimeEnvironment.getApplication());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView skip = guide.findViewById(R.id.tv_skip);
        TextView start = guide.findViewById(R.id.tv_start);
        assertEquals(3, guide.binding.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, start.getVisibility());

        guide.binding.pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        guide.binding.pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, start.getVisibility());

        assertTrue(SPUtils.getInstance().getBoolean("isFirstOpen", true));
        skip.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("isFirstOpen", true));
        assertTrue(guide.isFinishing());
    }
}
