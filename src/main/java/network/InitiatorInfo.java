/*
 * Mutable holder for an initiator short code and operator code, each with a plain getter and
 * setter; both fields are null until set.
 */
package network;

public class InitiatorInfo {

    /**
     * short code
     */
    private String initiatorShortCode;

    /**
     * operator code
     */
    private String initiatorOperatorCode;

    public String getInitiatorOperatorCode() {
        return initiatorOperatorCode;
    }

    public String getInitiatorShortCode() {
        return initiatorShortCode;
    }

    public void setInitiatorOperatorCode(String initiatorOperatorCode) {
        this.initiatorOperatorCode = initiatorOperatorCode;
    }

    public void setInitiatorShortCode(String initiatorShortCode) {
        this.initiatorShortCode = initiatorShortCode;
    }
}
