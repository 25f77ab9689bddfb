/*
 * Keeps per-account copies of message media under the app's files directory, split by media type,
 * by sent or received, and by conversation. init hands StoragePaths the account root, and the
 * other methods find their folders through StoragePaths.getDir. cache copies a message's local
 * file into this tree and points the message at the copy. resolveFilePath reports where a file
 * would be and whether it is there, and removeSessionCache deletes one conversation's folders for
 * every type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.garmelio.imsdk.cache.MessageCacheType;
import com.garmelio.imsdk.cache.storage.StorageType;
import com.garmelio.imsdk.netty.model.MsgBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 消息媒体缓存：<files>/im_cache/<库密钥摘要>/<类型>/<send|receive>/<会话>/<文件名>
 */
public class MessageCacheUtils {

    public static void init(Context context, String databaseKey) {
        // The account folder is the hex form of the key's String hashCode, so the key "abc" hashes
        // to 96354 and gives the folder "17862". A null or empty key uses "default".
        String user = TextUtils.isEmpty(databaseKey) ? "default" : Integer.toHexString(databaseKey.hashCode());
        StoragePaths.setRoot(new File(new File(context.getFilesDir(), "im_cache"), user));
    }

    public static String toCacheFileName(String name) {
        return CacheNameUtil.toCacheName(name);
    }

    private static File dir(StorageType type, int cacheType, String chatId) {
        // mkdirs runs on every call, so even a lookup creates the folder; its false result for a
        // folder that already exists is ignored.
        File dir = new File(new File(StoragePaths.getDir(type), cacheType == MessageCacheType.TYPE_SEND ? "send" : "receive"), CacheNameUtil.toCacheName(chatId));
        dir.mkdirs();
        return dir;
    }

    /**
     * first：缓存文件是否已存在；second：缓存文件路径
     */
    public static Pair<Boolean, String> resolveFilePath(String fileName, String chatId, String cacheName, StorageType type, int cacheType) {
        // An explicit cacheName is used as it stands; otherwise the name is derived from fileName.
        File file = new File(dir(type, cacheType, chatId), TextUtils.isEmpty(cacheName) ? toCacheFileName(fileName) : cacheName);
        return new Pair<>(file.exists(), file.getAbsolutePath());
    }

    public static void cacheImage(String chatId, String userId, MsgBean message) {
        cache(chatId, message, StorageType.TYPE_IMAGE);
    }

    public static void cacheVoice(String chatId, String userId, MsgBean message) {
        cache(chatId, message, StorageType.TYPE_VOICE);
    }

    public static void cacheVideo(String chatId, String userId, MsgBean message) {
        cache(chatId, message, StorageType.TYPE_VIDEO);
    }

    public static void cacheFile(String chatId, String userId, MsgBean message) {
        cache(chatId, message, StorageType.TYPE_FILE);
    }

    /**
     * 本地有源文件时复制进缓存，消息的本地路径指向缓存文件
     */
    private static void cache(String chatId, MsgBean message, StorageType type) {
        String source = message.getLocalFilePath();
        // No path, or a path that is not a regular file, leaves the message unchanged.
        if (TextUtils.isEmpty(source) || !new File(source).isFile()) {
            return;
        }
        File target = new File(dir(type, message.isMeSend() ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE, chatId), toCacheFileName(new File(source).getName()));
        // When the source already is the cache file the copy is skipped, because opening it for
        // output would truncate the file being read.
        if (!target.getAbsolutePath().equals(new File(source).getAbsolutePath())) {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                ImLog.e("缓存文件失败：" + e);
                // After a failed copy the message keeps its old path, and a partly written target
                // may remain.
                return;
            }
        }
        message.setLocalFilePath(target.getAbsolutePath());
    }

    /**
     * 删除该会话在各类型目录下的缓存
     */
    public static void removeSessionCache(String chatId) {
        for (StorageType type : StorageType.values()) {
            for (String side : new String[]{"send", "receive"}) {
                delete(new File(new File(StoragePaths.getDir(type), side), CacheNameUtil.toCacheName(chatId)));
            }
        }
    }

    private static void delete(File file) {
        // Children are deleted depth-first so that each folder is empty before its own delete; for
        // a missing folder listFiles gives null and nothing is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
