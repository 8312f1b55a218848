/*
 * A BaseResp subclass that carries the staffProfiles list of StaffBean rows, read and written
 * through getStaffList and setStaffList.
 */
package com.huawei.baselibs2.bean;

import com.huawei.baselibs2.http.BaseResp;

import java.util.ArrayList;

public class StaffListResp extends BaseResp {
    /**
     * The list is returned by reference and is null until it is set.
     */
    private ArrayList<StaffBean> staffProfiles;

    public ArrayList<StaffBean> getStaffList() {
        return this.staffProfiles;
    }

    public void setStaffList(ArrayList<StaffBean> staffProfiles) {
        this.staffProfiles = staffProfiles;
    }
}
