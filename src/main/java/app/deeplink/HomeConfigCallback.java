package app.deeplink;

import com.huawei.common.exception.BaseException;

import app.callback.RequestCallback;
import app.route.Router;

public final class HomeConfigCallback implements RequestCallback {
    public final DeepLinkHandler owner;
    public final String keyword;

    public HomeConfigCallback(DeepLinkHandler deepLinkHandler, String keyword) {
        this.owner = deepLinkHandler;
        this.keyword = keyword;
    }

    @Override
    public final void onSuccess(Object resultObj) {
        String data = (String) resultObj;
        boolean flag = true;
        // The result must be a String; routing happens whenever the keyword appears anywhere in
        // it, so a match inside a longer entry also routes.
        if (data.indexOf(this.keyword) <= -1) {
            flag = false;
        }

        if (flag) {
            Router.route(
                this.owner.activity,
                this.keyword,
                null,
                null
            );
        }

    }

    @Override
    public final void onError(BaseException errorException) { }

    @Override
    public final void onComplete() { }

    @Override
    public final void onData(Object data) { }
}
