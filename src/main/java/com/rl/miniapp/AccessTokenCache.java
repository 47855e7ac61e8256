/*
 * Interface for a store that holds one access token: cache() hands a token in, getCache() reads it
 * back, and runable() is a flag each implementation reports. AccessToken binds access_token and
 * expires_in from JSON.
 */
package com.rl.miniapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public interface AccessTokenCache {

    public boolean runable();

    AccessToken getCache();

    public void cache(AccessToken accessToken);

    public class AccessToken implements Serializable {
        @JsonProperty("access_token")
        protected String accessToken;
        @JsonProperty("expires_in")
        protected int expiresIn;
        protected long expiresTime;

        public String getAccessToken() {
            return accessToken;
        }

        public int getExpiresIn() {
            return expiresIn;
        }

        public long getExpiresTime() {
            return expiresTime;
        }

        @Override
        public String toString() {
            return "AccessToken{" +
                    "accessToken=" + accessToken +
                    ", expiresIn=" + expiresIn +
                    ", expiresTime=" + expiresTime +
                    '}';
        }
    }
}
