/*
 * Stand-in for the app's platform server, which cannot be had here. It is no part of the app:
 * a plain HTTP server on 127.0.0.1 that answers every request from a JSON data file (data.json
 * beside this file) and serves the files in the folder "files" beside that data file.
 *
 * Data file: one JSON object whose keys are request paths.
 * - "/api/NAME": an envelope {"code":200,"msg":"...","data":...}, or alternatives
 *   {"cases":[{"when":{"param":"value",...},"flag":"name","answer":{envelope}}, ...],"default":{envelope}}.
 *   The first case whose "when" params all equal the request's (as strings) and whose "flag" (if
 *   any) is raised through setFlag wins; otherwise "default". A path the file lacks gets
 *   {"code":404,"msg":"no such path","data":null}.
 * - "/page/..." and "/mobile/...": an HTML string (or alternatives as above whose answers are HTML
 *   strings). The longest key that starts the path is used; without one a plain page naming the
 *   path is sent.
 * - "/files/NAME": the file NAME in the files folder (a request with a Range header, as Aria sends, is
 *   sent on by 302 to a plain socket that answers 206 with that part: see serveRanges).
 * Each request is printed and kept in memory (see requests()).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /**
     * One request as received: method, path and parameters (query, form fields, multipart fields;
     * a multipart file is given as "(file NAME, N bytes)").
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final HttpServer http;
    private final ServerSocket ranges;
    private final ExecutorService executor;
    private final JsonObject data;
    private final File filesDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final Set<String> flags = ConcurrentHashMap.newKeySet();

    private StubServer(int port, File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StubServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        ranges = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts a server on 127.0.0.1:port answering from dataFile. */
    public static StubServer start(int port, File dataFile) throws IOException {
        StubServer server = new StubServer(port, dataFile);
        server.http.start();
        server.executor.execute(server::serveRanges);
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            ranges.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Raises or lowers a flag that cases with a matching "flag" wait for (e.g. "ip_banned"). */
    public void setFlag(String name, boolean on) {
        if (on) {
            flags.add(name);
        } else {
            flags.remove(name);
        }
    }

    /** Args: [data file (default stubs/server/data.json)] [port (default 18080)]. */
    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/server/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(port, dataFile);
        System.out.println("StubServer on http://127.0.0.1:" + port + " answering from " + dataFile);
    }

    /** Answers "GET /files/NAME" with "Range: bytes=FROM-[TO]" on the plain socket: 206 and that part. */
    private void serveRanges() {
        while (!ranges.isClosed()) {
            try (Socket socket = ranges.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String path = in.readLine().split(" ")[1];
                long from = 0;
                long to = Long.MAX_VALUE;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    Matcher m = Pattern.compile("(?i)range: *bytes=(\\d+)-(\\d*)").matcher(line);
                    if (m.matches()) {
                        from = Long.parseLong(m.group(1));
                        to = m.group(2).isEmpty() ? to : Long.parseLong(m.group(2));
                    }
                }
                byte[] all = Files.readAllBytes(new File(filesDir, path.substring("/files/".length())).toPath());
                int start = (int) from;
                int end = (int) Math.min(to, all.length - 1);
                String head = "HTTP/1.1 206 Partial Content\r\nContent-Type: " + contentType(path)
                        + "\r\nContent-Length: " + (end - start + 1) + "\r\nContent-Range: bytes " + start + "-" + end + "/" + all.length
                        + "\r\nConnection: close\r\n\r\n";
                OutputStream out = socket.getOutputStream();
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                out.write(all, start, end - start + 1);
                out.flush();
            } catch (IOException | RuntimeException e) {
                if (!ranges.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Request request = new Request(method, path, params);
            requests.add(request);
            System.out.println("StubServer " + request);

            if (path.startsWith("/files/")) {
                File file = new File(filesDir, path.substring("/files/".length()));
                if (file.isFile() && ex.getRequestHeaders().containsKey("Range")) {
                    // ranged (Aria): sent on to the plain socket, as this server writes "Content-length" and
                    // Aria's header map looks up "Content-Length" / "Content-Range" in exactly that case
                    ex.getResponseHeaders().set("Location", "http://127.0.0.1:" + ranges.getLocalPort() + path);
                    send(ex, 302, "text/plain; charset=utf-8", new byte[0]);
                } else if (file.isFile()) {
                    send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such file " + path).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/page/") || path.startsWith("/mobile/")) {
                JsonElement entry = pageEntry(path);
                String html = entry == null
                        ? "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>"
                        : choose(entry, params).getAsString();
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JsonElement entry = data.get(path);
                String json = entry == null
                        ? "{\"code\":404,\"msg\":\"no such path\",\"data\":null}"
                        : choose(entry, params).toString();
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The answer of an entry: the first matching case, the default, or the entry itself. */
    private JsonElement choose(JsonElement entry, Map<String, String> params) {
        if (!entry.isJsonObject() || !entry.getAsJsonObject().has("cases")) {
            return entry;
        }
        JsonObject alternatives = entry.getAsJsonObject();
        for (JsonElement c : alternatives.getAsJsonArray("cases")) {
            JsonObject kase = c.getAsJsonObject();
            boolean match = !kase.has("flag") || flags.contains(kase.get("flag").getAsString());
            if (kase.has("when")) {
                for (Map.Entry<String, JsonElement> w : kase.getAsJsonObject("when").entrySet()) {
                    match &= w.getValue().getAsString().equals(params.get(w.getKey()));
                }
            }
            if (match) {
                return kase.get("answer");
            }
        }
        return alternatives.get("default");
    }

    /** The entry whose key is the longest start of path, or null. */
    private JsonElement pageEntry(String path) {
        String best = null;
        for (String key : data.keySet()) {
            if (path.startsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : data.get(best);
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Reads the parts of a multipart body: text fields with their values, files as a note. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so offsets stay byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (name == null) {
                continue;
            }
            params.put(name, fileName != null
                    ? "(file " + fileName + ", " + content.length() + " bytes)"
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String headerValue(String head, String attr) {
        String key = " " + attr + "=\"";
        int start = head.indexOf(key);
        if (start < 0) {
            key = ";" + attr + "=\"";
            start = head.indexOf(key);
        }
        if (start < 0) {
            return null;
        }
        start += key.length();
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
