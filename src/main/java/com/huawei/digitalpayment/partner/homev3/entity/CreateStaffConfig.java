package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The staff-creation config kept as JSON under the "createStaffConfig" preference: the roles a new
 * staff member may be given.
 */
public class CreateStaffConfig implements Serializable {
    private List<SelectableStaffRoles> selectableStaffRoles;

    public List<SelectableStaffRoles> getSelectableStaffRoles() {
        return selectableStaffRoles;
    }

    /** One role: its id (sent as the staff's operator type) and the name shown. */
    public static class SelectableStaffRoles implements Serializable {
        private String roleId;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
