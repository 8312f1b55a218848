/*
 * Holds six String values (voucher code, initiator operator and short codes, receiver number,
 * amount and trade type) plus two nested objects. One is a Certificate with an ID type, its name
 * and a number; the other is a Photos entry with a name, category and content. No constructors are
 * declared, so each field starts null. The nested classes are static, so they are built without an
 * outer instance and attached with setReferenceCertificate and setReferencePhoto.
 */
package com.huawei.payment.http.resquest;

public class PreCashOutRequest {

    private String voucherCode;

    private String initiatorOperatorCode;

    private String initiatorShortCode;

    private String receiverMsisdn;

    /**
     * Amount is text; no numeric check or rounding happens in this class, and the getter returns
     * the string unchanged.
     */
    private String amount;

    private String tradeType;

    /**
     * These nested types are separate classes from the same-named ones in PreRemittanceRequest, so
     * an instance of one cannot be assigned to a field of the other even though their fields
     * match.
     */
    private Certificate referenceCertificate;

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
     * One photo entry with three String fields, each null until its setter runs.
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

        /**
         * The string lists only name and content, so category is left out; two entries that differ
         * only by category print the same.
         */
        @Override
        public String toString() {
            return "Photos{" +
                    "name='" + name + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

    /**
     * Holds an ID type code, a display name for that type and the ID number, all as Strings.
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

        /**
         * Prints idType and idNumber only; idTypeName does not appear in the output.
         */
        @Override
        public String toString() {
            return "Certificate{" +
                    "idType='" + idType + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    '}';
        }
    }
}
