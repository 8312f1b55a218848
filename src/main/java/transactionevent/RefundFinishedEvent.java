package transactionevent;

/**
 * Posted on the event bus when the user leaves the refund success screen, so that the screens
 * showing the refunded transaction know the refund is done.
 */
public class RefundFinishedEvent {
    public RefundFinishedEvent() {
    }
}
