// Stand-in for Tencent COS XML SDK (cos-android): where a service gets its credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials();
}
