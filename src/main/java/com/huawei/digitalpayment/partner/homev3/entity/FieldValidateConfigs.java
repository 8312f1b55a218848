/*
 * Holds a regex pattern and an error message for each registration-style input field, each wrapped
 * in its own BaseDesc subtype. Most getters never return null: when a field was not supplied, they
 * build a new default rule from defaultpattern, or from a field-specific pattern, paired with the
 * localized default message. Because that default is created fresh on every call, changes made to
 * a returned default object are not kept. getFirstName and getPhoneNumber have no fallback and
 * return the stored value as is.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.digitalpayment.partner.homev3.R;

import java.io.Serializable;

import app.context.AppContext;

public class FieldValidateConfigs implements Serializable {

    /**
     * Letters and spaces only, 2 to 20 characters long. "Ab" matches, while "A" and "A1" do not.
     */
    private String defaultpattern = "^[a-zA-Z ]{2,20}$";
    /**
     * Resolved from a string resource when the object is constructed, so AppContext must already
     * hold a context before any instance is created.
     */
    private String defaultEroorMessage = AppContext.getInstance().context.getString(R.string.designstandard_error_message);
    private Gender gender;
    private IdNumber idNumber;
    private IdTypeValue idTypeValue;
    private FirstName firstName;
    private MiddleName middleName;
    private LastName lastName;
    private Nationality nationality;
    private InvitationCode invitationCode;

    private OperatorType operatorType;
    private OperatorId operatorId;
    private PhoneNumber phoneNumber;

    private kebele kebele;
    private HouseNo houseNo;
    private Woreda woreda;
    private SubCity subCity;
    private Region region;
    private DateOfBirth dateOfBirth;

    /**
     * Pattern shared by the getters below: a null field yields new Type(defaultpattern,
     * defaultEroorMessage), and fieldName is left null on that default.
     */
    public DateOfBirth getDateOfBirth() {
        if (dateOfBirth == null) {
            return new DateOfBirth(defaultpattern, defaultEroorMessage);
        }
        return dateOfBirth;
    }

    /**
     * No default rule here: returns null when firstName was never set, so callers must handle it.
     */
    public FirstName getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        if (gender == null) {
            return new Gender(defaultpattern, defaultEroorMessage);
        }
        return gender;
    }

    public HouseNo getHouseNo() {
        if (houseNo == null) {
            return new HouseNo(defaultpattern, defaultEroorMessage);
        }
        return houseNo;
    }

    public IdNumber getIdNumber() {
        if (idNumber == null) {
            // The fallback widens the default to digits as well as letters and spaces, 2 to 20
            // characters long. "AB1234" matches, while "AB-12" does not.
            return new IdNumber("^[a-zA-Z0-9 ]{2,20}$", defaultEroorMessage);
        }
        return idNumber;
    }

    public IdTypeValue getIdTypeValue() {
        if (idTypeValue == null) {
            return new IdTypeValue(defaultpattern, defaultEroorMessage);
        }
        return idTypeValue;
    }

    public InvitationCode getInvitationCode() {
        if (invitationCode == null) {
            return new InvitationCode(defaultpattern, defaultEroorMessage);
        }
        return invitationCode;
    }

    public com.huawei.digitalpayment.partner.homev3.entity.FieldValidateConfigs.kebele getKebele() {
        if (kebele == null) {
            return new kebele(defaultpattern, defaultEroorMessage);
        }
        return kebele;
    }

    public LastName getLastName() {
        if (lastName == null) {
            return new LastName(defaultpattern, defaultEroorMessage);
        }
        return lastName;
    }

    public MiddleName getMiddleName() {
        if (middleName == null) {
            return new MiddleName(defaultpattern, defaultEroorMessage);
        }
        return middleName;
    }

    public Nationality getNationality() {
        if (nationality == null) {
            return new Nationality(defaultpattern, defaultEroorMessage);
        }
        return nationality;
    }

    public OperatorId getOperatorId() {
        if (operatorId == null) {
            // The fallback accepts 4 to 13 digits only. "1234" matches, while "123" and "12a4" do
            // not. The appended empty string leaves the pattern unchanged.
            return new OperatorId("^([0-9]{4,13})$" + "", defaultEroorMessage);
        }
        return operatorId;
    }

    public OperatorType getOperatorType() {
        if (operatorType == null) {
            return new OperatorType(defaultpattern, defaultEroorMessage);
        }
        return operatorType;
    }

    /**
     * Like getFirstName, this returns the stored value, which may be null, without building a
     * default.
     */
    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public Region getRegion() {
        if (region == null) {
            return new Region(defaultpattern, defaultEroorMessage);
        }
        return region;
    }

    public SubCity getSubCity() {
        if (subCity == null) {
            return new SubCity(defaultpattern, defaultEroorMessage);
        }
        return subCity;
    }

    public Woreda getWoreda() {
        if (woreda == null) {
            return new Woreda(defaultpattern, defaultEroorMessage);
        }
        return woreda;
    }

    public void seHouseNo(HouseNo houseNo) {
        this.houseNo = houseNo;
    }

    public void setDateOfBirth(DateOfBirth dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(FirstName firstName) {
        this.firstName = firstName;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setIdNumber(IdNumber idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdTypeValue(IdTypeValue idTypeValue) {
        this.idTypeValue = idTypeValue;
    }

    public void setInvitationCode(InvitationCode invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setKebele(kebele kebele) {
        this.kebele = kebele;
    }

    public void setLastName(LastName lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(MiddleName middleName) {
        this.middleName = middleName;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setOperatorId(OperatorId operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorType(OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setSubCity(SubCity subCity) {
        this.subCity = subCity;
    }

    public void setWoreda(Woreda woreda) {
        this.woreda = woreda;
    }

    /**
     * Common shape of every rule: pattern is the regex a value is checked against, desc is the
     * message tied to it, and fieldName is an optional label. All three are public and also have
     * accessors.
     */
    public static class BaseDesc implements Serializable {

        public String desc;
        public String fieldName;
        public String pattern;

        /**
         * Sets only pattern and desc; fieldName stays null unless setFieldName is called.
         */
        public BaseDesc(String pattern, String desc) {
            this.pattern = pattern;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getPattern() {
            return pattern;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }
    }


    /**
     * Each subclass below adds no members. They only give each field's rule its own type, so the
     * outer getters and setters cannot be mixed up between fields.
     */
    public static class DateOfBirth extends BaseDesc {
        public DateOfBirth(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class FirstName extends BaseDesc {
        public FirstName(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class Gender extends BaseDesc {
        public Gender(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class HouseNo extends BaseDesc {
        public HouseNo(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class IdNumber extends BaseDesc {
        public IdNumber(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class IdTypeValue extends BaseDesc {
        public IdTypeValue(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class InvitationCode extends BaseDesc {
        public InvitationCode(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class kebele extends BaseDesc {
        public kebele(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class LastName extends BaseDesc {
        public LastName(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class MiddleName extends BaseDesc {
        public MiddleName(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class Nationality extends BaseDesc {
        public Nationality(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class OperatorId extends BaseDesc {
        public OperatorId(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class OperatorType extends BaseDesc {
        public OperatorType(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class PhoneNumber extends BaseDesc {
        public PhoneNumber(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class Region extends BaseDesc {
        public Region(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class SubCity extends BaseDesc {
        public SubCity(String pattern, String desc) {
            super(pattern, desc);
        }
    }

    public static class Woreda extends BaseDesc {
        public Woreda(String pattern, String desc) {
            super(pattern, desc);
        }
    }
}
