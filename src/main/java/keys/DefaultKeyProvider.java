package keys;

/**
 * The sign key and PIN key the app starts with (version, then the RSA public key in Base64),
 * used until the server hands out newer ones through configVerify. The stand-in gateway
 * (stubs/standin/gateway/GatewayKeys) holds the private half.
 */
public final class DefaultKeyProvider {
    public final Object signKeyFirst = "01";
    public final Object signKeySecond = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxXFZZSJZqIPySlaFJkqJQODy8GF1qzNZGbJjFEBygsYcyj5kzDUuKy7VnfC0nNaDfMp3TV1aD5sbT9sWItihcDy83Xn/Axn/fhveylledeKbK7ncyfqCHnl8moD1/dHf3J2xX+rnQnuwt+ZQS96q9KzQzQjO2UFK4jYaJHIYg/EAkDPwA98Dbg+T9JXKVo35cs1DW+X6AXjXUL2OuljKPwMERnwPklTXG7H1cKlv5AXFCu8YNAov6wCUgpJ3eUDY8JVnFeE1epfcmwnLBoorGEqGoUVE4v53c7BgwpR84B8h2Fi7vyuiEvYO9f0z7K1SjtIqljj5Sm9Ex7ZmpgFe5wIDAQAB";
    public final Object pinKeyFirst = "01";
    public final Object pinKeySecond = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxXFZZSJZqIPySlaFJkqJQODy8GF1qzNZGbJjFEBygsYcyj5kzDUuKy7VnfC0nNaDfMp3TV1aD5sbT9sWItihcDy83Xn/Axn/fhveylledeKbK7ncyfqCHnl8moD1/dHf3J2xX+rnQnuwt+ZQS96q9KzQzQjO2UFK4jYaJHIYg/EAkDPwA98Dbg+T9JXKVo35cs1DW+X6AXjXUL2OuljKPwMERnwPklTXG7H1cKlv5AXFCu8YNAov6wCUgpJ3eUDY8JVnFeE1epfcmwnLBoorGEqGoUVE4v53c7BgwpR84B8h2Fi7vyuiEvYO9f0z7K1SjtIqljj5Sm9Ex7ZmpgFe5wIDAQAB";
}
