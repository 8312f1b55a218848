/*
 * Saves parts of the basic configuration response to SPUtils preferences as JSON strings. Only
 * onNext does any work; the subscribe, error and completion methods are empty, so a failed request
 * stores nothing and shows nothing.
 */
package app.dispatch2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.bean.StartPageAds;
import sh.c_2;
import app.rx2.k_2;
import rx.disposable.b_2;

public final class BasicConfigSubscriber implements k_2 {

    /**
     * The presenter argument is not stored, so this subscriber keeps no state between calls.
     */
    public BasicConfigSubscriber(final HomePresenter homePresenter) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(final Object obj) {
        final BasicConfigResp response = (BasicConfigResp) obj;
        // Without JSON content nothing is written, and values saved by an earlier response stay in
        // place.
        if (response.getJsonContent() != null) {
            // The open-page config is serialized and stored even when it is null; the false flag
            // makes SPUtils apply the edit rather than commit it synchronously.
            SPUtils.getInstance().put("open_page_img", GsonUtils.toJson(response.getJsonContent().getOpenPageConfig()), false);
            final StartPageAds operationConfigBean = response.getJsonContent().getStartPageConfig();
            // Start-page ads are stored and passed to c_2.b().h only when present, so a response
            // without them leaves the saved ads unchanged.
            if (operationConfigBean != null) {
                SPUtils.getInstance().put("start_page_ads", GsonUtils.toJson(operationConfigBean), false);
                c_2.b().h(operationConfigBean);
            }
            response.getJsonContent().getFunctionConfig();
        }
    }

    @Override
    public final void onSubscribe(final b_2 d) {
    }
}
