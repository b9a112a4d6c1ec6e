// Stand-in for the app's backend API: its endpoints and the in-memory state behind them (users, tokens, subscriptions, clusters, redeem codes).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.server.Model.AccessToken;
import stubs.server.Model.ApiError;
import stubs.server.Model.Cluster;
import stubs.server.Model.Grant;
import stubs.server.Model.RedeemCode;
import stubs.server.Model.ServerEntry;
import stubs.server.Model.Subscription;
import stubs.server.Model.User;
import stubs.server.Model.VpnProtocol;

/** Every call runs under this object's lock; the HTTP and crypto work happen outside it. */
final class Api {
    static final long HOUR = 3_600_000L;
    static final long TRIAL_MILLIS = 3 * 24 * HOUR;

    /** One decoded call: body is plain text (already decrypted), path split on "/". */
    record Request(String method, List<String> path, Map<String, String> query, String body,
                   String authorization, String remoteIp) {
    }

    /** status and the JSON text to send. */
    record Reply(int status, String json) {
    }

    private final List<ServerEntry> servers = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>(); // token -> userId
    private final Map<String, Cluster> clusters = new HashMap<>();
    private final Map<String, RedeemCode> codes = new HashMap<>();
    private long accessTokenLifetimeMillis = HOUR;

    /** servers.json: {"servers":[Server + "vpnHost"]} or a bare array. */
    Api(String serversJson) {
        JsonElement root = JsonParser.parseString(serversJson);
        JsonArray list = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("servers");
        for (JsonElement e : list) {
            servers.add(new ServerEntry(e.getAsJsonObject()));
        }
    }

    synchronized void setAccessTokenLifetimeMillis(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("lifetime must not be negative");
        }
        accessTokenLifetimeMillis = millis;
    }

    synchronized void addRedeemCode(String code, int deviceLimit, Date expiresAt, String productId) {
        if (code == null || code.isEmpty() || expiresAt == null || productId == null || deviceLimit < 1) {
            throw new IllegalArgumentException("code, expiresAt and productId are required; deviceLimit >= 1");
        }
        if (codes.containsKey(code)) {
            throw new IllegalArgumentException("redeem code already added: " + code);
        }
        RedeemCode c = new RedeemCode();
        c.id = UUID.randomUUID().toString();
        c.code = code;
        c.deviceLimit = deviceLimit;
        c.expiresAt = new Date(expiresAt.getTime());
        c.productId = productId;
        codes.put(code, c);
    }

    synchronized Reply handle(Request r) {
        List<String> p = r.path();
        String first = p.isEmpty() ? "" : p.get(0);
        int n = p.size();
        if (n == 1 && first.equals("json")) {
            method(r, "GET");
            return new Reply(200, Model.GSON.toJson(ifConfig(r.remoteIp())));
        }
        if (n == 1 && first.equals("users")) {
            method(r, "POST");
            return ok(createUser(r));
        }
        if (n == 3 && first.equals("users") && p.get(2).equals("refresh-access-token")) {
            method(r, "POST");
            return ok(refresh(p.get(1), r));
        }
        boolean known = n == 2 && first.equals("users")
                || n == 3 && first.equals("users") && p.get(2).equals("attribute-referred-install")
                || n == 1 && first.equals("servers")
                || n == 2 && first.equals("clusters") && p.get(1).equals("request")
                || n == 2 && first.equals("subscriptions")
                && List.of("me", "onboarding-trial", "verify").contains(p.get(1))
                || n == 3 && first.equals("subscriptions") && p.get(1).equals("stripe")
                && List.of("preview", "redeem").contains(p.get(2));
        if (!known) {
            throw new ApiError(404, "no such endpoint: " + r.method() + " /" + String.join("/", p));
        }
        User user = authenticate(r.authorization());
        long now = System.currentTimeMillis();
        if (first.equals("users") && n == 2) {
            User target = ownUser(user, p.get(1));
            if (r.method().equals("PATCH")) {
                target.deviceInfo = jsonObject(r.body());
                target.language = string(target.deviceInfo, "language", target.language);
                target.updatedAt = new Date(now);
                return new Reply(200, "{}");
            }
            method(r, "GET");
            return ok(target);
        }
        if (first.equals("users")) {
            method(r, "POST");
            return ok(referral(ownUser(user, p.get(1)), r.body()));
        }
        if (first.equals("servers")) {
            method(r, "GET");
            return ok(serverList());
        }
        if (first.equals("clusters")) {
            method(r, "GET");
            return ok(cluster(user, r.query(), now));
        }
        String last = p.get(n - 1);
        switch (last) {
            case "me" -> {
                method(r, "GET");
                return ok(user.active(now));
            }
            case "onboarding-trial" -> {
                method(r, "POST");
                return ok(trial(user, now));
            }
            case "verify" -> {
                method(r, "POST");
                JsonObject body = jsonObject(r.body());
                if (string(body, "receipt", null) == null) {
                    throw new ApiError(400, "receipt is required");
                }
                throw new ApiError(422, "purchase could not be verified");
            }
            case "preview" -> {
                method(r, "GET");
                return ok(redeemable(r.query().get("redeemToken"), user, now));
            }
            default -> {
                method(r, "POST");
                return ok(redeem(string(jsonObject(r.body()), "redeemToken", null), user, now));
            }
        }
    }

    private Object createUser(Request r) {
        JsonObject deviceInfo = jsonObject(r.body());
        long now = System.currentTimeMillis();
        User user = new User();
        user.id = UUID.randomUUID().toString();
        user.deviceInfo = deviceInfo;
        user.language = string(deviceInfo, "language", "en");
        user.createdAt = new Date(now);
        user.updatedAt = user.createdAt;
        users.put(user.id, user);
        JsonObject out = new JsonObject();
        out.add("user", Model.GSON.toJsonTree(user));
        out.add("accessToken", Model.GSON.toJsonTree(issueTokens(user.id, now)));
        out.add("servers", serverList());
        return out;
    }

    private Object refresh(String userId, Request r) {
        String token = string(jsonObject(r.body()), "refreshToken", null);
        if (token == null) {
            throw new ApiError(400, "refreshToken is required");
        }
        if (!userId.equals(refreshTokens.get(token)) || !users.containsKey(userId)) {
            throw new ApiError(401, "refresh token not valid for this user");
        }
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.add("subscription", Model.GSON.toJsonTree(users.get(userId).active(now)));
        out.add("accessToken", Model.GSON.toJsonTree(issueTokens(userId, now)));
        return out;
    }

    /** A new pair; earlier refresh tokens stay valid, so parallel 401s can all refresh. */
    private AccessToken issueTokens(String userId, long now) {
        AccessToken pair = new AccessToken("at_" + WireCrypto.randomHex(24), "rt_" + WireCrypto.randomHex(24));
        accessTokens.put(pair.accessToken(), new Grant(userId, now + accessTokenLifetimeMillis));
        refreshTokens.put(pair.refreshToken(), userId);
        return pair;
    }

    private User authenticate(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "missing bearer access token");
        }
        String token = header.substring(7).trim();
        Grant grant = accessTokens.get(token);
        if (grant == null) {
            throw new ApiError(401, "unknown access token");
        }
        if (grant.expiresAt() <= System.currentTimeMillis()) {
            accessTokens.remove(token);
            throw new ApiError(401, "access token expired");
        }
        return users.get(grant.userId());
    }

    private User ownUser(User caller, String pathId) {
        User target = users.get(pathId);
        if (target == null) {
            throw new ApiError(404, "user not found");
        }
        if (target != caller) {
            throw new ApiError(403, "access token belongs to another user");
        }
        return target;
    }

    private Object referral(User user, String body) {
        String referrer = string(jsonObject(body), "referrerUserId", null);
        if (referrer == null) {
            throw new ApiError(400, "referrerUserId is required");
        }
        if (!users.containsKey(referrer)) {
            throw new ApiError(404, "referrer not found");
        }
        if (referrer.equals(user.id)) {
            throw new ApiError(400, "a user cannot refer itself");
        }
        if (user.referrerUserId == null) {
            user.referrerUserId = referrer; // the first attribution wins
        }
        return null;
    }

    private JsonArray serverList() {
        JsonArray list = new JsonArray();
        servers.forEach(s -> list.add(s.json.deepCopy()));
        return list;
    }

    private Cluster cluster(User user, Map<String, String> query, long now) {
        String protocol = query.get("vpnProtocol");
        String portProtocol = query.get("vpnPortProtocol");
        String nas = query.get("nasIdentifier");
        if (isBlank(protocol) || isBlank(portProtocol) || isBlank(nas)) {
            throw new ApiError(400, "vpnProtocol, vpnPortProtocol and nasIdentifier are required");
        }
        ServerEntry server = servers.stream().filter(s -> s.nasIdentifier.equals(nas)).findFirst()
                .orElseThrow(() -> new ApiError(404, "no server with nasIdentifier " + nas));
        if (!server.protocols.contains(protocol) || !server.portProtocols.contains(portProtocol)) {
            throw new ApiError(400, "server does not support " + protocol + "/" + portProtocol);
        }
        VpnProtocol vpn = new VpnProtocol();
        vpn.protocol = protocol;
        vpn.portProtocol = portProtocol;
        vpn.address = server.vpnHost;
        vpn.port = protocol.equals("strongswan") ? 500 : 1194;
        Cluster c = new Cluster();
        c.id = UUID.randomUUID().toString();
        c.nasIdentifier = nas;
        c.otp = WireCrypto.randomHex(16);
        c.vpnProtocol = vpn;
        c.createdAt = new Date(now);
        c.updatedAt = c.createdAt;
        c.userId = user.id;
        clusters.put(c.id, c);
        return c;
    }

    private Subscription trial(User user, long now) {
        if (user.trialUsed) {
            throw new ApiError(409, "onboarding trial already used");
        }
        user.trialUsed = true;
        Subscription s = new Subscription();
        s.id = UUID.randomUUID().toString();
        s.productId = "onboarding_trial";
        s.expiresAt = new Date(now + TRIAL_MILLIS);
        s.type = "ONBOARDING_TRIAL";
        s.deviceLimit = 1;
        s.devicesLinked = 1;
        user.subscriptions.add(s);
        return s;
    }

    /** 404 unknown, 410 expired, 411 all devices used (a device already linked passes). */
    private RedeemCode redeemable(String token, User user, long now) {
        if (isBlank(token)) {
            throw new ApiError(400, "redeemToken is required");
        }
        RedeemCode c = codes.get(token);
        if (c == null) {
            throw new ApiError(404, "redeem code not found");
        }
        if (c.expiresAt.getTime() <= now) {
            throw new ApiError(410, "redeem code expired");
        }
        if (!c.userIds.contains(user.id) && c.devicesLinked >= c.deviceLimit) {
            throw new ApiError(411, "redeem code already used on all its devices");
        }
        return c;
    }

    private RedeemCode redeem(String token, User user, long now) {
        RedeemCode c = redeemable(token, user, now);
        if (c.userIds.add(user.id)) {
            c.devicesLinked++;
            Subscription s = new Subscription();
            s.id = UUID.randomUUID().toString();
            s.productId = c.productId;
            s.expiresAt = c.expiresAt;
            s.type = "SUBSCRIPTION";
            s.deviceLimit = c.deviceLimit;
            c.subscriptions.add(s);
            user.subscriptions.add(s);
            c.subscriptions.forEach(sub -> sub.devicesLinked = c.devicesLinked);
        }
        return c;
    }

    /** What an ifconfig service tells a caller on this machine. */
    private static JsonObject ifConfig(String ip) {
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        // The country, region, city and ASN fields are fixed here whatever the address, whereas an
        // ifconfig service looks them up for the caller's IP.
        o.addProperty("country", "Local network");
        o.addProperty("country_iso", "ZZ");
        o.addProperty("country_eu", false);
        o.add("region_name", null);
        o.add("region_code", null);
        o.add("zip_code", null);
        o.add("city", null);
        o.addProperty("asn", "AS0");
        o.addProperty("asn_org", "Loopback");
        return o;
    }

    private static Reply ok(Object data) {
        return new Reply(200, Model.GSON.toJson(Model.ok(data)));
    }

    private static void method(Request r, String expected) {
        if (!r.method().equals(expected)) {
            throw new ApiError(405, r.method() + " not allowed here; use " + expected);
        }
    }

    private static JsonObject jsonObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // falls through to 400
        }
        throw new ApiError(400, "request body must be a JSON object");
    }

    private static String string(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
