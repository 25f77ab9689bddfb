/*
 * Stores lowercased enterprise codes mapped to comma-joined node lists in a private preferences
 * file. It owns one background thread that repeats the boot race for a code. Only one refresh
 * schedule exists at a time, because each startRefresh call cancels the previous one before
 * scheduling again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP nodes known for each enterprise code, kept in preferences so the next boot race can
 * use them. startRefresh stores a code's nodes and then re-races the code every interval seconds,
 * storing the nodes of each newer boot info.
 */
public final class IdNodeCache {

    private static final IdNodeCache INSTANCE = new IdNodeCache();
    private static final String SP_NAME = "id_node_cache";

    /**
     * A single thread, so scheduled races never run at the same time as one another.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> refreshTask;

    private IdNodeCache() {
    }

    public static IdNodeCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public List<String> getNodes(String code) {
        // Keys are lowercased, so 'ABC' and 'abc' share one entry, and a null code is read under
        // an empty key.
        String stored = sp().getString(code == null ? "" : code.toLowerCase(), "");
        if (TextUtils.isEmpty(stored)) {
            return new ArrayList<>();
        }
        // Example: 'a,b' gives [a, b]. Wrapping in a new ArrayList lets callers change the list
        // without touching preferences.
        return new ArrayList<>(Arrays.asList(stored.split(",")));
    }

    public void saveNodes(String code, List<String> nodes) {
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so
        // getNodes sees the new value straight away.
        sp().edit().putString(code.toLowerCase(), TextUtils.join(",", nodes)).apply();
    }

    public synchronized void startRefresh(String code, List<String> nodes, int intervalSeconds) {
        // Null or empty nodes leave the stored list as it is.
        if (nodes != null && !nodes.isEmpty()) {
            saveNodes(code, nodes);
        }
        if (refreshTask != null) {
            // cancel(false) lets a race that is already running finish; only later runs are
            // stopped.
            refreshTask.cancel(false);
            refreshTask = null;
        }
        // Zero or a negative interval only stops refreshing.
        if (intervalSeconds <= 0) {
            return;
        }
        // The first run waits one interval, and each later run waits intervalSeconds after the
        // previous startRacing call returns.
        refreshTask = scheduler.scheduleWithFixedDelay(() -> BootRacer.getInstance().startRacing(
                Utils.getApp(), code, false, (info, servers, message, errorCodeInfo) -> {
                    if (info != null && info.getOssInfo() != null && info.getOssInfo().getEndpoints() != null
                            && info.getOssInfo().getEndpoints().getHttp() != null) {
                        List<String> fresh = new ArrayList<>();
                        if (info.getOssInfo().getEndpoints().getHttp().getIpList() != null) {
                            for (com.dradario.network.entity.RaceOssResultEntity.NodeInfo node : info.getOssInfo().getEndpoints().getHttp().getIpList()) {
                                fresh.add(node.getIp());
                            }
                        }
                        // An answer with no HTTP IPs keeps the older stored nodes.
                        if (!fresh.isEmpty()) {
                            saveNodes(code, fresh);
                        }
                    }
                }), intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
    }
}
