/*
 * Holds the header names and endpoint paths used for uploads to the MinIO service, and maps an
 * integer upload type to the folder path a file is stored under. Types 1, 2, 3, 10 and 11 map to
 * fixed values. Every other type maps to an IM folder template whose {date} placeholder is filled
 * from the current time at each call.
 */
package com.garmelio.base.oss.minio.model;

import android.text.format.DateFormat;

public class Constants {

    /**
     * Name of the request header that carries the upload token.
     */
    public static final String headerOsToken = "osToken";

    public static final String headerOsFileName = "osFileName";
    /**
     * 获取上传后文件唯一访问地址的URL
     */
    public static final String upload = "/file/upload";
    /**
     * 获取分片上传的唯一ID
     */
    public static final String getId = "/file/multi/getId";
    /**
     * 调用分片接口
     */
    public static final String sliceUpload = "/file/multi/upload";
    /**
     * 分片全部上传完成后，调用接口合并文件并生成可访问的唯一URL
     */
    public static final String getSliceUploadResult = "/file/multi/complete";
    /**
     * 获取上传需要的公钥
     */
    public static final String getPublicKey = "/public-key/getKey";


    /***************************************************************************************************************
     * 上传到minio服务器-文件存放的bucket及其命名
     */
    public static final String bucketName = "";
    // 基础桶名称
    private static final String TAG = "";
    /**
     * Fixed folders without a date placeholder, returned as they are.
     */
    private static final String UNIVERSAL = "/zim/universal/";
    private static final String AVATAR = "/zim/avatar/";
    private static final String AVATAR_GROUP = "/zim/avatar_group/";
    private static final String BACKGROUND = "/zim/background/";
    // 即时通讯
    private static final String IM_IMAGE = "/zim/{date}/image/";
    private static final String IM_VOICE = "/zim/{date}/voice/mp3/";
    private static final String IM_VIDEO = "/zim/{date}/shortvideo/";
    private static final String IM_BIG_FILE = "/zim/{date}/file/";
    private static final String IM_THIRD_PART = "/zim/{date}/thirdpart/file/";
    private static final String IM_STICKERS = "/zim/{date}/stickers/";


    /**
     * 获取按照日期存储的桶名
     */
    private static String getBucketNameByDate(String bucketName) {
        // Every "{date}" occurrence is replaced with DateFormat's output for the current time; a
        // template without the placeholder comes back unchanged.
        return bucketName.replace("{date}", DateFormat.format("", System.currentTimeMillis()).toString());
    }

    /**
     * 获取minio 上传的文件位置
     */
    public static String getBucketName(int type) {
        // Fixed types are checked before the switch; type 11 returns the bucketName field rather
        // than a folder path.
        if (type == 1) {
            return AVATAR;
        } else if (type == 2) {
            return AVATAR_GROUP;
        } else if (type == 3) {
            return BACKGROUND;
        } else if (type == 10) {
            return UNIVERSAL;
        } else if (type == 11) {
            return bucketName;
        }
        String groupName;
        // Any type not listed, such as 0, 4, 9 or a negative number, falls to the image folder.
        switch (type) {
            case 6:
                groupName = IM_VOICE;// 语音
                break;
            case 5:
                groupName = IM_VIDEO;// 视频
                break;
            case 7:
                groupName = IM_BIG_FILE;// 文件
                break;
            case 8:
                groupName = IM_STICKERS;// 表情
                break;
            default:
                groupName = IM_IMAGE;// 图片
        }
        // For example, type 6 picks IM_VOICE and then has its date filled in; the time is read
        // again on each call.
        return getBucketNameByDate(groupName);
    }

}
