// Stands in for the app's backend server: its start, requests and replies (see the class comment).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's backend server: one backend behind every host name in stubs/hosts, on
 * the address stubs/hosts gives them (127.0.0.1), ports 80 (http) and 443 (https). Answers
 * /Api/Index?method=… (see {@link Methods}; JSON, or a file for a Methods.FileReply), serves
 * uploads at /uploads/<name> and other paths from stubs/server (the agreement pages, the seed
 * images). Paths are relative to the project directory.
 */
public final class BackendServer {
    private static final String ROOT = "stubs/server";
    private static final File UPLOADS = new File("target/uploads");
    private static final File KEY_STORE = new File("target/backend.p12");
    private static final String KEY_STORE_PASSWORD = "changeit";
    /** Where uploaded files are served. */
    private static final String BASE_URL = "http://api.example";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");

    /**
     * Robolectric loads this class anew in each sandbox: every such copy hands its calls on to the
     * system class loader's copy (this field; null in that copy), so that the server and its store
     * exist once in the JVM.
     */
    private static final Class<?> SHARED = sharedCopy();

    private static boolean started;
    private static int uploads;

    private BackendServer() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("Backend stand-in listening on 127.0.0.1:80 (http) and :443 (https)");
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (SHARED != null) {
            callShared("start");
            return;
        }
        if (started) {
            return;
        }
        try {
            InetAddress address = InetAddress.getByName(hostLines().get(0)[0]);
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", BackendServer::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    /** Brings the store back to its seeds. */
    public static void reset() {
        if (SHARED != null) {
            callShared("reset");
            return;
        }
        Store.reset();
    }

    /** Adds the posts of a seed file (the feed's video posts, which the app cannot make). */
    public static void seedPosts(String name) {
        if (SHARED != null) {
            callShared("seedPosts", name);
            return;
        }
        synchronized (Store.class) {
            Store.seedPosts(name);
        }
    }

    /** The last code the stand-in SMS sender sent to this phone, or null. */
    public static String smsCode(String phone) {
        if (SHARED != null) {
            return (String) callShared("smsCode", phone);
        }
        synchronized (Store.class) {
            return Store.smsCodes.get(phone);
        }
    }

    /** Whether the method was called over plain http (not https) since the last reset. */
    public static boolean sentInClear(String method) {
        if (SHARED != null) {
            return (Boolean) callShared("sentInClear", method);
        }
        synchronized (Store.class) {
            return Store.sentInClear.contains(method);
        }
    }

    /**
     * The backend operator's review of the user's verification: passes or refuses it. Returns it as
     * it was before (what the user sent, photos as their URLs, and "Status"), or null if none was sent.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> review(String userId, boolean passed) {
        if (SHARED != null) {
            return (Map<String, String>) callShared("review", userId, passed);
        }
        synchronized (Store.class) {
            return PointsMethods.review(userId, passed);
        }
    }

    private static Class<?> sharedCopy() {
        try {
            Class<?> shared = ClassLoader.getSystemClassLoader().loadClass(BackendServer.class.getName());
            return shared == BackendServer.class ? null : shared;
        } catch (ClassNotFoundException e) {
            return null; // not on the system class path: this copy is the only one
        }
    }

    private static Object callShared(String name, Object... args) {
        try {
            for (Method method : SHARED.getMethods()) {
                if (method.getName().equals(name)) {
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/Api/Index")) {
                Map<String, String> params = readParams(exchange);
                if (!(exchange instanceof HttpsExchange)) {
                    synchronized (Store.class) {
                        Store.sentInClear.add(params.get("method"));
                    }
                }
                Map<String, Object> reply = call(params);
                if (reply.get("data") instanceof Methods.FileReply) {
                    Methods.FileReply file = (Methods.FileReply) reply.get("data");
                    exchange.getResponseHeaders().set("Content-Type", contentType(file.name));
                    exchange.getResponseHeaders().set("Content-Disposition",
                            "attachment; filename=" + URLEncoder.encode(file.name, "UTF-8"));
                    send(exchange, file.content);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                serveFile(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The reply {"iserror":…,"message":…,"data":…} of the method the parameters name. */
    private static Map<String, Object> call(Map<String, String> params) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Methods.Method method = Methods.ALL.get(params.get("method"));
        try {
            if (method == null) {
                throw new Methods.Refusal("未知的方法：" + params.get("method"));
            }
            Object data;
            synchronized (Store.class) {
                data = method.call(params);
            }
            reply.put("iserror", false);
            reply.put("message", "");
            reply.put("data", data);
        } catch (Methods.Refusal refusal) {
            reply.put("iserror", true);
            reply.put("message", refusal.getMessage());
        }
        return reply;
    }

    /** Query parameters, then those of a form or multipart body (File parts: their URL). */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Matcher boundary = BOUNDARY.matcher(contentType);
            boundary.find();
            readMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), params);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void readForm(String form, Map<String, String> params) throws IOException {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** The body is read as ISO-8859-1, one char a byte, so parts can be cut as text. */
    private static void readMultipart(String body, String boundary, Map<String, String> params)
            throws IOException {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue; // before the first part, or the closing "--"
            }
            String headers = part.substring(0, headersEnd);
            // the content ends with the CRLF before the next delimiter
            byte[] content = part.substring(headersEnd + 4, part.length() - 2)
                    .getBytes(StandardCharsets.ISO_8859_1);
            String name = headerAttribute(headers, "name");
            String fileName = headerAttribute(headers, "filename");
            params.put(name, fileName == null
                    ? new String(content, StandardCharsets.UTF_8) : saveUpload(fileName, content));
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        Matcher matcher = Pattern.compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find()
                ? new String(matcher.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                : null;
    }

    /** Stores an uploaded file under target/uploads and returns its URL. */
    private static String saveUpload(String fileName, byte[] content) throws IOException {
        int dot = fileName.lastIndexOf('.');
        String name;
        synchronized (BackendServer.class) {
            name = System.currentTimeMillis() + "-" + ++uploads + (dot < 0 ? "" : fileName.substring(dot));
        }
        UPLOADS.mkdirs();
        Files.write(new File(UPLOADS, name).toPath(), content);
        return BASE_URL + "/uploads/" + name;
    }

    private static void serveFile(HttpExchange exchange, String path) throws IOException {
        File file = path.startsWith("/uploads/")
                ? new File(UPLOADS, path.substring("/uploads/".length())) : new File(ROOT, path);
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        send(exchange, Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        if (type == null) {
            type = "application/octet-stream";
        } else if (type.startsWith("text/")) {
            type += "; charset=utf-8";
        }
        return type;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** The lines of stubs/hosts, split into address and names; the server listens on the first address. */
    private static List<String[]> hostLines() throws IOException {
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(new File("stubs/hosts").toPath())) {
            if (!line.startsWith("#")) {
                lines.add(line.trim().split("\\s+"));
            }
        }
        return lines;
    }

    /** The key store's certificate, made by keytool for every host in stubs/hosts if absent. */
    private static SSLContext sslContext() throws Exception {
        if (!KEY_STORE.exists()) {
            List<String> names = new ArrayList<>();
            for (String[] fields : hostLines()) {
                for (int i = 1; i < fields.length; i++) {
                    names.add("dns:" + fields[i]);
                }
            }
            KEY_STORE.getParentFile().mkdirs();
            Process keytool = new ProcessBuilder(
                    new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=backend stand-in",
                    "-ext", "SAN=" + String.join(",", names),
                    "-storetype", "PKCS12", "-keystore", KEY_STORE.getPath(),
                    "-storepass", KEY_STORE_PASSWORD, "-keypass", KEY_STORE_PASSWORD)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
