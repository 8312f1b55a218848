package app.result;

/**
 * Waits for the result of a system settings screen the user was sent to (such as location
 * settings); told once the host activity gets the result.
 */
public interface ErrorListener {
    void onResult();
}
