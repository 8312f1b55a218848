/*
 * Delivers an upload response to the presenter's UploadView, and passes null on failure, so
 * showUploadResult covers both outcomes.
 */
package app.profile;

import com.huawei.baselibs2.http.response.UploadResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class UploadCallback extends BaseObserver {

    public final UploadPresenter owner;

    public UploadCallback(final UploadPresenter uploadPresenter, final BaseView baseView) {
        // Passes true to BaseObserver, where the home-screen callbacks pass false.
        super(baseView, true);
        owner = uploadPresenter;
    }

    @Override
    public final void showError(final String msg) {
        ((UploadView) owner.source).showUploadResult(null);
    }

    @Override
    public final void showResult(final Object result) {
        final UploadResp resp = (UploadResp) result;
        ((UploadView) owner.source).showUploadResult(resp);
    }
}
