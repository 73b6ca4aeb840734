// Stub server standing in for the app's REST API: dealers, departments, staff and ratings, favourites, specials,
// chat with dealers, inbox, news feed with likes and comments, search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.Server.*;

/**
 * Each handler that register binds to a method-and-path pattern on the Server reads, and some
 * change, JSON objects in the server's tables and on the caller's account (favorites, questions,
 * inbox, likes), so changes carry over to later calls on the same Server. Dealer lists come from
 * search, which filters the dealers table and expands each match with dealerFull. News lists come
 * from feed, which merges news and specials newest first, then reshapes each entry through
 * feedItem, which works on a deep copy. The two stub/ routes let a caller add a dealer answer or
 * an inbox message to an account looked up by phone.
 */
final class DealersApi {

    private DealersApi() {
    }

    static void register(Server s) {
        s.open("POST dealers/search", r -> {
            List<JsonObject> l = search(s, r.body(), r.account);
            JsonObject b = r.body();
            return page(l, (int) d(b, "skip", 0), (int) d(b, "take", 0), "result", "total");
        });
        s.open("GET dealers/services", r -> result(list(arr(s.seed, "dealerServices"))));
        s.open("GET dealers/specials/{id}", r -> special(s, s.get("specials", r.p("id")), true));
        s.open("POST dealers/specials/{id}/activity/{type}", r -> {
            JsonObject sp = s.get("specials", r.p("id"));
            String k = "activity" + r.p("type").toLowerCase(Locale.ROOT);
            sp.addProperty(k, d(sp, k, 0) + 1);
            return null;
        });
        s.open("GET dealers/{id}/departments", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dep : list(arr(s.get("dealers", r.p("id")), "departments"))) {
                JsonObject x = department(dep);
                List<JsonObject> emps = new ArrayList<>();
                for (JsonElement e : arr(dep, "employeeIds")) emps.add(employee(s, s.get("employees", e.getAsString())));
                x.add("employees", a(emps));
                out.add(x);
            }
            return result(out);
        });
        s.open("GET dealers/{id}/specials", r -> {
            s.get("dealers", r.p("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : s.table("specials").values())
                if (contains(arr(sp, "dealerIds"), r.p("id")) && (!"true".equals(r.q("availableForCallback")) || b(sp, "availableForCallback")))
                    out.add(special(s, sp, false));
            return result(out);
        });
        s.open("GET dealers/{id}/employees", r -> {
            String type = r.q("employeeType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.table("employees").values())
                if (r.p("id").equals(s(e, "dealerId")) && (type == null || type.equals(s(e, "employeeType")) || type.equalsIgnoreCase(type(e))))
                    out.add(employee(s, e));
            return o("result", a(out), "total", out.size());
        });
        s.open("GET dealers/{id}", r -> dealerFull(s, s.get("dealers", r.p("id")), r.account));
        s.route("POST users/me/dealers/{id}/favorite", r -> {
            s.get("dealers", r.p("id"));
            if (!contains(arr(r.acc(), "favorites"), r.p("id"))) arr(r.acc(), "favorites").add(r.p("id"));
            return null;
        });
        s.route("DELETE users/me/dealers/{id}/favorite", r -> {
            remove(arr(r.acc(), "favorites"), r.p("id"));
            return null;
        });
        s.open("GET requests/calls/departments", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dep : list(arr(s.get("dealers", r.q("dealerId")), "departments"))) if (b(dep, "availableForCallback")) out.add(department(dep));
            return result(out);
        });

        // staff
        s.open("GET employees/search", r -> {
            String nsc = r.q("nationalSalesCompanyId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.table("employees").values()) {
                JsonObject d = s.get("dealers", s(e, "dealerId"));
                if ((nsc == null || nsc.equals(s(d, "nationalSalesCompanyId"))) && like(r.q("text"), e, "name", "lastName", "position"))
                    l.add(employee(s, e));
            }
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
        s.open("GET employees/{id}/ratings", r -> {
            JsonObject e = s.get("employees", r.p("id"));
            List<JsonObject> hist = list(arr(e, "ratings"));
            String me = r.account == null ? null : s(r.account, "id");
            String mine = null;
            for (JsonObject h : hist) if (me != null && me.equals(s(h.getAsJsonObject("user"), "id"))) mine = s(h, "created");
            return o("rating", rating(e), "lastUserRateDate", mine, "history", a(hist), "canRate", me != null && mine == null);
        });
        s.route("POST employees/{id}/ratings", r -> {
            JsonObject e = s.get("employees", r.p("id")), u = r.acc().getAsJsonObject("user");
            for (JsonObject h : list(arr(e, "ratings"))) if (s(r.acc(), "id").equals(s(h.getAsJsonObject("user"), "id"))) throw new Http(409, o("message", "already rated"));
            JsonObject h = merge(o("created", now(), "user", o("id", s(r.acc(), "id"), "name", s(u, "name"), "lastName", s(u, "lastName"))), r.body());
            if (!e.has("ratings")) e.add("ratings", new JsonArray());
            e.getAsJsonArray("ratings").add(h);
            return null;
        });
        s.route("GET employees/{id}/requests", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : s.table("requests").values())
                if ("11".equals(s(q, "requestType")) && r.p("id").equals(s(q, "employeeId")) && s(r.acc(), "id").equals(s(q, "userId")))
                    out.add(o("created", s(q, "created"), "message", s(q, "message", "description"), "isFromUser", true));
            return result(out);
        });
        s.open("GET employees/{id}", r -> employee(s, s.get("employees", r.p("id"))));

        // chat
        s.route("GET users/me/questions", r -> {
            String dealer = r.q("dealerId");
            List<JsonObject> out = filter(list(arr(r.acc(), "questions")), q -> dealer == null || dealer.equals(s(q, "dealerId")));
            return result(out);
        });
        s.route("POST dealers/{id}/questions", r -> {
            s.get("dealers", r.p("id"));
            String text = s(r.body(), "message", "text");
            if (text == null || text.trim().isEmpty()) throw new Http(400, o("message", "empty message"));
            arr(r.acc(), "questions").add(o("id", s.nextId("q"), "dealerId", r.p("id"), "message", text, "time", now(), "isFromUser", true));
            return null;
        });
        s.open("POST stub/dealers/{id}/answer", r -> o("ok", answer(s, s.get("dealers", r.p("id")), s.accountByPhone(r.q("phone")), s(r.body(), "message", "text"))));

        // inbox
        // an anonymous user (no token at all) has no messages
        s.open("GET pushinbox/users/me/messages/portioned", r -> {
            List<JsonObject> l = r.header("Authorization") == null ? new ArrayList<>() : inbox(r.acc());
            int start = 0;
            if (r.q("token") != null) for (int i = 0; i < l.size(); i++) if (r.q("token").equals(s(l.get(i), "id"))) start = i + 1;
            return o("items", page(l, start, r.qi("take", 20), "items", "total").get("items"));
        });
        s.route("PATCH pushinbox/users/me/messages/{id}", r -> {
            for (JsonObject m : list(arr(r.acc(), "inbox"))) if (r.p("id").equals(s(m, "id"))) {
                m.addProperty("read", !r.body().has("read") || b(r.body(), "read"));
                m.addProperty("updateDate", now());
                return null;
            }
            throw notFound("message");
        });
        s.route("GET users/me/personaloffers/{id}", r -> {
            for (JsonObject m : list(arr(r.acc(), "inbox"))) if ("10".equals(s(m, "eventType")) && r.p("id").equals(s(m, "eventId")))
                return o("id", s(m, "eventId"), "type", "3", "title", s(m, "title"), "content", s(m, "text"), "date", s(m, "createDate"),
                        "endDate", s(m, "endDate"), "nationalSalesCompanyId", s(r.acc().getAsJsonObject("user"), "nationalSalesCompanyId"),
                        "callContacts", new JsonArray(), "departmentId", null);
            throw notFound("personal offer");
        });
        s.open("POST stub/inbox", r -> {
            JsonObject acc = s.accountByPhone(r.q("phone"));
            if (acc == null) throw notFound("account");
            JsonObject b = r.body();
            return message(s, acc, s(b, "eventType") == null ? "99" : s(b, "eventType"), s(b, "eventId"), s(b, "title"), s(b, "text"));
        });

        // news
        s.open("GET feed/providers", r -> result(filter(s.table("providers").values(), p -> nsc(r, p))));
        s.open("GET feed", r -> {
            List<String> providers = r.qs("providers");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : feed(s)) {
                if (!nsc(r, n) || (!providers.isEmpty() && s(n, "providerId") != null && !providers.contains(s(n, "providerId")))) continue;
                if (!like(r.q("text"), n, "title", "text")) continue;
                if ("true".equals(r.q("onlyLiked")) && !liked(r.account, n)) continue;
                l.add(feedItem(n, r.account));
            }
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
        s.open("GET news/{id}/comments", r -> {
            List<JsonObject> l = list(arr(s.get("news", r.p("id")), "comments"));
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
        s.route("POST news/{id}/comments", r -> {
            JsonObject n = s.get("news", r.p("id")), u = r.acc().getAsJsonObject("user");
            if (!b(n, "commentsEnabled")) throw new Http(409, o("message", "comments are off"));
            String text = s(r.body(), "text", "message", "comment");
            if (!n.has("comments")) n.add("comments", new JsonArray());
            n.getAsJsonArray("comments").add(o("id", s.nextId("comment"), "text", text, "time", now(),
                    "user", o("id", s(r.acc(), "id"), "name", s(u, "name"), "lastName", s(u, "lastName"), "image", s(u, "image") == null ? null : AuthApi.imageInfo(s(u, "image")))));
            return null;
        });
        s.route("POST news/{id}/like", r -> setLike(s, r, true));
        s.route("DELETE news/{id}/like", r -> setLike(s, r, false));
        s.open("GET news/{id}", r -> {
            JsonObject n = s.get("news", r.p("id")), out = feedItem(n, r.account);
            out.add("comments", arr(n, "comments"));
            return out;
        });

        // search
        s.open("POST searchinfo", r -> searchInfo(s, r));
        s.open("GET searchresults/{id}/similars", r -> {
            JsonObject base = s.table("news").containsKey(r.p("id")) ? s.get("news", r.p("id")) : s.get("specials", r.p("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : feed(s))
                if (!s(n, "id").equals(s(base, "id")) && out.size() < 3 && nsc(r, n)) out.add(searchItem(n, r.account));
            return result(out);
        });
        s.open("GET searchresults", r -> {
            List<String> types = r.qs("types"), providers = r.qs("providers"), dealers = r.qs("brands");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : feed(s)) {
                boolean special = "2".equals(s(n, "type"));
                if (!types.isEmpty() && !types.contains(special ? "SpecialOffers" : "News")) continue;
                if (!nsc(r, n) || !like(r.q("text"), n, "title", "text")) continue;
                if (!providers.isEmpty() && !special && !providers.contains(s(n, "providerId"))) continue;
                if (!dealers.isEmpty() && special && !dealers.contains(s(n, "dealerId"))) continue;
                l.add(searchItem(n, r.account));
            }
            if (types.isEmpty() || types.contains("Dealers"))
                for (JsonObject d : search(s, o("text", r.q("text"), "nationalSalesCompanyId", r.q("nationalSalesCompanyId")), r.account))
                    l.add(merge(d, o("searchType", "Dealers")));
            if (types.isEmpty() || types.contains("Employees"))
                for (JsonObject e : s.table("employees").values())
                    if (like(r.q("text"), e, "name", "lastName")) l.add(merge(employee(s, e), o("searchType", "Employees")));
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
    }

    // ---- dealers

    static List<JsonObject> search(Server s, JsonObject f, JsonObject acc) {
        JsonObject geo = f.has("geoLocation") && f.get("geoLocation").isJsonObject() ? f.getAsJsonObject("geoLocation") : null;
        String nsc = s(f, "nationalSalesCompanyId");
        JsonObject car = s(f, "dealerCarId") == null ? null : s.table("stock").get(s(f, "dealerCarId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.table("dealers").values()) {
            if (nsc != null && !nsc.equals(s(d, "nationalSalesCompanyId"))) continue;
            if (!like(s(f, "text"), merge(pick(d, "name", "address"), o("city", city(s, d))), "name", "address", "city")) continue;
            if (!any(arr(f, "brands"), arr(d, "brandIds")) || !any(arr(f, "services"), arr(d, "serviceIds")) || !any(arr(f, "cities"), ids(s(d, "cityId")))
                    || !any(arr(f, "dealers"), ids(s(d, "id")))) continue;
            if (b(f, "isFavorite") && (acc == null || !contains(arr(acc, "favorites"), s(d, "id")))) continue;
            if (car != null && !s(car, "dealerId").equals(s(d, "id"))) continue;
            boolean skip = false;
            for (String k : new String[]{"isSales", "isService", "isMaintenanceAvailable", "isServiceAvailable", "isInsuranceAvailable",
                    "isPartsAvailable", "isLifestyleAvailable", "isTestDriveAvailable", "isCreditAvailable"})
                if (b(f, k) && !b(d, k)) skip = true;
            if (b(f, "isBodyShop") && !b(d, "hasBodyShop")) skip = true;
            if (skip) continue;
            JsonObject x = dealerFull(s, d, acc);
            if (geo != null) x.addProperty("distance", Math.round(CarsApi.dist(d(geo, "latitude", 0), d(geo, "longitude", 0), d) * 1000));
            out.add(x);
        }
        out.sort(geo != null ? Comparator.comparingDouble(x -> d(x, "distance", 0)) : Comparator.comparing(x -> s(x, "name")));
        return out;
    }

    private static boolean any(JsonArray wanted, JsonArray has) {
        if (wanted.size() == 0) return true;
        for (JsonElement w : wanted) if (!w.isJsonNull() && contains(has, w.getAsString())) return true;
        return false;
    }

    private static JsonArray ids(String id) { return a(List.of(id)); }

    private static String city(Server s, JsonObject d) {
        JsonObject c = s.table("cities").get(s(d, "cityId"));
        return c == null ? "" : s(c, "name");
    }

    static JsonObject dealerShort(Server s, JsonObject d, JsonObject acc) {
        JsonObject x = pick(d, "id", "name", "address", "latitude", "longitude", "phones", "image", "gallery", "utcDiff", "web", "email");
        JsonArray brands = new JsonArray();
        for (JsonElement b : arr(d, "brandIds")) brands.add(s.get("brands", b.getAsString()));
        x.add("brands", brands);
        x.add("city", s.table("cities").get(s(d, "cityId")));
        x.addProperty("isFavorite", acc != null && contains(arr(acc, "favorites"), s(d, "id")));
        return x;
    }

    static JsonObject dealerFull(Server s, JsonObject d, JsonObject acc) {
        JsonObject x = merge(dealerShort(s, d, acc), pick(d, "workDays", "serviceWorkDays", "isSales", "isService", "hasBodyShop", "availableTaxi",
                "availableReplacementCar", "description", "isMaintenanceAvailable", "isServiceAvailable", "isInsuranceAvailable", "isPartsAvailable",
                "isLifestyleAvailable", "isTestDriveAvailable", "isCreditAvailable"));
        JsonArray services = new JsonArray();
        for (JsonObject sv : list(arr(s.seed, "dealerServices"))) if (contains(arr(d, "serviceIds"), s(sv, "id"))) services.add(sv);
        x.add("services", services);
        int specials = 0, servicemen = 0;
        for (JsonObject sp : s.table("specials").values()) if (contains(arr(sp, "dealerIds"), s(d, "id"))) specials++;
        for (JsonObject e : s.table("employees").values()) if (s(d, "id").equals(s(e, "dealerId")) && "1".equals(s(e, "employeeType"))) servicemen++;
        x.addProperty("specialsCount", specials);
        x.addProperty("serviceMenCount", servicemen);
        JsonObject city = s.table("cities").get(s(d, "cityId"));
        x.add("country", city == null ? null : city.get("country"));
        JsonObject nsc = s.table("nationalSalesCompanies").get(s(d, "nationalSalesCompanyId"));
        x.add("nationalSalesCompany", nsc == null ? null : pick(nsc, "id", "name", "country"));
        x.add("office", nsc == null ? null : nsc.get("office"));
        x.addProperty("isDeleted", false);
        x.add("emails", o("common", s(d, "email"), "service", s(d, "email"), "repair", s(d, "email")));
        return x;
    }

    private static JsonObject department(JsonObject dep) {
        return pick(dep, "id", "name", "departmentType", "phone");
    }

    private static String type(JsonObject e) { return "1".equals(s(e, "employeeType")) ? "Serviceman" : "Salesman"; }

    static JsonObject employee(Server s, JsonObject e) {
        JsonObject x = pick(e, "id", "position", "phone", "phoneAdd", "email", "image", "dealerId", "departmentType", "employeeType");
        x.addProperty("name", s(e, "name") + " " + s(e, "lastName"));
        x.addProperty("searchType", "Employees");
        JsonObject d = s.table("dealers").get(s(e, "dealerId"));
        if (d != null) x.add("dealer", pick(d, "id", "name", "address", "latitude", "longitude", "phones", "image"));
        x.addProperty("rating", rating(e));
        return x;
    }

    private static int rating(JsonObject e) {
        double sum = 0;
        List<JsonObject> l = list(arr(e, "ratings"));
        for (JsonObject h : l) sum += d(h, "rating", 0);
        return l.isEmpty() ? 0 : (int) Math.round(sum / l.size());
    }

    /** The dealer answers a user's chat and the user gets an unread inbox message about it. */
    static boolean answer(Server s, JsonObject dealer, JsonObject acc, String text) {
        if (acc == null || text == null) return false;
        arr(acc, "questions").add(o("id", s.nextId("q"), "dealerId", s(dealer, "id"), "message", text, "time", now(), "isFromUser", false));
        message(s, acc, "12", s(dealer, "id"), s(dealer, "name"), text);
        return true;
    }

    // ---- inbox

    static JsonObject message(Server s, JsonObject acc, String eventType, String eventId, String title, String text) {
        String id = s.nextId("msg");
        JsonObject m = o("id", id, "token", id, "correlationId", id, "eventType", eventType, "eventId", eventId, "title", title, "text", text,
                "read", false, "createDate", now(), "updateDate", now(), "daysLeft", 30, "userId", s(acc, "id"));
        arr(acc, "inbox").add(m);
        return m;
    }

    private static List<JsonObject> inbox(JsonObject acc) {
        List<JsonObject> l = list(arr(acc, "inbox"));
        l.sort(Comparator.comparing((JsonObject m) -> s(m, "id").length()).thenComparing(m -> s(m, "id")).reversed());
        return l;
    }

    // ---- news

    private static boolean nsc(Server.Req r, JsonObject n) {
        String nsc = r.q("nationalSalesCompanyId");
        return nsc == null || s(n, "nationalSalesCompanyId") == null || nsc.equals(s(n, "nationalSalesCompanyId"));
    }

    private static List<JsonObject> feed(Server s) {
        List<JsonObject> l = new ArrayList<>(s.table("news").values());
        l.addAll(s.table("specials").values());
        l.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
        return l;
    }

    private static boolean liked(JsonObject acc, JsonObject n) { return acc != null && contains(arr(acc, "likes"), s(n, "id")); }

    private static Object setLike(Server s, Server.Req r, boolean on) {
        JsonObject n = s.get("news", r.p("id"));
        if (on == liked(r.acc(), n)) return null;
        if (on) arr(r.acc(), "likes").add(r.p("id"));
        else remove(arr(r.acc(), "likes"), r.p("id"));
        n.addProperty("likesCount", d(n, "likesCount", 0) + (on ? 1 : -1));
        return null;
    }

    static JsonObject feedItem(JsonObject n, JsonObject acc) {
        JsonObject x = n.deepCopy();
        x.remove("comments");
        x.addProperty("commentsCount", arr(n, "comments").size());
        x.addProperty("likesCount", (int) d(n, "likesCount", 0));
        x.addProperty("isLikedByCurrentUser", liked(acc, n));
        x.addProperty("imagesCount", arr(n, "images").size());
        if (n.has("endDate")) {
            x.add("dateEnd", n.get("endDate"));
            x.addProperty("daysLeft", Math.max(0, java.time.Duration.between(Instant.now(), parseTime(s(n, "endDate"), Instant.now())).toDays()));
        }
        return x;
    }

    private static JsonObject special(Server s, JsonObject sp, boolean full) {
        JsonObject x = feedItem(sp, null);
        if (full) {
            JsonArray contacts = new JsonArray();
            for (JsonElement id : arr(sp, "dealerIds")) {
                JsonObject d = s.get("dealers", id.getAsString());
                contacts.add(o("dealerId", s(d, "id"), "dealerName", s(d, "name"), "phone", arr(d, "phones").size() == 0 ? null : arr(d, "phones").get(0)));
            }
            x.add("callContacts", contacts);
        }
        return x;
    }

    private static JsonObject searchItem(JsonObject n, JsonObject acc) {
        return merge(feedItem(n, acc), o("image", n.get("thumbnail"), "searchType", "2".equals(s(n, "type")) ? "SpecialOffers" : "News", "requestType",
                n.has("requestInfo") ? s(n.getAsJsonObject("requestInfo"), "requestType") : null));
    }

    private static JsonObject searchInfo(Server s, Server.Req r) {
        JsonObject b = r.body();
        List<String> types = new ArrayList<>();
        for (JsonElement t : arr(b, "types")) types.add(t.getAsString());
        int take = (int) d(b, "take", 0);
        String text = s(b, "text");
        JsonObject out = new JsonObject();
        if (types.isEmpty() || types.contains("Dealers")) {
            JsonObject f = b.has("dealers") && b.get("dealers").isJsonObject() ? b.getAsJsonObject("dealers").deepCopy() : new JsonObject();
            f.addProperty("text", s(b, "text"));
            if (b.has("location")) f.add("geoLocation", b.get("location"));
            out.add("contacts", page(search(s, f, r.account), 0, take, "result", "total"));
        }
        if (types.isEmpty() || types.contains("Employees")) {
            String nsc = b.has("employees") && b.get("employees").isJsonObject() ? s(b.getAsJsonObject("employees"), "nationalSalesCompanyId") : null;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : s.table("employees").values())
                if ((nsc == null || nsc.equals(s(s.get("dealers", s(e, "dealerId")), "nationalSalesCompanyId"))) && like(text, e, "name", "lastName", "position"))
                    l.add(employee(s, e));
            out.add("employees", page(l, 0, take, "result", "total"));
        }
        if (types.isEmpty() || types.contains("NewsAndSpecials")) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : feed(s)) if (like(text, n, "title", "text")) l.add(feedItem(n, r.account));
            out.add("news", page(l, 0, take, "result", "total"));
        }
        return out;
    }
}
