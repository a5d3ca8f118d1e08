/*
 * Stand-in for the app's backend server, which can't be had: an HTTP server on loopback that
 * answers the app's four calls by the backend's rules over its own in-memory users.
 */
package com.teltavio.qmjyg.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendStub {

    /** The amount paid to a user for the first bind to an inviter. */
    public static final int INVITE_AMOUNT = 100;

    private static final class User {
        final String accessKey = UUID.randomUUID().toString();
        final long userId;
        final long createTime = System.currentTimeMillis();
        boolean bound;

        User(long userId) {
            this.userId = userId;
        }
    }

    private final Map<String, User> byCode = new HashMap<>();
    private final Map<String, User> byKey = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's address, for the app's server_url setting. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The requests served so far, as path and query. */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path + "?" + exchange.getRequestURI().getQuery());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        User user = byKey.get(exchange.getRequestHeaders().getFirst("accessKey"));
        Map<String, Object> body = new HashMap<>();
        if (path.endsWith("/user/accessKey")) {
            String code = query.get("code");
            if (code == null || code.isEmpty()) {
                reply(exchange, 400, "empty code");
                return;
            }
            User found = byCode.computeIfAbsent(code, c -> new User(100000 + byCode.size() + 1));
            byKey.put(found.accessKey, found);
            body.put("accessKey", found.accessKey);
            body.put("userId", String.valueOf(found.userId));
        } else if (path.endsWith("/user/info")) {
            if (user == null) {
                reply(exchange, 401, "unknown access key");
                return;
            }
            body.put("mobile", "138" + String.format("%08d", user.userId));
            body.put("photoUrl", "https://img.invalid/" + user.userId + ".png");
            body.put("nickName", "user" + user.userId);
            body.put("createTime", user.createTime);
            body.put("isRestricted", false);
        } else if (path.endsWith("/master/bind")) {
            if (user == null) {
                reply(exchange, 401, "unknown access key");
                return;
            }
            String code = query.get("inviteCode");
            boolean inviterKnown = byCode.values().stream()
                    .anyMatch(u -> u != user && String.valueOf(u.userId).equals(code));
            boolean bound = inviterKnown && !user.bound;
            user.bound |= bound;
            body.put("bound", bound);
            body.put("inviteAmount", bound ? INVITE_AMOUNT : 0);
        } else if (!path.endsWith("/pull")) {
            reply(exchange, 404, "not found");
            return;
        }
        reply(exchange, 200, new Gson().toJson(body));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
