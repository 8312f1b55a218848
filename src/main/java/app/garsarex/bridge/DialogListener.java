/*
 * Lifecycle hooks of a dialog: shown, hidden, confirmed and closed.
 */
package app.garsarex.bridge;

public interface DialogListener {
    void onClose();

    void onConfirm();

    void onHide();

    void onShow();
}
