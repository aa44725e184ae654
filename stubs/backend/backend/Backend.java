// STAND-IN for the app's backend (api.service.example), which cannot be reached from here: a small
// HTTP server on this machine with the endpoints the app calls, its data kept in memory. What
// happens outside the app (a Telegram login confirmed in the bot, a payment confirmed by the
// shop) is done by a test or a try calling confirmTelegram / confirmPayment. Compiled with the
// app module's tests (a test source root of app/pom.xml); uses the JDK's HTTP server and org.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    static final class User {
        final int id;
        String name;
        String googleId;
        String email;
        String tariff;
        LocalDate subscriptionEnd;
        String subId;
        boolean banned;
        Integer referrer;
        boolean paidOnce;

        User(int id) {
            this.id = id;
        }
    }

    static final class Order {
        final int id;
        final int userId;
        final String tariff;
        final int duration;
        final int price;
        String status = "pending";
        boolean markedPaid;

        Order(int id, int userId, String tariff, int duration, int price) {
            this.id = id;
            this.userId = userId;
            this.tariff = tariff;
            this.duration = duration;
            this.price = price;
        }
    }

    static final class Login {
        final String id;
        final Integer linkUser;
        final long expiresAt;
        String status = "pending";
        String token;

        Login(String id, Integer linkUser, long expiresAt) {
            this.id = id;
            this.linkUser = linkUser;
            this.expiresAt = expiresAt;
        }
    }

    static final class Ticket {
        final int id;
        final int userId;
        boolean open = true;
        final List<JSONObject> messages = new ArrayList<>();

        Ticket(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private static final int LOGIN_SECONDS = 300;
    private static final int FRIEND_DAYS = 7;
    private static final int OWN_DAYS = 7;

    private final HttpServer server;
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Login> logins = new HashMap<>();
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final List<Long> loginStarts = new ArrayList<>();
    private final JSONArray serverConfigs = new JSONArray();
    private final JSONObject tariffs = new JSONObject();
    private final List<Integer> durations = List.of(1, 3, 6, 12);
    private JSONObject paymentDetails;
    private JSONObject version;
    private byte[] apk;
    private boolean base64Subscriptions;
    private int nextId = 1;

    /** Starts on a free port of 127.0.0.1, with the tariffs and payment details of a fresh shop. */
    public Backend() throws IOException {
        try {
            tariffs.put("personal", new JSONObject().put("label", "Личный").put("limit_ip", 1).put("price_month", 100));
            tariffs.put("family", new JSONObject().put("label", "Семейный").put("limit_ip", 5).put("price_month", 250));
            paymentDetails = new JSONObject().put("card_number", "0000 0000 0000 0000")
                    .put("sbp_phone", "+7 900 000-00-00").put("sbp_bank", "Банк");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- calls a test or a try makes ----

    /** Adds an Xray config that every subscription serves. */
    public synchronized void addServer(JSONObject config) {
        serverConfigs.put(config);
    }

    /** Subscriptions answer in base64 instead of plain JSON. */
    public synchronized void setBase64Subscriptions(boolean base64) {
        base64Subscriptions = base64;
    }

    /** Null takes the payment details away, as an unconfigured shop. */
    public synchronized void setPaymentDetails(JSONObject details) {
        paymentDetails = details;
    }

    /** Publishes an app version; the file is served at /download/app.apk. */
    public synchronized void publishVersion(int code, String name, byte[] file, String notes) throws Exception {
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(file)) sha.append(String.format("%02X", b));
        apk = file;
        version = new JSONObject().put("versionCode", code).put("versionName", name).put("url", "/download/app.apk")
                .put("sha256", sha.toString()).put("notes", notes);
    }

    /** The user confirms the login in the Telegram bot; a login started while signed in links instead. */
    public synchronized void confirmTelegram(String loginId, String name) {
        Login login = logins.get(loginId);
        if (login == null || !"pending".equals(login.status)) throw new IllegalStateException("no pending login " + loginId);
        if (login.linkUser != null) {
            login.status = "linked";
            login.token = newSession(login.linkUser);
        } else {
            User user = users.values().stream().filter(u -> name.equals(u.name)).findFirst().orElseGet(() -> newUser(name));
            login.status = "confirmed";
            login.token = newSession(user.id);
        }
    }

    /** The login's time runs out before the user confirms it. */
    public synchronized void expireTelegram(String loginId) {
        logins.get(loginId).status = "expired";
    }

    /** The shop confirms the payment: the tariff is set and the subscription runs the order's months longer. */
    public synchronized void confirmPayment(int orderId) {
        Order order = orders.get(orderId);
        if (order == null || !"pending".equals(order.status)) throw new IllegalStateException("no pending order " + orderId);
        order.status = "paid";
        User user = users.get(order.userId);
        user.tariff = order.tariff;
        user.subscriptionEnd = later(user.subscriptionEnd).plusMonths(order.duration);
        if (user.subId == null) user.subId = UUID.randomUUID().toString().replace("-", "");
        // The friend who shared the code gets their days after the first payment.
        if (!user.paidOnce && user.referrer != null) {
            User referrer = users.get(user.referrer);
            referrer.subscriptionEnd = later(referrer.subscriptionEnd).plusDays(OWN_DAYS);
        }
        user.paidOnce = true;
    }

    public synchronized void rejectPayment(int orderId) {
        orders.get(orderId).status = "rejected";
    }

    /** Support answers a ticket. */
    public synchronized void reply(int ticketId, String text) {
        tickets.get(ticketId).messages.add(message("out", text));
    }

    public synchronized void ban(String token) {
        users.get(sessions.get(token)).banned = true;
    }

    // ---- HTTP ----

    private static final class Reply extends Exception {
        final int status;
        final String detail;

        Reply(int status, String detail) {
            this.status = status;
            this.detail = detail;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object answer;
            synchronized (this) {
                answer = route(method, path, token, body);
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply reply) {
            status = reply.status;
            out = reply.detail == null ? new byte[0] : new JSONObject(Map.of("detail", reply.detail)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 422;
            out = new JSONObject(Map.of("detail", "Неверный запрос")).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object route(String method, String path, String token, JSONObject body) throws Reply, JSONException {
        Matcher m;
        if (method.equals("GET") && (m = match("/json/([A-Za-z0-9_-]+)", path)) != null) return subscription(m.group(1));
        if (method.equals("GET") && path.equals("/download/version.json")) return found(version);
        if (method.equals("GET") && path.equals("/download/app.apk")) return found(apk);
        if (method.equals("GET") && path.equals("/api/payment-details")) {
            if (paymentDetails == null) throw new Reply(503, null);
            return paymentDetails;
        }
        if (method.equals("GET") && path.equals("/api/tariffs")) return tariffs();
        if (method.equals("POST") && path.equals("/api/auth/telegram")) return startTelegram(token);
        if (method.equals("GET") && (m = match("/api/auth/telegram/([0-9a-f]+)", path)) != null) return telegramStatus(m.group(1));
        if (method.equals("POST") && path.equals("/api/auth/google")) return google(token, body.getString("id_token"));
        User user = user(token);
        if (method.equals("GET") && path.equals("/api/session/me")) return me(user);
        if (method.equals("POST") && path.equals("/api/session/orders")) return newOrder(user, body);
        if (method.equals("GET") && (m = match("/api/session/orders/(\\d+)", path)) != null) return orderJson(order(user, m.group(1)));
        if (method.equals("POST") && (m = match("/api/session/orders/(\\d+)/mark-paid", path)) != null) {
            order(user, m.group(1)).markedPaid = true;
            return new JSONObject().put("ok", true);
        }
        if (method.equals("GET") && path.equals("/api/session/referral")) {
            return new JSONObject().put("code", "F" + user.id).put("enabled", true)
                    .put("friend_days", FRIEND_DAYS).put("own_days", OWN_DAYS);
        }
        if (method.equals("POST") && path.equals("/api/session/referral/activate")) return activate(user, body.getString("code"));
        if (method.equals("GET") && path.equals("/api/session/tickets")) return ticketList(user);
        if (method.equals("POST") && path.equals("/api/session/tickets")) return newTicket(user, body);
        if (method.equals("POST") && (m = match("/api/session/tickets/(\\d+)/close", path)) != null) return closeTicket(user, m.group(1));
        if (method.equals("GET") && (m = match("/api/session/tickets/(\\d+)", path)) != null) {
            Ticket ticket = tickets.get(Integer.parseInt(m.group(1)));
            if (ticket == null || ticket.userId != user.id) throw new Reply(404, "Обращение не найдено");
            return new JSONObject().put("messages", new JSONArray(ticket.messages));
        }
        throw new Reply(404, null);
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static Object found(Object value) throws Reply {
        if (value == null) throw new Reply(404, null);
        return value;
    }

    private Object subscription(String subId) throws Reply {
        if (users.values().stream().noneMatch(u -> subId.equals(u.subId))) throw new Reply(404, "Подписка не найдена");
        String json = serverConfigs.toString();
        return base64Subscriptions ? Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)) : json;
    }

    private JSONObject tariffs() throws JSONException {
        // Longer periods cost less a month: 5 % off for 3 months, 10 % for 6, 20 % for 12.
        JSONObject prices = new JSONObject();
        for (Iterator<String> ids = tariffs.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject perPeriod = new JSONObject();
            int month = tariffs.getJSONObject(id).getInt("price_month");
            for (int months : durations) {
                int off = months >= 12 ? 20 : months >= 6 ? 10 : months >= 3 ? 5 : 0;
                perPeriod.put(String.valueOf(months), month * months * (100 - off) / 100);
            }
            prices.put(id, perPeriod);
        }
        return new JSONObject().put("tariffs", tariffs).put("durations", new JSONArray(durations)).put("prices", prices);
    }

    private JSONObject startTelegram(String token) throws Reply, JSONException {
        long now = System.currentTimeMillis();
        loginStarts.removeIf(t -> t < now - 60_000);
        if (loginStarts.size() >= 5) throw new Reply(429, null);
        loginStarts.add(now);
        Login login = new Login(UUID.randomUUID().toString().replace("-", ""),
                token != null ? user(token).id : null, now + LOGIN_SECONDS * 1000L);
        logins.put(login.id, login);
        return new JSONObject().put("token", login.id).put("url", "https://t.me/example_bot?start=" + login.id)
                .put("expires_in", LOGIN_SECONDS);
    }

    private JSONObject telegramStatus(String loginId) throws Reply, JSONException {
        Login login = logins.get(loginId);
        if (login == null) throw new Reply(404, "Вход не найден");
        if ("pending".equals(login.status) && System.currentTimeMillis() > login.expiresAt) login.status = "expired";
        return new JSONObject().put("status", login.status).put("token", login.token == null ? JSONObject.NULL : login.token);
    }

    /**
     * Signs in with a Google ID token, the account its claims name (sub, email); with a session token
     * the Google account is linked to that user.
     */
    private JSONObject google(String token, String idToken) throws Reply, JSONException {
        JSONObject claims;
        String googleId;
        try {
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8));
            googleId = claims.getString("sub");
        } catch (RuntimeException | JSONException e) {
            throw new Reply(400, "Недействительный токен Google");
        }
        User user;
        if (token != null) {
            user = user(token);
        } else {
            user = users.values().stream().filter(u -> googleId.equals(u.googleId)).findFirst().orElseGet(() -> newUser(null));
        }
        user.googleId = googleId;
        user.email = claims.optString("email", null);
        return new JSONObject().put("token", token != null ? token : newSession(user.id));
    }

    private JSONObject me(User user) throws JSONException {
        JSONArray keys = new JSONArray();
        if (user.subId != null) keys.put(new JSONObject().put("key_value", url() + "/sub/" + user.subId));
        JSONArray list = new JSONArray();
        for (Order order : orders.values()) if (order.userId == user.id) list.put(orderJson(order));
        return new JSONObject().put("user_id", user.id).put("email", user.email == null ? JSONObject.NULL : user.email).put("full_name", JSONObject.NULL)
                .put("username", user.name == null ? JSONObject.NULL : user.name)
                .put("tariff", user.tariff == null ? JSONObject.NULL : user.tariff)
                .put("subscription_end", user.subscriptionEnd == null ? JSONObject.NULL : user.subscriptionEnd.toString())
                .put("is_banned", user.banned).put("keys", keys).put("orders", list);
    }

    private JSONObject newOrder(User user, JSONObject body) throws Reply, JSONException {
        String tariff = body.getString("tariff");
        int months = body.getInt("duration");
        if (!tariffs.has(tariff) || !durations.contains(months)) throw new Reply(400, "Нет такого тарифа");
        int price = tariffs().getJSONObject("prices").getJSONObject(tariff).getInt(String.valueOf(months));
        Order order = new Order(nextId++, user.id, tariff, months, price);
        orders.put(order.id, order);
        return orderJson(order);
    }

    private Order order(User user, String id) throws Reply {
        Order order = orders.get(Integer.parseInt(id));
        if (order == null || order.userId != user.id) throw new Reply(404, "Заказ не найден");
        return order;
    }

    private static JSONObject orderJson(Order order) throws JSONException {
        return new JSONObject().put("order_id", order.id).put("duration", order.duration).put("price", order.price)
                .put("status", order.status).put("payment_code", "WN-" + order.id);
    }

    private JSONObject activate(User user, String code) throws Reply, JSONException {
        User referrer = code.startsWith("F") ? users.get(parse(code.substring(1))) : null;
        if (referrer == null) throw new Reply(404, "Код не найден");
        if (referrer == user) throw new Reply(400, "Свой код активировать нельзя");
        if (user.referrer != null || user.paidOnce) throw new Reply(400, "Код уже не подходит");
        user.referrer = referrer.id;
        user.subscriptionEnd = later(user.subscriptionEnd).plusDays(FRIEND_DAYS);
        return new JSONObject().put("ok", true);
    }

    private JSONObject closeTicket(User user, String id) throws Reply, JSONException {
        Ticket ticket = tickets.get(Integer.parseInt(id));
        if (ticket == null || ticket.userId != user.id) throw new Reply(404, "Обращение не найдено");
        ticket.open = false;
        return new JSONObject().put("ok", true);
    }

    private JSONObject ticketList(User user) throws JSONException {
        JSONArray list = new JSONArray();
        for (Ticket ticket : tickets.values()) {
            if (ticket.userId != user.id) continue;
            JSONObject last = ticket.messages.get(ticket.messages.size() - 1);
            list.put(new JSONObject().put("id", ticket.id).put("open", ticket.open).put("last_message", last.getString("message"))
                    .put("created_at", ticket.messages.get(0).getString("created_at")));
        }
        return new JSONObject().put("tickets", list);
    }

    /** A new ticket with the user's first message; an empty message makes none. */
    private JSONObject newTicket(User user, JSONObject body) throws Reply, JSONException {
        String text = body.optString("message").trim();
        if (text.isEmpty()) throw new Reply(400, "Пустое сообщение");
        Ticket ticket = new Ticket(nextId++, user.id);
        tickets.put(ticket.id, ticket);
        ticket.messages.add(message("in", text));
        return new JSONObject().put("id", ticket.id);
    }

    private static JSONObject message(String direction, String text) {
        try {
            return new JSONObject().put("direction", direction).put("message", text)
                    .put("created_at", Instant.now().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private User user(String token) throws Reply {
        Integer id = token == null ? null : sessions.get(token);
        if (id == null) throw new Reply(401, null);
        return users.get(id);
    }

    private User newUser(String name) {
        User user = new User(nextId++);
        user.name = name;
        users.put(user.id, user);
        return user;
    }

    private String newSession(int userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    private static LocalDate later(LocalDate end) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return end == null || end.isBefore(today) ? today : end;
    }

    private static int parse(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
