package permission;

/**
 * Hears whether every permission of one request was granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
