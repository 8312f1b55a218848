package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * Reply of adding a staff member.
 */
public class AddStaffResp extends BaseResp {
}
