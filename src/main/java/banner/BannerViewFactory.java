package banner;

import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import app.route.Router;

/**
 * A banner page tapped in the home lists: the function it shows goes where its execute says,
 * through the app's router. A banner with no execute does nothing.
 */
public final class BannerViewFactory implements CycleViewPager.OnItemClickListener {
    public final int type;

    public BannerViewFactory(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(CycleViewPager.BannerItem item, int position) {
        if (item instanceof HomeFunction) {
            String execute = ((HomeFunction) item).getExecute();
            if (!TextUtils.isEmpty(execute)) {
                Router.route(null, execute, null, null);
            }
        }
    }
}
