package organization;

import app.subscription.SubscriptionHolder;

/**
 * Presenter of the merchant organisation registration: its requests run through
 * {@link #subscribeTo}, and their callbacks report to the view kept as source.
 */
public final class OrganizationCreatePresenter extends SubscriptionHolder {

    public OrganizationCreatePresenter(OrganizationCreateView view) {
        super(view);
    }
}
