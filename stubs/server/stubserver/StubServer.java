// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// The real servers (basic / server / agro2 / expert / agr2s hosts) cannot be had; this one process
// answers every path of every Retrofit interface from what it holds in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Working stand-in for the app's servers: an HTTP server on 127.0.0.1 (free port) that answers with the
 * DataBack envelope {"errCode","errMsg","result","isSucess"}. It starts empty; what one request adds the
 * next one lists. Reference data the app cannot create (crop tree, services and prices, weather, news,
 * experts, ...) is given through {@link #seed(String, Map)} and the typed helpers below.
 *
 * <p>Nothing pays: ordering a service creates an unpaid order; only {@link #markOrderPaid(String)}, a Java
 * call for tests, marks it paid and opens the service for the buyer.
 */
public final class StubServer {

    /** One endpoint. Returns the DataBack result, or a {@link Raw} for non-JSON answers. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as isSucess=false with this errCode / errMsg. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A non-envelope answer (files, web pages, update JSON). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Raw json(String json) {
            return new Raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final Handler h;
        final boolean open;

        Route(Handler h, boolean open) {
            this.h = h;
            this.open = open;
        }
    }

    /** errCode the app treats as "session expired" (MainActivity.loadingError: 9905 / 1052). */
    public static final int SESSION_INVALID = 9905;

    /** Id key given to rows seeded into these collections when the row has none. */
    private static final Map<String, String> ID_KEYS = new HashMap<>();
    /** Collections whose id is an int (the app's beans declare an Int id). */
    private static final Set<String> INT_IDS = new HashSet<>(Arrays.asList(
            "price", "policy", "agriinfo", "tendayreport", "knowclassic", "file"));

    static {
        String[] pairs = {"user", "UserID", "position", "PosID", "product", "ProID", "service", "ServiceID",
                "price", "PriceID", "order", "OrderID", "policy", "Id", "agriInfo", "Id", "tenDayReport", "Id",
                "typhoon", "TyphoonId", "alert", "AlertID", "capture", "CapID", "organization", "OrgID",
                "expert", "UserID", "moment", "PID", "notice", "MsgID", "dialog", "MsgID", "resource", "ResID",
                "job", "JobID", "crop", "ID", "classify", "ID", "category", "ID", "knowClassic", "RechID",
                "worklog", "LogID", "record", "RecordID", "view", "ViewID", "file", "ID", "knowledge", "Key",
                "pest", "Key", "faq", "Key", "pestWarn", "PestID"};
        for (int i = 0; i < pairs.length; i += 2) ID_KEYS.put(pairs[i].toLowerCase(), pairs[i + 1]);
    }

    final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    /** token -> UserID */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** tel -> code still valid; tel -> last code sent (for tests). */
    final Map<String, String> pendingCodes = new ConcurrentHashMap<>(), lastCodes = new ConcurrentHashMap<>();
    /** path ("/Upload/...") -> stored upload */
    final Map<String, Raw> files = new ConcurrentHashMap<>();
    volatile String updateJson;
    private final Map<String, Route> routes = new HashMap<>();
    private final boolean log = Boolean.getBoolean("stubserver.log");
    private HttpServer http;
    private ExecutorService pool;
    private WsPush ws;

    private StubServer() {
        AccountApi.register(this);
        IndividualApi.register(this);
        PatternApi.register(this);
        BatchApi.register(this);
        MessageApi.register(this);
    }

    // ================================================================== lifecycle

    /** Starts on 127.0.0.1 with a free port (plus the websocket push server on the next port). */
    public static StubServer start() {
        return start(0);
    }

    /**
     * The push server listens on the port after the HTTP one (the app's MessageConfig derives its
     * websocket address that way from the agr.server setting); with port 0 it retries until both bind.
     */
    public static StubServer start(int port) {
        for (int attempt = 0; ; attempt++) {
            StubServer s = new StubServer();
            try {
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot bind 127.0.0.1:" + port, e);
            }
            s.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::serve);
            s.http.start();
            s.ws = WsPush.start(s);
            if (s.ws != null || port != 0 || attempt >= 20) {
                return s;
            }
            s.stop();
        }
    }

    /** "http://127.0.0.1:PORT/" — the value every DataConfig prefix should point to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "ws://127.0.0.1:PORT/" of the push server (connect with ?token=... or header token); null if it failed. */
    public String wsUrl() {
        return ws == null ? null : ws.url();
    }

    public void stop() {
        if (ws != null) ws.shutdown();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** Starts the stand-in and prints its base URL (README start command); runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println(s.baseUrl());
        if (s.wsUrl() != null) System.out.println("websocket " + s.wsUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ================================================================== public test / run API

    /** Last SMS code sent to tel (also printed on standard output), or null. */
    public String smsCode(String tel) {
        return lastCodes.get(tel);
    }

    /**
     * Marks an unpaid order paid and opens (or extends) its service for the buyer by the price's period.
     * The only way an order gets paid: no HTTP endpoint does this. Returns false for an unknown or paid order.
     */
    public boolean markOrderPaid(String orderId) {
        return IndividualApi.markPaid(this, orderId);
    }

    /**
     * Adds a row to a collection and returns a copy of the stored row (with its generated id when the row has
     * none). Keys are the JSON keys of the app's beans; date strings "yyyy-MM-dd[ HH:mm]" under *Time / *Date
     * keys become "/Date(ms)/". The collections and their keys are listed in the class comment of each *Api file:
     * IndividualApi (classify, category, crop, service, price, view), PatternApi (weatherNow, weather24h,
     * weather10d, tenDayReport, alert, typhoon, typhoonPath, cutIndex, policy, agriInfo, knowClassic, knowledge,
     * pest, faq, pestWarn, marketPrice, capture, captureEnv, captureImage, captureVideo, monitor), BatchApi (env,
     * suggest, resource, job), MessageApi (notice, organization, expert, moment, dialog), AccountApi (user, invite),
     * Pages (page, appHistory). Seeding "notice" or "dialog" also pushes the message to websocket clients.
     */
    public Map<String, Object> seed(String collection, Map<String, Object> row) {
        @SuppressWarnings("unchecked")
        Map<String, Object> r = (Map<String, Object>) netDates(Req.normalize(new LinkedHashMap<>(row)));
        String c = collection.toLowerCase();
        String idKey = ID_KEYS.get(c);
        if (idKey != null && Store.blank(Store.get(r, idKey)))
            r.put(idKey, INT_IDS.contains(c) ? (Object) store.nextInt() : Store.guid());
        Map<String, Object> added = store.add(collection, r);
        if (c.equals("notice")) MessageApi.pushNotice(this, added);
        if (c.equals("dialog")) MessageApi.pushDialog(this, added);
        return new LinkedHashMap<>(added);
    }

    /**
     * The app reads dates as "/Date(ms)/": seeded values under keys ending in Time / Date (and VaildStart ...)
     * written as "yyyy-MM-dd[ HH:mm[:ss]]" are turned into that form, also inside nested maps and lists.
     */
    @SuppressWarnings("unchecked")
    private static Object netDates(Object o) {
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                String k = e.getKey().toLowerCase();
                Object v = e.getValue();
                if (v instanceof String && (k.endsWith("time") || k.endsWith("date") || k.matches("va(i)?l(i)?d(start|end)"))
                        && ((String) v).matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}([ T].*)?")) {
                    String d = Store.toNetDate(v);
                    if (!d.isEmpty()) e.setValue(d);
                } else {
                    netDates(v);
                }
            }
        } else if (o instanceof List) {
            for (Object x : (List<Object>) o) netDates(x);
        }
        return o;
    }

    /** Copies of all rows of a collection (for assertions). */
    public List<Map<String, Object>> rows(String collection) {
        return Store.copies(store.all(collection));
    }

    /** Answer of the app-update JSON (DataConfig.getPersonalAppUpdateUrl()); null = "no newer version". */
    public void setUpdateJson(String json) {
        this.updateJson = json;
    }

    /** Adds a crop under classify -> category (created when new). Returns the crop id. */
    public String seedCrop(String classifyName, String categoryName, String cropId, String cropName, String imgUrl) {
        return IndividualApi.seedCrop(this, classifyName, categoryName, cropId, cropName, imgUrl);
    }

    /**
     * Adds a service. cropId "" = for every crop; common = shown in the home grid (Service/GetServiceListByCommon);
     * free = open to everyone without paying. The row may get more keys later via {@link #seed}.
     */
    public Map<String, Object> seedService(String serviceId, String name, String icon, String cropId, boolean common, boolean free) {
        return seed("service", Store.row("ServiceID", serviceId, "ServiceName", name, "Icon", icon, "CropID", cropId,
                "IsCommon", common, "IsFree", free, "Classify", 0, "IsProductService", !common));
    }

    /** Adds a price to a service: price, unit text ("元/年") and the days one purchase opens the service for. */
    public Map<String, Object> seedPrice(String serviceId, double price, String unit, int days) {
        return seed("price", Store.row("ServiceID", serviceId, "Price", price, "Unit", unit, "Days", days,
                "VaildStart", "", "VaildEnd", "", "IsMaster", store.where("price", "ServiceID", serviceId).isEmpty(), "IsOffers", false));
    }

    /** Test shortcut: makes sure a user with this phone exists and returns a fresh session token. */
    public String signIn(String tel) {
        return AccountApi.session(this, AccountApi.userByTel(this, tel, true));
    }

    /** UserID of the account with this phone, or null. */
    public String userId(String tel) {
        Map<String, Object> u = AccountApi.userByTel(this, tel, false);
        return u == null ? null : Store.str(u, "UserID");
    }

    /**
     * Stores a system message for one user (userId) or everybody (null) and pushes it to connected websocket
     * clients. source = ESourceType (3 notice, 5 pay notice, 7/8 alert ...). Returns the stored row.
     */
    public Map<String, Object> notify(String userId, int source, String title, String content, String sourceId) {
        return seed("notice", Store.row("UserID", userId == null ? "" : userId, "Source", source, "Tilte", title,
                "Content", content, "SourceID", sourceId == null ? "" : sourceId, "ImgUrl", "", "LinkUrl", "",
                "Classify", 8, "SendTime", Store.now(), "IsDisplay", false));
    }

    /** Stores a chat message (e.g. an expert's answer) and pushes it to the receiver's websocket. */
    public Map<String, Object> sendChat(String fromUserId, String fromAppId, String toUserId, String toAppId, int messageType, String content) {
        return seed("dialog", MessageApi.dialogRow(this, fromUserId, fromAppId, toUserId, toAppId, messageType, content, 0));
    }

    /** Forgets everything (users, sessions, data, uploads). */
    public void reset() {
        store.clear();
        sessions.clear();
        pendingCodes.clear();
        lastCodes.clear();
        files.clear();
        updateJson = null;
    }

    // ================================================================== routing

    /** Registers a handler that needs a valid session token. Path as in the Retrofit annotation. */
    void on(String path, Handler h) {
        routes.put(path.toLowerCase(), new Route(h, false));
    }

    /** Registers a handler that needs no token (sign-in, SMS, register, pages...). */
    void open(String path, Handler h) {
        routes.put(path.toLowerCase(), new Route(h, true));
    }

    void push(String userId, String frame) {
        if (ws != null) ws.push(userId, frame);
    }

    Map<String, Object> userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String uid = sessions.get(token);
        return uid == null ? null : store.first("user", "UserID", uid);
    }

    private void serve(HttpExchange ex) {
        int code = 0;
        try {
            Req r = new Req(ex);
            Raw file = files.get(r.path);
            if (file != null) {
                send(ex, file);
                return;
            }
            if (r.path.startsWith("/Upload/")) {
                send(ex, new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Raw page = Pages.serve(this, r);
            if (page != null) {
                send(ex, page);
                return;
            }
            String key = r.path.replaceAll("^/+", "").replaceAll("/+$", "").toLowerCase();
            Route route = routes.get(key);
            if (route == null) {
                code = 404;
                sendEnvelope(ex, 404, "stub server: no endpoint " + r.path, null, false);
                return;
            }
            r.user = userForToken(r.token);
            if (!route.open && r.user == null) {
                code = SESSION_INVALID;
                sendEnvelope(ex, SESSION_INVALID, "登录信息失效，请重新登录", null, false);
                return;
            }
            Object result = route.h.handle(r);
            if (result instanceof Raw) send(ex, (Raw) result);
            else sendEnvelope(ex, 0, "成功", result, true);
        } catch (ApiError e) {
            code = e.code;
            sendEnvelope(ex, e.code, e.getMessage(), null, false);
        } catch (Exception e) {
            code = 500;
            e.printStackTrace();
            sendEnvelope(ex, 500, "stub server error: " + e, null, false);
        } finally {
            if (log) System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
    }

    private void sendEnvelope(HttpExchange ex, int errCode, String errMsg, Object result, boolean ok) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", errCode);
        m.put("errMsg", errMsg);
        m.put("result", result);
        m.put("isSucess", ok);
        try {
            send(ex, Raw.json(gson.toJson(m)));
        } catch (Exception e) {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Raw raw) {
        try {
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) {
                OutputStream os = ex.getResponseBody();
                os.write(raw.body);
                os.close();
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }
}
