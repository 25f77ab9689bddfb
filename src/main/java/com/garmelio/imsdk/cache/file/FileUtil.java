package com.garmelio.imsdk.cache.file;

import java.io.File;

/**
 * 文件名、类型与上传路径
 */
public class FileUtil {

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return new File(path).getName();
    }

    /**
     * 扩展名（小写，不含点），没有扩展名时为空
     */
    public static String getFileType(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // For example, "Photo.JPG" gives "jpg"; "notes." and "README" give empty text; ".bashrc"
        // gives "bashrc".
        return dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /**
     * content:// 或 file:// 形式的地址要先换成本地路径才能上传
     */
    public static boolean needsPathConversion(String path) {
        return path != null && (path.startsWith("file://") || path.startsWith("content://"));
    }

    public static String convertPath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }
}
