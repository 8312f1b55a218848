/*
 * Holds a manager's name in three parts, a phone number, and four location fields (region, zone,
 * woreda, kebele), each as a string with a plain getter and setter. Nothing here joins the name
 * parts or checks the phone format, and every field is null until it is set.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 经理信息
 */
public class MangerInfo implements Serializable {
    /**
     * The name is kept as first, middle and last parts, so a display name has to be built by the
     * caller, who must also handle a null middle name.
     */
    private String managerFirstName;
    private String managerKebele;
    private String managerLastName;
    private String managerMiddleName;
    /**
     * managerPhoneNumber is stored exactly as given, with no normalising of its prefix or digits.
     */
    private String managerPhoneNumber;
    /**
     * Region, zone, woreda and kebele are four independent strings, and nothing here checks that
     * they belong together.
     */
    private String managerRegion;
    private String managerWoreda;
    private String managerZone;

    public String getManagerFirstName() {
        return this.managerFirstName;
    }

    public String getManagerKebele() {
        return this.managerKebele;
    }

    public String getManagerLastName() {
        return this.managerLastName;
    }

    public String getManagerMiddleName() {
        return this.managerMiddleName;
    }

    public String getManagerPhoneNumber() {
        return this.managerPhoneNumber;
    }

    public String getManagerRegion() {
        return this.managerRegion;
    }

    public String getManagerWoreda() {
        return this.managerWoreda;
    }

    public String getManagerZone() {
        return this.managerZone;
    }

    public void setManagerFirstName(String managerFirstName) {
        this.managerFirstName = managerFirstName;
    }

    public void setManagerKebele(String managerKebele) {
        this.managerKebele = managerKebele;
    }

    public void setManagerLastName(String managerLastName) {
        this.managerLastName = managerLastName;
    }

    public void setManagerMiddleName(String managerMiddleName) {
        this.managerMiddleName = managerMiddleName;
    }

    public void setManagerPhoneNumber(String managerPhoneNumber) {
        this.managerPhoneNumber = managerPhoneNumber;
    }

    public void setManagerRegion(String managerRegion) {
        this.managerRegion = managerRegion;
    }

    public void setManagerWoreda(String managerWoreda) {
        this.managerWoreda = managerWoreda;
    }

    public void setManagerZone(String managerZone) {
        this.managerZone = managerZone;
    }
}
