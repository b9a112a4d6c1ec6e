// Stand-in for the Adapty SDK (not served here). It answers unpaid: paywalls and their products come from
// stubs/adapty/paywalls.json (system property stubs.dir, default "stubs"), read on each fetch; makePurchase
// completes no purchase and reports an AdaptyError; restorePurchases and getProfile give the current
// profile, which has no active access level. identify switches the profile to the customer's. Callbacks run
// on the main looper. No network.
package com.adapty;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.adapty.errors.AdaptyError;
import com.adapty.listeners.OnProfileUpdatedListener;
import com.adapty.models.AdaptyAttributionSource;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPeriodUnit;
import com.adapty.models.AdaptyProductSubscriptionPeriod;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptySubscriptionUpdateParameters;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ErrorCallback;
import com.adapty.utils.ResultCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Adapty {
    private static final String TAG = "Adapty";
    private static final Pattern PERIOD = Pattern.compile("P(\\d+)([DWMY])");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The id each paywall handed out was fetched under, to fetch its products. */
    private static final Map<AdaptyPaywall, String> PAYWALL_IDS = new WeakHashMap<>();
    private static final Map<String, String> PROFILE_IDS_BY_CUSTOMER = new HashMap<>();
    private static String customerUserId;
    private static String profileId;
    private static OnProfileUpdatedListener profileListener;

    private Adapty() {
    }

    public static void setOnProfileUpdatedListener(OnProfileUpdatedListener listener) {
        synchronized (Adapty.class) {
            profileListener = listener;
        }
    }

    public static void getPaywall(String id, ResultCallback<AdaptyPaywall> callback) {
        AdaptyResult<AdaptyPaywall> result;
        try {
            // Each call reads the local paywall data afresh, where the real SDK fetches paywalls
            // from Adapty's servers.
            JsonObject paywall = readPaywall(id);
            JsonElement remoteConfig = paywall.get("remoteConfig");
            AdaptyPaywall value = new AdaptyPaywall(
                    remoteConfig == null || remoteConfig.isJsonNull() ? null : remoteConfig.toString());
            synchronized (Adapty.class) {
                PAYWALL_IDS.put(value, id);
            }
            result = new AdaptyResult.Success<>(value);
        } catch (AdaptyError e) {
            result = new AdaptyResult.Error<>(e);
        }
        deliver(callback, result);
    }

    public static void getPaywallProducts(AdaptyPaywall paywall, ResultCallback<List<AdaptyPaywallProduct>> callback) {
        AdaptyResult<List<AdaptyPaywallProduct>> result;
        try {
            String id;
            synchronized (Adapty.class) {
                id = PAYWALL_IDS.get(paywall);
            }
            // Unlike the real SDK, a paywall not returned by getPaywall in this process has no
            // known id and gets an error.
            if (id == null) throw new AdaptyError("Unknown paywall: fetch it with getPaywall first");
            List<AdaptyPaywallProduct> products = new ArrayList<>();
            JsonElement list = readPaywall(id).get("products");
            if (list != null && list.isJsonArray()) {
                // Products come from the paywall data, not from Google Play product details as in
                // the real SDK.
                for (JsonElement product : list.getAsJsonArray()) products.add(product(product.getAsJsonObject()));
            }
            result = new AdaptyResult.Success<>(Collections.unmodifiableList(products));
        } catch (AdaptyError e) {
            result = new AdaptyResult.Error<>(e);
        } catch (RuntimeException e) {
            result = new AdaptyResult.Error<>(new AdaptyError("Malformed product in paywall data: " + e.getMessage()));
        }
        deliver(callback, result);
    }

    /** No store takes the payment here: the purchase does not complete and the error is reported. */
    public static void makePurchase(Activity activity, AdaptyPaywallProduct product,
                                    AdaptySubscriptionUpdateParameters subscriptionUpdateParams,
                                    ResultCallback<AdaptyProfile> callback) {
        String productId = product == null ? null : product.getVendorProductId();
        Log.i(TAG, "makePurchase " + productId + ": not completed, no store billing");
        // The real SDK opens the Google Play purchase flow; this stub always reports an error.
        deliver(callback, new AdaptyResult.Error<>(new AdaptyError(
                "Purchase of " + productId + " not completed: store billing is unavailable")));
    }

    /** No store purchase is found to restore: the current profile, with no active access level. */
    public static void restorePurchases(ResultCallback<AdaptyProfile> callback) {
        // No store is queried, so the profile never gains an access level.
        deliver(callback, new AdaptyResult.Success<>(currentProfile()));
    }

    public static void getProfile(ResultCallback<AdaptyProfile> callback) {
        deliver(callback, new AdaptyResult.Success<>(currentProfile()));
    }

    /** The anonymous profile is linked to the first customer id it is identified with; another id has its own profile. */
    public static void identify(String customerUserId, ErrorCallback callback) {
        if (customerUserId == null || customerUserId.trim().isEmpty()) {
            deliver(callback, new AdaptyError("customerUserId must not be empty"));
            return;
        }
        AdaptyProfile changed = null;
        OnProfileUpdatedListener listener;
        synchronized (Adapty.class) {
            currentProfileId();
            // Profiles are switched in this process only; the real SDK links customer ids on
            // Adapty's servers.
            if (!customerUserId.equals(Adapty.customerUserId)) {
                String known = PROFILE_IDS_BY_CUSTOMER.get(customerUserId);
                String next = known != null ? known
                        : Adapty.customerUserId == null ? profileId : UUID.randomUUID().toString();
                PROFILE_IDS_BY_CUSTOMER.put(customerUserId, next);
                Adapty.customerUserId = customerUserId;
                if (!next.equals(profileId)) {
                    profileId = next;
                    changed = profile(next);
                }
            }
            listener = profileListener;
        }
        deliver(callback, null);
        if (changed != null && listener != null) {
            AdaptyProfile profile = changed;
            MAIN.post(() -> listener.onProfileReceived(profile));
        }
    }

    public static void updateAttribution(Object attribution, AdaptyAttributionSource source, String networkUserId,
                                         ErrorCallback callback) {
        if (attribution == null || source == null) {
            deliver(callback, new AdaptyError("attribution and source are required"));
            return;
        }
        // Attribution is only logged here, not sent on as by the real SDK.
        Log.d(TAG, "attribution from " + source + " (" + networkUserId + ") accepted");
        deliver(callback, null);
    }

    public static void logShowPaywall(AdaptyPaywall paywall) {
        String id;
        synchronized (Adapty.class) {
            id = PAYWALL_IDS.get(paywall);
        }
        Log.d(TAG, "paywall shown: " + id);
    }

    private static synchronized String currentProfileId() {
        if (profileId == null) profileId = UUID.randomUUID().toString();
        return profileId;
    }

    private static AdaptyProfile currentProfile() {
        return profile(currentProfileId());
    }

    private static AdaptyProfile profile(String id) {
        return new AdaptyProfile(id, Collections.emptyMap());
    }

    private static JsonObject readPaywall(String id) throws AdaptyError {
        if (id == null || id.isEmpty()) throw new AdaptyError("No paywall id");
        File file = new File(System.getProperty("stubs.dir", "stubs"), "adapty/paywalls.json");
        JsonElement paywall;
        try (Reader reader = new FileReader(file)) {
            JsonObject paywalls = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("paywalls");
            paywall = paywalls == null ? null : paywalls.get(id);
        } catch (Exception e) {
            throw new AdaptyError("Paywall data unavailable (" + file + "): " + e.getMessage());
        }
        if (paywall == null || !paywall.isJsonObject()) throw new AdaptyError("Paywall not found: " + id);
        return paywall.getAsJsonObject();
    }

    private static AdaptyPaywallProduct product(JsonObject json) throws AdaptyError {
        String id = json.get("id").getAsString();
        BigDecimal price = new BigDecimal(json.get("price").getAsString());
        String currencyCode = json.get("currency").getAsString();
        // The localized price is formatted with the device locale and the data's currency, not
        // taken from the store as in the real SDK.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        AdaptyProductSubscriptionPeriod period = period(json, "period");
        return new AdaptyPaywallProduct(id, price, currencyCode, format.format(price), period,
                period == null ? null : describe(period), period(json, "trial"));
    }

    /** An ISO-8601 period such as P1W, P1M, P1Y or P3D; null when the field is absent. */
    private static AdaptyProductSubscriptionPeriod period(JsonObject json, String field) throws AdaptyError {
        JsonElement value = json.get(field);
        if (value == null || value.isJsonNull()) return null;
        Matcher m = PERIOD.matcher(value.getAsString());
        if (!m.matches()) throw new AdaptyError("Malformed " + field + " in paywall data: " + value);
        AdaptyPeriodUnit unit;
        switch (m.group(2)) {
            case "D": unit = AdaptyPeriodUnit.DAY; break;
            case "W": unit = AdaptyPeriodUnit.WEEK; break;
            case "M": unit = AdaptyPeriodUnit.MONTH; break;
            default: unit = AdaptyPeriodUnit.YEAR; break;
        }
        return new AdaptyProductSubscriptionPeriod(unit, Integer.parseInt(m.group(1)));
    }

    private static String describe(AdaptyProductSubscriptionPeriod period) {
        int n = period.getNumberOfUnits();
        String unit = period.getUnit().name().toLowerCase(Locale.ROOT);
        // English only, e.g. P3D gives "3 days", unlike the real SDK's localized text.
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    private static <T> void deliver(ResultCallback<T> callback, AdaptyResult<T> result) {
        if (callback != null) MAIN.post(() -> callback.onResult(result));
    }

    private static void deliver(ErrorCallback callback, AdaptyError error) {
        if (callback != null) MAIN.post(() -> callback.onResult(error));
    }
}
