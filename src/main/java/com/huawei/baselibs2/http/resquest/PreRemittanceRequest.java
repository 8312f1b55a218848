/*
 * Pre-remittance request holding initiator codes, receiver and requester msisdns, the amount, a
 * reference name with an optional certificate and photo, the trade type and the register type.
 * Unlike PreCashOutRequest, it overrides toString and prints its nested values through their own
 * toString. Its nested Certificate and Photos have the same shape as those in PreCashOutRequest
 * but are separate types. No field is validated.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * PreRemittanceRequest
 */
public class PreRemittanceRequest {
    private String initiatorShortCode;
    private String initiatorOperatorCode;
    private String receiverMsisdn;
    /**
     * The amount is held as text, so no numeric parsing or rounding happens here.
     */
    private String amount;
    private String requesterMsisdn;
    private String referenceName;
    private Certificate referenceCertificate;
    /**
     * The field is named referencePhoto, but its accessors are getReferencePhotos and
     * setReferencePhotos, so the accessor name differs from the field name.
     */
    private Photos referencePhoto;
    private String tradeType;
    /**
     * registerType has a getter and setter but is not included in toString.
     */
    private String registerType;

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

    /**
     * Returns the referencePhoto field, under the plural accessor name.
     */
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

    @Override
    public String toString() {
        // Builds a one-line dump of every field in declaration order except registerType. Strings
        // are quoted, while the nested values print unquoted through Certificate.toString and
        // Photos.toString. An unset String prints as 'null' and an unset nested value as null. For
        // example, with only amount set to "10", the output begins
        // PreRemittanceRequest{initiatorShortCode='null', initiatorOperatorCode='null',
        // receiverMsisdn='null', amount='10', and goes on the same way.
        return "PreRemittanceRequest{"
            + "initiatorShortCode='"
            + initiatorShortCode
            + '\''
            + ", initiatorOperatorCode='"
            + initiatorOperatorCode
            + '\''
            + ", receiverMsisdn='"
            + receiverMsisdn
            + '\''
            + ", amount='"
            + amount
            + '\''
            + ", requesterMsisdn='"
            + requesterMsisdn
            + '\''
            + ", referenceName='"
            + referenceName
            + '\''
            + ", referenceCertificate="
            + referenceCertificate
            + ", referencePhoto="
            + referencePhoto
            + ", tradeType='"
            + tradeType
            + '\''
            + '}';
    }

    /**
     * Certificate
     */
    public static class Certificate {
        /**
         * idTypeName is held next to idType with no check that the two agree.
         */
        private String idType;
        private String idNumber;
        private String idTypeName;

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
            // Prints idType and idNumber only, so idTypeName does not appear here.
            return "Certificate{"
                + "idType='"
                + idType
                + '\''
                + ", idNumber='"
                + idNumber
                + '\''
                + '}';
        }
    }

    /**
     * Photos
     */
    public static class Photos {
        /**
         * content is an unbounded String, and this class applies no size or encoding rule to it.
         */
        private String name;
        private String content;
        private String category;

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
            // Prints name and content but not category; content is included in full, so it also
            // appears in full inside PreRemittanceRequest.toString.
            return "Photos{"
                + "name='"
                + name
                + '\''
                + ", content='"
                + content
                + '\''
                + '}';
        }
    }
}
