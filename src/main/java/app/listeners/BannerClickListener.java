package app.listeners;

import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import app.route.Router;

/**
 * A banner page tapped, on the home list's life banner (HomeRecyclerAdapter) or the service tab's
 * list (PayRecyclerAdapter): the function it shows goes where its execute says, through the app's
 * router. A page with no execute does nothing. Its callers build it without a kind, so it has the
 * one body.
 */
public final class BannerClickListener implements CycleViewPager.OnItemClickListener {

    @Override
    public final void onItemClick(CycleViewPager.BannerItem item, int position) {
        String execute = ((HomeFunction) item).getExecute();
        if (!TextUtils.isEmpty(execute)) {
            Router.route(null, execute, null, null);
        }
    }
}
