package login;

/**
 * Reuses the device login flow, with an IdentityVerifyView as the view.
 */
public final class IdentityVerifyPresenter extends DeviceLoginPresenter<IdentityVerifyView> {

    public IdentityVerifyPresenter(IdentityVerifyView source) {
        super(source);
    }
}
