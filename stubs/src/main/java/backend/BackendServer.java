/*
 * Stand-in of the app's backend, for runs and tests (not the real service). A small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) that does the work of each endpoint the app calls against
 * the in-memory BackendStore:
 *   /api/...                       console API (app.network.VpnApi, app.network.SecondaryApi)
 *   /helpdesk/api/v2/...           help centre (app.network.HelpCenterApi)
 *   /strings/strings-<locale>.yml  remote strings file (app.l10n.UpdateRemoteFileTask)
 * Start: java -cp stubs.jar:gson.jar backend.BackendServer [port]   (port 0 = any free port)
 */
package backend;

import com.android.billingclient.api.StandInCatalog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final BackendStore store;
    private final int requestedPort;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port) { this(port, new BackendStore()); }

    public BackendServer(int port, BackendStore store) {
        this.requestedPort = port;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        // args[0]: port on 127.0.0.1 (default 8080, 0 = any free port)
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer(port);
        s.start();
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        System.out.println("  console API:  " + s.consoleBaseUrl());
        System.out.println("  help centre:  " + s.helpdeskBaseUrl());
        System.out.println("  strings:      " + s.stringsBaseUrl() + "strings-<locale>.yml");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try {
            Thread.currentThread().join(); // serve until the process is stopped
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    public synchronized BackendServer start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public BackendStore store() { return store; }

    /** The bound port (the real one when 0 was asked for). */
    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** Replaces https://console.example/api/ */
    public String consoleBaseUrl() { return baseUrl() + "api/"; }
    /** Replaces https://helpdesk.example/api/v2/ */
    public String helpdeskBaseUrl() { return baseUrl() + "helpdesk/api/v2/"; }
    /** Base of strings-<locale>.yml */
    public String stringsBaseUrl() { return baseUrl() + "strings/"; }

    // ---------------------------------------------------------------- plumbing

    /** Thrown by a handler to answer with an error status and {"detail": message}, with errors[0].reason if given. */
    static final class Fail extends RuntimeException {
        final int status;
        final String reason;
        Fail(int status, String detail) { this(status, detail, null); }
        Fail(int status, String detail, String reason) { super(detail); this.status = status; this.reason = reason; }
    }

    /** One request: method, decoded path segments, body text, headers. */
    final class Call {
        final HttpExchange ex;
        final String method;
        final String rawPath;
        final List<String> seg = new ArrayList<>();
        final String body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.rawPath = ex.getRequestURI().getRawPath();
            for (String s : rawPath.split("/", -1)) seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** Matches the path against a pattern such as "/api/v2/keys/{}/retrieve/"; fills args. */
        boolean is(String m, String pattern, List<String> args) {
            if (!method.equals(m)) return false;
            String[] p = pattern.split("/", -1);
            if (p.length != seg.size()) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("{}")) found.add(seg.get(i));
                else if (!p[i].equals(seg.get(i))) return false;
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new Fail(400, "JSON object expected");
                return e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new Fail(400, "malformed JSON");
            }
        }

        /** The access token from "Authorization: Token x" or "Bearer x", or null. */
        String accessToken() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null) return null;
            int sp = h.indexOf(' ');
            return sp < 0 ? null : h.substring(sp + 1).trim();
        }

        /** The caller's live token pair; 401 when the token is missing, unknown, retired or expired. */
        BackendStore.TokenPair auth() {
            BackendStore.TokenPair t = store.validAccess(accessToken());
            if (t == null) throw new Fail(401, "Invalid or expired token.");
            return t;
        }

        /** The caller's token pair if it is live, else null (endpoints that take anonymous input). */
        BackendStore.TokenPair optionalAuth() { return store.validAccess(accessToken()); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Call c = new Call(ex);
            Object out;
            int status = 200;
            try {
                out = route(c);
                if (out instanceof Created) { status = 201; out = ((Created) out).body; }
            } catch (Fail f) {
                status = f.status;
                JsonObject o = new JsonObject();
                o.addProperty("detail", f.getMessage());
                if (f.reason != null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("reason", f.reason);
                    error.addProperty("detail", f.getMessage());
                    JsonArray errors = new JsonArray();
                    errors.add(error);
                    o.add("errors", errors);
                }
                out = o;
            }
            if (status == 401) ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
            byte[] bytes;
            if (out instanceof String) {
                ex.getResponseHeaders().add("Content-Type", "text/yaml; charset=utf-8");
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            } else {
                ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                bytes = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            }
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        } catch (RuntimeException e) {
            byte[] bytes = ("{\"detail\":\"server error: " + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(500, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        } finally {
            ex.close();
        }
    }

    private static final class Created {
        final JsonElement body;
        Created(JsonElement body) { this.body = body; }
    }

    // ---------------------------------------------------------------- routes

    private Object route(Call c) {
        List<String> a = new ArrayList<>();
        // console API (VpnApi), paths exactly as the interface writes them
        if (c.is("POST", "/api/v2/token/obtain/device/", a)) return obtainDevice(c);
        if (c.is("POST", "/api/v2/token/obtain/password/", a)) return obtainPassword(c);
        if (c.is("POST", "/api/v2/token/obtain/key/", a)) return obtainKey(c);
        if (c.is("POST", "/api/v2/token/obtain/google/", a)) return obtainGoogle(c);
        if (c.is("POST", "/api/v2/token/refresh/", a)) return refresh(c);
        if (c.is("POST", "/api/v2/reset-password", a)) return resetPassword(c);
        if (c.is("GET", "/api/v2/servers/list/", a)) return listServers(c);
        if (c.is("POST", "/api/v2/keys/own/{}/connect/{}/", a)) return connect(c, a.get(0), a.get(1));
        if (c.is("GET", "/api/v2/keys/own/active/", a)) return ownActiveKey(c);
        if (c.is("GET", "/api/v2/keys/{}/retrieve/", a)) return retrieveKey(c, a.get(0));
        if (c.is("POST", "/api/v2/keys/remind/", a)) return remindKeys(c);
        if (c.is("GET", "/api/v2/subscriptions/renewal/", a)) return renewalPlans(c);
        if (c.is("POST", "/api/v2/orders/create/mobile-subscription/", a)) return createOrder(c);
        if (c.is("GET", "/api/v2/orders/{}/retrieve", a)) return retrieveOrder(c, a.get(0));
        if (c.is("POST", "/api/v2/orders/payments/pay-order/google_play/", a)) return payGooglePlay(c);
        if (c.is("POST", "/api/v1/referrals/install", a)) return intake(c, store.referralInstalls);
        if (c.is("POST", "/api/v2/analytics/event/register/", a)) return intake(c, store.analyticsEvents);
        // help centre (HelpCenterApi)
        if (c.is("GET", "/helpdesk/api/v2/help_center/{}/categories/{}/sections", a)) return sections(a.get(0), a.get(1));
        if (c.is("GET", "/helpdesk/api/v2/help_center/{}/sections/{}/articles", a)) return articles(a.get(0), a.get(1));
        if (c.is("POST", "/helpdesk/api/v2/requests.json", a)) return createFeedback(c);
        // remote strings
        if (c.is("GET", "/strings/{}", a)) return stringsFile(a.get(0));
        throw new Fail(404, "Not found: " + c.method + " " + c.rawPath);
    }

    // ---------------------------------------------------------------- wire shapes

    /** ApiResponse<T> envelope around a payload. */
    private static JsonObject envelope(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("body", data);
        return o;
    }

    /** ListResponse<T> around items. */
    private static JsonObject listOf(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private JsonObject tokenJson(BackendStore.TokenPair t) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("refresh_token", t.refresh);
        return o;
    }

    private JsonObject keyJson(BackendStore.Key k) {
        JsonObject o = new JsonObject();
        o.addProperty("key", k.code);
        o.addProperty("type", k.type);
        o.addProperty("active", store.isLive(k));
        if (k.expiresAt != null) o.addProperty("active_till", k.expiresAt.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        return o;
    }

    private static JsonObject serverJson(BackendStore.Server s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("ip", s.ip);
        o.addProperty("country_code", s.countryCode);
        o.addProperty("city", s.city);
        o.addProperty("cpu", s.cpu);
        o.add("ways", strings(s.ways));
        o.add("tags", strings(s.tags));
        o.addProperty("icon", s.icon);
        return o;
    }

    private static JsonObject orderJson(BackendStore.Order order, BackendStore.Plan plan) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        JsonObject meta = new JsonObject();
        meta.addProperty("key", order.key);
        meta.addProperty("duration", plan == null ? null : (double) plan.period);
        o.add("meta", meta);
        o.addProperty("status", order.status);
        return o;
    }

    private static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) a.add(s);
        return a;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String required(JsonObject o, String name) {
        String v = str(o, name);
        if (v == null || v.isEmpty()) throw new Fail(400, "Field required: " + name);
        return v;
    }

    /** The device id from a DeviceInfo object. */
    private static String deviceKey(JsonObject device) {
        if (device == null) throw new Fail(400, "Field required: device");
        return required(device, "key");
    }

    // ---------------------------------------------------------------- console: login and tokens

    private Object obtainDevice(Call c) {
        synchronized (store) {
            BackendStore.Device d = store.device(deviceKey(obj(c.json(), "device")));
            return envelope(tokenJson(store.issueTokens(d.accountId, d.key, "device")));
        }
    }

    private Object obtainPassword(Call c) {
        JsonObject body = c.json();
        JsonObject login = obj(body, "login");
        String email = required(login, "email");
        String password = required(login, "password");
        synchronized (store) {
            BackendStore.Account a = store.accountByEmail(email);
            if (a == null || a.password == null || !a.password.equals(password)) {
                throw new Fail(400, "No active account found with the given credentials.");
            }
            BackendStore.Device d = store.device(deviceKey(obj(body, "device")));
            store.attach(d, a);
            return envelope(tokenJson(store.issueTokens(a.id, d.key, "password")));
        }
    }

    private Object obtainKey(Call c) {
        JsonObject body = c.json();
        String code = required(body, "key");
        synchronized (store) {
            BackendStore.Key k = store.keys.get(code);
            if (k == null) throw new Fail(400, "Unknown key.");
            if (!store.isLive(k)) throw new Fail(400, "Key is not active.");
            BackendStore.Device d = store.device(deviceKey(obj(body, "device")));
            BackendStore.Account a;
            if (k.accountId == null) {
                // First activation: the key joins the activating device's account.
                a = store.accounts.get(d.accountId);
                k.accountId = a.id;
            } else {
                a = store.accounts.get(k.accountId);
                store.attach(d, a);
            }
            k.devices.add(d.key);
            return envelope(tokenJson(store.issueTokens(a.id, d.key, "key")));
        }
    }

    private Object obtainGoogle(Call c) {
        JsonObject body = c.json();
        JsonObject purchase = obj(body, "purchase");
        String email = str(purchase, "email");
        String token = required(purchase, "token");
        synchronized (store) {
            BackendStore.Device d = store.device(deviceKey(obj(body, "device")));
            // A token that paid an order signs in its account, which must have an e-mail.
            BackendStore.Account a = store.accountOfPurchase(token);
            if (a != null && a.email == null) {
                if (email == null || email.isEmpty()) throw new Fail(400, "An e-mail is required for this purchase.", "no_user_email");
                a.email = email;
                for (BackendStore.Key k : store.keys.values()) if (a.id.equals(k.accountId) && k.owner == null) k.owner = email;
            }
            if (a == null) a = store.accountByEmail(required(purchase, "email"));
            if (a == null) a = store.addAccount(email, null);
            store.attach(d, a);
            // The purchase is recorded; nothing is granted from it here.
            store.googlePurchases.add(new BackendStore.GooglePurchase(email, str(purchase, "package_name"),
                    str(purchase, "product_id"), token, d.key, a.id, store.now()));
            return envelope(tokenJson(store.issueTokens(a.id, d.key, "google")));
        }
    }

    private Object refresh(Call c) {
        BackendStore.TokenPair t = store.refresh(required(c.json(), "refresh_token"));
        if (t == null) throw new Fail(401, "Token is invalid or expired");
        return tokenJson(t); // bare TokenResponse, no envelope
    }

    private Object resetPassword(Call c) {
        String email = required(c.json(), "email");
        synchronized (store) {
            BackendStore.Account a = store.accountByEmail(email);
            if (a != null) {
                a.passwordResetToken = store.token("reset-");
                store.outbox.add(new BackendStore.Mail(a.email, "password-reset",
                        "Reset your password with code " + a.passwordResetToken, store.now()));
            }
        }
        // Same answer for known and unknown addresses.
        JsonObject o = new JsonObject();
        o.addProperty("detail", "If the address is registered, a reset mail was sent.");
        return o;
    }

    // ---------------------------------------------------------------- console: servers and keys

    private Object listServers(Call c) {
        c.auth();
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (BackendStore.Server s : store.servers.values()) items.add(serverJson(s));
        }
        return envelope(listOf(items));
    }

    private Object connect(Call c, String code, String way) {
        BackendStore.TokenPair t = c.auth();
        String serverId = required(c.json(), "server");
        synchronized (store) {
            BackendStore.Key k = store.keys.get(code);
            if (k == null || !t.accountId.equals(k.accountId)) throw new Fail(404, "Key not found.");
            if (!store.isLive(k)) throw new Fail(403, "Key is not active.");
            BackendStore.Server s = null;
            // The app names the server by its IP (or id).
            for (BackendStore.Server x : store.servers.values()) if (String.valueOf(x.id).equals(serverId) || x.ip.equals(serverId)) s = x;
            if (s == null) throw new Fail(404, "Server not found.");
            if (!s.ways.contains(way)) throw new Fail(400, "Server does not offer " + way + ".");
            BackendStore.Connection conn = store.connect(k, t.accountId, t.deviceKey, way, serverId);
            if (conn == null) throw new Fail(400, "The key's connection limit is reached.", "connections_limit");
            JsonObject config = new JsonObject();
            config.addProperty("username", conn.username);
            config.addProperty("password", conn.password);
            config.addProperty("config_file", "# test profile from the backend stand-in\nclient\ndev tun\nproto " + way
                    + "\nremote " + s.ip + " " + s.port + "\nauth-user-pass\nnobind\n");
            JsonObject holder = new JsonObject();
            holder.addProperty("is_active", true);
            holder.add("config", config);
            return envelope(holder);
        }
    }

    private Object ownActiveKey(Call c) {
        BackendStore.TokenPair t = c.auth();
        synchronized (store) {
            BackendStore.Key k = store.activeKeyOf(t.accountId);
            if (k == null) throw new Fail(404, "No active key.");
            return envelope(keyJson(k));
        }
    }

    private Object retrieveKey(Call c, String code) {
        c.auth();
        synchronized (store) {
            BackendStore.Key k = store.keys.get(code);
            if (k == null) throw new Fail(404, "Key not found.");
            return envelope(keyJson(k));
        }
    }

    /** Mails the owner the list of their keys; the value may be the owner's e-mail or one of their keys. */
    private Object remindKeys(Call c) {
        String owner = required(c.json(), "owner");
        boolean sent = false;
        synchronized (store) {
            String email = owner;
            BackendStore.Key byCode = store.keys.get(owner);
            if (byCode != null && byCode.owner != null) email = byCode.owner;
            List<BackendStore.Key> ks = store.keysOfOwner(email);
            if (!ks.isEmpty()) {
                StringBuilder sb = new StringBuilder("Your keys:");
                for (BackendStore.Key k : ks) sb.append(' ').append(k.code);
                store.outbox.add(new BackendStore.Mail(email, "key-reminder", sb.toString(), store.now()));
                sent = true;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("sended", sent);
        return envelope(o);
    }

    // ---------------------------------------------------------------- console: subscriptions, orders, payments

    private Object renewalPlans(Call c) {
        c.auth();
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (BackendStore.Plan p : store.plans.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("name", p.name);
                o.addProperty("purchase_id", p.purchaseId);
                o.addProperty("period", p.period);
                items.add(o);
            }
        }
        return envelope(listOf(items));
    }

    private Object createOrder(Call c) {
        BackendStore.TokenPair t = c.auth();
        JsonObject body = c.json();
        long planId;
        try {
            planId = Long.parseLong(required(body, "subscription"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "subscription must be a number");
        }
        synchronized (store) {
            BackendStore.Plan plan = store.plans.get(planId);
            if (plan == null) throw new Fail(400, "Unknown subscription.");
            BackendStore.Order o = new BackendStore.Order("order-" + store.nextId(), t.accountId, planId,
                    str(body, "install_id"), store.now());
            store.orders.put(o.id, o);
            return new Created(envelope(orderJson(o, plan)));
        }
    }

    private Object retrieveOrder(Call c, String id) {
        BackendStore.TokenPair t = c.auth();
        synchronized (store) {
            BackendStore.Order o = store.orders.get(id);
            if (o == null || !o.accountId.equals(t.accountId)) throw new Fail(404, "Order not found.");
            return envelope(orderJson(o, store.plans.get(o.planId)));
        }
    }

    /**
     * Records what the app sends for a Google Play payment of an order (the app reports it once Play's
     * purchase flow answered bought): once Play knows the purchase, the order turns paid and its key is
     * issued (BackendStore.payOrder).
     */
    private Object payGooglePlay(Call c) {
        BackendStore.TokenPair t = c.auth();
        JsonObject body = c.json();
        String orderId = required(body, "order");
        String token = required(body, "token");
        synchronized (store) {
            BackendStore.Order o = store.orders.get(orderId);
            if (o == null || !o.accountId.equals(t.accountId)) throw new Fail(404, "Order not found.");
            if (!store.plans.get(o.planId).purchaseId.equals(str(body, "product_id"))) throw new Fail(400, "The product is not the order's plan.");
            // Verified with Play, as the real service does: the token must be a purchase Play delivered
            // for that product (the Play Billing stand-in's owned purchases).
            if (StandInCatalog.OWNED.stream().noneMatch(x -> token.equals(x.getPurchaseToken())
                    && x.getProducts().contains(str(body, "product_id")))) throw new Fail(400, "The purchase is not known to Play.");
            BackendStore.Payment p = new BackendStore.Payment("pay-" + store.nextId(), o.id, t.accountId,
                    str(body, "package_name"), str(body, "product_id"), token, store.now());
            store.payments.put(p.id, p);
            o.paymentIds.add(p.id);
            if (!BackendStore.ORDER_SUCCESS.equals(o.status)) store.payOrder(o);
            JsonObject payment = new JsonObject();
            payment.addProperty("id", p.id);
            JsonObject result = new JsonObject();
            result.add("client_data", JsonNull.INSTANCE);
            JsonObject out = new JsonObject();
            out.add("payment", payment);
            out.add("result", result);
            return new Created(envelope(out));
        }
    }

    // ---------------------------------------------------------------- console: intake

    private Object intake(Call c, List<BackendStore.Intake> list) {
        JsonObject body = c.json();
        BackendStore.TokenPair t = c.optionalAuth();
        synchronized (store) {
            list.add(new BackendStore.Intake(body.toString(), t == null ? null : t.accountId, store.now()));
        }
        return new Created(new JsonObject());
    }

    // ---------------------------------------------------------------- help centre

    private Object sections(String locale, String category) {
        long categoryId = leadingNumber(category);
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (BackendStore.Section s : store.sections.values()) {
                if (s.categoryId != categoryId || !s.locale.equalsIgnoreCase(locale)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", s.id);
                o.addProperty("name", s.name);
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("sections", out);
        return o;
    }

    private Object articles(String locale, String section) {
        long sectionId = leadingNumber(section);
        JsonArray out = new JsonArray();
        synchronized (store) {
            if (!store.sections.containsKey(sectionId)) throw new Fail(404, "Section not found.");
            for (BackendStore.Article a : store.articles.values()) {
                if (a.sectionId != sectionId || !a.locale.equalsIgnoreCase(locale)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("title", a.title);
                o.addProperty("body", a.body);
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("articles", out);
        return o;
    }

    private Object createFeedback(Call c) {
        JsonObject body = c.json();
        JsonObject request = obj(body, "request");
        if (request == null) throw new Fail(422, "Field required: request");
        JsonObject requester = obj(request, "requester");
        JsonObject comment = obj(request, "comment");
        String email = required(requester, "email");
        String text = required(comment, "body");
        synchronized (store) {
            BackendStore.Feedback f = new BackendStore.Feedback(store.nextId(), str(requester, "name"), email,
                    str(request, "subject"), text, body.toString(), store.now());
            store.feedback.add(f);
            JsonObject r = new JsonObject();
            r.addProperty("id", f.id);
            r.addProperty("subject", f.subject);
            r.addProperty("description", f.body);
            r.addProperty("status", "new");
            JsonObject o = new JsonObject();
            o.add("request", r);
            return new Created(o);
        }
    }

    private static long leadingNumber(String s) {
        int i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
        if (i == 0) throw new Fail(404, "Not found.");
        try {
            return Long.parseLong(s.substring(0, i));
        } catch (NumberFormatException e) {
            throw new Fail(404, "Not found.");
        }
    }

    // ---------------------------------------------------------------- strings

    private Object stringsFile(String name) {
        if (!name.startsWith("strings-") || !name.endsWith(".yml")) throw new Fail(404, "Not found.");
        String locale = name.substring("strings-".length(), name.length() - ".yml".length());
        String text = store.renderStrings(locale);
        if (text == null) throw new Fail(404, "No strings for " + locale);
        return text;
    }
}
