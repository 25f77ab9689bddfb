/*
 * Builds the storage folder prefix for an upload from a numeric type, optionally behind MINIO_TAG.
 * Chat types get the current local date spliced into their template, so the prefix is recomputed
 * on each call.
 */
package com.garmelio.base.oss;

import android.text.format.DateFormat;

public class OssPathFactory {
    public static final String MINIO_TAG = "attachment";

    public static final String UNIVERSAL = "universal/";
    public static final String TAG = "tag/";
    private static final String AVATAR = "avatar/";

    private static final String AVATAR_GROUP = "avatar_group/";
    private static final String BACKGROUND = "background/";
    private static final String IM_IMAGE = "chat/{date}/image/";
    private static final String IM_VIDEO = "chat/{date}/shortvideo/";
    private static final String IM_VOICE = "chat/{date}/voice/mp3/";
    private static final String IM_BIG_FILE = "chat/{date}/file/";
    private static final String IM_STICKERS = "chat/{date}/stickers/";
    public static String getPath(String  storage_type, int  type) {
            // Only the exact string "2" adds the prefix, joined straight onto the type path with
            // no separator added here. A null storage type takes the else branch.
            if("2".equals(storage_type)) {
                return MINIO_TAG + getPath(type);
            }else{
                return getPath(type);
            }

    }


    public  static String getPath(int  type) {
        switch (type){
                case 1:
                    return AVATAR;

                case 2:
                    return AVATAR_GROUP;

                case 3:
                    return BACKGROUND;

                case 4:
                    return getBucketNameByDate(IM_IMAGE);

                case 5:
                    return getBucketNameByDate(IM_VIDEO);

                case 6:
                    return getBucketNameByDate(IM_VOICE);
                case 7:
                    return getBucketNameByDate(IM_BIG_FILE);

                case 8:
                    return getBucketNameByDate(IM_STICKERS);
                case 10:
                    return UNIVERSAL;
                case 11:
                    return TAG;

                // Type 9, 0, negatives and any other unlisted value fall back to the dated chat
                // image folder.
                default:
                    return getBucketNameByDate(IM_IMAGE);
        }

    }

    private static String getBucketNameByDate(String bucketName){
        // Formats now as eight digits of year, month and day in the default time zone, so
        // "chat/{date}/file/" becomes "chat/" plus those digits plus "/file/".
        CharSequence charSequence= DateFormat.format("yyyyMMdd", System.currentTimeMillis());
        String replaceAll=bucketName.replace("{date}",charSequence.toString()) ;
        return replaceAll;
    }
}
