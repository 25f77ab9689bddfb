// Stand-in for Tencent COS XML SDK (cos-android): the service's region, scheme and host (bucket.cos.region.myqcloud.com, or the accelerate domain; path-style on the end point the cos.endpoint system property names, when set).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean accelerate;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.accelerate = builder.accelerate;
    }

    /** The URL of an object of a bucket; with cos.endpoint set (e.g. http://127.0.0.1:port), that end point's /bucket/path. */
    public String getUrl(String bucket, String cosPath) {
        String path = cosPath.startsWith("/") ? cosPath : "/" + cosPath;
        // Only this stub reads the cos.endpoint system property; the SDK builds the host from
        // bucket and region.
        String endpoint = System.getProperty("cos.endpoint");
        if (endpoint != null && !endpoint.isEmpty()) {
            return endpoint + "/" + bucket + path;
        }
        return (https ? "https://" : "http://") + bucket + ".cos." + (accelerate ? "accelerate" : region) + ".myqcloud.com" + path;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private boolean accelerate;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
