// Stand-in for the app's object storage: STS credentials on the HTTP side, and on its own port an object store that takes PUT and multipart uploads (Ali OSS, Huawei OBS, S3 and COS clients, path-style), the app's MinIO upload service (/file/...) and GET.
package imserver;

import com.garmelio.base.http.api.Api;
import com.garmelio.base.http.api.StsTokenApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Objects are kept by "bucket/key". A storage client signs with credentials this side gave out
 * (its security token header and its access key id in Authorization); reading (GET) is open, as
 * the URLs go to other users. A bucket may have a quota: an object that would pass it is refused
 * (on PUT, or on the merge of a multipart upload).
 */
public class ObjectStoreSide {
    private static final Pattern PART_NUMBER = Pattern.compile("<PartNumber>(\\d+)</PartNumber>");

    /** accessKeyId → {accessKeySecret, securityToken} */
    private final Map<String, String[]> credentials = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Long> quotas = new ConcurrentHashMap<>();
    /** uploadId → "bucket/key" and its parts by number */
    private final Map<String, String> uploadKeys = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploadParts = new ConcurrentHashMap<>();
    private volatile HttpServer server;

    public ObjectStoreSide(Store store, HttpSide http, TcpSide tcp) {
        http.on(Api.getStsToken, call -> credentialsFor(http.userOf(call)));
    }

    /** Starts the store on 127.0.0.1; port 0 takes a free port. */
    public synchronized int start(int port) throws IOException {
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.createContext("/", this::exchange);
        store.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "imserver-objects");
            thread.setDaemon(true);
            return thread;
        }));
        store.start();
        server = store;
        return store.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The end point the boot config gives the app for this store. */
    public String endPoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bytes of an object, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** The most bytes a bucket may hold. */
    public void setQuota(String bucket, long bytes) {
        quotas.put(bucket, bytes);
    }

    private StsTokenApi.STSTokenResult credentialsFor(String user) {
        StsTokenApi.STSTokenResult.CredentialsBean bean = new StsTokenApi.STSTokenResult.CredentialsBean();
        bean.setAccessKeyId("STS." + UUID.randomUUID().toString().replace("-", ""));
        bean.setAccessKeySecret(UUID.randomUUID().toString().replace("-", ""));
        bean.setSecurityToken(user + "." + UUID.randomUUID());
        bean.setExpiration(Instant.now().plusSeconds(3600).toString());
        credentials.put(bean.getAccessKeyId(), new String[]{bean.getAccessKeySecret(), bean.getSecurityToken()});
        StsTokenApi.STSTokenResult result = new StsTokenApi.STSTokenResult();
        result.setCredentials(bean);
        return result;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/file/")) {
                minioService(exchange, path, query, body);
                return;
            }
            String[] bucketKey = path.substring(1).split("/", 2);
            String bucket = bucketKey[0];
            String key = bucketKey.length > 1 ? bucketKey[1] : "";
            // The whole object always comes back as 200 with application/octet-stream, and any
            // Range header is ignored. S3 answers a Range with 206 and just those bytes, and gives
            // back the Content-Type the object was stored with.
            if ("GET".equals(method) && !key.isEmpty()) {
                byte[] object = object(bucket, key);
                if (object == null) {
                    error(exchange, 404, "NoSuchKey", key);
                } else {
                    send(exchange, 200, "application/octet-stream", object);
                }
                return;
            }
            if (!signedByIssuedCredentials(exchange)) {
                error(exchange, 403, "AccessDenied", "credentials not issued by this store");
                return;
            }
            if ("HEAD".equals(method) && key.isEmpty()) {
                // a client asking which protocol the bucket speaks
                exchange.getResponseHeaders().add("x-obs-api", "3.0");
                send(exchange, 200, "application/xml", new byte[0]);
            } else if ("PUT".equals(method) && query.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploadParts.get(query.get("uploadId"));
                if (parts == null) {
                    error(exchange, 404, "NoSuchUpload", query.get("uploadId"));
                    return;
                }
                synchronized (parts) {
                    parts.put(Integer.parseInt(query.get("partNumber")), body);
                }
                exchange.getResponseHeaders().add("ETag", etag(body));
                send(exchange, 200, "application/xml", new byte[0]);
            } else if ("PUT".equals(method)) {
                if (!putObject(exchange, bucket, key, body)) {
                    return;
                }
                exchange.getResponseHeaders().add("ETag", etag(body));
                send(exchange, 200, "application/xml", new byte[0]);
            } else if ("POST".equals(method) && query.containsKey("uploads")) {
                String uploadId = UUID.randomUUID().toString().replace("-", "");
                uploadKeys.put(uploadId, bucket + "/" + key);
                uploadParts.put(uploadId, new TreeMap<>());
                xml(exchange, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                        + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
            } else if ("POST".equals(method) && query.containsKey("uploadId")) {
                String uploadId = query.get("uploadId");
                TreeMap<Integer, byte[]> parts = uploadParts.get(uploadId);
                if (parts == null || !(bucket + "/" + key).equals(uploadKeys.get(uploadId))) {
                    error(exchange, 404, "NoSuchUpload", uploadId);
                    return;
                }
                ByteArrayOutputStream merged = new ByteArrayOutputStream();
                Matcher listed = PART_NUMBER.matcher(new String(body, StandardCharsets.UTF_8));
                synchronized (parts) {
                    while (listed.find()) {
                        // The ETags listed in the completion body are never compared with the
                        // stored parts. S3 answers InvalidPart when a listed ETag does not match
                        // its part.
                        byte[] part = parts.get(Integer.parseInt(listed.group(1)));
                        if (part == null) {
                            error(exchange, 400, "InvalidPart", listed.group(1));
                            return;
                        }
                        merged.write(part);
                    }
                }
                byte[] object = merged.toByteArray();
                if (!putObject(exchange, bucket, key, object)) {
                    return;
                }
                uploadParts.remove(uploadId);
                uploadKeys.remove(uploadId);
                // This ETag is the MD5 of the whole merged object. S3 gives a multipart object an
                // ETag built from the parts' digests, with a suffix of a dash and the number of
                // parts.
                xml(exchange, 200, "<CompleteMultipartUploadResult><Location>" + endPoint() + "/" + bucket + "/" + key
                        + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><ETag>" + etag(object)
                        + "</ETag></CompleteMultipartUploadResult>");
            } else if ("DELETE".equals(method) && query.containsKey("uploadId")) {
                // An unknown uploadId still gets 204 here, whereas S3 answers NoSuchUpload with
                // 404.
                uploadParts.remove(query.get("uploadId"));
                uploadKeys.remove(query.get("uploadId"));
                send(exchange, 204, "application/xml", new byte[0]);
            } else {
                // HEAD or DELETE on an object key and GET on a bucket end here with 405. S3
                // answers these as HeadObject, DeleteObject and ListObjects.
                error(exchange, 405, "MethodNotAllowed", method);
            }
        } catch (RuntimeException e) {
            error(exchange, 500, "InternalError", String.valueOf(e));
        }
    }

    /**
     * The app's MinIO upload service: a whole file (/file/upload) or slices (getId, multi/upload,
     * complete), the file in a multipart form's "file" part, the object's key in the osFileName
     * header or the key parameter. Answers in the HttpData envelope; the URL is the data.
     */
    private void minioService(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws IOException {
        String bucket = query.getOrDefault("bucketName", "");
        String key = query.containsKey("key") ? query.get("key") : exchange.getRequestHeaders().getFirst("osFileName");
        if (key == null || key.isEmpty()) {
            send(exchange, 400, "text/plain", "osFileName missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String url = endPoint() + "/" + bucket + "/" + key;
        switch (path) {
            case "/file/upload":
                if (putObject(exchange, bucket, key, formFile(exchange, body))) {
                    envelope(exchange, url);
                }
                return;
            case "/file/multi/getId": {
                String uploadId = UUID.randomUUID().toString().replace("-", "");
                uploadKeys.put(uploadId, bucket + "/" + key);
                uploadParts.put(uploadId, new TreeMap<>());
                envelope(exchange, uploadId);
                return;
            }
            case "/file/multi/upload": {
                TreeMap<Integer, byte[]> parts = uploadParts.get(query.getOrDefault("uploadId", ""));
                if (parts == null) {
                    send(exchange, 404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                synchronized (parts) {
                    parts.put(Integer.parseInt(query.get("partNumber")), formFile(exchange, body));
                }
                envelope(exchange, query.get("partNumber"));
                return;
            }
            case "/file/multi/complete": {
                TreeMap<Integer, byte[]> parts = uploadParts.remove(query.getOrDefault("uploadId", ""));
                if (parts == null) {
                    send(exchange, 404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ByteArrayOutputStream merged = new ByteArrayOutputStream();
                synchronized (parts) {
                    for (byte[] part : parts.values()) {
                        merged.write(part);
                    }
                }
                if (putObject(exchange, bucket, key, merged.toByteArray())) {
                    envelope(exchange, url);
                }
                return;
            }
            default:
                send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** Keeps the object unless it would pass the bucket's quota (then answers the refusal). */
    private boolean putObject(HttpExchange exchange, String bucket, String key, byte[] bytes) throws IOException {
        Long quota = quotas.get(bucket);
        if (quota != null) {
            long used = 0;
            for (Map.Entry<String, byte[]> entry : objects.entrySet()) {
                if (entry.getKey().startsWith(bucket + "/") && !entry.getKey().equals(bucket + "/" + key)) {
                    used += entry.getValue().length;
                }
            }
            if (used + bytes.length > quota) {
                error(exchange, 403, "InsufficientStorageSpace", "bucket quota " + quota + " bytes");
                return false;
            }
        }
        objects.put(bucket + "/" + key, bytes);
        return true;
    }

    /** The security token header (x-oss-, x-obs-, x-amz- or x-cos-security-token) is one this side gave out, with its key id in Authorization. */
    private boolean signedByIssuedCredentials(HttpExchange exchange) {
        // The token and the key id's presence in Authorization are the only checks here, and the
        // signature is never computed or compared. S3, OSS, OBS and COS refuse a request whose
        // signature does not match the secret.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null) {
            return false;
        }
        for (String prefix : new String[]{"x-oss-", "x-obs-", "x-amz-", "x-cos-"}) {
            String token = exchange.getRequestHeaders().getFirst(prefix + "security-token");
            if (token == null) {
                continue;
            }
            for (Map.Entry<String, String[]> entry : credentials.entrySet()) {
                if (entry.getValue()[1].equals(token) && authorization.contains(entry.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The "file" part of a multipart form (the whole body when it is no form). */
    private static byte[] formFile(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return body;
        }
        byte[] boundary = ("\r\n--" + type.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        return file;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void envelope(HttpExchange exchange, String data) throws IOException {
        String json = "{\"code\":" + HttpSide.OK + ",\"message\":\"ok\",\"data\":\"" + data.replace("\"", "\\\"") + "\"}";
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void xml(HttpExchange exchange, int status, String xml) throws IOException {
        send(exchange, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        xml(exchange, status, "<Error><Code>" + code + "</Code><Message>" + message + "</Message><RequestId>"
                + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
        exchange.getResponseHeaders().add("x-obs-request-id", UUID.randomUUID().toString());
        boolean noBody = bytes.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!noBody) {
                out.write(bytes);
            }
        }
    }
}
