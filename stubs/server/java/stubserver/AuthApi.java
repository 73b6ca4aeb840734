// Stub server standing in for the app's REST API: app check/settings, companies, accounts, OTP, PIN, tokens, profile,
// settings, consents, EULAs and privacy policies, push subscriptions, uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Server.*;

final class AuthApi {

    private AuthApi() {
    }

    static void register(Server s) {
        s.open("GET app/check", r -> o("status", appStatus(s.config, r.q("mobileAppVersion")),
                "googlePlayLink", s(s.config, "googlePlayLink"), "appStoreLink", s(s.config, "appStoreLink")));
        s.open("GET stub/otp", r -> o("phone", digits(r.q("phone")), "otp", s.lastOtp(r.q("phone"))));
        s.open("POST stub/app", r -> {
            s.setAppVersions(r.q("latest") != null ? r.q("latest") : s(s.config, "latestAppVersion"), r.q("min") != null ? r.q("min") : s(s.config, "minAppVersion"));
            return o("latestAppVersion", s(s.config, "latestAppVersion"), "minAppVersion", s(s.config, "minAppVersion"));
        });
        s.open("POST stub/tokens/expire", r -> {
            String id = s(s.accountByPhone(r.q("phone")), "id");
            s.accessTokens.values().removeIf(id::equals);
            s.refreshTokens.values().removeIf(id::equals);
            return null;
        });
        s.open("POST stub/acceptances/withdraw", r -> {
            JsonObject acc = s.accountByPhone(r.q("phone"));
            acc.add("eulas", new JsonArray());
            acc.add("privacyPolicies", new JsonArray());
            return null;
        });
        s.open("GET app/settings", r -> s.config.getAsJsonObject("appInfo").deepCopy());
        s.route("POST app/feedbacks", r -> {
            s.table("feedbacks").put(s.nextId("feedback"), merge(o("userId", s(r.acc(), "id"), "created", now()), r.body()));
            return null;
        });
        s.open("POST app/images", r -> result(List.of(saveImage(s, r.file()))));
        s.open("GET stub/img/{name}", r -> image(s, r.p("name")));
        s.open("POST subscriptions", r -> {
            JsonObject b = r.body();
            s.table("subscriptions").put(s(b, "token"), merge(o("userId", r.account == null ? null : s(r.account, "id")), b));
            return null;
        });
        s.open("DELETE subscriptions/{token}", r -> {
            s.table("subscriptions").remove(r.p("token"));
            return null;
        });

        // companies and documents
        s.open("GET nationalsalescompanies", r -> o("result", a(s.table("nationalSalesCompanies").values()),
                "defaultNationalSalesCompanyId", s(s.config, "defaultNationalSalesCompanyId")));
        s.open("GET nationalsalescompanies/{id}/eulas", r -> result(docs(s, "eulas", r.p("id"))));
        s.open("GET nationalsalescompanies/{id}/privacypolicy", r -> result(docs(s, "privacyPolicies", r.p("id"))));
        s.open("GET nationalsalescompanies/{id}", r -> s.get("nationalSalesCompanies", r.p("id")));
        s.open("GET eulas/{id}", r -> doc(s, s.get("eulas", r.p("id"))));
        s.open("GET privacyPolicy/{id}", r -> doc(s, s.get("privacyPolicies", r.p("id"))));

        // sign-up and sign-in
        s.open("POST users/preliminary", r -> {
            JsonObject a = s.accountByPhone(s(r.body(), "phone"));
            return o("phone", digits(s(r.body(), "phone")), "userExists", a != null, "hasPin", a != null && a.has("pin"));
        });
        s.open("POST users", r -> {
            String phone = digits(s(r.body(), "phone"));
            if (phone.length() < 7) throw new Http(400, o("message", "bad phone"));
            String otpToken = token();
            s.otpTokens.put(otpToken, phone + " " + s(r.body(), "nationalSalesCompanyId"));
            s.sendOtp(phone);
            return o("otpToken", otpToken, "ttl", 300, "retryAvailableIn", 30);
        });
        s.open("PUT users/otp", r -> {
            JsonObject b = r.body();
            String phone = digits(s(b, "phone")), pending = s.otpTokens.get(String.valueOf(s(b, "otpToken")));
            if (s(b, "otp") == null || s(b, "otp").isEmpty()) throw conflict("OtpNoValue");
            if (pending == null || !pending.startsWith(phone + " ")) throw conflict("OtpTokenIncorrect");
            if (!s(b, "otp").equals(s.lastOtp(phone))) throw conflict("OtpIncorrect");
            s.otpTokens.remove(s(b, "otpToken"));
            JsonObject acc = s.accountByPhone(phone);
            boolean signUp = acc == null || !acc.has("pin");
            if (acc == null) acc = newAccount(s, phone, pending.substring(pending.indexOf(' ') + 1));
            if (s(b, "eulaId") != null) accept(acc, "eulas", s(b, "eulaId"));
            if (s(b, "privacyPolicyId") != null) accept(acc, "privacyPolicies", s(b, "privacyPolicyId"));
            String session = token(), ticket = token();
            s.sessions.put(session, s(acc, "id"));
            s.tickets.put(ticket, s(acc, "id"));
            JsonObject u = acc.getAsJsonObject("user");
            return o("sessionToken", session, "otpOperationTicket", ticket, "actions", o("setFirstName", s(u, "name") == null,
                    "setSurname", s(u, "lastName") == null, "setEmail", s(u, "email") == null, "evinceVIN", signUp && b(s.config, "evinceVIN"), "haltRegistration", signUp && b(s.config, "haltRegistration"),
                    "pinMode", signUp ? "SignUp" : "SignIn"));
        });
        s.open("POST users/pin", r -> {
            JsonObject b = r.body();
            JsonObject acc = s.accountByPhone(s(b, "phone"));
            String ticket = s(b, "otpOperationTicket", "pinOperationTicket", "ticket");
            if (acc == null || ticket == null || !s(acc, "id").equals(s.tickets.get(ticket))) throw conflict("OtpTicketIncorrect");
            String pin = s(b, "pin");
            if (pin == null || !pin.matches("\\d{4,8}")) throw conflict("PinFormatIncorrect");
            acc.addProperty("pin", pin);
            acc.addProperty("pinFails", 0);
            if (s(b, "vin") != null) acc.addProperty("vin", s(b, "vin"));
            return null;
        });
        s.open("PUT users/pin", r -> {
            JsonObject b = r.body();
            JsonObject acc = s.accountByPhone(s(b, "phone"));
            if (acc == null || !s(acc, "id").equals(s.sessions.get(String.valueOf(s(b, "sessionToken")))))
                throw conflict("SessionTokenIncorrect");
            if (!acc.has("pin")) throw conflict("PinNotSet");
            int fails = acc.get("pinFails").getAsInt();
            if (fails >= 5) throw conflict("Locked", "lockType", "Temporary", "lockTime", 300);
            if (!s(acc, "pin").equals(s(b, "pin"))) {
                acc.addProperty("pinFails", fails + 1);
                throw conflict(fails + 1 >= 5 ? "Locked" : "PinIncorrect", "lockType", "Temporary", "lockTime", 300);
            }
            acc.addProperty("pinFails", 0);
            String ticket = token();
            s.tickets.put(ticket, s(acc, "id"));
            JsonObject u = acc.getAsJsonObject("user");
            return merge(s.issueTokens(acc), o("pinOperationTicket", ticket, "actions",
                    o("setFirstName", s(u, "name") == null, "setSurname", s(u, "lastName") == null, "setEmail", false)));
        });
        s.open("PUT users/token", r -> {
            String id = s.refreshTokens.get(String.valueOf(s(r.body(), "refreshToken")));
            if (id == null || !s.accounts.containsKey(id)) throw conflict("RefreshTokenIncorrect");
            return s.issueTokens(s.accounts.get(id));
        });

        // profile
        s.route("GET users/me", r -> user(s, r.acc()));
        s.route("PUT users/me", r -> {
            JsonObject b = r.body(), u = r.acc().getAsJsonObject("user");
            String nsc = s(b, "nationalSalesCompanyId");
            if (nsc != null && !nsc.equals(s(u, "nationalSalesCompanyId"))) {
                if (!String.valueOf(s(s.get("nationalSalesCompanies", nsc), "countryRegion"))
                        .equals(s(s.get("nationalSalesCompanies", s(u, "nationalSalesCompanyId")), "countryRegion")))
                    throw conflict("DifferentCountryRegion");
            }
            String old = s(u, "nationalSalesCompanyId");
            for (String k : new String[]{"name", "lastName", "image", "cityId", "email", "birthDate", "sex", "inn", "driverLicence",
                    "nationalSalesCompanyId", "titleId"})
                if (b.has(k)) u.add(k, b.get(k));
            if (nsc == null) u.addProperty("nationalSalesCompanyId", old);
            return null;
        });
        s.route("DELETE users/me", r -> {
            String id = s(r.acc(), "id");
            if (!id.equals(s.tickets.remove(String.valueOf(r.q("pinOperationTicket"))))) throw conflict("IncorrectOperationTicket");
            s.accounts.remove(id);
            s.accessTokens.values().removeIf(id::equals);
            s.refreshTokens.values().removeIf(id::equals);
            s.sessions.values().removeIf(id::equals);
            return null;
        });
        s.route("POST users/me/pin", r -> {
            String ticket = s(r.body(), "pinOperationTicket");
            if (ticket == null || !s(r.acc(), "id").equals(s.tickets.remove(ticket))) throw conflict("IncorrectOperationTicket");
            r.acc().addProperty("pin", s(r.body(), "newPin"));
            return null;
        });
        s.route("POST users/me/phone/changeRequest", r -> {
            String phone = digits(s(r.body(), "phone", "newPhone"));
            if (phone.equals(s(r.acc(), "phone"))) throw conflict("PhoneMustBeDifferent");
            if (s.accountByPhone(phone) != null) throw conflict("PhoneExists");
            String otpToken = token();
            s.otpTokens.put(otpToken, phone + " change " + s(r.acc(), "id"));
            s.sendOtp(phone);
            return o("otpToken", otpToken, "ttl", 300, "retryAvailableIn", 30);
        });
        s.route("POST users/me/phone/changeConfirmation", r -> {
            String pending = s.otpTokens.get(String.valueOf(s(r.body(), "otpToken")));
            if (pending == null || !pending.endsWith(" change " + s(r.acc(), "id"))) throw conflict("PhoneChangeNotRequested");
            String phone = pending.substring(0, pending.indexOf(' '));
            if (!String.valueOf(s(r.body(), "otp")).equals(s.lastOtp(phone))) throw conflict("OtpIncorrect");
            if (s.accountByPhone(phone) != null) throw conflict("PhoneExists");
            s.otpTokens.remove(s(r.body(), "otpToken"));
            r.acc().addProperty("phone", phone);
            return null;
        });
        s.route("PUT personal/users/me/photo", r -> {
            JsonObject img = saveImage(s, r.file());
            r.acc().getAsJsonObject("user").addProperty("image", s(img, "id"));
            return o("url", s(img, "url"), "id", s(img, "id"));
        });
        s.route("DELETE personal/users/me/photo", r -> {
            r.acc().getAsJsonObject("user").remove("image");
            return null;
        });
        s.route("PUT users/me/online", r -> null);
        s.route("GET users/{userId}", r -> user(s, other(s, r)));

        // settings and consents
        s.route("GET users/me/settings", r -> r.acc().getAsJsonObject("settings").deepCopy());
        s.route("PATCH users/me/settings", r -> {
            JsonObject set = r.acc().getAsJsonObject("settings"), b = r.body();
            for (String k : new String[]{"marketingPreferences", "communicationChannels"}) mergeByName(arr(set, k), arr(b, k));
            for (String k : new String[]{"notificationInbox", "privacySecurity"}) if (b.get(k) != null && b.get(k).isJsonObject()) merge(obj(set, k), b.getAsJsonObject(k));
            return null;
        });
        s.route("GET v1/users/me/consents", r -> consents(s, r.acc()));
        s.route("PATCH users/me/consents", r -> {
            JsonObject c = r.acc().getAsJsonObject("consents"), b = r.body();
            mergeByName(arr(c, "userConsents"), arr(b, "userConsents"));
            mergeByName(arr(c, "communicationChannels"), arr(b, "communicationChannels"));
            for (JsonObject dc : list(arr(b, "deviceConsents"))) mergeByName(arr(obj(obj(c, "devices"), s(dc, "deviceNumber")), "consents"), arr(dc, "consents"));
            return null;
        });

        // accepted documents
        s.route("GET users/me/eulas", r -> accepted(s, r.acc(), "eulas", "eula", "actualEulaState"));
        s.route("GET users/{userId}/eulas", r -> accepted(s, other(s, r), "eulas", "eula", "actualEulaState"));
        s.route("POST users/me/eulas/{id}/acceptance", r -> accept(r.acc(), "eulas", s(s.get("eulas", r.p("id")), "id")));
        s.route("DELETE users/me/eulas/{id}", r -> reject(r.acc(), "eulas", r.p("id")));
        s.route("GET users/me/privacypolicy", r -> accepted(s, r.acc(), "privacyPolicies", "privacyPolicy", "actualState"));
        s.route("GET users/{userId}/privacyPolicy", r -> accepted(s, other(s, r), "privacyPolicies", "privacyPolicy", "actualState"));
        s.route("POST users/me/privacypolicy/{id}/acceptance", r -> accept(r.acc(), "privacyPolicies", s(s.get("privacyPolicies", r.p("id")), "id")));
        s.route("DELETE users/me/privacypolicy/{id}", r -> reject(r.acc(), "privacyPolicies", r.p("id")));
    }

    static String appStatus(JsonObject config, String version) {
        String v = version == null ? "0" : version.replaceAll("-.*", "");
        for (JsonElement e : arr(config, "unsupportedVersions")) if (e.getAsString().equals(v)) return "3";
        if (compare(v, s(config, "minAppVersion")) < 0) return "4";
        return compare(v, s(config, "latestAppVersion")) < 0 ? "2" : "1";
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    static JsonObject newAccount(Server s, String phone, String nsc) {
        if (nsc == null || !s.table("nationalSalesCompanies").containsKey(nsc)) nsc = s.table("nationalSalesCompanies").keySet().iterator().next();
        JsonObject acc = o("id", s.nextId("user"), "phone", phone, "pinFails", 0,
                "user", o("nationalSalesCompanyId", nsc, "registrationDate", now()),
                "eulas", new JsonArray(), "privacyPolicies", new JsonArray(), "favorites", new JsonArray(), "cards", new JsonArray(),
                "likes", new JsonArray(), "inbox", new JsonArray(), "questions", new JsonArray());
        JsonArray prefs = new JsonArray(), channels = new JsonArray(), userConsents = new JsonArray(), cc = new JsonArray();
        for (String n : new String[]{"PersonalOffer", "SpecialOffer", "DealerAnswer", "Request"}) {
            prefs.add(o("name", n, "value", true));
            userConsents.add(o("name", n, "value", null, "defaultValue", true));
        }
        for (String n : new String[]{"Phone", "SMS", "Email", "PostalService"}) {
            channels.add(o("name", n, "value", true));
            cc.add(o("name", n, "value", null, "defaultValue", !n.equals("PostalService")));
        }
        acc.add("settings", o("marketingPreferences", prefs, "communicationChannels", channels,
                "notificationInbox", o("retentionPeriod", "KeepFor1Month"),
                "privacySecurity", o("dataAnalysisEnabled", true, "dmsIntegrationEnabled", true, "shareNameWithDeviceOwner", true)));
        acc.add("consents", o("userConsents", userConsents, "communicationChannels", cc, "devices", new JsonObject()));
        s.accounts.put(s(acc, "id"), acc);
        return acc;
    }

    /** The User JSON of an account. */
    static JsonObject user(Server s, JsonObject acc) {
        JsonObject u = acc.getAsJsonObject("user").deepCopy(), nsc = s.get("nationalSalesCompanies", s(u, "nationalSalesCompanyId"));
        u.addProperty("id", s(acc, "id"));
        u.addProperty("phone", s(acc, "phone"));
        u.add("nationalSalesCompany", nsc);
        String img = s(u, "image");
        u.add("image", img == null ? null : imageInfo(img));
        String city = s(u, "cityId");
        if (city != null) u.add("city", s.table("cities").get(city));
        for (JsonElement t : arr(s.config, "titles")) if (s(t.getAsJsonObject(), "id").equals(s(u, "titleId"))) u.add("title", t);
        u.add("titles", arr(s.config, "titles"));
        u.addProperty("actualEulaId", s(nsc.getAsJsonObject("actualEula"), "id"));
        u.addProperty("actualPrivacyPolicyId", s(nsc.getAsJsonObject("actualPrivacyPolicy"), "id"));
        u.addProperty("isEulaAccepted", contains(ids(acc, "eulas"), s(u, "actualEulaId")));
        u.addProperty("isPrivacyPolicyAccepted", contains(ids(acc, "privacyPolicies"), s(u, "actualPrivacyPolicyId")));
        u.addProperty("hasPin", acc.has("pin"));
        u.addProperty("utcDiff", 0);
        u.addProperty("locale", "en");
        u.add("cards", ShopApi.cards(s, acc));
        return u;
    }

    private static JsonObject other(Server s, Server.Req r) {
        r.acc();
        JsonObject a = s.accounts.get(r.p("userId"));
        if (a == null) throw notFound("user");
        return a;
    }

    static JsonObject consents(Server s, JsonObject acc) {
        JsonObject c = acc.getAsJsonObject("consents"), devs = obj(c, "devices");
        JsonArray dc = new JsonArray();
        for (JsonObject v : CarsApi.vehicles(s, acc)) {
            String dn = s(v, "deviceNumber");
            if (dn == null || !"1".equals(s(v, "accessType"))) continue;
            if (!devs.has(dn)) {
                JsonArray l = new JsonArray();
                for (String n : new String[]{"HealthCheck", "DeviceLocationTracking", "Membership"})
                    l.add(o("name", n, "value", null, "defaultValue", true));
                devs.add(dn, o("consents", l));
            }
            dc.add(o("deviceNumber", dn, "consents", arr(devs.getAsJsonObject(dn), "consents")));
        }
        return o("userConsents", arr(c, "userConsents"), "deviceConsents", dc, "communicationChannels", arr(c, "communicationChannels"));
    }

    private static void mergeByName(JsonArray into, JsonArray from) {
        for (JsonObject f : list(from)) {
            boolean found = false;
            for (JsonObject t : list(into)) if (s(t, "name").equals(s(f, "name"))) {
                t.add("value", f.get("value"));
                found = true;
            }
            if (!found) into.add(f.deepCopy());
        }
    }

    private static List<JsonObject> docs(Server s, String table, String nsc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.table(table).values()) if (nsc.equals(s(d, "nationalSalesCompanyId"))) out.add(doc(s, d));
        return out;
    }

    private static JsonObject doc(Server s, JsonObject d) {
        JsonObject out = d.deepCopy(), nsc = s.table("nationalSalesCompanies").get(s(d, "nationalSalesCompanyId"));
        if (nsc != null) out.add("nationalSalesCompany", pick(nsc, "id", "name", "country", "slug"));
        return out;
    }

    private static JsonArray ids(JsonObject acc, String key) {
        JsonArray a = new JsonArray();
        for (JsonObject e : list(arr(acc, key))) if (!b(e, "rejected")) a.add(s(e, "id"));
        return a;
    }

    static Object accept(JsonObject acc, String key, String id) {
        reject(acc, key, id);
        arr(acc, key).add(o("id", id, "date", now()));
        return null;
    }

    private static Object reject(JsonObject acc, String key, String id) {
        JsonArray a = arr(acc, key);
        for (int i = a.size() - 1; i >= 0; i--) if (id.equals(s(a.get(i).getAsJsonObject(), "id"))) a.remove(i);
        return null;
    }

    private static JsonObject accepted(Server s, JsonObject acc, String table, String key, String stateKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(arr(acc, table))) {
            JsonObject d = s.table(table).get(s(e, "id"));
            if (d != null) out.add(o("acceptanceDate", s(e, "date"), key, doc(s, d)));
        }
        JsonObject nsc = s.get("nationalSalesCompanies", s(acc.getAsJsonObject("user"), "nationalSalesCompanyId"));
        String actual = s(nsc.getAsJsonObject(key.equals("eula") ? "actualEula" : "actualPrivacyPolicy"), "id");
        return o("result", a(out), stateKey, contains(ids(acc, table), actual) ? "Accepted" : "Pending");
    }

    static JsonObject imageInfo(String id) {
        return o("id", id, "url", "http://stub.local/stub/img/" + id + ".png", "aspectRatio", 1.778);
    }

    static JsonObject saveImage(Server s, byte[] data) {
        String id = s.nextId("upload");
        s.table("images").put(id, o("bytes", java.util.Base64.getEncoder().encodeToString(data)));
        return merge(imageInfo(id), o("fileName", id + ".png"));
    }

    /** A 1x1 grey PNG standing in for every seed picture. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNYsGABAAPEAeGUtBWxAAAAAElFTkSuQmCC");

    /** A stored upload, or the placeholder for seed images. */
    private static byte[] image(Server s, String name) {
        JsonObject stored = s.table("images").get(name.replaceAll("\\.png$", ""));
        return stored != null ? java.util.Base64.getDecoder().decode(s(stored, "bytes")) : PNG;
    }
}
