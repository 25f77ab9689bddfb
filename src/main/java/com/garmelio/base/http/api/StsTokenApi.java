/*
 * Fetches STS credentials from Api.getStsToken with a JSON body, and declares the reply shape as
 * STSTokenResult with its nested CredentialsBean. Unlike most request classes here, it also
 * supplies its own OkHttp client, derived on each call from the globally configured EasyConfig
 * client.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.EasyConfig;

public class StsTokenApi implements IRequestType, IRequestApi, IRequestClient {

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // 自定义客户端
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();

        // newBuilder copies the global client's settings and shares its connection pool and
        // dispatcher. Nothing is changed before build, so the result behaves like the global
        // client but is a separate instance on every call.
        return builder.build();
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return com.garmelio.base.http.api.Api.getStsToken;
    }

    /**
     * Serializable together with CredentialsBean, so the whole credential set can be passed on as
     * one object. credentials stays null until the parser or setCredentials fills it.
     */
    public static class STSTokenResult implements Serializable {
        private CredentialsBean credentials;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }
        public static class CredentialsBean implements Serializable {
            private String accessKeySecret;
            private String securityToken;
            private String accessKeyId;
            /**
             * Kept as the raw string from the reply; this class never parses it into a time value.
             */
            private String expiration;

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getExpiration() {
                return expiration;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getAccessKeyId() {
                return accessKeyId;
            }
        }
    }
}
