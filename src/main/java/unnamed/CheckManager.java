/*
 * Runs the network diagnostics as a queue of steps on one background thread. Each public step
 * method records the current run number and submits its work. Every probe result is added to the
 * step's list and posted to the main thread for onProgress, and then the step's entity goes to
 * onComplete. Because the executor has one thread, steps run strictly in the order they were
 * called. stop() bumps the shared run counter, so posts from steps started before it are dropped
 * on the main thread. setCallback can swap the receiver at any time.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.CfDNSEntity;
import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckBaseEntity.ConnectCheckResultEntity;
import com.dradario.network.entity.CheckDNSEntity;
import com.dradario.network.entity.CheckNavEntity;
import com.dradario.network.entity.CheckNetworkEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.proxy.ProxyManager;
import com.garmelio.base.racing.models.BootInfo;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Network diagnostics, one step at a time: start() checks the device's network, reportRegion the
 * server's DNS, reportDns the boot configuration's IM nodes, reportServerList the IM servers. Each probe is reported through onProgress and each step ends with
 * onComplete. stop() drops the results of the steps still running.
 */
public class CheckManager {

    /**
     * Tag for the Logger3 lines written when a probe fails.
     */
    private static final String TAG = "NetWork->CheckManager";
    /** The reachability probe, the same page the proxy test loads. */
    private static final String CONNECT_CHECK_URL = "https://www.baidu.com";
    /**
     * Used as both the connect timeout and the read timeout in checkUrl, so each of the two waits
     * may last up to 10 seconds before the probe fails.
     */
    private static final int HTTP_TIMEOUT_MS = 10000;

    /**
     * Initialization-on-demand holder: the instance, with its executor and handler, is created on
     * the first getInstance call, and class initialization makes sure that happens once across
     * threads.
     */
    private static final class Holder {
        private static final CheckManager INSTANCE = new CheckManager();
    }

    public static CheckManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * One worker thread, so steps queue and never overlap; a slow step, waiting on HTTP timeouts
     * or TCP probes, delays every step called after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every callback goes through this handler, so CheckCallback methods always run on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped by stop(); a step only reports while the run it belongs to is current. */
    private final AtomicInteger run = new AtomicInteger();
    /**
     * Volatile so that a callback set on one thread is seen by the posted runnables; it may be
     * null, in which case results are still computed but not delivered.
     */
    private volatile CheckCallback callback;

    private CheckManager() {
    }

    public void setCallback(CheckCallback callback) {
        this.callback = callback;
    }

    /**
     * Does not interrupt the worker. A step already running keeps probing, and nothing it posts is
     * delivered; reportServerList also checks between endpoints and returns early. Steps called
     * after stop() read the new run number and report normally.
     */
    public void stop() {
        run.incrementAndGet();
    }

    /**
     * Step: network. Internet permission, an active connection, and one page loaded; the region
     * comes from the mobile network, else the SIM, else the locale.
     */
    public void start() {
        // Captured on the calling thread, not inside the task, so a stop() made while this step is
        // still queued also silences it.
        int current = run.get();
        executor.execute(() -> {
            Context context = Utils.getApp();
            List<ConnectCheckResultEntity> results = new ArrayList<>();

            // Three probes in a fixed order, each reported as soon as it is done; a failed probe
            // does not skip the later ones.
            boolean permitted = context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
            report(current, results, new ConnectCheckResultEntity(permitted, permitted
                    ? ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_PERMISSIONS : ConnectCheckResultEntity.TYPE_NETWORK_FAIL_PERMISSIONS));

            boolean connected = isConnected(context);
            report(current, results, new ConnectCheckResultEntity(connected, connected
                    ? ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_INTERNET : ConnectCheckResultEntity.TYPE_NETWORK_FAIL_INTERNET));

            // checkUrl only fills in success, status and timing; the step-specific type is chosen
            // here from its outcome.
            ConnectCheckResultEntity connect = checkUrl(CONNECT_CHECK_URL);
            connect.setType(connect.isSuccess() ? ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_CONNECT
                    : ConnectCheckResultEntity.TYPE_NETWORK_FAIL_CONNECT);
            report(current, results, connect);

            CheckNetworkEntity entity = new CheckNetworkEntity();
            entity.setRegion(getRegion(context));
            entity.setResultList(results);
            // The step succeeds only if all three probes did; the region is reported either way.
            entity.setSuccess(permitted && connected && connect.isSuccess());
            complete(current, entity);
        });
    }

    /**
     * Step: servers. One TCP connection to each TCP endpoint of the list.
     */
    public void reportServerList(IMServerListEntity serverList) {
        int current = run.get();
        executor.execute(() -> {
            List<ConnectCheckResultEntity> results = new ArrayList<>();
            // A null list is treated as empty, which ends in the single placeholder failure below.
            List<IMServerListEntity.IMServerEndpoint> endpoints = serverList == null
                    ? new ArrayList<>() : serverList.getTcpEndpoints();
            boolean anyConnected = false;
            for (IMServerListEntity.IMServerEndpoint endpoint : endpoints) {
                // Checked before each endpoint so that a stop() ends the loop early; in that case
                // no onComplete is posted for this step at all.
                if (run.get() != current) {
                    return;
                }
                String url = endpoint.getTcpUrl();
                long start = System.currentTimeMillis();
                boolean success;
                try {
                    // A single attempt per endpoint. Success means execute() returned a non-null
                    // result, and any exception counts as a failure with its message logged.
                    success = new TcpPingTask("check", url, 1, new ConnectErrorEntity()).execute() != null;
                } catch (Exception e) {
                    Logger3.i(TAG, "server check failed: " + url + ", " + e.getMessage());
                    success = false;
                }
                ConnectCheckResultEntity result = new ConnectCheckResultEntity(success, success
                        ? ConnectCheckResultEntity.TYPE_SERVER_SUCCESS : ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT);
                result.setUrl(url);
                // Measured around the whole attempt, so a failed probe reports how long it took to
                // fail.
                result.setTimeConsuming(System.currentTimeMillis() - start);
                report(current, results, result);
                // The step passes if at least one endpoint connected; for example, three endpoints
                // with results fail, ok, fail give success.
                anyConnected |= success;
            }
            // With no endpoints, a failed entry with an empty URL is added, so the result list is
            // never empty and the step reports failure.
            if (endpoints.isEmpty()) {
                ConnectCheckResultEntity result = new ConnectCheckResultEntity(false, ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT);
                result.setUrl("");
                report(current, results, result);
            }
            CheckBaseEntity entity = new CheckBaseEntity();
            entity.setResultList(results);
            entity.setSuccess(anyConnected);
            complete(current, entity);
        });
    }

    /**
     * Step: DNS. Resolves the host of the server address the last boot saved (its main domain).
     */
    public void reportRegion(String region) {
        int current = run.get();
        executor.execute(() -> {
            List<ConnectCheckResultEntity> results = new ArrayList<>();
            // Host is null when the saved value has no host part; that case is caught by the
            // empty-host test below.
            String host = Uri.parse(String.valueOf(AppSettings.getInstance().getBaseUrl())).getHost();
            List<CfDNSEntity.CfDNSAnswer> answers = new ArrayList<>();
            long start = System.currentTimeMillis();
            try {
                // Every address the system resolver returns becomes one answer, so a host with two
                // addresses yields two answers; a lookup failure leaves the list empty.
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    answers.add(new CfDNSEntity.CfDNSAnswer(host, 1, 0, address.getHostAddress()));
                }
            } catch (Exception e) {
                Logger3.i(TAG, "dns check failed: " + host + ", " + e.getMessage());
            }
            // The empty-host test is needed because InetAddress.getAllByName with a null or empty
            // host returns the loopback address, which would otherwise count as a successful
            // lookup.
            boolean success = !TextUtils.isEmpty(host) && !answers.isEmpty();
            ConnectCheckResultEntity result = new ConnectCheckResultEntity(success, success
                    ? ConnectCheckResultEntity.TYPE_DNS_SUCCESS_MAIN : ConnectCheckResultEntity.TYPE_DNS_FAIL_MAIN);
            result.setUrl(host == null ? "" : host);
            result.setTimeConsuming(System.currentTimeMillis() - start);
            report(current, results, result);
            CfDNSEntity dns = new CfDNSEntity();
            // Status 0 on success and 3 on failure; the answer list is attached even when it is
            // empty.
            dns.setStatus(success ? 0 : 3);
            dns.setAnswer(answers);
            CheckDNSEntity entity = new CheckDNSEntity();
            entity.setDnsResult(dns);
            entity.setResultList(results);
            entity.setSuccess(success);
            complete(current, entity);
        });
    }

    /**
     * Step: navigation. One TCP connection to each IM node that the boot configuration gives.
     */
    public void reportDns(String enterpriseId, String region, CfDNSEntity dnsResult) {
        int current = run.get();
        executor.execute(() -> {
            List<ConnectCheckResultEntity> results = new ArrayList<>();
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            // Nodes come from the boot configuration saved in AppSettings; with none saved the
            // list is empty.
            List<String> nodes = bootInfo == null ? new ArrayList<>() : bootInfo.getTcpList();
            boolean anyConnected = false;
            // Unlike reportServerList, this loop does not check the run number between nodes, so
            // after stop() it still probes every node; only delivery is suppressed.
            for (String node : nodes) {
                long start = System.currentTimeMillis();
                boolean success;
                try {
                    success = new TcpPingTask("nav", node, 1, new ConnectErrorEntity()).execute() != null;
                } catch (Exception e) {
                    // Exceptions are not logged here; a thrown attempt and a null result both give
                    // TYPE_NAV_FAIL_NORMAL_TIMEOUT.
                    success = false;
                }
                ConnectCheckResultEntity result = new ConnectCheckResultEntity(success, success
                        ? ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL : ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_TIMEOUT);
                result.setUrl(node);
                result.setTimeConsuming(System.currentTimeMillis() - start);
                report(current, results, result);
                anyConnected |= success;
            }
            if (nodes.isEmpty()) {
                // No nodes gives one failure of type TYPE_NAV_FAIL_NORMAL_DISABLED, with no URL
                // set.
                report(current, results, new ConnectCheckResultEntity(false, ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_DISABLED));
            }
            CheckNavEntity entity = new CheckNavEntity();
            entity.setResultList(results);
            entity.setSuccess(anyConnected);
            complete(current, entity);
        });
    }

    /**
     * Makes one HTTP request through the proxy and returns an entity with the URL, status code,
     * success flag and elapsed time; the caller sets the type.
     */
    private ConnectCheckResultEntity checkUrl(String url) {
        ConnectCheckResultEntity result = new ConnectCheckResultEntity();
        result.setUrl(url);
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            // Through the proxy chosen in settings, as the app's own traffic goes.
            connection = ProxyManager.getInstance().getHttpURLConnectionWithProxy(url);
            connection.setConnectTimeout(HTTP_TIMEOUT_MS);
            connection.setReadTimeout(HTTP_TIMEOUT_MS);
            int code = connection.getResponseCode();
            result.setStatusCode(String.valueOf(code));
            // Any real status below 500 counts as reachable. A 200, 301 or 404 passes, while a 503
            // fails, and so does -1 from a response that is not valid HTTP.
            result.setSuccess(code > 0 && code < 500);
        } catch (Exception e) {
            Logger3.i(TAG, "connect check failed: " + url + ", " + e.getMessage());
            result.setSuccess(false);
        } finally {
            if (connection != null) {
                // Disconnect runs in finally so the connection is released whether the request
                // succeeded or threw.
                connection.disconnect();
            }
        }
        result.setTimeConsuming(System.currentTimeMillis() - start);
        return result;
    }

    /**
     * Uses the deprecated NetworkInfo API. A missing service, no active network or any exception
     * gives false.
     */
    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * For example, a network country of "cn" gives "CN". With no network country the SIM's is
     * used, then the default locale's country, and an empty string if all are missing. The ROOT
     * locale keeps the upper-casing the same whatever the device language.
     */
    private static String getRegion(Context context) {
        String region = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                region = tm.getNetworkCountryIso();
                if (TextUtils.isEmpty(region)) {
                    region = tm.getSimCountryIso();
                }
            }
        } catch (Exception ignore) {
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return region == null ? "" : region.toUpperCase(Locale.ROOT);
    }

    /**
     * Adds to the step's list on the worker thread straight away, so the final entity holds every
     * probe even when delivery is dropped. onProgress fires only if the run is still current when
     * the post reaches the main thread.
     */
    private void report(int current, List<ConnectCheckResultEntity> results, ConnectCheckResultEntity result) {
        results.add(result);
        mainHandler.post(() -> {
            // Read once into a local so that a setCallback(null) between the check and the call
            // cannot cause a null dereference.
            CheckCallback cb = callback;
            if (cb != null && run.get() == current) {
                cb.onProgress(result);
            }
        });
    }

    /**
     * Posted on the same handler after the step's progress posts, so onComplete arrives after all
     * of that step's onProgress calls.
     */
    private void complete(int current, CheckBaseEntity entity) {
        mainHandler.post(() -> {
            CheckCallback cb = callback;
            if (cb != null && run.get() == current) {
                cb.onComplete(entity);
            }
        });
    }
}
