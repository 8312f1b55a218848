/*
 * Exposes a code, a message and a flag as a PermissionItem: the message serves as the label, the
 * code as the count and the flag as the granted state.
 */
package app.result2;

import app.garsarex.bridge.PermissionItem;

public final class ResultInfo implements PermissionItem {

    public final int code;
    public final boolean flag;
    public final String message;

    /**
     * The arguments run code, message, flag, which differs from the order of the fields.
     */
    public ResultInfo(int code, String message, boolean flag) {
        this.code = code;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final String getLabel() {
        return this.message;
    }

    @Override
    public final int getCount() {
        return this.code;
    }

    @Override
    public final boolean isGranted() {
        return this.flag;
    }
}
