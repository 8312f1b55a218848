/*
 * Holds one address as plain string fields, each with a getter and a setter, and has no checks or
 * conversions between them. Every field starts as null and stays null until its setter runs.
 * Because the class is Serializable, an instance can be passed whole wherever Java serialization
 * is used, and every field it declares goes with it.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 地址信息
 */
public class AddressBean implements Serializable {
    private String city;
    private String contactMsisdn;
    private String district;
    /**
     * fullAddress is stored as given and is not built from the other fields, so it can disagree
     * with city, district or houseNo when those are set separately.
     */
    private String fullAddress;
    private String houseNo;
    private String kebele;
    /**
     * Latitude and longitude are strings, not numbers, so any parsing, range check or handling of
     * a missing value is left to whoever reads them.
     */
    private String latitude;
    private String longitude;
    private String nationality;
    /**
     * newCity is a separate field from city; setting one never changes the other.
     */
    private String newCity;
    private String province;
    /**
     * Filled from the server's JSON: the kind of address ("02" is a business address) and its
     * first line.
     */
    private String addressType;
    private String addressLine1;
    /** The contact of a business address and its country, as the organisation registration sends them. */
    private String contactPerson;
    /**
     * country is independent of nationality, and neither setter touches the other.
     */
    private String country;

    public String getAddressType() {
        return addressType;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return this.city;
    }

    public String getContactMsisdn() {
        return this.contactMsisdn;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getFullAddress() {
        return this.fullAddress;
    }

    public String getHouseNo() {
        return this.houseNo;
    }

    public String getKebele() {
        return this.kebele;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getNewCity() {
        return this.newCity;
    }

    public String getProvince() {
        return this.province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactMsisdn(String contactMsisdn) {
        this.contactMsisdn = contactMsisdn;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setKebele(String kebele) {
        this.kebele = kebele;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNewCity(String newCity) {
        this.newCity = newCity;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
