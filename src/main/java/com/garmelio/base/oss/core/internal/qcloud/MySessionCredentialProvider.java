/*
 * Builds fresh session credentials on every getCredentials call from the model's current key pair
 * and token, valid from now until the parsed expiration. Times are epoch seconds throughout.
 */
package com.garmelio.base.oss.core.internal.qcloud;

import com.garmelio.base.oss.core.UploadModel;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * The COS credentials of one upload: the STS key pair and token the model carries, valid until the
 * model's expiration (epoch seconds, or an ISO-8601 time; an hour from now when unreadable).
 */
public class MySessionCredentialProvider implements QCloudCredentialProvider {
    private final UploadModel model;

    public MySessionCredentialProvider(UploadModel model) {
        this.model = model;
    }

    @Override
    public QCloudCredentials getCredentials() {
        long now = System.currentTimeMillis() / 1000;
        return new SessionQCloudCredentials(model.accessKeyId(), model.accessKeySecret(),
                model.securityToken(), now, expiredTime(now));
    }

    private long expiredTime(long now) {
        String expiration = model.expiration();
        if (expiration != null) {
            try {
                // A plain number is taken as epoch seconds; only when that fails is an ISO-8601
                // instant tried.
                return Long.parseLong(expiration.trim());
            } catch (NumberFormatException e) {
                try {
                    return java.time.Instant.parse(expiration.trim()).getEpochSecond();
                } catch (RuntimeException ignored) {
                    // unreadable: an hour
                }
            }
        }
        // Null or unreadable expiration gives one hour ahead: with now at 1000, the credentials
        // expire at 4600.
        return now + 3600;
    }
}
