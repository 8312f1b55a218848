package events;

/**
 * Posted on the event bus when the transaction records must be loaded again.
 */
public class RefreshEvent {
}
