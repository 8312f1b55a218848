/*
 * Holds eight Strings (register and trade types, initiator operator and short codes, receiver and
 * requester numbers, amount and reference name) plus a nested Certificate and Photos for the
 * reference. No constructors are declared, so each field starts null and is filled through
 * setters. toString joins most of the fields into a single line.
 */
package com.huawei.payment.http.resquest;

public class PreRemittanceRequest {


    /**
     * Has a getter and setter like the rest, but it is the one field that toString leaves out.
     */
    private String registerType;

    private String tradeType;

    private String initiatorShortCode;

    private String initiatorOperatorCode;

    private String receiverMsisdn;

    /**
     * Amount is kept as text and not checked here; whatever string is set comes back unchanged.
     */
    private String amount;

    private String requesterMsisdn;

    private String referenceName;

    private Certificate referenceCertificate;

    /**
     * Its accessors are named getReferencePhotos and setReferencePhotos, in the plural, while the
     * field itself is singular, so callers must use the plural accessor names.
     */
    private Photos referencePhoto;

    public String getAmount() {
        return amount;
    }

    public String getInitiatorOperatorCode() {
        return initiatorOperatorCode;
    }

    public String getInitiatorShortCode() {
        return initiatorShortCode;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public Certificate getReferenceCertificate() {
        return referenceCertificate;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public Photos getReferencePhotos() {
        return referencePhoto;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getRequesterMsisdn() {
        return requesterMsisdn;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInitiatorOperatorCode(String initiatorOperatorCode) {
        this.initiatorOperatorCode = initiatorOperatorCode;
    }

    public void setInitiatorShortCode(String initiatorShortCode) {
        this.initiatorShortCode = initiatorShortCode;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public void setReferenceCertificate(Certificate referenceCertificate) {
        this.referenceCertificate = referenceCertificate;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public void setReferencePhotos(Photos referencePhoto) {
        this.referencePhoto = referencePhoto;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setRequesterMsisdn(String requesterMsisdn) {
        this.requesterMsisdn = requesterMsisdn;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Builds the text in a fixed order ending with tradeType and embeds the nested objects through
     * their own toString. Because string concatenation turns null into the text null, a missing
     * certificate or photo prints as null rather than throwing.
     */
    @Override
    public String toString() {
        return "PreRemittanceRequest{" +
                "initiatorShortCode='" + initiatorShortCode + '\'' +
                ", initiatorOperatorCode='" + initiatorOperatorCode + '\'' +
                ", receiverMsisdn='" + receiverMsisdn + '\'' +
                ", amount='" + amount + '\'' +
                ", requesterMsisdn='" + requesterMsisdn + '\'' +
                ", referenceName='" + referenceName + '\'' +
                ", referenceCertificate=" + referenceCertificate +
                ", referencePhoto=" + referencePhoto +
                ", tradeType='" + tradeType + '\'' +
                '}';
    }

    /**
     * Same fields as PreCashOutRequest.Photos but a distinct class; its toString likewise prints
     * name and content and omits category.
     */
    public static class Photos {
        private String name;

        private String category;

        private String content;

        public String getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Photos{" +
                    "name='" + name + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

    /**
     * Distinct from PreCashOutRequest.Certificate despite identical fields; its toString prints
     * idType and idNumber but not idTypeName.
     */
    public static class Certificate {
        private String idType;
        private String idTypeName;

        private String idNumber;

        public String getIdNumber() {
            return idNumber;
        }

        public String getIdType() {
            return idType;
        }

        public String getIdTypeName() {
            return idTypeName;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdTypeName(String idTypeName) {
            this.idTypeName = idTypeName;
        }

        @Override
        public String toString() {
            return "Certificate{" +
                    "idType='" + idType + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    '}';
        }
    }
}
