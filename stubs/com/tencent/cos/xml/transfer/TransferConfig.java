// Stand-in for Tencent COS XML SDK (cos-android): transfer settings (simple upload forced or not).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    final boolean forceSimpleUpload;

    private TransferConfig(Builder builder) {
        this.forceSimpleUpload = builder.forceSimpleUpload;
    }

    public static class Builder {
        private boolean forceSimpleUpload;

        public Builder setForceSimpleUpload(boolean forceSimpleUpload) {
            this.forceSimpleUpload = forceSimpleUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
