// Stub server standing in for the app's REST API: dictionaries (countries, cities, brands, models), car catalog,
// stock search and statistics, loyalty cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.Server.*;

final class ShopApi {

    private ShopApi() {
    }

    static void register(Server s) {
        // dictionaries
        s.open("GET countries", r -> result(s.table("countries").values()));
        s.open("GET cities", r -> {
            List<JsonObject> l = filter(s.table("cities").values(), c -> (r.q("countryId") == null || r.q("countryId").equals(s(c, "countryId")))
                    && like(r.q("text"), c, "name"));
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
        s.open("GET vehicles/brands", r -> result(s.table("brands").values()));
        s.open("GET vehicles/brands/{id}/models", r -> result(filter(s.table("models").values(), m -> r.p("id").equals(s(m, "brandId")))));
        s.open("GET vehicles/brands/{id}/enginetypes", r -> result(s.table("engineTypes").values()));
        s.open("GET vehicles/brands/{id}/transmissiontypes", r -> result(s.table("transmissionTypes").values()));
        s.open("GET vehicles/models", r -> {
            List<String> brands = r.qs("brands");
            return result(filter(s.table("models").values(), m -> (brands.isEmpty() || brands.contains(s(m, "brandId"))) && like(r.q("modelName"), m, "name")));
        });
        s.open("GET vehicles/models/{id}", r -> s.get("models", r.p("id")));

        // catalog of new cars for test drives and loans
        s.open("GET catalog/{type}/brands", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.table("brands").values())
                if (!catalog(s, r, b).isEmpty()) out.add(b);
            return result(out);
        });
        s.open("GET catalog/{type}/brands/{brandId}/vehicles", r -> result(catalog(s, r, s.get("brands", r.p("brandId")))));
        s.open("GET catalog/{type}/vehicles/{id}", r -> {
            JsonObject c = s.get("catalog", r.p("id")).deepCopy();
            c.addProperty("dealersCount", arr(c, "dealerIds").size());
            JsonArray dealers = new JsonArray();
            for (JsonElement d : arr(c, "dealerIds")) dealers.add(DealersApi.dealerShort(s, s.get("dealers", d.getAsString()), r.account));
            c.add("dealers", dealers);
            return c;
        });

        // stock
        s.open("GET v1/stock", r -> {
            JsonArray out = new JsonArray();
            for (String t : new String[]{"New", "Used"})
                out.add(o("type", t, "count", stock(s, t, new JsonObject(), r.q("nationalSalesCompanyId")).size(), "source", "Native"));
            out.add(o("type", "Lifestyle", "count", 0, "source", "Native"));
            for (JsonObject w : list(arr(s.config.getAsJsonObject("appInfo"), "webViews")))
                if ("Shop".equals(s(w, "webViewType"))) out.add(o("type", "Autoparts", "count", 0, "source", "WebView", "url", s(w, "url")));
            return o("result", out);
        });
        s.open("POST stock/{type}/search", r -> {
            JsonObject b = r.body();
            List<JsonObject> l = stock(s, r.p("type"), b, s(b, "nationalSalesCompanyId"));
            String sort = String.valueOf(s(b, "sortType", "sort"));
            Comparator<JsonObject> price = Comparator.comparingDouble(x -> d(x, "price", 0));
            switch (sort) {
                case "CheapFirst": l.sort(price); break;
                case "ExpensiveFirst": l.sort(price.reversed()); break;
                case "NewYearFirst": l.sort(Comparator.comparingDouble((JsonObject x) -> d(x, "prodYear", 0)).reversed()); break;
                case "OldYearFirst": l.sort(Comparator.comparingDouble(x -> d(x, "prodYear", 0))); break;
                case "LowMileageFirst": l.sort(Comparator.comparingDouble(x -> d(x, "mileage", 0))); break;
                case "HighMileageFirst": l.sort(Comparator.comparingDouble((JsonObject x) -> d(x, "mileage", 0)).reversed()); break;
                case "Name": l.sort(Comparator.comparing(x -> s(x.getAsJsonObject("model"), "name") + s(x, "modificationName"))); break;
                default:
            }
            return page(l, (int) d(b, "skip", 0), (int) d(b, "take", 20), "result", "totalCount");
        });
        s.open("GET v1/stock/{type}/form", r -> {
            List<JsonObject> l = stock(s, r.p("type"), new JsonObject(), r.q("nationalSalesCompanyId"));
            JsonArray brands = new JsonArray(), regions = new JsonArray(), dealers = new JsonArray(), engines = new JsonArray(), gears = new JsonArray();
            double minP = Double.MAX_VALUE, maxP = 0, minY = 9999, maxY = 0, minM = Double.MAX_VALUE, maxM = 0;
            for (JsonObject b : s.table("brands").values()) {
                JsonArray models = new JsonArray();
                for (JsonObject m : s.table("models").values()) {
                    int n = filter(l, x -> s(m, "id").equals(s(x.getAsJsonObject("model"), "id"))).size();
                    if (s(b, "id").equals(s(m, "brandId")) && n > 0) models.add(o("id", s(m, "id"), "name", s(m, "name")));
                }
                if (models.size() > 0) brands.add(o("id", s(b, "id"), "name", s(b, "name"), "models", models));
            }
            for (JsonObject x : l) {
                double p = d(x, "price", 0), y = d(x, "prodYear", 0), m = d(x, "mileage", 0);
                minP = Math.min(minP, p); maxP = Math.max(maxP, p); minY = Math.min(minY, y); maxY = Math.max(maxY, y); minM = Math.min(minM, m); maxM = Math.max(maxM, m);
                JsonObject raw = s.get("stock", s(x, "id"));
                if (!contains(regions, s(raw, "regionId"))) regions.add(pick(s.get("cities", s(raw, "regionId")), "id", "name", "country"));
                if (!contains(dealers, s(raw, "dealerId"))) dealers.add(s(raw, "dealerId"));
                if (!contains(engines, s(raw, "engineTypeId"))) engines.add(s.get("engineTypes", s(raw, "engineTypeId")));
                if (!contains(gears, s(raw, "transmissionTypeId"))) gears.add(s.get("transmissionTypes", s(raw, "transmissionTypeId")));
            }
            boolean any = !l.isEmpty();
            return o("brands", brands, "regions", regions, "dealerIds", dealers, "engineTypes", engines, "transmissions", gears,
                    "availability", a(List.of("Available", "AvailableOnBackorder")), "stockCarSortTypes", a(List.of("Default", "CheapFirst",
                            "ExpensiveFirst", "NewYearFirst", "OldYearFirst", "LowMileageFirst", "HighMileageFirst", "Name")), "currencyCode", "EUR",
                    "minPrice", any ? (int) minP : 0, "maxPrice", (int) maxP, "minYear", any ? (int) minY : 0, "maxYear", (int) maxY,
                    "minMileage", any ? (int) minM : 0, "maxMileage", (int) maxM);
        });
        s.open("GET stock/{type}/vehicles/{id}", r -> {
            JsonObject x = stockItem(s, s.get("stock", r.p("id")), true);
            JsonArray similar = new JsonArray();
            for (JsonObject o : s.table("stock").values())
                if (!s(o, "id").equals(r.p("id")) && s(o, "brandId").equals(s(s.get("stock", r.p("id")), "brandId")) && similar.size() < 3) similar.add(stockItem(s, o, false));
            x.add("similarCars", similar);
            return x;
        });

        // loyalty cards
        s.route("POST loyaltyprogram/users/me/cards", r -> {
            JsonObject b = r.body();
            for (JsonObject c : s.table("loyaltyCards").values())
                if (s(c, "number").equals(s(b, "number")) && (s(b, "pin") == null || s(b, "pin").equals(s(c, "pin")))) {
                    if (s(c, "userId") != null && !s(r.acc(), "id").equals(s(c, "userId"))) throw new Http(409, o("message", "card belongs to another user"));
                    c.addProperty("userId", s(r.acc(), "id"));
                    return null;
                }
            throw notFound("card");
        });
        s.route("DELETE loyaltyprogram/cards/{id}", r -> {
            JsonObject c = s.get("loyaltyCards", r.p("id"));
            if (!s(r.acc(), "id").equals(s(c, "userId"))) throw notFound("card");
            c.remove("userId");
            return null;
        });
        s.route("GET loyaltyprogram/cards/{id}/operations", r -> {
            JsonObject c = s.get("loyaltyCards", r.p("id"));
            if (!s(r.acc(), "id").equals(s(c, "userId"))) throw notFound("card");
            List<JsonObject> l = filter(list(arr(s.seed, "loyaltyOperations")), x -> s(c, "number").equals(s(x, "cardNumber")));
            double balance = 0;
            for (JsonObject x : l) {
                double a = d(x, "amount", 0);
                balance = "RemovePoints".equals(s(x, "operationType")) ? balance - a : "OriginalValue".equals(s(x, "operationType")) ? a : balance + a;
                x.addProperty("newBalance", balance);
            }
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "operationDate")).reversed());
            return page(l, r.qi("skip", 0), r.qi("take", 0), "result", "total");
        });
    }

    static JsonArray cards(Server s, JsonObject acc) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.table("loyaltyCards").values())
            if (s(acc, "id").equals(s(c, "userId"))) out.add(merge(pick(c, "id", "number", "amount", "level"), o("content", s(c, "number"))));
        return out;
    }

    private static List<JsonObject> catalog(Server s, Server.Req r, JsonObject brand) {
        String type = r.p("type").replace("_", "").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("catalog").values()) {
            boolean typeOk = false;
            for (JsonElement t : arr(c, "availableFor")) typeOk |= t.getAsString().toLowerCase(Locale.ROOT).equals(type);
            if (typeOk && s(brand, "id").equals(s(c, "brandId")) && (r.q("dealerId") == null || contains(arr(c, "dealerIds"), r.q("dealerId"))))
                out.add(merge(pick(c, "id", "name", "modification", "price", "currencyCode", "currencySymbol", "thumbnail"), o("dealersCount", arr(c, "dealerIds").size())));
        }
        return out;
    }

    private static List<JsonObject> stock(Server s, String type, JsonObject f, String nsc) {
        String t = type.toLowerCase(Locale.ROOT);
        List<String> models = new ArrayList<>(), brands = new ArrayList<>();
        for (JsonObject b : list(arr(f, "brands"))) {
            if (arr(b, "selectedModels").size() == 0) brands.add(s(b, "brandId", "id"));
            for (JsonElement m : arr(b, "selectedModels")) models.add(m.getAsString());
        }
        JsonObject price = f.has("price") && f.get("price").isJsonObject() ? f.getAsJsonObject("price") : f, year = f.has("year") && f.get("year").isJsonObject() ? f.getAsJsonObject("year") : f,
                mileage = f.has("mileage") && f.get("mileage").isJsonObject() ? f.getAsJsonObject("mileage") : f;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.table("stock").values()) {
            if ((t.equals("new") && b(x, "used")) || (t.equals("used") && !b(x, "used")) || (!t.matches("all|new|used"))) continue;
            JsonObject dealer = s.get("dealers", s(x, "dealerId"));
            if (nsc != null && !nsc.equals(s(dealer, "nationalSalesCompanyId"))) continue;
            if ((!brands.isEmpty() || !models.isEmpty()) && !brands.contains(s(x, "brandId")) && !models.contains(s(x, "modelId"))) continue;
            if ((arr(f, "regions").size() > 0 && !contains(arr(f, "regions"), s(x, "regionId"))) || (arr(f, "dealers").size() > 0 && !contains(arr(f, "dealers"), s(x, "dealerId"))))
                continue;
            if ((arr(f, "engineTypes").size() > 0 && !contains(arr(f, "engineTypes"), s(x, "engineTypeId")))
                    || (arr(f, "transmissionTypes").size() > 0 && !contains(arr(f, "transmissionTypes"), s(x, "transmissionTypeId")))) continue;
            if (s(f, "availability") != null && !s(f, "availability").equals(s(x, "availability"))) continue;
            double p = d(x, "price", 0), y = d(x, "prodYear", 0), m = d(x, "mileage", 0);
            if (p < d(price, "startPrice", 0) || p > d(price, "endPrice", Double.MAX_VALUE) || y < d(year, "startYear", 0) || y > d(year, "endYear", 9999)
                    || m < d(mileage, "startMileage", 0) || m > d(mileage, "endMileage", Double.MAX_VALUE)) continue;
            if (!like(s(f, "text"), x, "name")) continue;
            out.add(stockItem(s, x, false));
        }
        return out;
    }

    private static JsonObject stockItem(Server s, JsonObject x, boolean full) {
        JsonObject out = pick(x, "id", "used", "modificationName", "price", "currencyCode", "currencySymbol", "color", "mileage", "prodYear", "images");
        if (full) merge(out, pick(x, "vin", "availability", "description", "updated", "transmissionType", "engineForce", "engineType", "bodyType", "driveType"));
        if (full) out.add("dealers", a(List.of(o("id", s(x, "dealerId")))));
        out.add("brand", s.get("brands", s(x, "brandId")));
        out.add("model", pick(s.get("models", s(x, "modelId")), "id", "name", "image"));
        return out;
    }
}
