/*
 * Bundles organization details for a request, holding one OrgInfoBean plus address and id-info
 * lists, over InitiatorInfo.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.OrgInfoBean;
import com.huawei.baselibs2.http.response.IdInfoBean;

import java.util.ArrayList;

/**
 * OrganizationInfo
 *
 */
public class OrganizationInfoRequest extends InitiatorInfo {
    /**
     * Fields and setters are typed ArrayList, not List, so a List from Arrays.asList or List.of
     * has to be copied into an ArrayList before it can be passed in.
     */
    private ArrayList<AddressBean> addresses;

    private ArrayList<IdInfoBean> idInfos;

    private OrgInfoBean orgInfo;

    public ArrayList<AddressBean> getAddresses() {
        return addresses;
    }

    public ArrayList<IdInfoBean> getIdInfos() {
        return idInfos;
    }

    public OrgInfoBean getOrgInfo() {
        return orgInfo;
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
