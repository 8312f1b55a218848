package pinreset;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.GetSecurityQuestionResp;

import network.BaseObserver;

/**
 * Callback for fetching the security question.
 */
public final class SecurityQuestionCallback extends BaseObserver<GetSecurityQuestionResp> {

    public final ResetPinSecurityPresenter presenter;

    /**
     * Instantiates a new security question callback.
     *
     * @param presenter  the presenter
     * @param source the source
     */
    public SecurityQuestionCallback(ResetPinSecurityPresenter presenter, BaseView source) {
        super(source, false);
        this.presenter = presenter;
    }

    /**
     * On failure, questionCode keeps its previous value.
     */
    @Override
    public void showError(String error) {
        ((SecurityQuestionView) presenter.source).showQuestionError(error);
    }

    @Override
    public void showResult(GetSecurityQuestionResp result) {
        // The code is stored before the view is told, so the view's showQuestion handler already
        // sees the updated presenter.questionCode.
        presenter.questionCode = result.getQuestionCode();
        ((SecurityQuestionView) presenter.source).showQuestion(result.getQuestion());
    }
}
