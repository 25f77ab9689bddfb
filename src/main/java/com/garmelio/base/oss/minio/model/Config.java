/*
 * Static settings shared by every MinIO upload; each upload that starts overwrites them for all.
 */
package com.garmelio.base.oss.minio.model;

/**
 * Where the MinIO upload service is (domain, e.g. "http://host:port") and the read timeout of its
 * requests in seconds; MinioUploader sets the domain from the upload's end point.
 */
public class Config {
    public static String domain = "";
    public static int timeOut = 30;
}
