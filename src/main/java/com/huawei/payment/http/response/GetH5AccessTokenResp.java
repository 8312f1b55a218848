package com.huawei.payment.http.response;

/**
 * 获取H5的AccessToken
 *
 */
public class GetH5AccessTokenResp {
    /**
     * AccessToken
     */
    private String accessToken;

    /**
     * tradeType
     */
    private String tradeType;

    /**
     * URL
     */
    private String url;

    /**
     * 获取accessToken
     *
     * @return accessToken
     */
    public String getAccessToken() {
        // Unlike most responses here, this class does not extend BaseResp, so it carries nothing
        // inherited from it. The token is returned exactly as set.
        return accessToken;
    }

    /**
     * 获取tradeType
     *
     * @return tradeType
     */
    public String getTradeType() {
        return tradeType;
    }

    /**
     * 获取URL
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置accessToken
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 设置tradeType
     *
     * @param tradeType tradeType
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * 设置url
     *
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
