package com.garmelio.base.oss.core.internal;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The storage kinds of the boot config's oss_config_type: "0" the app's own MinIO service, "1" Ali
 * OSS, "2" MinIO over S3, "3" Tencent COS, "4" Huawei OBS.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2", "3", "4"})
public @interface OssType {
}
