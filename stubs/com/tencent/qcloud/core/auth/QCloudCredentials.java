// Stand-in for Tencent COS XML SDK (cos-android): the credentials a provider gives.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
