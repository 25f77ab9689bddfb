/*
 * Maps a storage type to a directory under a settable root, creates that directory on demand, and
 * builds file paths inside it.
 */
package unnamed;

import com.garmelio.imsdk.cache.storage.StorageType;

import java.io.File;

/**
 * 缓存根目录（MessageCacheUtils.init 设置）下按类型分的子目录
 */
public class StoragePaths {

    private static File root;

    public static void setRoot(File dir) {
        root = dir;
    }

    public static File getDir(StorageType type) {
        // With no root set, it falls back to java.io.tmpdir/im, giving for example
        // tmpdir/im/<dirName>.
        File dir = new File(root == null ? new File(System.getProperty("java.io.tmpdir"), "im") : root, type.getDirName());
        // Called on every lookup; an existing directory is left as it is.
        dir.mkdirs();
        return dir;
    }

    /**
     * 在该类型目录下可写入的文件路径
     */
    public static String getWritePath(String fileName, StorageType type) {
        return new File(getDir(type), fileName).getAbsolutePath();
    }
}
