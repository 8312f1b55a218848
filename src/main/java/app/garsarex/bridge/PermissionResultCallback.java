/*
 * Receives the requested permissions and their grant results, both non-null.
 */
package app.garsarex.bridge;

import androidx.annotation.NonNull;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults);
}
