package event;

/**
 * Posted when the PIN entry screen ends: action holds the entered PIN, "forget" when the user
 * asked to reset the PIN, or "" when the entry was closed without a PIN.
 */
public class EnterPinEvent {

    public final String action;

    public EnterPinEvent(String action) {
        this.action = action;
    }
}
