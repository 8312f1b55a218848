/*
 * Pre-cash-out request holding the amount, initiator and receiver details, trade type and voucher
 * code, plus an optional reference photo and reference certificate modeled as nested static
 * classes. The nested classes override toString, but the outer class does not, so printing it
 * gives Object's default class-and-hash form. No field is validated or linked to another, and each
 * stays null until set.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * PreCashOutRequest
 */
public class PreCashOutRequest {
    /**
     * The amount is held as text, so no parsing or rounding happens here.
     */
    private String amount;
    private String initiatorOperatorCode;
    private String initiatorShortCode;
    private String receiverMsisdn;
    private String tradeType;
    private String voucherCode;
    /**
     * These use this file's own nested Photos and Certificate, which are distinct types from the
     * same-named classes in PreRemittanceRequest, so instances cannot be passed between the two
     * requests.
     */
    private Photos referencePhoto;
    private Certificate referenceCertificate;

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

    public Photos getReferencePhoto() {
        return referencePhoto;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getVoucherCode() {
        return voucherCode;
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

    /**
     * Stores the reference as given, so later changes to that Certificate object show in this
     * request.
     */
    public void setReferenceCertificate(Certificate referenceCertificate) {
        this.referenceCertificate = referenceCertificate;
    }

    public void setReferencePhoto(Photos referencePhoto) {
        this.referencePhoto = referencePhoto;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * Certificate
     */
    public static class Certificate {
        /**
         * idTypeName sits alongside idType, and the two are set separately without any check that
         * they agree.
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
            // Prints idType and idNumber only, so idTypeName is absent here even though it has
            // accessors; an unset value prints as null inside quotes, as in idType='null'.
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
         * content is an unbounded String, and this class applies no length or encoding rule to it.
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
            // Prints name and content but not category; content goes into the string in full, so a
            // long content value gives a long string.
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
