/*
 * Describes an authorization scope: its id, name, description, type and authorization result.
 */
package app.garsarex.bridge;

import com.huawei.astp.macle.sdk.AuthResult;
import com.huawei.astp.macle.sdk.MaclePermissionScopeType;

public interface PermissionScope {
    AuthResult getAuthResult();

    String getDescription();

    String getId();

    String getName();

    MaclePermissionScopeType getType();
}
