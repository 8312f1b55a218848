package app.notification;

/**
 * Held by NotificationViewModel for the notification list's requests; no caller in the tree uses
 * a member of it yet, so it holds none.
 */
public final class RequestRunner {
}
