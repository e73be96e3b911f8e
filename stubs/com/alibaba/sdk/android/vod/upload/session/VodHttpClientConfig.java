// Stand-in for the Aliyun VOD short-video upload SDK (not served by any registry): connection settings.
package com.alibaba.sdk.android.vod.upload.session;

/**
 * Stores retry and timeout values that nothing reads, unlike the Aliyun VOD SDK, whose uploads use
 * them.
 */
public class VodHttpClientConfig {
    private int maxRetryCount;
    private int connectionTimeout;
    private int socketTimeout;

    public static class Builder {
        private final VodHttpClientConfig config = new VodHttpClientConfig();

        public Builder setMaxRetryCount(int count) {
            config.maxRetryCount = count;
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            config.connectionTimeout = millis;
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            config.socketTimeout = millis;
            return this;
        }

        public VodHttpClientConfig build() {
            return config;
        }
    }
}
