/*
 * Mutable permission-scope record behind the PermissionScope interface. Public fields hold the id,
 * name, description, scope type, authorization result and a list of entries, and the getters
 * simply return them. The constructor sets every string to empty, the type to PRESET and the
 * result to DEFAULT. The getters therefore return null only if a caller assigns null to a public
 * field.
 */
package app.garsarex.core;

import com.huawei.astp.macle.sdk.AuthResult;
import com.huawei.astp.macle.sdk.MaclePermissionScopeType;

import java.util.ArrayList;

import app.garsarex.bridge.PermissionScope;

/**
 * Macle权限范围
 */
public final class GarsarexPermissionScope implements PermissionScope {
    public AuthResult authResult;
    public String id;
    public String name;
    public String description;
    public MaclePermissionScopeType type;
    /**
     * The reference is final, but the list contents can still change. No getter in this class
     * returns it.
     */
    public final ArrayList entries;

    public GarsarexPermissionScope() {
        this.id = "";
        this.name = "";
        this.type = MaclePermissionScopeType.PRESET;
        this.description = "";
        this.authResult = AuthResult.DEFAULT;
        this.entries = new ArrayList();
    }
    @Override
    public AuthResult getAuthResult() {
        return this.authResult;
    }
    @Override
    public String getDescription() {
        return this.description;
    }
    @Override
    public String getId() {
        return this.id;
    }
    @Override
    public String getName() {
        return this.name;
    }
    @Override
    public MaclePermissionScopeType getType() {
        return this.type;
    }
}
