/*
 * Single-method callback that delivers a boolean result; the permission classes here use it to
 * report their outcome.
 */
package app.util4;

public interface BoolCallback {

    void onResult(boolean result);
}
