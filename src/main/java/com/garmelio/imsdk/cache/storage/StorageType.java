/*
 * Each constant carries its folder name, read through getDirName, so callers build paths without
 * switching on the type.
 */
package com.garmelio.imsdk.cache.storage;

/**
 * 缓存存放的子目录
 */
public enum StorageType {
    TYPE_IMAGE("image"),
    TYPE_VOICE("voice"),
    TYPE_VIDEO("video"),
    TYPE_FILE("file"),
    TYPE_OTHERS("others");

    private final String dirName;

    StorageType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
