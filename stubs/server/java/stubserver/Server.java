// Stub server standing in for the app's REST API (and Mapbox reverse geocoding) on localhost.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routing, JSON helpers, accounts and tokens; each area registers its routes from its own class. */
public class Server {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An HTTP answer other than 200, thrown from a handler. */
    public static class Http extends RuntimeException {
        final int status;
        final JsonElement body;

        Http(int status, JsonElement body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path params, query, body and the account its bearer token belongs to. */
    public class Req {
        public final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String rawBody;
        final byte[] bytes;
        final HttpExchange ex;
        JsonObject account;
        private JsonElement body;

        Req(String method, String path, String rawQuery, byte[] bytes, HttpExchange ex) {
            this.method = method;
            this.path = path;
            this.bytes = bytes;
            this.rawBody = new String(bytes, StandardCharsets.UTF_8);
            this.ex = ex;
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        public String p(String name) { return params.get(name); }

        public String q(String name) {
            List<String> l = query.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        public int qi(String name, int def) {
            String v = q(name);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
        }

        public List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, new ArrayList<>())) for (String s : v.split(",")) if (!s.isEmpty()) out.add(s);
            return out;
        }

        public JsonObject body() {
            if (body == null) body = rawBody == null || rawBody.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(rawBody);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The caller's account; 401 when the request has no valid access token. */
        public JsonObject acc() {
            if (account == null) throw new Http(401, o("message", "Unauthorized"));
            return account;
        }

        /** The content of the first part of a multipart body (or the whole body). */
        public byte[] file() {
            String t = header("Content-Type"), s = new String(bytes, StandardCharsets.ISO_8859_1);
            if (t == null || !t.contains("boundary=")) return bytes;
            String boundary = "--" + t.substring(t.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            int start = s.indexOf("\r\n\r\n", s.indexOf(boundary)) + 4, end = s.indexOf("\r\n" + boundary, start);
            return start < 4 || end < 0 ? bytes : s.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        }

        public String header(String name) { return ex == null ? null : ex.getRequestHeaders().getFirst(name); }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler h;

        Route(String spec, boolean open, Handler h) {
            String[] parts = spec.split(" ", 2);
            method = parts[0];
            this.open = open;
            this.h = h;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(parts[1]);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(parts[1].substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(parts[1].substring(last)));
            pattern = Pattern.compile(re + "/?");
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private HttpServer http;
    private final Random random = new Random();
    public boolean log;

    // state
    public final JsonObject seed;
    public final JsonObject config;
    final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>(), accessTokens = new ConcurrentHashMap<>(),
            refreshTokens = new ConcurrentHashMap<>(), tickets = new ConcurrentHashMap<>(), otpTokens = new ConcurrentHashMap<>();
    final Map<String, Long> accessExpiry = new ConcurrentHashMap<>();
    final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();

    Server() {
        seed = new JsonObject();
        for (String f : new String[]{"config", "dictionaries", "dealers", "news", "shop"}) {
            JsonObject part = JsonParser.parseString(readData(f + ".json")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) seed.add(e.getKey(), e.getValue());
        }
        expand(seed);
        config = seed.getAsJsonObject("config");
        for (String t : seed.keySet())
            for (JsonElement e : arr(seed, t))
                if (s(e.getAsJsonObject(), "id", "deviceNumber") != null) table(t).put(s(e.getAsJsonObject(), "id", "deviceNumber"), e.getAsJsonObject());
        AuthApi.register(this);
        DealersApi.register(this);
        CarsApi.register(this);
        RequestsApi.register(this);
        ShopApi.register(this);
    }

    private static final List<String> DAYS = List.of("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday");

    /** Seed shorthands: an image given by its name, opening hours given as "Monday-Friday 08:00-17:00". */
    private static void expand(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) expand(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            JsonElement v = kv.getValue();
            String k = kv.getKey();
            if (v.isJsonPrimitive() && k.matches("image|thumbnail|smallImage")) kv.setValue(AuthApi.imageInfo(v.getAsString()));
            else if (v.isJsonArray() && k.matches("gallery|images|thumbnails")) {
                JsonArray l = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) l.add(x.isJsonPrimitive() ? AuthApi.imageInfo(x.getAsString()) : x);
                kv.setValue(l);
            } else if (v.isJsonPrimitive() && k.endsWith("orkDays")) {
                String[] p = v.getAsString().split("[- ]");
                JsonArray l = new JsonArray();
                for (int d = DAYS.indexOf(p[0]); d <= DAYS.indexOf(p[1]); d++) l.add(o("dayOfWeek", DAYS.get(d), "startTime", p[2] + ":00", "endTime", p[3] + ":00"));
                kv.setValue(l);
            } else expand(v);
        }
    }

    /** Starts a server on localhost; port 0 takes a free one. */
    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("stub server on " + s.url() + " (API base " + s.url() + "api/)");
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to this phone (digits only), or null. */
    public String lastOtp(String phone) { return otps.get(digits(phone)); }

    /** The state the server keeps for a telematics device (sensors, settings, commands, feed), or null. */
    public JsonObject deviceState(String deviceNumber) { return table("deviceStates").get(deviceNumber); }

    /** A user's vehicle as the server keeps it (e.g. its proof of ownership status), or null. */
    public JsonObject vehicle(String id) { return table("vehicles").get(id); }

    /** Marks a membership payment paid, as the payment provider would. */
    public boolean pay(String paymentId) { return CarsApi.pay(this, paymentId); }

    /** The stored account of a phone (user, settings, consents), for tests. */
    public JsonObject account(String phone) { return accountByPhone(phone); }

    /** A stored row (vehicles, deviceStates, payments...), for tests. */
    public JsonObject row(String table, String id) { return table(table).get(id); }

    /** All stored rows of a table (e.g. the requests a test made), for tests. */
    public java.util.Collection<JsonObject> rows(String table) { return table(table).values(); }

    /** Sets the app versions app/check compares with. */
    public void setAppVersions(String latest, String minSupported) {
        config.addProperty("latestAppVersion", latest);
        config.addProperty("minAppVersion", minSupported);
    }

    // ---- routing

    void route(String spec, Handler h) { routes.add(new Route(spec, false, h)); }

    /** A route that works without a token (the token, if valid, still names the caller). */
    void open(String spec, Handler h) { routes.add(new Route(spec, true, h)); }

    /** How many requests reached this path (below /api/), for tests. */
    public int calls(String path) { return calls.getOrDefault(path, 0); }

    public Map<String, Integer> calls() { return calls; }

    /** The next request of this method and path (below /api/, e.g. "PATCH users/me/settings") fails with the status, for tests. */
    public void failNext(String methodAndPath, int status) { failures.put(methodAndPath, status); }

    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private final Map<String, Integer> calls = new ConcurrentHashMap<>();

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), full = ex.getRequestURI().getRawPath();
        calls.merge(full.replaceFirst("^/api/", ""), 1, Integer::sum);
        byte[] in = readAll(ex.getRequestBody());
        String raw = in.length > 2000 ? "(" + in.length + " bytes)" : new String(in, StandardCharsets.UTF_8);
        int status = 200;
        JsonElement out = null;
        byte[] bytes = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = dec(full).replaceAll("^/+", "");
            if (path.startsWith("api/")) path = path.substring(4);
            Req r = new Req(method, path, ex.getRequestURI().getRawQuery(), in, ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.account = accountByAccess(auth.substring(7).trim());
            Route hit = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!rt.method.equals(method)) continue;
                hit = rt;
                for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), m.group(i + 1));
                break;
            }
            if (hit == null) throw new Http(pathKnown ? 405 : 404, o("message", "No route " + method + " " + path));
            Integer failure = failures.remove(method + " " + path);
            if (failure != null) throw new Http(failure, o("message", "Service unavailable"));
            if (!hit.open) r.acc();
            Object res;
            synchronized (this) {
                res = hit.h.handle(r);
            }
            if (res instanceof byte[]) {
                bytes = (byte[]) res;
                type = "image/png";
            } else if (res instanceof String) {
                bytes = ((String) res).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else out = (JsonElement) res;
        } catch (Http h) {
            status = h.status;
            out = h.body;
        } catch (Exception e) {
            status = e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            out = o("message", String.valueOf(e));
            if (status == 500) e.printStackTrace();
        }
        if (bytes == null && out != null) bytes = GSON.toJson(out).replace("http://stub.local/", url()).getBytes(StandardCharsets.UTF_8);
        if (log) System.out.println(method + " " + ex.getRequestURI() + (raw.isEmpty() ? "" : " " + raw) + " -> " + status
                + (bytes == null ? "" : " " + trim(new String(bytes, StandardCharsets.UTF_8))));
        ex.getResponseHeaders().set("Content-Type", type);
        if (bytes == null || bytes.length == 0) {
            ex.sendResponseHeaders(status == 200 ? 204 : status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        }
        ex.close();
    }

    private static String trim(String s) { return s.length() > 300 ? s.substring(0, 300) + "..." : s; }

    // ---- accounts and tokens

    JsonObject accountByPhone(String phone) {
        String d = digits(phone);
        for (JsonObject a : accounts.values()) if (d.equals(s(a, "phone"))) return a;
        return null;
    }

    JsonObject accountByAccess(String token) {
        String id = accessTokens.get(token);
        Long exp = accessExpiry.get(token);
        return id == null || exp == null || exp < System.currentTimeMillis() ? null : accounts.get(id);
    }

    /** New access and refresh tokens for an account, replacing its old ones. */
    JsonObject issueTokens(JsonObject acc) {
        String id = s(acc, "id");
        accessTokens.values().removeIf(id::equals);
        refreshTokens.values().removeIf(id::equals);
        String access = token(), refresh = token();
        int ttl = config.get("accessTokenTtlSeconds").getAsInt();
        accessTokens.put(access, id);
        accessExpiry.put(access, System.currentTimeMillis() + ttl * 1000L);
        refreshTokens.put(refresh, id);
        return o("accessToken", access, "refreshToken", refresh, "expiresIn", ttl);
    }

    /** Generates and "sends" an SMS code: it is printed to the log and kept for lastOtp. */
    String sendOtp(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(digits(phone), code);
        System.out.println("[stubserver] SMS to +" + digits(phone) + ": code " + code);
        return code;
    }

    // ---- data

    Map<String, JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ConcurrentSkipListMap<>()); }

    private final AtomicLong seq = new AtomicLong(1000);

    /** A new id that sorts after the earlier ones. */
    String nextId(String prefix) { return prefix + "-" + seq.incrementAndGet(); }

    JsonObject get(String table, String id) {
        JsonObject v = id == null ? null : table(table).get(id);
        if (v == null) throw new Http(404, o("message", table + " " + id + " not found"));
        return v;
    }

    static String readData(String name) {
        try {
            InputStream in = Server.class.getResourceAsStream("/stubserver/data/" + name);
            if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
            String dir = System.getProperty("stubserver.data");
            for (String d : dir != null ? new String[]{dir} : new String[]{"stubs/server/data", "../stubs/server/data", "data"}) {
                File f = new File(d, name);
                if (f.exists()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("seed file " + name + " not found (set -Dstubserver.data=<dir>)");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) bo.write(b, 0, n);
        return bo.toByteArray();
    }

    // ---- JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Instant) return new JsonPrimitive(iso((Instant) v));
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) { return (JsonArray) j(items); }

    /** {"result": [...]} — the list wrapper most endpoints answer with. */
    static JsonObject result(Collection<?> items) { return o("result", a(items)); }

    static JsonObject page(List<? extends JsonElement> all, int skip, int take, String listKey, String totalKey) {
        List<JsonElement> sub = new ArrayList<>();
        for (int i = Math.max(0, skip); i < all.size() && (take <= 0 || sub.size() < take); i++) sub.add(all.get(i));
        return o(listKey, a(sub), totalKey, all.size());
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject n = new JsonObject();
            if (o != null) o.add(key, n);
            return n;
        }
        return e.getAsJsonObject();
    }

    /** The first present, non-null string among the keys. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** Whether the text (if any) occurs in one of the keys' values, ignoring case. */
    static boolean like(String text, JsonObject o, String... keys) {
        StringBuilder all = new StringBuilder();
        for (String k : keys) all.append(s(o, k)).append(' ');
        return text == null || all.toString().toLowerCase(java.util.Locale.ROOT).contains(text.toLowerCase(java.util.Locale.ROOT));
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static double d(JsonObject o, String key, double def) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsDouble() : def;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> l = new ArrayList<>();
        for (T t : c) if (p.test(t)) l.add(t);
        return l;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (!e.isJsonNull() && v.equals(e.isJsonPrimitive() ? e.getAsString() : s(e.getAsJsonObject(), "id"))) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().equals(v)) a.remove(i);
    }

    /** Copies the keys of b (non-null) onto a, merging nested objects. */
    static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject() && a.get(e.getKey()) != null && a.get(e.getKey()).isJsonObject())
                merge(a.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            else a.add(e.getKey(), e.getValue().deepCopy());
        }
        return a;
    }

    /** Keeps only the given keys of a copy. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static String iso(Instant t) { return t.truncatedTo(ChronoUnit.SECONDS).toString(); }

    static String now() { return iso(Instant.now()); }

    static Instant parseTime(String v, Instant def) {
        if (v == null || v.isEmpty()) return def;
        try {
            return Instant.parse(v.endsWith("Z") || v.contains("+") ? v.replaceAll("\\+00:00$", "Z") : v + "Z");
        } catch (Exception e) {
            try { return java.time.OffsetDateTime.parse(v).toInstant(); } catch (Exception e2) { return def; }
        }
    }

    static String id() { return UUID.randomUUID().toString(); }

    static String token() { return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime()); }

    static String digits(String phone) { return phone == null ? "" : phone.replaceAll("\\D", ""); }

    static String dec(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return s; }
    }

    static Http notFound(String what) { return new Http(404, o("message", what + " not found")); }

    /** A 409 with the error body the SDK parses into its typed exceptions. */
    static Http conflict(String code, Object... extra) {
        JsonObject err = o(extra);
        err.addProperty("code", code);
        return new Http(409, o("error", err, "code", code));
    }
}
