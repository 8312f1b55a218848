package com.huawei.csm.requet;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;

/**
 * The CSM access token (getToken): data holds the token and how long it lasts.
 */
public class TokenResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The token and its lifetime in seconds. */
    public static class DataBean implements Serializable {
        private String token;
        private long expiresIn;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }
    }
}
