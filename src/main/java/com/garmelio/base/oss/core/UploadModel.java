/*
 * Carries everything one upload needs: a storage type code, local and remote paths, a tag that
 * keys the task, credentials, endpoint, bucket, region and free-form penetrate parameters.
 * Instances come from Builder. The Builder constructor that takes a model copies its fields to
 * derive a variant, while the chained setters change a model in place. RealBaseUploader reads
 * ossType to choose the uploader and uses the tag as finder key and thread name; its paramMissing
 * checks the credentials, bucket and endpoint.
 */
package com.garmelio.base.oss.core;

import com.garmelio.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {
    private String ossType;
    private String filePath;
    private String ossPath;
    private String tag;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endPoint;
    private String bucket;
    private String region;
    private String expiration;
    // 是否支持 Cname.
    private boolean cname;
    /**
     * Kept apart from endPoint with its own setter and builder method; nothing here derives one
     * from the other.
     */
    private String getEndPoint;

    /**
     * There is no setter; the map is reachable only through penetrateParams(), which returns the
     * live map rather than a copy.
     */
    private Map<String, Object> penetrateParams;


    public UploadModel(Builder builder) {
        this.ossType = builder.ossType;
        this.filePath = builder.filePath;
        this.ossPath = builder.ossPath;
        this.tag = builder.tag;
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.securityToken = builder.securityToken;
        this.endPoint = builder.endPoint;
        this.bucket = builder.bucket;
        this.region = builder.region;
        this.expiration = builder.expiration;
        this.cname = builder.cname;
        this.getEndPoint = builder.getEndPoint;
        // Assigns the builder's map itself, so addPenetrateParams on the same builder after
        // build() also changes this model's map.
        this.penetrateParams = builder.penetrateParams;
    }

    public String filePath() {
        return this.filePath;
    }

    public String ossPath() {
        return this.ossPath;
    }

    public String tag() {
        return this.tag;
    }

    public String accessKeyId() {
        return this.accessKeyId;
    }

    public String accessKeySecret() {
        return this.accessKeySecret;
    }

    public String securityToken() {
        return this.securityToken;
    }

    public String endPoint() {
        return this.endPoint;
    }

    public String bucket() {
        return this.bucket;
    }

    public String region() {
        return this.region;
    }

    public String expiration() {
        return this.expiration;
    }

    public boolean cname() {
        return this.cname;
    }

    public String ossType() {
        return this.ossType;
    }

    public Map<String, Object> penetrateParams() {
        return this.penetrateParams;
    }
    
    public String getEndPoint() {
        return getEndPoint;
    }

    /**
     * Unlike the builder's ossType(), this setter takes null or empty values; a null code later
     * makes the switch in newUploader throw NullPointerException.
     */
    public UploadModel setOssType(String ossType) {
        this.ossType = ossType;
        return this;
    }

    public UploadModel setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public UploadModel setOssPath(String ossPath) {
        this.ossPath = ossPath;
        return this;
    }

    /**
     * Changing the tag after newUploader has cached the exchange leaves the finder entry under the
     * old tag, while taskName() and failure reports read the new one.
     */
    public UploadModel setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public UploadModel setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public UploadModel setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public UploadModel setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public UploadModel setRegion(String region) {
        this.region = region;
        return this;
    }

    public UploadModel setCname(boolean cname) {
        this.cname = cname;
        return this;
    }

    public UploadModel setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    public UploadModel setGetEndPoint(String getEndPoint) {
        this.getEndPoint = getEndPoint;
        return this;
    }

    public static class Builder {
        @OssType
        private String ossType;
        private String filePath;
        private String ossPath;
        private String tag;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String endPoint; //the bucket belong to
        private String bucket;
        private String region;
        private String expiration;
        // 是否支持 Cname.
        private boolean cname;
        private String getEndPoint;
        private Map<String, Object> penetrateParams;

        /**
         * A fresh builder starts with an empty parameter map and type code 0, which matches no
         * case in newUploader and so selects MinioUploader; cname starts false and every other
         * string field null.
         */
        public Builder() {
            penetrateParams = new HashMap<>();
            ossType = "0";
        }

        public Builder(UploadModel uploadModel) {
            this.ossType = uploadModel.ossType;
            this.filePath = uploadModel.filePath;
            this.ossPath = uploadModel.ossPath;
            this.tag = uploadModel.tag;
            this.accessKeyId = uploadModel.accessKeyId;
            this.accessKeySecret = uploadModel.accessKeySecret;
            this.securityToken = uploadModel.securityToken;
            this.endPoint = uploadModel.endPoint;
            this.bucket = uploadModel.bucket;
            this.region = uploadModel.region;
            this.expiration = uploadModel.expiration;
            this.cname = uploadModel.cname;
            this.getEndPoint = uploadModel.getEndPoint;
            // Copies the parameter map, so parameters added through this builder leave the source
            // model unchanged; the other fields are copied as references or primitives.
            this.penetrateParams = new HashMap<>(uploadModel.penetrateParams);
        }

        /**
         * Sets the ossType.
         *
         * @param ossType The ossType type to set
         * @return This {@link Builder}
         */
        private Builder type(@OssType String ossType) {
            // Rejects null and empty codes; any other non-empty string is accepted, and a code
            // with no matching case in newUploader goes to MinioUploader.
            if (ossType == null) {
                throw new NullPointerException("type == null");
            } else if (ossType.length() == 0) {
                throw new IllegalArgumentException("type.length() == 0");
            }
            this.ossType = ossType;
            return this;
        }

        /**
         * Each shortcut sets the code that newUploader maps to its uploader: 2 to MinioS3Uploader,
         * 1 to AliUploader, 3 to QCloudUploader, 4 to HuaweiUploader.
         */
        public Builder minioS3() {
            return type("2");
        }

        public Builder aliOss() {
            return type("1");
        }

        public Builder qCloud() {
            return type("3");
        }

        public Builder huawei() {
            return type("4");
        }

        public Builder filePath(String path) {
            this.filePath = path;
            return this;
        }

        public Builder ossPath(String path) {
            this.ossPath = path;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder securityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder cname(boolean cname) {
            this.cname = cname;
            return this;
        }

        public Builder expiration(String expiration) {
            this.expiration = expiration;
            return this;
        }

        /**
         * Public entry to the same validation the shortcuts use, for codes chosen at run time.
         */
        public Builder ossType(@OssType String ossType) {
            this.type(ossType);
            return this;
        }

        public Builder getEndpoint(String getEndPoint) {
            this.getEndPoint = getEndPoint;
            return this;
        }

        /**
         * Follows HashMap rules: a repeated key replaces the earlier value, and null keys and
         * values are allowed.
         */
        public Builder addPenetrateParams(String key, Object obj) {
            this.penetrateParams.put(key, obj);
            return this;
        }

        /**
         * Builds without checking any field; missing credentials, bucket or endpoint are detected
         * by RealBaseUploader.paramMissing, not here.
         */
        public UploadModel build() {
            return new UploadModel(this);
        }
    }
}
