/*
 * Wraps one OrgInfoBean together with lists of address and ID beans; it extends BaseRequest, and
 * all three fields start null.
 */
package com.huawei.payment.http.resquest;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.http.response.IdInfoBean;
import com.huawei.baselibs2.bean.OrgInfoBean;

import java.util.ArrayList;

import z1.BaseRequest;

public class OrganizationInfoRequest extends BaseRequest {
    /**
     * Both list fields are typed ArrayList rather than List, so the setters reject other List
     * implementations at compile time, such as the result of Collections.unmodifiableList.
     */
    private ArrayList<AddressBean> addresses;
    private ArrayList<IdInfoBean> idInfos;
    private OrgInfoBean orgInfo;

    public ArrayList<AddressBean> getAddresses() {
        return this.addresses;
    }

    public ArrayList<IdInfoBean> getIdInfos() {
        return this.idInfos;
    }

    public OrgInfoBean getOrgInfo() {
        return this.orgInfo;
    }

    public void setAddresses(ArrayList<AddressBean> addresses) {
        this.addresses = addresses;
    }

    public void setIdInfos(ArrayList<IdInfoBean> idInfos) {
        this.idInfos = idInfos;
    }

    public void setOrgInfo(OrgInfoBean orgInfo) {
        this.orgInfo = orgInfo;
    }
}
