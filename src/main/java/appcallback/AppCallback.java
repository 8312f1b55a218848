package appcallback;

/**
 * Callback the host app registers with AppService (registerCallback) to hear from the modules;
 * it declares no members of its own.
 */
public interface AppCallback {
}
