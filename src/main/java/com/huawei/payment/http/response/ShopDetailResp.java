/*
 * Wraps a single Organization record holding addresses, ID details, photos as document beans, and
 * the strings identityId, mcc, name and shortCode. The response itself stores only that one
 * reference, which stays null until setOrganization is called.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.DocumentBean;
import com.huawei.baselibs2.http.response.IdInfoBean;

import java.util.ArrayList;

/**
 * @description 店铺详情
 **/
public class ShopDetailResp extends BaseResp {
    private Organization organization;

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * A non-static inner class, so each Organization is tied to an enclosing ShopDetailResp;
     * creating one needs an outer instance, as in resp.new Organization(), and code that builds it
     * reflectively must supply that outer object.
     */
    public class Organization {
        /**
         * The lists are typed as ArrayList rather than List, so the setters accept only that
         * concrete class, and the getters hand back the stored list objects themselves.
         */
        private ArrayList<AddressBean> addresses;
        private ArrayList<IdInfoBean>  idDetails;
        private String                 identityId;
        private String                 mcc;
        private String                 name;
        private ArrayList<DocumentBean> photos;
        private String                  shortCode;

        public ArrayList<AddressBean> getAddresses() {
            return addresses;
        }

        public ArrayList<IdInfoBean> getIdDetails() {
            return idDetails;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getMcc() {
            return mcc;
        }

        public String getName() {
            return name;
        }

        public ArrayList<DocumentBean> getPhotos() {
            return photos;
        }

        public String getShortCode() {
            return shortCode;
        }

        public void setAddresses(ArrayList<AddressBean> addresses) {
            this.addresses = addresses;
        }

        public void setIdDetails(ArrayList<IdInfoBean> idDetails) {
            this.idDetails = idDetails;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(ArrayList<DocumentBean> photos) {
            this.photos = photos;
        }

        public void setShortCode(String shortCode) {
            this.shortCode = shortCode;
        }
    }
}
