/*
 * Finds a working boot config for an enterprise code by racing one HTTP request per cached node,
 * then reports the outcome on the main thread. startRacing builds one NodeTask per node. All tasks
 * share one ConnectErrorEntity and one synchronized list that gets a BootErrorInfo for every
 * attempt. RaceExecutor runs the tasks within a 15 second limit. Each task goes through
 * newConfigCall, fetch and parse, and it wins only when the reply holds configInfo. The callback
 * always gets a copy of the attempt list, together with either the BootInfo or a failure message
 * and the built error info.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.drasano.code.InitializationErrorTypes;
import com.drasano.code.InitializationSubModules;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.base.racing.models.BootInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Races the boot config of an enterprise code over its known nodes (IdNodeCache) with
 * RaceExecutor: the first node that answers wins. Each node is asked
 * GET {node}/boot/config?code={code}, which answers
 * {"ossInfo": RaceOssResultEntity, "configInfo": RaceHttpResultEntity}; the TCP nodes are the
 * ossInfo's endpoints.tcp ipList (then dnsList).
 */
public final class BootRacer {

    /**
     * There is a single shared instance, so the client and the main handler are created only once.
     */
    private static final BootRacer INSTANCE = new BootRacer();
    /**
     * Used as the OkHttp connect timeout, the OkHttp read timeout and the overall race limit given
     * to RaceExecutor.
     */
    private static final long RACE_TIMEOUT_SECONDS = 15;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(RACE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(RACE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    private volatile String configUrl;

    private BootRacer() {
    }

    public static BootRacer getInstance() {
        return INSTANCE;
    }

    /** The HTTP API base of the server the app now uses. */
    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    /**
     * Races the code's nodes off the main thread. record puts the outcome into DiagnosticRecorder.
     */
    public void startRacing(Context context, String code, boolean record, RacingCallback callback) {
        // Runs on its own named thread because executeRace returns only once there is a winner or
        // the race ends.
        new Thread(() -> {
            ConnectErrorEntity connectError = new ConnectErrorEntity();
            // Marks every error from this race as belonging to the enterprise step before any task
            // can add to it.
            connectError.getErrorCodeBuilder().withInitializationSubModule(InitializationSubModules.ENTERPRISE);
            List<String> nodes = IdNodeCache.getInstance().getNodes(code);
            // Synchronized because tasks may add their records concurrently.
            List<BootErrorInfo> servers = Collections.synchronizedList(new ArrayList<>());
            List<RaceTask<BootInfo>> tasks = new ArrayList<>();
            for (int i = 0; i < nodes.size(); i++) {
                // Earlier nodes get larger priority values. With three nodes, node 0 gets 3, node
                // 1 gets 2 and node 2 gets 1. The index keeps the original position for the report
                // and the tag.
                tasks.add(new NodeTask(nodes.size() - i, connectError, nodes.get(i), code, i, servers));
            }
            BootInfo info = null;
            String message = null;
            // With no cached nodes, no request is made and info stays null; the error type set
            // here is what the callback's error info reports.
            if (tasks.isEmpty()) {
                connectError.getErrorCodeBuilder().withInitializationErrorType(InitializationErrorTypes.OSS_NONEXISTENT_FAILURE);
            } else {
                EnhancedRaceResult<BootInfo> result = new RaceExecutor<>("BootRacer", tasks,
                        RACE_TIMEOUT_SECONDS, TimeUnit.SECONDS, connectError.getHttpFailure()).executeRace();
                info = result.getFastestResult();
                // A message is taken only when nothing won, from the first recorded failure's
                // cause; it stays null if that cause is null.
                if (info == null && !result.getFailures().isEmpty()) {
                    Throwable cause = result.getFailures().get(0).getCause();
                    message = cause == null ? null : cause.getMessage();
                }
            }
            if (record) {
                // Prints servers as it stands once the race has returned; on success only "ok" is
                // written in place of the error details.
                DiagnosticRecorder.getInstance().record("boot race " + code + ": "
                        + (info != null ? "ok" : connectError.toString()) + " " + servers);
            }
            BootInfo finalInfo = info;
            String finalMessage = message;
            // The copy of servers is taken on the worker thread before posting, so the callback
            // sees a fixed list. Error info is built only when no BootInfo was found.
            mainHandler.post(() -> callback.onResult(finalInfo, new ArrayList<>(servers), finalMessage,
                    finalInfo == null ? connectError.getErrorCodeBuilder().buildInfo() : null));
        }, "BootRacer").start();
    }

    /** The call that asks base for the code's boot config. */
    Call newConfigCall(String base, String code) throws java.io.UnsupportedEncodingException {
        // The code is form-encoded, so a space becomes + and & becomes %26; base is used exactly
        // as given.
        String url = base + "/boot/config?code=" + URLEncoder.encode(code, "UTF-8");
        return client.newCall(new Request.Builder().url(url).get().build());
    }

    /** Runs the call and reads its answer; throws on any failure. */
    static BootInfo fetch(Call call) throws Exception {
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body becomes an IOException that names the status
                // and the URL. The try-with-resources block closes the response on every path.
                throw new java.io.IOException("HTTP " + response.code() + " from " + call.request().url());
            }
            return parse(response.body().string());
        }
    }

    /** Reads {"ossInfo": ..., "configInfo": ...} into a BootInfo with its TCP nodes. */
    static BootInfo parse(String json) {
        Gson gson = new Gson();
        // Keys other than ossInfo and configInfo are ignored, and a missing key leaves that part
        // of the BootInfo null.
        JsonObject object = gson.fromJson(json, JsonObject.class);
        BootInfo info = new BootInfo();
        if (object.has("ossInfo")) {
            info.setOssInfo(gson.fromJson(object.get("ossInfo"), RaceOssResultEntity.class));
        }
        if (object.has("configInfo")) {
            info.setConfigInfo(gson.fromJson(object.get("configInfo"), RaceHttpResultEntity.class));
        }
        List<String> tcpList = new ArrayList<>();
        RaceOssResultEntity oss = info.getOssInfo();
        if (oss != null && oss.getEndpoints() != null && oss.getEndpoints().getTcp() != null) {
            RaceOssResultEntity.EndpointBean tcp = oss.getEndpoints().getTcp();
            if (tcp.getIpList() != null) {
                // ipList entries come first, then dnsList entries, both taken by getIp. For
                // example, ipList [a, b] and dnsList [c] give tcpList [a, b, c] and tcpAddress a.
                for (RaceOssResultEntity.NodeInfo node : tcp.getIpList()) tcpList.add(node.getIp());
            }
            if (tcp.getDnsList() != null) {
                for (RaceOssResultEntity.NodeInfo node : tcp.getDnsList()) tcpList.add(node.getIp());
            }
        }
        info.setTcpList(tcpList);
        // When there are no TCP nodes, the result is an empty list and a null address rather than
        // an error.
        info.setTcpAddress(tcpList.isEmpty() ? null : tcpList.get(0));
        return info;
    }

    /**
     * Handles one node's request. It appends exactly one record to the shared servers list, and it
     * keeps its Call so that cancel can abort it.
     */
    private final class NodeTask extends BaseRaceTask<BootInfo> {
        private final String node;
        private final String code;
        private final int index;
        private final List<BootErrorInfo> servers;
        /**
         * Volatile because cancel may run on a different thread from execute.
         */
        private volatile Call call;

        NodeTask(int priority, ConnectErrorEntity connectError, String node, String code, int index, List<BootErrorInfo> servers) {
            super(priority, connectError);
            this.node = node.startsWith("http") ? node : "http://" + node;
            this.code = code;
            this.index = index;
            this.servers = servers;
        }

        @Override
        public BootInfo execute() throws Exception {
            long start = System.currentTimeMillis();
            // Both url and originUrl hold the node with its scheme. This one record is completed
            // once, either as a success or as a failure.
            BootErrorInfo error = new BootErrorInfo().setType(BootErrorInfo.HTTP).setUrl(node)
                    .setOriginUrl(node).setIndex(index);
            try {
                call = newConfigCall(node, code);
                BootInfo info = fetch(call);
                // A reply without configInfo counts as a failure. This throw is caught below, so
                // it is also recorded in servers.
                if (info.getConfigInfo() == null) {
                    throw updateConnectError(InitializationErrorTypes.HTTP_DECODE_FAILURE, "no config from " + node);
                }
                servers.add(error.setSuccess(true).setElapsedTime(System.currentTimeMillis() - start));
                return info;
            } catch (Exception e) {
                servers.add(error.setSuccess(false).setServerMsg(e.getMessage())
                        .setElapsedTime(System.currentTimeMillis() - start));
                // A RaceException passes through unchanged; any other exception becomes an
                // HTTP_FAILURE that names the node.
                if (e instanceof com.dradario.network.exception.RaceException) throw e;
                throw updateConnectError(InitializationErrorTypes.HTTP_FAILURE, node + ": " + e.getMessage());
            }
        }

        @Override
        public List<RaceFailure> getFailureList() {
            return connectError.getHttpFailure();
        }

        @Override
        public String getTag() {
            return "boot-" + index + "-" + node;
        }

        @Override
        public void cancel() {
            // The field is read once, so the null check and cancel act on the same Call. Before
            // execute has set it, cancel does nothing.
            Call current = call;
            if (current != null) current.cancel();
        }
    }
}
