/*
 * Measures how long each phase of an OkHttp call takes, and logs a JSON-style summary when the
 * whole call runs longer than 2000 ms. OkHttp calls the EventListener callbacks in start/end pairs
 * as the call moves through proxy selection, DNS, connecting, TLS, request headers and body, and
 * response headers and body. Each callback forwards to one phase recorder inside a single
 * RequestLog held by this listener. Every phase recorder except CallInfo keeps a list: a start
 * appends a new entry stamped with System.nanoTime, and the matching end completes the most recent
 * entry, so a phase that runs again gets its own entry. callEnd or callFailed closes CallInfo and
 * then checks the total time against the threshold; only then is the whole RequestLog turned into
 * text.
 */
package com.garmelio.base.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmelio.imsdk.netty.core.util.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: Http 网络请求耗时监控
 */

public class TimingEventListener extends EventListener {

    /**
     * Threshold in milliseconds, compared with CallInfo.during; the comparison is strictly
     * greater, so a call of exactly 2000 ms is not logged and one of 2001 ms is.
     */
    private final int MAX_TIME_OUT_DURATION = 2000;
    /**
     * Holds every phase timing for the calls this listener sees; all callbacks write into this one
     * instance, so its contents build up across callbacks.
     */
    private final RequestLog requestLog;

    /**
     * The Call argument is not read; only an empty RequestLog is created here, and the URL is
     * captured later in callStart.
     */
    public TimingEventListener(Call call) {
        this.requestLog = new RequestLog();
    }

    /**
     * Writes the full log only for slow calls, whether they succeeded or failed; the Call and
     * exception arguments do not affect the decision, which rests on the duration already computed
     * by CallInfo.end.
     */
    private void printLog(Call call, IOException ioe) {
        // during is whole milliseconds truncated from nanoseconds, so 2,000,900,000 ns becomes
        // 2000 ms and is not above the threshold.
        if (requestLog.callInfo.during > MAX_TIME_OUT_DURATION) {
            Logger.e(requestLog.toString());
        }
    }

    /**
     * Looks up the trace header by a case-insensitive name match, because Headers.names() returns
     * names as sent and a plain lookup would depend on their exact spelling.
     */
    private String getRequestHeaderTraceId(Request request) {
        Headers headers = request.headers();
        // The first matching name wins; headers.get then returns the last value stored under that
        // name.
        for (String name : headers.names()) {
            if (name.equalsIgnoreCase("ZTID")) {
                return headers.get(name);
            }
        }
        // An empty string, not null, is returned when the header is absent, so the traceId field
        // in the log shows as empty rather than null.
        return "";
    }

    // ====================================== 以下是 EventListener 生命周期实现 ===================================

    @Override
    public void callStart(@NonNull Call call) {
        // Records the call's start time and URL; CallInfo.end relies on this start value, so a
        // call that never reaches callStart would report a duration measured from zero.
        requestLog.callInfo.start(call);
    }

    @Override
    public void proxySelectStart(@NonNull Call call, @NonNull HttpUrl url) {
        requestLog.proxySelect.start();
    }

    @Override
    public void proxySelectEnd(@NonNull Call call, @NonNull HttpUrl url, @NonNull List<Proxy> proxies) {
        // Completes the latest proxy-selection entry; it must follow proxySelectStart, otherwise
        // the recorder reads index -1 of an empty list and throws IndexOutOfBoundsException.
        requestLog.proxySelect.end(url, proxies);
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        requestLog.dns.start();
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        // The looked-up host name and resolved addresses are stored as text on the latest DNS
        // entry.
        requestLog.dns.end(domainName, inetAddressList);
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        requestLog.connect.start();
    }

    @Override
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol, @NonNull IOException ioe) {
        // A failed connection attempt closes the same open entry as a successful one, but passes
        // the exception so the entry is marked failed.
        requestLog.connect.end(inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, Protocol protocol) {
        // A null exception marks the entry as successful with an empty exception text.
        requestLog.connect.end(inetSocketAddress, proxy, protocol, null);
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        requestLog.secureConnect.start();
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        // The handshake may be null, in which case the entry stores an empty string.
        requestLog.secureConnect.end(handshake);
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        requestLog.requestHeaders.start();
    }

    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        // The trace id is pulled from the finished request's headers, so it reflects any headers
        // added by interceptors before sending.
        requestLog.requestHeaders.end(getRequestHeaderTraceId(request));
    }

    @Override
    public void requestBodyStart(@NonNull Call call) {
        requestLog.requestBody.start();
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        requestLog.requestBody.end(byteCount);
    }

    @Override
    public void responseHeadersStart(@NonNull Call call) {
        requestLog.responseHeaders.start();
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        // Only the timing is kept for response headers; the Response itself is not recorded.
        requestLog.responseHeaders.end();
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        requestLog.responseBody.start();
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        requestLog.responseBody.end(byteCount);
    }

    @Override
    public void callEnd(@NonNull Call call) {
        // The end time must be set before printLog, since printLog reads the duration this call
        // computes.
        requestLog.callInfo.end(null);
        // Successful completion: the log is written only if the call took longer than the
        // threshold.
        printLog(call, null);
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        requestLog.callInfo.end(ioe);
        // Failure path mirrors callEnd but stores the exception text and a failed status before
        // the threshold check.
        printLog(call, ioe);
    }

    // ============================== 以下是 RequestLog 小结 =================================

    public static class RequestLog {

        /**
         * One recorder per phase, created eagerly so every callback can write without null checks;
         * all fields are final, so the same recorders live as long as this RequestLog.
         */
        private final CallInfo callInfo = new CallInfo();
        private final ProxySelect proxySelect = new ProxySelect();
        private final Dns dns = new Dns();
        private final Connect connect = new Connect();
        private final SecureConnect secureConnect = new SecureConnect();
        private final RequestHeaders requestHeaders = new RequestHeaders();
        private final RequestBody requestBody = new RequestBody();
        private final ResponseHeaders responseHeaders = new ResponseHeaders();
        private final ResponseBody responseBody = new ResponseBody();

        /**
         * Private so that only TimingEventListener creates RequestLog instances.
         */
        private RequestLog() {}

        @NonNull
        @Override
        public String toString() {
            // Joins every phase's own toString into one object text in fixed phase order; phases
            // that never ran show an empty timings list.
            return "{\"callInfo\":" + callInfo +
                    ",\"proxySelect\":" + proxySelect +
                    ",\"dns\":" + dns +
                    ",\"connect\":" + connect +
                    ",\"secureConnect\":" + secureConnect +
                    ",\"requestHeaders\":" + requestHeaders +
                    ",\"requestBody\":" + requestBody +
                    ",\"responseHeaders\":" + responseHeaders +
                    ",\"responseBody\":" + responseBody +
                    '}';
        }
    }

    // 0
    public static class CallInfo {

        /**
         * Raw System.nanoTime values; they only have meaning as differences, not as wall-clock
         * times.
         */
        private long start;
        private long end;
        /**
         * Whole milliseconds, truncated, derived from duringNano in end.
         */
        private long during;
        /**
         * Exact elapsed nanoseconds between start and end; stays 0 until end runs.
         */
        private long duringNano;
        private String requestUrl;
        private String status;
        private String exception;

        private CallInfo() {}

        public void start(Call call) {
            // nanoTime is monotonic, so the difference with end is not affected by changes to the
            // device clock.
            start = System.nanoTime();
            // Stores the full URL including any query string, read from the call's original
            // request.
            requestUrl = call.request().url().toString();
        }

        public void end(IOException ioe) {
            end = System.nanoTime();

            // Example: start 1,000,000,000 and end 3,500,000,000 give 2,500,000,000 ns.
            duringNano = end - start;
            // toMillis truncates, so the example above gives 2500 ms, which exceeds the 2000 ms
            // threshold.
            during = TimeUnit.NANOSECONDS.toMillis(duringNano);

            // Status and exception are both driven by whether an exception was passed: null means
            // success and an empty exception text.
            status = (ioe == null) ? "successful" : "failed";
            exception = ioe == null ? "" : ioe.toString();
        }

        @NonNull
        @Override
        public String toString() {
            // Every value, including numbers, is written between double quotes, so readers of the
            // log see them all as strings.
            return  "{\"start\":\"" + start +
                    "\",\"end\":\"" + end +
                    "\",\"during\":\"" + during +
                    "\",\"duringNano\":\"" + duringNano +
                    "\",\"requestUrl\":\"" + requestUrl +
                    "\",\"status\":\"" + status +
                    "\",\"exception\":\"" + exception +
                    "\"}";
        }
    }

    // 1
    public static class ProxySelect {

        /**
         * One entry per start call, kept in order; end always updates the last one, so starts and
         * ends must strictly alternate for times to pair correctly.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private ProxySelect() {}

        /**
         * Only the start time is set here; the other fields stay at defaults until end fills them.
         */
        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(HttpUrl url, List<Proxy> proxies) {
            // Assumes a matching start was recorded; with an empty list this index is -1 and get
            // throws.
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            // Null url or proxies are stored as empty strings rather than left null.
            entry.url = url == null ? "" : url.toString();
            entry.proxies = proxies == null ? "" : proxies.toString();
        }

        @NonNull
        @Override
        public String toString() {
            // Each entry is written through its own toString and followed by a comma inside the
            // timings array.
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        /**
         * Holds one proxy-selection attempt; values are set by the enclosing ProxySelect and read
         * only by toString.
         */
        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private String url;
            private String proxies;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"url\":\"" + url +
                        "\",\"proxies\":\"" + proxies +
                        "\"}";
            }
        }
    }

    // 2
    public static class Dns {

        /**
         * Entries for each DNS lookup in order; end completes the most recent one.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private Dns() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(String domainName, List<InetAddress> inetAddressList) {
            // Assumes dnsStart ran first; an empty list makes this index -1 and get throws.
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            entry.domainName = domainName;
            // The address list is stored as its toString text, or an empty string when null;
            // domainName is stored as given.
            entry.inetAddressList = (inetAddressList == null) ? "" : inetAddressList.toString();
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private String domainName;
            private String inetAddressList;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"domainName\":\"" + domainName +
                        "\",\"inetAddressList\":\"" + inetAddressList + "\"}";
            }
        }
    }

    // 3
    public static class Connect {

        /**
         * Entries for each connection attempt in order; both a success and a failure close the
         * most recent entry.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private Connect() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
            // Must follow a start; an empty list makes this index -1 and get throws.
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            entry.inetSocketAddress = (inetSocketAddress == null) ? "" : inetSocketAddress.toString();
            entry.proxy = (proxy == null) ? "" : proxy.toString();
            entry.protocol = (protocol == null) ? "" : protocol.toString();
            // Status comes only from the exception argument: null means successful.
            entry.status = (ioe == null) ? "successful" : "failed";
            entry.exception = (ioe == null) ? "" : ioe.toString();
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private String inetSocketAddress;
            private String proxy;
            private String protocol;
            private String status;
            private String exception;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"inetSocketAddress\":\"" + inetSocketAddress +
                        "\",\"proxy\":\"" + proxy +
                        "\",\"protocol\":\"" + protocol +
                        "\",\"status\":\"" + status +
                        "\",\"exception\":\"" + exception + "\"}";
            }
        }
    }

    // 4
    public static class SecureConnect {

        /**
         * Entries for each TLS handshake in order; end completes the most recent one.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private SecureConnect() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(Handshake handshake) {
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            // Stores the handshake's text form, or an empty string when it is null.
            entry.handshake = (handshake == null) ? "" : handshake.toString();
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private String handshake;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"handshake\":\"" + handshake + "\"}";
            }
        }
    }

    // 5
    public static class RequestHeaders {

        /**
         * Entries for each time request headers are written; end completes the most recent one.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private RequestHeaders() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(String traceId) {
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            // Stores the id found by getRequestHeaderTraceId, which is an empty string when the
            // header is absent.
            entry.traceId = traceId;
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private String traceId;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"traceId\":\"" + traceId + "\"}";
            }
        }
    }

    // 6
    public static class RequestBody {

        /**
         * Entries for each time a request body is written; end completes the most recent one.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private RequestBody() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(long byteCount) {
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            // Byte count as reported by OkHttp for the body just written.
            entry.byteCount = byteCount;
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private long byteCount;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"byteCount\":\"" + byteCount + "\"}";
            }
        }
    }

    // 7
    public static class ResponseHeaders {

        /**
         * Entries for each time response headers are read; only timings are kept.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private ResponseHeaders() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        /**
         * Unlike the other phases, end takes no arguments, so entries carry timing fields only.
         */
        public void end() {
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            entry.duringNano = entry.end - entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano + "\"}";
            }
        }
    }

    // 8
    public static class ResponseBody {

        /**
         * Entries for each time a response body is read; end completes the most recent one.
         */
        private final List<TimingEntry> timings = new ArrayList<>();

        private ResponseBody() {}

        public void start() {
            TimingEntry entry = new TimingEntry();
            entry.start = System.nanoTime();
            timings.add(entry);
        }

        public void end(long byteCount) {
            TimingEntry entry = timings.get(timings.size() - 1);
            entry.end = System.nanoTime();
            // Same nanosecond difference as the other phases; for example 40,000,000 ns becomes 40
            // ms.
            entry.duringNano = entry.end -entry.start;
            entry.during = TimeUnit.NANOSECONDS.toMillis(entry.duringNano);
            entry.byteCount = byteCount;
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"timings\":[");
            for (int i = 0; i < timings.size(); i++) {
                sb.append(timings.get(i));
                sb.append(",");
            }
            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        /**
         * Holds the timing and byte count of one response body read; the byte count stays 0 until
         * end runs.
         */
        public static class TimingEntry {
            private long start;
            private long end;
            private long during;
            private long duringNano;
            private long byteCount;

            private TimingEntry() {}

            @NonNull
            @Override
            public String toString() {
                return "{\"start\":\"" + start +
                        "\",\"end\":\"" + end +
                        "\",\"during\":\"" + during +
                        "\",\"duringNano\":\"" + duringNano +
                        "\",\"byteCount\":\"" + byteCount + "\"}";
            }
        }
    }
}
