// Stand-in for the app's backend API: an HTTP server on 127.0.0.1 that answers the app's Retrofit calls in its encrypted wire protocol, and serves the plain web pages of Pages.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.server.Model.ApiError;

/**
 * Wire protocol: a call with X-Rca-Key carries a per-call password (see WireCrypto); its body is
 * AES-encrypted when it also has "X-Encrypted: aes", and its answer (errors too) is always
 * encrypted with that password, sent as text/plain with "X-Encrypted: aes". A call without
 * X-Rca-Key is answered in plain JSON. An X-Rca-Key that does not decrypt gets a plain 400.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final WireCrypto crypto;
    private final Api api;

    private BackendServer(HttpServer http, WireCrypto crypto, Api api) {
        this.http = http;
        this.crypto = crypto;
        this.api = api;
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
    }

    /**
     * Starts on 127.0.0.1:port (0 = any free port), with the servers from dataDir/servers.json and
     * the private key dataDir/id_rsa.pem. No users, tokens or redeem codes exist yet.
     */
    public static BackendServer start(int port, File dataDir) {
        try {
            Api api = new Api(Files.readString(new File(dataDir, "servers.json").toPath(), StandardCharsets.UTF_8));
            WireCrypto crypto = new WireCrypto(new File(dataDir, "id_rsa.pem"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, crypto, api);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("cannot read " + new File(dataDir, "id_rsa.pem"), e);
        }
    }

    /** Args: [port] [dataDir], defaults 8080 and stubs/server/data. Runs until the JVM stops. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        BackendServer server = start(port, dataDir);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The only way to add a redeem code. Throws IllegalArgumentException for a code already added. */
    public void addRedeemCode(String code, int deviceLimit, Date expiresAt, String productId) {
        api.addRedeemCode(code, deviceLimit, expiresAt, productId);
    }

    /** Lifetime of access tokens issued from now on (default 1 hour); a call with an expired one gets 401. */
    public void setAccessTokenLifetimeMillis(long millis) {
        api.setAccessTokenLifetimeMillis(millis);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String page = "GET".equals(method) ? Pages.html(ex.getRequestURI().getPath()) : null;
        if (page != null) {
            servePage(ex, page);
            return;
        }
        String password = null;
        int status;
        String json;
        try {
            try {
                Headers h = ex.getRequestHeaders();
                String rca = h.getFirst("X-Rca-Key");
                if (rca != null) {
                    try {
                        password = crypto.passwordFrom(rca);
                    } catch (GeneralSecurityException | IllegalArgumentException e) {
                        throw new ApiError(400, "X-Rca-Key could not be decrypted");
                    }
                }
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if ("aes".equalsIgnoreCase(h.getFirst("X-Encrypted"))) {
                    if (password == null) {
                        throw new ApiError(400, "X-Encrypted: aes needs an X-Rca-Key");
                    }
                    if (!body.isBlank()) {
                        try {
                            body = WireCrypto.decrypt(password, body.trim());
                        } catch (GeneralSecurityException | IllegalArgumentException e) {
                            throw new ApiError(400, "request body could not be decrypted");
                        }
                    }
                }
                Api.Request request = new Api.Request(method, segments(ex.getRequestURI().getPath()),
                        query(ex.getRequestURI().getRawQuery()), body, h.getFirst("Authorization"),
                        ex.getRemoteAddress().getAddress().getHostAddress());
                Api.Reply reply = api.handle(request);
                status = reply.status();
                json = reply.json();
            } catch (ApiError e) {
                status = e.status;
                json = Model.GSON.toJson(Model.error(e.status, e.getMessage(),
                        "ApiError: " + e.getMessage() + "\n    at " + method + " " + rawPath));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                json = Model.GSON.toJson(Model.error(500, "internal error: " + e, String.valueOf(e)));
            }
            String text = json;
            Headers out = ex.getResponseHeaders();
            out.set("Cache-Control", "no-store"); // the app's OkHttp cache must not keep per-call ciphertext
            if (password != null) {
                try {
                    text = WireCrypto.encrypt(password, json);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                out.set("Content-Type", "text/plain; charset=utf-8");
                out.set("X-Encrypted", "aes");
            } else {
                out.set("Content-Type", "application/json; charset=utf-8");
            }
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** The web pages (blog, privacy, terms): plain HTML, no auth, no encryption. */
    private static void servePage(HttpExchange ex, String html) throws IOException {
        try {
            byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static List<String> segments(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                parts.add(s);
            }
        }
        return parts;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
