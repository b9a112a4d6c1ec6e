// Stand-in for the app's backend API: the records it keeps in memory, shaped like the app's entities, and their JSON form.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Field names are the app's Gson names; transient fields stay on the server. */
final class Model {
    private Model() {
    }

    /** Nulls are written (e.g. "data":null, "ovpn":null); dates as 2024-01-01T00:00:00.000Z. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .registerTypeAdapter(Date.class, new IsoDate()).create();

    /** Always with milliseconds and "Z": the app's redeem dialog cuts the last 5 chars (".000Z"). */
    static final class IsoDate extends TypeAdapter<Date> {
        static final DateTimeFormatter FORMAT =
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(FORMAT.format(value.toInstant()));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Date.from(Instant.parse(in.nextString()));
        }
    }

    /** A failed call: HTTP status, also sent as the envelope's "code". */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JsonObject ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return envelope;
    }

    static JsonObject error(int code, String message, String stack) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", false);
        envelope.add("data", JsonNull.INSTANCE);
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.addProperty("stack", stack);
        return envelope;
    }

    static final class User {
        String id;
        boolean isActive = true;
        String language;
        String version = "1";
        Date createdAt;
        Date updatedAt;
        transient JsonObject deviceInfo;
        transient String referrerUserId;
        transient boolean trialUsed;
        transient final List<Subscription> subscriptions = new ArrayList<>();

        /** The unexpired subscription that runs longest, or null. */
        Subscription active(long now) {
            Subscription best = null;
            for (Subscription s : subscriptions) {
                if (s.expiresAt.getTime() > now && (best == null || s.expiresAt.after(best.expiresAt))) {
                    best = s;
                }
            }
            return best;
        }
    }

    /** AccessToken on the wire. */
    record AccessToken(String accessToken, String refreshToken) {
    }

    /** A bearer token: whose, and until when (epoch millis). */
    record Grant(String userId, long expiresAt) {
    }

    static final class Subscription {
        String id;
        String productId;
        Date expiresAt;
        String type;
        String status;
        int deviceLimit;
        int devicesLinked;
    }

    /** RedeemModel on the wire; the code itself and who used it stay here. */
    static final class RedeemCode {
        String id;
        int deviceLimit;
        int devicesLinked;
        Date expiresAt;
        String productId;
        String type = "SUBSCRIPTION";
        transient String code;
        transient final Set<String> userIds = new HashSet<>();
        transient final List<Subscription> subscriptions = new ArrayList<>();
    }

    static final class Cluster {
        String id;
        String nasIdentifier;
        String otp;
        VpnProtocol vpnProtocol;
        List<String> exceptionList = new ArrayList<>();
        Date createdAt;
        Date updatedAt;
        transient String userId;
    }

    static final class VpnProtocol {
        String protocol;
        String portProtocol;
        String address;
        int port;
        List<String> rawConfiguration = new ArrayList<>();
        String ovpn;
        String fullChain;
    }

    /** One entry of servers.json: the public JSON plus what clusters/request needs. */
    static final class ServerEntry {
        final JsonObject json;
        final String nasIdentifier;
        final boolean premium;
        final String vpnHost;
        final Set<String> protocols = new HashSet<>();
        final Set<String> portProtocols = new HashSet<>();

        ServerEntry(JsonObject raw) {
            json = raw.deepCopy();
            JsonElement host = json.remove("vpnHost");
            vpnHost = host == null || host.isJsonNull() ? "127.0.0.1" : host.getAsString();
            nasIdentifier = json.get("nasIdentifier").getAsString();
            premium = json.get("isPremium").getAsBoolean();
            JsonObject cluster = json.getAsJsonObject("cluster");
            cluster.getAsJsonArray("supportedProtocols").forEach(e -> protocols.add(e.getAsString()));
            cluster.getAsJsonArray("supportedPortProtocols").forEach(e -> portProtocols.add(e.getAsString()));
        }
    }
}
