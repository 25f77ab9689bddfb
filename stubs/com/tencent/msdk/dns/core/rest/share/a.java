// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns): one HTTPDNS channel under the R8 names its subclasses use; lookup asks the channel's servers over HTTP.
package com.tencent.msdk.dns.core.rest.share;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DnsAccount;

public abstract class a {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The query level the channel sends: 1 basic, 2 standard, 3 extended. */
    protected int b = 1;
    /** How many of the channel's servers a lookup tries. */
    protected final int c;

    public a(int countLimit) {
        this.c = countLimit;
    }

    /** The channel as text. */
    public abstract String i();

    /** The channel's name. */
    public abstract String g();

    /** The index-th server of the servers known as identifier; null past the last. */
    public abstract SocketAddress j(String identifier, int index);

    /** The request URL on server identifier ("host:port") asking for host with account. */
    public abstract String k(String identifier, String host, DnsAccount account);

    /** The answer body decrypted with key. */
    public abstract String f(String body, String key);

    /** n random lower-case letters and digits, the nonce of a request. */
    public static String h(int n) {
        StringBuilder nonce = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            nonce.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return nonce.toString();
    }

    /**
     * The addresses of host: asks the servers known as identifier in turn, the first that answers
     * wins. The answer is "ip;ip,ttl", encrypted, as the data of the server's JSON envelope or as
     * the body itself. Empty when none answers.
     */
    public List<String> lookup(String identifier, String host, DnsAccount account) {
        for (int index = 0; index < c; index++) {
            SocketAddress address = j(identifier, index);
            if (!(address instanceof InetSocketAddress)) {
                break;
            }
            InetSocketAddress server = (InetSocketAddress) address;
            try {
                String body = get(k(server.getHostString() + ":" + server.getPort(), host, account));
                String answer = f(data(body), account.secretKey);
                List<String> ips = new ArrayList<>();
                String list = answer.contains(",") ? answer.substring(0, answer.lastIndexOf(',')) : answer;
                for (String ip : list.split(";")) {
                    if (!ip.trim().isEmpty() && !"0".equals(ip.trim())) {
                        ips.add(ip.trim());
                    }
                }
                return ips;
            } catch (IOException | RuntimeException e) {
                // the next server
            }
        }
        return Collections.emptyList();
    }

    private static String data(String body) {
        try {
            JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
            return data.getAsString();
        } catch (RuntimeException notAnEnvelope) {
            return body.trim();
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
