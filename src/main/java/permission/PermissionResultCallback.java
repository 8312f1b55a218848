package permission;

/**
 * Hears the outcome of each permission of one request, one call per permission.
 */
public interface PermissionResultCallback {
    void onResult(Permission permission);
}
