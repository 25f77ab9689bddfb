/*
 * Runs HttpRequester against a JDK HttpServer on a free loopback port. The handler records each
 * request as method, path and body, answers translateTo requests with the queued envelopes in
 * order, and answers anything else, or any request once the queue is empty, with a bare code 10000
 * envelope. send waits on the test thread while idling the main looper until a callback arrives,
 * then checks that the callback ran on the main thread.
 */
package com.garmelio.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.garmelio.base.http.api.Api;
import com.garmelio.base.http.api.TranslateToApi;
import com.garmelio.base.http.exception.ResultException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

import static org.robolectric.Shadows.shadowOf;

/**
 * An api object goes through HttpRequester to a local server; the HttpData envelope decides
 * between onSucceed (code 10000) and onFail with a ResultException (any other code).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer server;
    /**
     * The server handler thread writes this list under its lock while the test thread reads it.
     */
    private final List<String> requests = new ArrayList<>();
    /** envelopes the server answers with, in order */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The whole body is read before answering so it can be recorded with the request.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
                // Example: with two envelopes queued, the first translateTo request gets the 10000
                // one and the second gets 40001.
                answer = exchange.getRequestURI().getPath().equals(Api.translateTo) && !answers.isEmpty()
                        ? answers.remove(0) : "{\"code\":10000}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is the UTF-8 byte count, which differs from the string length for
            // non-ASCII text.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the response body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void envelopeCodeDecidesSucceedOrFail() throws Exception {
        answers.add("{\"code\":10000,\"message\":\"ok\",\"data\":\"bonjour\",\"traceId\":\"t1\"}");
        answers.add("{\"code\":40001,\"message\":\"channel closed\",\"traceId\":\"t2\"}");

        Object[] first = send(new TranslateToApi().setContent("hello").setTo("fr").setChannelCode("c1").setUserUid("u1"));
        HttpData<?> data = (HttpData<?>) first[0];
        assertNull(first[1]);
        assertEquals(10000, data.getCode());
        assertEquals("bonjour", data.getData());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("POST " + Api.translateTo + " "));
        // The recorded line is "POST path body", so the JSON begins at the first brace.
        JsonObject sent = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("hello", sent.get("content").getAsString());
        assertEquals("fr", sent.get("to").getAsString());
        assertEquals("u1", sent.get("userUid").getAsString());

        // The same request now receives the queued 40001 envelope, which must arrive as a
        // ResultException carrying that envelope's code, trace id and message.
        Object[] second = send(new TranslateToApi().setContent("hello").setTo("fr").setChannelCode("c1").setUserUid("u1"));
        assertNull(second[0]);
        ResultException e = (ResultException) second[1];
        assertEquals(40001, e.getHttpData().getCode());
        assertEquals("t2", e.getHttpData().getTraceId());
        assertEquals("channel closed", e.getMessage());
    }

    /** { result, exception } as the callback got them on the main thread */
    private Object[] send(TranslateToApi api) throws InterruptedException {
        // Slot 2 holds the callback's thread and also serves as the done flag, so a callback with
        // a null result still ends the wait.
        Object[] got = new Object[3];
        HttpRequester.request(api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                got[0] = result;
                got[2] = Thread.currentThread();
            }

            @Override
            public void onFail(Exception e) {
                got[1] = e;
                got[2] = Thread.currentThread();
            }
        });
        // Up to 1000 rounds with 10 ms sleeps, about 10 seconds, idling the main looper each round
        // so callbacks posted to it run; if none arrives, slot 2 stays null and the thread check
        // fails.
        for (int i = 0; i < 1000 && got[2] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Looper.getMainLooper().getThread(), got[2]);
        return got;
    }
}
