/*
 * Keeps, in memory only, the latest status code written for each message, keyed first by table
 * name and then by message id. A later update for the same id overwrites the earlier one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest status code set for each message, per chat table, kept in memory.
 */
public class MessageStatusCache {

    private static final MessageStatusCache INSTANCE = new MessageStatusCache();

    private final Map<String, Map<String, Integer>> statuses = new ConcurrentHashMap<>();

    public static MessageStatusCache getInstance() {
        return INSTANCE;
    }

    /**
     * The inner map for a table is created on its first update. Example: updating ("t", "m1", 2)
     * and then ("t", "m1", 3) leaves 3.
     */
    public void updateStatus(String tableName, String messageId, int status) {
        Map<String, Integer> table = statuses.get(tableName);
        if (table == null) {
            table = new ConcurrentHashMap<>();
            statuses.put(tableName, table);
        }
        table.put(messageId, status);
    }
}
