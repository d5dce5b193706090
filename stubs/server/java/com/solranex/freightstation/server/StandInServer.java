// Stand-in for the app's backend (not available here): a small HTTP server on 127.0.0.1 that answers the app's calls from its own in-memory data.
package com.solranex.freightstation.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The stand-in server. Every path "/Name" is answered by the route registered under "Name"
 * (exact, case-sensitive) with the JSON of the app's Result. Three paths are not routes: POST
 * "/upload" (multipart: a file part and a userId part; stores the file, makes it the user's
 * CompanyLogo and answers the plain text "1" or "0"), GET "/files/NAME" (serves an uploaded
 * file) and GET "/Web/NAME" (the web screens' pages, see {@link WebPages}).
 * <p>
 * Start from the command line with an optional port (default 8808), or from a test with
 * {@link #start(int)} and {@link #stop()}. Each start loads the region file and the seed folder
 * afresh (see {@link Db}).
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8808;

    /** Answers one call. The returned object is a {@link Result} (see ok/fail) or any data, which is sent as ok(data). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /**
     * One call: its method, its route name and its parameters (query string and url-encoded
     * form body merged, decoded as UTF-8). A parameter that was not sent is null; one sent as
     * the text "null" is the text "null".
     */
    public static class Req {
        private final Map<String, String> params;

        public Req(Map<String, String> params) {
            this.params = params;
        }

        /** The rows from offset on, at most size (at least 1) of them; every row when IsPage is false. */
        public List<JsonObject> page(List<JsonObject> rows, int offset, int size) {
            if (!boolParam("IsPage", true)) {
                return rows;
            }
            size = Math.max(1, size);
            return offset >= rows.size() ? new ArrayList<JsonObject>() : rows.subList(offset, Math.min(rows.size(), offset + size));
        }

        /** The page whose 1-based number is CurrentPage (a smaller one reads as 1), PageSize rows (10) each. */
        public List<JsonObject> pageByNumber(List<JsonObject> rows) {
            int size = Math.max(1, intParam("PageSize", 10));
            return page(rows, (Math.max(1, intParam("CurrentPage", 1)) - 1) * size, size);
        }

        /** The page from the row offset in CurrentPage, PageSize rows (def) each. */
        public List<JsonObject> pageByOffset(List<JsonObject> rows, int def) {
            return page(rows, Math.max(0, intParam("CurrentPage", 0)), intParam("PageSize", def));
        }

        /** The parameter as sent, or null when it was not sent. */
        public String param(String key) {
            return params.get(key);
        }

        /** The parameter, or null when it was not sent, is empty or is the text "null". */
        public String text(String key) {
            String value = params.get(key);
            if (value == null || value.trim().length() == 0 || "null".equals(value)) {
                return null;
            }
            return value.trim();
        }

        /** The parameter as an int, or def when it is missing or not a whole number. */
        public int intParam(String key, int def) {
            String value = text(key);
            if (value == null) {
                return def;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The parameter as a boolean ("true"/"1"), or def when it is missing. */
        public boolean boolParam(String key, boolean def) {
            String value = text(key);
            if (value == null) {
                return def;
            }
            return "true".equalsIgnoreCase(value) || "1".equals(value);
        }
    }

    /** The JSON of the app's entity.Result. data null is sent as "". */
    public static class Result {
        private final boolean state;
        private final boolean success;
        private final String message;
        private final Object data;
        /** The HTTP status the answer goes out with; not part of the JSON. */
        private final transient int status;

        public Result(boolean success, String message, Object data, int status) {
            this.state = success;
            this.success = success;
            this.message = message == null ? "" : message;
            this.data = data == null ? "" : data;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** Success with data; null data is sent as "" (the app's "no data"). An empty list stays []. */
    public static Result ok(Object data) {
        return ok(data, "成功");
    }

    public static Result ok(Object data, String message) {
        return new Result(true, message, data, 200);
    }

    /**
     * Success with rows for a list endpoint: an empty page (or null) is sent as data "", which
     * the app reads as "no (more) data".
     */
    public static Result okRows(List<?> rows) {
        return ok(rows == null || rows.isEmpty() ? null : rows);
    }

    /** A failure the user is shown: state and success false, the message, data "". */
    public static Result fail(String message) {
        return new Result(false, message, null, 200);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Db db;
    private final Map<String, Route> routes;
    private final int port;

    private StandInServer(HttpServer server, ExecutorService executor, Db db, Map<String, Route> routes) {
        this.server = server;
        this.executor = executor;
        this.db = db;
        this.routes = routes;
        this.port = server.getAddress().getPort();
    }

    /**
     * Loads the region file and the seed folder afresh and listens on 127.0.0.1:port (0 picks a
     * free port). A missing data file or a port in use throws
     * UncheckedIOException.
     */
    public static StandInServer start(int port) {
        try {
            return startOn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static StandInServer startOn(int port) throws IOException {
        Db db = Db.load();
        Map<String, Route> routes = new LinkedHashMap<>();
        // One line per area of the app.
        AccountRoutes.register(routes, db);
        DetailRoutes.register(routes, db);
        AccountMenuRoutes.register(routes, db);
        MapRoutes.register(routes, db);
        PublishRoutes.register(routes, db);
        FeedbackRoutes.register(routes, db);
        SearchRoutes.register(routes, db);
        HomeRoutes.register(routes, db);
        CollectRoutes.register(routes, db);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        http.setExecutor(executor);
        final StandInServer standIn = new StandInServer(http, executor, db, routes);
        db.setBaseUrl(standIn.getBaseUrl());
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                standIn.handle(exchange);
            }
        });
        http.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/", the app's base URL for this server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public Db getDb() {
        return db;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer standIn = start(port);
        System.out.println("stand-in server on " + standIn.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("/upload".equals(path)) {
                handleUpload(exchange);
            } else if (path.startsWith("/files/")) {
                handleFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/Web/") && "GET".equals(exchange.getRequestMethod())) {
                WebPages.answer(exchange, db, path.substring("/Web/".length()));
            } else {
                handleRoute(exchange, path.startsWith("/") ? path.substring(1) : path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private void handleRoute(HttpExchange exchange, String name) throws IOException {
        Result result;
        Route route = routes.get(name);
        if (route == null) {
            result = new Result(false, "没有这个接口: /" + name, null, 404);
        } else {
            try {
                Map<String, String> params = new HashMap<>();
                parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(exchange.getRequestBody());
                if (body.length > 0 && (contentType == null
                        || contentType.toLowerCase().startsWith("application/x-www-form-urlencoded"))) {
                    parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), params);
                }
                Object answer = route.handle(new Req(params));
                result = answer instanceof Result ? (Result) answer : ok(answer);
            } catch (Exception e) {
                System.err.println("stand-in server: /" + name + " failed");
                e.printStackTrace();
                result = new Result(false, e.getMessage() == null ? e.toString() : e.getMessage(), null, 500);
            }
        }
        send(exchange, result.getStatus(), "application/json; charset=utf-8",
                GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private void handleUpload(HttpExchange exchange) throws IOException {
        String answer = "0";
        try {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            List<Multipart.Part> parts = Multipart.parse(contentType, readAll(exchange.getRequestBody()));
            Multipart.Part file = null;
            String userId = null;
            for (Multipart.Part part : parts) {
                if (part.getFilename() != null && file == null) {
                    file = part;
                } else if ("userId".equals(part.getName())) {
                    userId = part.getText().trim();
                }
            }
            // The user must exist; the file becomes that user's CompanyLogo.
            JsonObject user = userId == null ? null : db.find("users", "UserId", userId);
            if (file != null && file.getData().length > 0 && user != null) {
                String stored = db.storeUpload(file.getFilename(), file.getData());
                synchronized (db) {
                    user.addProperty("CompanyLogo", getBaseUrl() + "files/" + stored);
                }
                answer = "1";
            }
        } catch (Exception e) {
            System.err.println("stand-in server: /upload failed");
            e.printStackTrace();
        }
        send(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange exchange, String name) throws IOException {
        File file = db.uploadedFile(name);
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Adds the pairs of "a=1&b=2" (UTF-8 percent-encoding, + for space) to params; later ones win. */
    static void parseUrlEncoded(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.length() == 0) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
