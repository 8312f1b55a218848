// Stands in for the payment gateway (see GatewayServer): a refusal with the gateway's code.
package standin.gateway;

public final class GatewayException extends Exception {
    public final String code;

    public GatewayException(String code, String desc) {
        super(desc);
        this.code = code;
    }
}
