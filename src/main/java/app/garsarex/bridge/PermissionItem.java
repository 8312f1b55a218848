/*
 * A permission entry with its label, a count and whether it is granted.
 */
package app.garsarex.bridge;

public interface PermissionItem {
    int getCount();

    String getLabel();

    boolean isGranted();
}
