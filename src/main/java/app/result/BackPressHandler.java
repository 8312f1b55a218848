package app.result;

/**
 * Offered a back press before the host handles it: true when it went back itself (for example
 * in a web view's history).
 */
public interface BackPressHandler {
    boolean goBackIfPossible();
}
