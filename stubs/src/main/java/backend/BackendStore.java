/*
 * Stand-in of the app's backend, for runs and tests (not the real service): the in-memory store
 * behind BackendServer. Every endpoint reads and writes here, so what one request stores a later
 * request reads. Seed data are plain, obviously fake values, and no live key: a key is issued only
 * when an order is paid (payOrder). Tests may read and change it directly.
 */
package backend;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendStore {

    // ---- records (plain mutable holders; tests may read or change them) ----

    public static final class Account {
        public final String id;
        public String email;            // null for an account made by a device registration
        public String password;         // null: no password login
        public final Set<String> devices = new LinkedHashSet<>();
        public String passwordResetToken;
        Account(String id) { this.id = id; }
    }

    public static final class Device {
        public final String key;        // the device id the app sends ("device": {"key": ...})
        public String accountId;
        public final Instant registeredAt;
        Device(String key, String accountId, Instant at) { this.key = key; this.accountId = accountId; this.registeredAt = at; }
    }

    public static final class TokenPair {
        public final String access;
        public final String refresh;
        public final String accountId;
        public final String deviceKey;
        public final String grant;      // device, password, key, google, refresh
        public Instant accessExpiresAt;
        public Instant refreshExpiresAt;
        public boolean retired;
        TokenPair(String access, String refresh, String accountId, String deviceKey, String grant) {
            this.access = access; this.refresh = refresh; this.accountId = accountId; this.deviceKey = deviceKey; this.grant = grant;
        }
    }

    /** A licence code ("key"): type is ad_view, trial or subscription (LicenseTypeNames, lower case). */
    public static final class Key {
        public final String code;
        public String type;
        public boolean active;
        public String owner;            // owner e-mail
        public String accountId;        // account holding the key; null until first activated
        public Instant expiresAt;       // null: no expiry
        public Integer connectionLimit; // simultaneous connections allowed; null: no limit
        public final Set<String> devices = new LinkedHashSet<>();
        Key(String code) { this.code = code; }
    }

    public static final class Server {
        public final long id;
        public String name, ip, countryCode, city, cpu, icon;
        public List<String> ways = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        public int port = 1194;
        Server(long id) { this.id = id; }
    }

    /**
     * One connect call: the credentials handed out for a server. It stays live until the same device
     * connects again (a device holds one tunnel; the stand-in hears of no disconnect).
     */
    public static final class Connection {
        public final String id, accountId, key, way, serverId, username, password, deviceKey;
        public final Instant at;
        public boolean live = true;
        Connection(String id, String accountId, String key, String way, String serverId, String username, String password,
                   String deviceKey, Instant at) {
            this.id = id; this.accountId = accountId; this.key = key; this.way = way; this.serverId = serverId;
            this.username = username; this.password = password; this.deviceKey = deviceKey; this.at = at;
        }
    }

    /** A renewal plan (subscription product) offered to the app. period in months. */
    public static final class Plan {
        public final long id;
        public String name, purchaseId;
        public int period;
        public int trialDays;           // free days Play gives the plan's product first (the app reads them from Play)
        Plan(long id) { this.id = id; }
    }

    public static final String ORDER_NEW = "020-new";
    public static final String ORDER_SUCCESS = "080-success";

    public static final class Order {
        public final String id, accountId;
        public final long planId;
        public final String installId;
        public String status = ORDER_NEW;   // ORDER_SUCCESS only through payOrder
        public String key;                  // the licence key issued when the order is paid
        public final List<String> paymentIds = new ArrayList<>();
        public final Instant createdAt;
        Order(String id, String accountId, long planId, String installId, Instant at) {
            this.id = id; this.accountId = accountId; this.planId = planId; this.installId = installId; this.createdAt = at;
        }
    }

    /** What the app sent to pay an order with Google Play (BackendServer checks its purchase token with Play first). */
    public static final class Payment {
        public final String id, orderId, accountId, packageName, productId, purchaseToken;
        public final Instant at;
        Payment(String id, String orderId, String accountId, String packageName, String productId, String purchaseToken, Instant at) {
            this.id = id; this.orderId = orderId; this.accountId = accountId; this.packageName = packageName;
            this.productId = productId; this.purchaseToken = purchaseToken; this.at = at;
        }
    }

    /** A purchase token sent with a Google login: recorded. */
    public static final class GooglePurchase {
        public final String email, packageName, productId, token, deviceKey, accountId;
        public final Instant at;
        GooglePurchase(String email, String packageName, String productId, String token, String deviceKey, String accountId, Instant at) {
            this.email = email; this.packageName = packageName; this.productId = productId; this.token = token;
            this.deviceKey = deviceKey; this.accountId = accountId; this.at = at;
        }
    }

    /** Mail the backend would have sent (password reset, key reminder). */
    public static final class Mail {
        public final String to, kind, text;
        public final Instant at;
        Mail(String to, String kind, String text, Instant at) { this.to = to; this.kind = kind; this.text = text; this.at = at; }
    }

    /** A raw JSON body taken in (analytics event, referral install), with the caller if known. */
    public static final class Intake {
        public final String json, accountId;
        public final Instant at;
        Intake(String json, String accountId, Instant at) { this.json = json; this.accountId = accountId; this.at = at; }
    }

    public static final class Section {
        public final long id, categoryId;
        public final String locale;
        public String name;
        Section(long id, long categoryId, String locale, String name) { this.id = id; this.categoryId = categoryId; this.locale = locale; this.name = name; }
    }

    public static final class Article {
        public final long id, sectionId;
        public final String locale;
        public String title, body;
        Article(long id, long sectionId, String locale, String title, String body) {
            this.id = id; this.sectionId = sectionId; this.locale = locale; this.title = title; this.body = body;
        }
    }

    /** A help-centre request (feedback) as sent: requester name and e-mail, subject, comment body. */
    public static final class Feedback {
        public final long id;
        public final String name, email, subject, body, json;
        public final Instant at;
        Feedback(long id, String name, String email, String subject, String body, String json, Instant at) {
            this.id = id; this.name = name; this.email = email; this.subject = subject; this.body = body; this.json = json; this.at = at;
        }
    }

    // ---- state ----

    public Duration accessTtl = Duration.ofMinutes(15);
    public Duration refreshTtl = Duration.ofDays(30);
    private Duration clockOffset = Duration.ZERO;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<String, TokenPair> tokensByAccess = new LinkedHashMap<>();
    public final Map<String, TokenPair> tokensByRefresh = new LinkedHashMap<>();
    public final Map<String, Key> keys = new LinkedHashMap<>();
    public final Map<Long, Server> servers = new LinkedHashMap<>();
    public final List<Connection> connections = new ArrayList<>();
    public final Map<Long, Plan> plans = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final List<GooglePurchase> googlePurchases = new ArrayList<>();
    public final List<Mail> outbox = new ArrayList<>();
    public final List<Intake> analyticsEvents = new ArrayList<>();
    public final List<Intake> referralInstalls = new ArrayList<>();
    public final Map<Long, Section> sections = new LinkedHashMap<>();
    public final Map<Long, Article> articles = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** locale (as in strings-<locale>.yml) to its key/value strings, in order. */
    public final Map<String, Map<String, String>> strings = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    public BackendStore() {
        seed();
    }

    // ---- clock ----

    public synchronized Instant now() { return Instant.now().plus(clockOffset); }

    /** Moves the store's clock forward, e.g. past accessTtl so that access tokens expire. */
    public synchronized void advanceClock(Duration d) { clockOffset = clockOffset.plus(d); }

    // ---- ids ----

    synchronized String token(String prefix) { return prefix + HexFormat.of().formatHex(bytes(20)); }
    private byte[] bytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }
    synchronized long nextId() { return ++sequence; }

    // ---- accounts, devices, tokens ----

    public synchronized Account addAccount(String email, String password) {
        Account a = new Account("acct-" + nextId());
        a.email = email;
        a.password = password;
        accounts.put(a.id, a);
        return a;
    }

    public synchronized Account accountByEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    /** Registers the device on first sight, under a new account of its own. */
    public synchronized Device device(String deviceKey) {
        Device d = devices.get(deviceKey);
        if (d == null) {
            Account a = addAccount(null, null);
            d = new Device(deviceKey, a.id, now());
            a.devices.add(deviceKey);
            devices.put(deviceKey, d);
        }
        return d;
    }

    /** Moves a device to an account (login with password, key or purchase). */
    public synchronized void attach(Device d, Account a) {
        Account old = accounts.get(d.accountId);
        if (old != null) old.devices.remove(d.key);
        d.accountId = a.id;
        a.devices.add(d.key);
    }

    public synchronized TokenPair issueTokens(String accountId, String deviceKey, String grant) {
        TokenPair t = new TokenPair(token("acc-"), token("ref-"), accountId, deviceKey, grant);
        Instant now = now();
        t.accessExpiresAt = now.plus(accessTtl);
        t.refreshExpiresAt = now.plus(refreshTtl);
        tokensByAccess.put(t.access, t);
        tokensByRefresh.put(t.refresh, t);
        return t;
    }

    /** The live pair for an access token, or null when it is unknown, retired or expired. */
    public synchronized TokenPair validAccess(String access) {
        TokenPair t = access == null ? null : tokensByAccess.get(access);
        if (t == null || t.retired || !now().isBefore(t.accessExpiresAt)) return null;
        return t;
    }

    /** Issues a new pair for a live refresh token and retires the old pair; null when refused. */
    public synchronized TokenPair refresh(String refresh) {
        TokenPair old = refresh == null ? null : tokensByRefresh.get(refresh);
        if (old == null || old.retired || !now().isBefore(old.refreshExpiresAt)) return null;
        old.retired = true;
        return issueTokens(old.accountId, old.deviceKey, "refresh");
    }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        Instant past = now().minusSeconds(1);
        for (TokenPair t : tokensByAccess.values()) t.accessExpiresAt = past;
    }

    public synchronized int liveTokenCount() {
        int n = 0;
        for (TokenPair t : tokensByAccess.values()) if (validAccess(t.access) != null) n++;
        return n;
    }

    // ---- keys ----

    public synchronized Key addKey(String code, String type, String ownerEmail, boolean active) {
        Key k = new Key(code);
        k.type = type;
        k.owner = ownerEmail;
        k.active = active;
        keys.put(code, k);
        return k;
    }

    /** Whether the key is usable now: active and not past its expiry. */
    public synchronized boolean isLive(Key k) {
        return k.active && (k.expiresAt == null || now().isBefore(k.expiresAt));
    }

    /** The account's live key, subscription first, then trial, then ad_view; null if none. */
    public synchronized Key activeKeyOf(String accountId) {
        Key best = null;
        for (Key k : keys.values()) {
            if (!accountId.equals(k.accountId) || !isLive(k)) continue;
            if (best == null || rank(k.type) > rank(best.type)) best = k;
        }
        return best;
    }

    private static int rank(String type) {
        return "subscription".equals(type) ? 3 : "trial".equals(type) ? 2 : 1;
    }

    public synchronized List<Key> keysOfOwner(String email) {
        List<Key> out = new ArrayList<>();
        for (Key k : keys.values()) if (k.owner != null && k.owner.equalsIgnoreCase(email)) out.add(k);
        return out;
    }

    /** The order is paid: a subscription key for the plan's period is issued to the order's account. */
    public synchronized Key payOrder(Order o) {
        Plan plan = plans.get(o.planId);
        Account owner = accounts.get(o.accountId);
        Key k = addKey(token("KEY-").substring(0, 20).toUpperCase(), "subscription", owner.email, true);
        k.accountId = owner.id;
        k.expiresAt = now().atZone(ZoneOffset.UTC).plusMonths(plan.period).toInstant();
        o.status = ORDER_SUCCESS;
        o.key = k.code;
        return k;
    }

    /** The account whose paid order the purchase token paid, or null. */
    public synchronized Account accountOfPurchase(String purchaseToken) {
        for (Payment p : payments.values()) {
            Order o = orders.get(p.orderId);
            if (p.purchaseToken.equals(purchaseToken) && ORDER_SUCCESS.equals(o.status)) return accounts.get(o.accountId);
        }
        return null;
    }

    // ---- connections ----

    /**
     * A new connection of the device with the key: its earlier one ends. Null, and nothing ends, when
     * the key's other live connections already reach its limit.
     */
    public synchronized Connection connect(Key k, String accountId, String deviceKey, String way, String serverId) {
        int others = 0;
        for (Connection c : connections) if (c.live && c.key.equals(k.code) && !c.deviceKey.equals(deviceKey)) others++;
        if (k.connectionLimit != null && others >= k.connectionLimit) return null;
        for (Connection c : connections) if (c.key.equals(k.code) && c.deviceKey.equals(deviceKey)) c.live = false;
        Connection c = new Connection("conn-" + nextId(), accountId, k.code, way, serverId, "user-" + nextId(), token("pw-"), deviceKey, now());
        connections.add(c);
        return c;
    }

    // ---- servers ----

    public synchronized Server addServer(long id, String name, String ip, String countryCode, String city, String cpu,
                                         List<String> ways, List<String> tags, String icon) {
        Server s = new Server(id);
        s.name = name; s.ip = ip; s.countryCode = countryCode; s.city = city; s.cpu = cpu; s.icon = icon;
        s.ways = new ArrayList<>(ways);
        s.tags = new ArrayList<>(tags);
        servers.put(id, s);
        return s;
    }

    // ---- help centre, strings ----

    public synchronized Section addSection(long id, long categoryId, String locale, String name) {
        Section s = new Section(id, categoryId, locale, name);
        sections.put(id, s);
        return s;
    }

    public synchronized Article addArticle(long id, long sectionId, String locale, String title, String body) {
        Article a = new Article(id, sectionId, locale, title, body);
        articles.put(id, a);
        return a;
    }

    public synchronized void putString(String locale, String key, String value) {
        strings.computeIfAbsent(locale, l -> new LinkedHashMap<>()).put(key, value);
    }

    /** The strings file as the app's YamlStringParser reads it: one "key: value" line each. */
    public synchronized String renderStrings(String locale) {
        Map<String, String> m = strings.get(locale);
        if (m == null) return null;
        StringBuilder sb = new StringBuilder("# strings-").append(locale).append(".yml (backend stand-in)\n");
        for (Map.Entry<String, String> e : m.entrySet()) {
            String v = e.getValue().replace("\r", "").replace("\n", "\\n");
            sb.append(e.getKey()).append(": \"").append(v).append("\"\n");
        }
        return sb.toString();
    }

    // ---- counts for tests ----

    public synchronized int analyticsEventCount() { return analyticsEvents.size(); }
    public synchronized int referralInstallCount() { return referralInstalls.size(); }
    public synchronized int feedbackCount() { return feedback.size(); }
    public synchronized List<Mail> mailTo(String email) {
        List<Mail> out = new ArrayList<>();
        for (Mail m : outbox) if (m.to.equalsIgnoreCase(email)) out.add(m);
        return out;
    }

    // ---- seed ----

    public static final long HELP_CATEGORY_ID = 6014274951197L;

    private void seed() {
        List<String> ovpn = List.of("openvpn");
        addServer(1, "Test Server One", "127.0.0.11", "US", "Testville", "12.5", List.of("udp", "tcp"), ovpn, "https://cdn.invalid/flags/us.png");
        addServer(2, "Test Server Two", "127.0.0.12", "DE", "Fakeburg", "40.0", List.of("udp", "tcp"), ovpn, "https://cdn.invalid/flags/de.png");
        addServer(3, "Test Server Three", "127.0.0.13", "NL", "Sampledam", "75.25", List.of("udp"), List.of("vpnresellers"), "https://cdn.invalid/flags/nl.png");
        addServer(4, "Test Server Four (other protocol)", "127.0.0.14", "FR", "Exampleville", "5", List.of("wg"), List.of("wireguard"), "https://cdn.invalid/flags/fr.png");

        // The test account has no key: access comes only from a paid order. Past keys stay as data.
        Account user = addAccount("test.user@example.com", "test-password-1");
        Key sub = addKey("TEST-SUBS-0001", "subscription", user.email, true);
        sub.accountId = user.id;
        sub.expiresAt = now().minus(Duration.ofDays(1));
        addKey("TEST-EXPIRED-0003", "trial", "trial.owner@example.com", false);

        // id, period in months, trial days
        long[][] planRows = {{11, 1, 0}, {12, 6, 0}, {13, 12, 0}, {14, 1, 7}};
        for (long[] row : planRows) {
            Plan p = new Plan(row[0]);
            p.period = (int) row[1];
            p.trialDays = (int) row[2];
            p.name = "Test plan " + row[1] + " month(s)" + (p.trialDays > 0 ? ", " + p.trialDays + " days free" : "");
            p.purchaseId = "test.sub." + row[1] + "m" + (p.trialDays > 0 ? ".trial" : "");
            plans.put(p.id, p);
        }

        addSection(101, HELP_CATEGORY_ID, "en-us", "Test section: getting started");
        addSection(102, HELP_CATEGORY_ID, "en-us", "Test section: account");
        addSection(201, HELP_CATEGORY_ID, "ru", "Тестовый раздел");
        addArticle(1001, 101, "en-us", "Test article: how to connect", "<p>Fake body: press Connect.</p>");
        addArticle(1002, 101, "en-us", "Test article: choosing a server", "<p>Fake body: pick any test server.</p>");
        addArticle(1003, 102, "en-us", "Test article: restoring a key", "<p>Fake body: use the reminder form.</p>");
        addArticle(2001, 201, "ru", "Тестовая статья", "<p>Фиктивный текст.</p>");

        putString("en_US", "test_greeting", "Hello from the test backend");
        putString("en_US", "test_multiline", "Line one\nLine two");
        putString("ru_RU", "test_greeting", "Привет от тестового сервера");
    }
}
