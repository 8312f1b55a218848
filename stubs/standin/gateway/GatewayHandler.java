// Stands in for the payment gateway (see GatewayServer): one service path of the stand-in.
package standin.gateway;

import com.google.gson.JsonObject;

/**
 * Answers one path: reads the request body, works on the state, returns the payload fields that
 * sit beside responseCode in the reply (the server adds the envelope). A refusal is a
 * GatewayException with the gateway's code and text.
 */
public interface GatewayHandler {
    JsonObject handle(GatewayRequest request, GatewayState state) throws GatewayException;
}
