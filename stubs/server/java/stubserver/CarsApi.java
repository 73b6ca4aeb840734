// Stub server standing in for the app's REST API: user vehicles and guests, telematics devices (connect, configure,
// state, settings, commands, feed, statistics, health), proof of ownership, membership, roadside help, geocoding.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Server.*;

final class CarsApi {

    private CarsApi() {
    }

    static void register(Server s) {
        // vehicles
        s.route("GET users/me/vehicles", r -> result(vehicles(s, r.acc())));
        s.route("POST users/me/vehicles", r -> {
            JsonObject v = o("id", s.nextId("vehicle"), "ownerId", s(r.acc(), "id"), "created", now(), "guests", new JsonArray());
            update(s, v, r.body());
            s.table("vehicles").put(s(v, "id"), v);
            return o("id", s(v, "id"));
        });
        s.route("GET users/me/vehicles/{id}/users", r -> result(guests(s, own(s, r))));
        s.route("POST users/me/vehicles/{id}/users", r -> {
            JsonObject v = own(s, r), b = r.body();
            String phone = digits(s(b, "phone", "phoneNumber"));
            JsonObject g = s.accountByPhone(phone);
            if (g == null) g = AuthApi.newAccount(s, phone, s(r.acc().getAsJsonObject("user"), "nationalSalesCompanyId"));
            if (g == r.acc()) throw new Http(409, o("message", "owner cannot be a guest"));
            if (!contains(arr(v, "guests"), s(g, "id"))) arr(v, "guests").add(s(g, "id"));
            JsonObject gu = g.getAsJsonObject("user");
            if (s(gu, "name") == null && s(b, "name", "firstName") != null) gu.addProperty("name", s(b, "name", "firstName"));
            if (s(gu, "lastName") == null && s(b, "lastName") != null) gu.addProperty("lastName", s(b, "lastName"));
            return null;
        });
        s.route("GET users/me/vehicles/{id}/users/{userId}", r -> {
            for (JsonObject g : guests(s, own(s, r))) if (r.p("userId").equals(s(g, "id"))) return g;
            throw notFound("user");
        });
        s.route("DELETE users/me/vehicles/{id}/users/{userId}", r -> {
            JsonObject v = vehicle(s, r.acc(), r.p("id"));
            String me = s(r.acc(), "id");
            if (!me.equals(s(v, "ownerId")) && !me.equals(r.p("userId"))) throw new Http(403, o("message", "not the owner"));
            remove(arr(v, "guests"), r.p("userId"));
            return null;
        });
        s.route("GET users/me/vehicles/{id}/serviceHistory/items/{itemId}", r -> {
            for (JsonObject i : serviceHistory(s, own(s, r))) if (r.p("itemId").equals(s(i, "id"))) return i;
            throw notFound("service history item");
        });
        s.route("GET users/me/vehicles/{id}/serviceHistory/items", r -> {
            JsonObject v = vehicle(s, r.acc(), r.p("id"));
            if (s(v, "vin") == null) throw new Http(409, o("message", "VIN required"));
            // a car locked out after too many attempts (serviceHistoryLockedUntil set by a test) is told how long the lock lasts
            Instant locked = parseTime(s(v, "serviceHistoryLockedUntil"), Instant.EPOCH);
            if (locked.isAfter(Instant.now())) throw new Http(403, o("error", o("message", "Too many attempts", "lockTime", Duration.between(Instant.now(), locked).getSeconds())));
            Instant from = parseTime(r.q("dateFrom"), Instant.EPOCH), to = parseTime(r.q("dateto"), Instant.now().plusSeconds(86400));
            List<JsonObject> l = filter(serviceHistory(s, v), i -> !parseTime(s(i, "date"), from).isBefore(from) && !parseTime(s(i, "date"), to).isAfter(to));
            JsonObject p = page(l, r.qi("skip", 0), r.qi("take", 20), "items", "totalCount");
            p.addProperty("updateDate", now());
            return p;
        });
        s.route("GET users/me/vehicles/{id}", r -> vehicleJson(s, vehicle(s, r.acc(), r.p("id")), r.acc()));
        s.route("PUT users/me/vehicles/{id}", r -> {
            update(s, own(s, r), r.body());
            return null;
        });
        s.route("DELETE users/me/vehicles/{id}", r -> {
            JsonObject v = vehicle(s, r.acc(), r.p("id"));
            if (s(r.acc(), "id").equals(s(v, "ownerId"))) {
                s.table("vehicles").remove(s(v, "id"));
                if (s(v, "deviceNumber") != null) s.table("deviceStates").remove(s(v, "deviceNumber"));
            } else remove(arr(v, "guests"), s(r.acc(), "id"));
            return null;
        });
        s.route("GET users/{userId}/vehicles", r -> {
            JsonObject other = s.accounts.get(r.p("userId"));
            if (other == null) throw notFound("user");
            r.acc();
            return result(vehicles(s, other));
        });

        // connecting a telematics device
        s.route("GET telematics/v1/preliminary/", r -> {
            JsonObject d = null;
            for (JsonObject x : s.table("devices").values())
                if ((r.q("deviceHash") != null && (r.q("deviceHash").equalsIgnoreCase(s(x, "deviceHash")) || r.q("deviceHash").equalsIgnoreCase(s(x, "serialNumber"))
                        || r.q("deviceHash").equals(s(x, "deviceNumber")))) || (r.q("vin") != null && r.q("vin").equalsIgnoreCase(s(x, "vin")))) d = x;
            // an unknown device is not found; a VIN no device knows, or a device of another user, is refused with a support code
            if (d == null && r.q("deviceHash") != null) throw notFound("device");
            if (d == null) throw conflict("VehicleNotFound", "message", "No car with this VIN", "supportCode", 722);
            JsonObject st = s.table("deviceStates").get(s(d, "deviceNumber"));
            if (st != null && !s(r.acc(), "id").equals(s(st, "ownerId")))
                throw conflict("DeviceAlreadyActivated", "message", "The device is already activated", "supportCode", 723);
            JsonObject m = s.get("models", s(d, "modelId")), dealer = s.get("dealers", s(d, "dealerId"));
            return o("deviceNumber", s(d, "deviceNumber"), "configurationState", st == null ? "NeedConfiguration" : s(st, "configurationState"),
                    "brand", m.get("brand"), "model", pick(m, "id", "name", "brandId", "fromYear", "toYear", "image"),
                    "configuration", s.table("configurations").get(s(d, "configurationId")), "dealer", pick(dealer, "id", "name", "address"),
                    "year", d.get("year"), "isVehicleDataEditable", true, "vin", s(d, "vin"), "isVinEditable", false);
        });
        s.route("GET telematics/dictionaries/configurations", r -> {
            List<JsonObject> l = filter(s.table("configurations").values(), c -> (r.q("modelId") == null || r.q("modelId").equals(s(c, "modelId")))
                    && (r.q("productionYear") == null || (r.qi("productionYear", 0) >= d(c, "fromYear", 0) && r.qi("productionYear", 0) <= d(c, "toYear", 9999))));
            return page(l, r.qi("skip", 0), r.qi("take", 100), "items", "totalCount");
        });
        s.route("POST telematics/v1/configuration/{n}", r -> {
            JsonObject st = s.table("deviceStates").get(r.p("n"));
            if (st == null) {
                // the app configures a seed device before it adds the car; the car takes it over then
                JsonObject seedDev = s.get("devices", r.p("n"));
                st = newDevice(s, o("ownerId", s(r.acc(), "id")), r.p("n"));
                st.addProperty("vin", s(r.body(), "vin"));
                st.addProperty("online", !b(seedDev, "offline"));
                s.table("deviceStates").put(r.p("n"), st);
            }
            st = device(s, r);
            st.addProperty("configurationState", "ConfigurationInProcess");
            if (s(r.body(), "configurationId") != null) st.addProperty("configurationId", s(r.body(), "configurationId"));
            if (s(r.body(), "dealerId") != null) st.addProperty("dealerId", s(r.body(), "dealerId"));
            return null;
        });
        s.route("GET telematics/configuration/{n}", r -> {
            JsonObject st = device(s, r);
            String state = s(st, "configurationState");
            // an offline device (ignition off) does not take its configuration
            if ("ConfigurationInProcess".equals(state)) st.addProperty("configurationState", b(st, "online") ? "Configured" : "NeedConfiguration");
            return o("configurationState", state);
        });
        s.open("POST stub/devices/{n}/offline", r -> {
            s.get("devices", r.p("n")).addProperty("offline", true);
            return null;
        });

        // device state, settings and commands
        s.route("GET telematics/v1/devices/{n}/settings", r -> device(s, r).getAsJsonObject("settings").deepCopy());
        s.route("PATCH telematics/devices/{n}/settings", r -> {
            JsonObject st = device(s, r), b = r.body();
            // tracking turned back on: the device reports no position until its first fix, 5 s later
            if (!b(obj(st.getAsJsonObject("settings"), "locationTracking"), "enabled") && b.has("locationTracking") && b(obj(b, "locationTracking"), "enabled"))
                st.addProperty("fixAt", iso(Instant.now().plusSeconds(5)));
            return merge(st.getAsJsonObject("settings"), b).deepCopy();
        });
        s.route("GET telematics/v1/devices/{n}", r -> deviceInfo(s, device(s, r)));
        s.route("GET telematics/devices/{n}", r -> {
            // the app's own client reads these three as local date-times
            JsonObject info = deviceInfo(s, device(s, r)), st = info.getAsJsonObject("state");
            for (String k : new String[]{"lastSync", "activationDate", "userAssignedDate"}) st.addProperty(k, s(st, k).replace("Z", ""));
            return info;
        });
        s.route("POST telematics/devices/{n}/commands", r -> {
            JsonObject st = device(s, r);
            String type = s(r.body(), "commandType");
            boolean ok = b(st, "online") && !b(obj(st.getAsJsonObject("settings"), "serviceMode"), "enabled");
            JsonObject c = o("commandId", s.nextId("cmd"), "commandType", type, "commandState", ok ? "ServerProcessing" : "RejectedByServer", "sent", Instant.now().toString(),
                    "failReason", ok ? null : "Device unavailable");
            obj(st, "commands").add(s(c, "commandId"), c);
            return c.deepCopy();
        });
        s.route("GET telematics/devices/{n}/commands/{id}", r -> {
            JsonObject st = device(s, r), c = obj(st, "commands").getAsJsonObject(r.p("id"));
            if (c == null) throw notFound("command");
            // the device answers about a second after the command was sent
            if ("ServerProcessing".equals(s(c, "commandState"))) c.addProperty("commandState", "DeviceProcessing");
            if ("DeviceProcessing".equals(s(c, "commandState")) && parseTime(s(c, "sent"), Instant.now()).isBefore(Instant.now().minusMillis(900)))
                complete(st, c);
            return c.deepCopy();
        });

        // trips and events
        s.route("GET telematics/devices/{n}/feed/aggregate", r -> {
            List<JsonObject> items = list(arr(device(s, r), "feed"));
            List<String> cats = r.qs("category");
            Instant from = parseTime(r.q("dateFrom"), Instant.EPOCH), till = parseTime(r.q("dateTill"), Instant.now().plusSeconds(60));
            items = filter(items, i -> (cats.isEmpty() || cats.contains(s(i, "category")) || "BeginningOfTime".equals(s(i, "type")))
                    && !parseTime(s(i, "timestamp"), from).isBefore(from) && parseTime(s(i, "timestamp"), till).isBefore(till));
            int start = 0;
            if (r.q("from") != null) for (int i = 0; i < items.size(); i++) if (r.q("from").equals(s(items.get(i), "refId"))) start = i + 1;
            return page(items, start, r.qi("take", 20), "items", "totalCount");
        });
        s.route("GET telematics/devices/{n}/feed/{ref}/path", r -> {
            JsonObject i = feedItem(s, r);
            return o("items", path(i), "points", path(i));
        });
        s.route("GET telematics/devices/{n}/feed/{ref}/image/{w}x{h}", r -> {
            feedItem(s, r);
            return AuthApi.PNG;
        });
        s.route("GET telematics/devices/{n}/feed/{ref}/events", r -> o("items", arr(feedItem(s, r), "eventItems")));
        s.route("GET telematics/devices/{n}/feed/{ref}/statistics", r -> {
            JsonObject i = feedItem(s, r), st = stats(List.of(i));
            JsonArray chart = new JsonArray();
            Instant t = parseTime(s(i, "timestamp"), Instant.now());
            for (int k = 0; k < 10; k++) chart.add(o("date", t.plusSeconds((long) d(i, "durationSeconds", 0) * k / 10), "speed", (int) d(i, "averageSpeed", 0) + (k % 3) * 5));
            st.addProperty("date", s(i, "timestamp"));
            st.add("speedChart", chart);
            return st;
        });
        s.route("GET telematics/devices/{n}/feed/{ref}", r -> feedItem(s, r).deepCopy());
        s.route("PATCH telematics/devices/{n}/feed/{ref}", r -> {
            JsonObject i = feedItem(s, r);
            if (!b(i, "canSetCategory")) throw new Http(409, o("message", "category cannot be set"));
            i.addProperty("category", s(r.body(), "category"));
            return null;
        });
        s.route("DELETE telematics/devices/{n}/feed/{ref}", r -> {
            JsonObject i = feedItem(s, r);
            if (!b(i, "canBeRemoved")) throw new Http(409, o("message", "cannot be removed"));
            arr(device(s, r), "feed").remove(i);
            return null;
        });
        s.route("GET telematics/devices/{n}/statistics/daily/{start}-{end}", r -> {
            // the app sends the bounds as yyyyMMddTHHmm
            Instant a = parseTime(r.p("start").replaceAll("^(\\d{4})(\\d\\d)(\\d\\d)T(\\d\\d)(\\d\\d)$", "$1-$2-$3T$4:$5:00"), Instant.now().minus(7, ChronoUnit.DAYS)),
                    b = parseTime(r.p("end").replaceAll("^(\\d{4})(\\d\\d)(\\d\\d)T(\\d\\d)(\\d\\d)$", "$1-$2-$3T$4:$5:00"), Instant.now());
            JsonObject st = device(s, r), stats = stats(routes(st, a, b));
            JsonArray chart = new JsonArray();
            for (Instant d = a.truncatedTo(ChronoUnit.DAYS); d.isBefore(b); d = d.plus(1, ChronoUnit.DAYS)) {
                JsonObject day = stats(routes(st, d, d.plus(1, ChronoUnit.DAYS)));
                chart.add(o("date", d, "score", day.get("score"), "level", d(day, "score", 0) >= 70 ? "High" : "Low",
                        "accelerationCount", day.get("accelerationCount"), "decelerationCount", day.get("decelerationCount"),
                        "speedingTimeSeconds", day.get("speedingTimeSeconds"), "mileage", day.get("mileage")));
            }
            stats.add("scoreChart", chart);
            return stats;
        });

        // health
        s.route("POST telematics/devices/{n}/health/check", r -> {
            JsonObject st = device(s, r);
            for (JsonObject rep : list(arr(st, "reports"))) if ("Processing".equals(s(rep, "state"))) throw conflict("AnotherSessionIsInProgress");
            if (!b(st, "online")) throw conflict("DeviceIsOffline");
            JsonObject rep = o("reportId", s.nextId("report"), "timestamp", now(), "state", "Processing", "severity", "Unknown", "categories", new JsonArray());
            arr(st, "reports").add(rep);
            return o("reportId", s(rep, "reportId"));
        });
        s.route("GET telematics/devices/{n}/health/reports/portioned", r -> {
            List<JsonObject> l = reports(device(s, r));
            int start = 0;
            if (r.q("token") != null) for (int i = 0; i < l.size(); i++) if (r.q("token").equals(s(l.get(i), "reportId"))) start = i + 1;
            JsonObject p = page(l, start, r.qi("take", 10), "items", "total");
            List<JsonObject> got = list(arr(p, "items"));
            p.addProperty("token", got.isEmpty() || start + got.size() >= l.size() ? null : s(got.get(got.size() - 1), "reportId"));
            return p;
        });
        s.route("GET telematics/devices/{n}/health/reports/{id}/previous/category/{cat}/problems", r -> {
            List<JsonObject> l = reports(device(s, r));
            for (int i = 0; i < l.size() - 1; i++) if (r.p("id").equals(s(l.get(i), "reportId")))
                for (JsonObject c : list(arr(l.get(i + 1), "categories"))) if (r.p("cat").equals(s(c, "id"))) return result(list(arr(c, "dtcs")));
            return result(List.of());
        });
        s.route("GET telematics/devices/{n}/health/reports/{id}", r -> {
            for (JsonObject rep : reports(device(s, r))) if (r.p("id").equals(s(rep, "reportId"))) return rep.deepCopy();
            if (arr(device(s, r), "failedReports").contains(new com.google.gson.JsonPrimitive(r.p("id")))) throw new Http(410, o("message", "health check failed"));
            throw notFound("report");
        });
        s.route("GET telematics/devices/{n}/health/reports", r -> {
            Instant a = parseTime(r.q("minDate"), Instant.EPOCH), b = parseTime(r.q("maxDate"), Instant.now().plusSeconds(60));
            return o("items", a(filter(reports(device(s, r)), x -> !parseTime(s(x, "timestamp"), a).isBefore(a) && !parseTime(s(x, "timestamp"), b).isAfter(b))));
        });

        // proof of ownership
        s.route("GET telematics/proofs/{n}/readiness", r -> {
            JsonObject st = device(s, r), sen = st.getAsJsonObject("sensors");
            boolean off = !b(sen, "engineOn");
            return o("isReady", b(st, "online") && off, "online", b(st, "online"), "engineIsOff", off);
        });
        s.route("POST telematics/proofs/{n}", r -> {
            JsonObject st = device(s, r);
            if (!b(st, "online") || b(st.getAsJsonObject("sensors"), "engineOn")) throw conflict("DeviceIsNotReady");
            st.addProperty("proof", "InProcess");
            JsonObject v = s.table("vehicles").get(s(st, "vehicleId"));
            v.addProperty("proofRequested", now());
            v.addProperty("proofTriesCount", (int) d(v, "proofTriesCount", 0) + 1);
            return null;
        });
        s.route("GET telematics/proofs/{n}", r -> {
            JsonObject st = device(s, r);
            String status = s(st, "proof");
            if ("InProcess".equals(status)) {
                st.addProperty("proof", "Confirmed");
                JsonObject v = s.table("vehicles").get(s(st, "vehicleId"));
                v.addProperty("proofOfOwnershipStatus", "Confirmed");
                v.addProperty("proofConfirmed", now());
                v.addProperty("proofExpiry", iso(Instant.now().plus(365, ChronoUnit.DAYS)));
            }
            return o("status", status == null ? "None" : status);
        });

        // membership
        s.route("GET membership/vehicles/{id}/plans", r -> {
            JsonObject v = vehicle(s, r.acc(), r.p("id"));
            JsonArray items = new JsonArray();
            for (JsonObject p : s.table("plans").values()) {
                if (b(p, "isTrial") && b(v, "trialUsed")) continue;
                JsonObject x = p.deepCopy();
                if (b(p, "isTrial") && v.has("trialDaysLeft")) x.add("trialDaysLeft", v.get("trialDaysLeft"));
                items.add(x);
            }
            return o("isMembershipEnabled", s(v, "deviceNumber") != null, "items", items);
        });
        s.route("GET membership/statuses", r -> {
            JsonArray items = new JsonArray(), enabled = new JsonArray();
            for (JsonObject v : vehicles(s, r.acc())) {
                if (s(v, "deviceNumber") == null || (r.q("vehicleId") != null && !r.q("vehicleId").equals(s(v, "id")))) continue;
                enabled.add(s(v, "id"));
                JsonObject raw = s.table("vehicles").get(s(v, "id")), m = raw.getAsJsonObject("membership");
                if (m == null) continue;
                String actuality = actuality(m);
                if ("true".equals(r.q("activeOnly")) && !actuality.equals("Active") && !actuality.equals("Prolongation")) continue;
                items.add(o("vehicleId", s(v, "id"), "userId", s(raw, "ownerId"), "startDate", m.get("startDate"), "finishDate", m.get("finishDate"),
                        "paidAt", m.get("paidAt"), "prolongationDate", m.get("prolongationDate"), "plan", m.get("plan"), "actuality", actuality));
            }
            return o("items", items, "membershipEnabledVehicleIds", enabled);
        });
        s.route("POST membership/payments", r -> {
            JsonObject b = r.body(), v = own(s, r, s(b, "vehicleId")), plan = s.get("plans", s(b, "planId"));
            for (JsonObject p : s.table("payments").values())
                if (s(v, "id").equals(s(p, "vehicleId")) && "InProcess".equals(s(p, "status"))) throw new Http(409, o("message", "payment in progress"));
            String id = s.nextId("payment");
            JsonObject p = o("id", id, "status", "InProcess", "orderId", "order-" + id, "referenceId", "ref-" + id, "vehicleId", s(v, "id"),
                    "startDate", now(), "ttlSeconds", 900, "plan", plan, "linkScheme", s(b, "linkScheme"));
            s.table("payments").put(id, p);
            if (b(plan, "isTrial")) {
                if (b(v, "trialUsed")) throw new Http(409, o("message", "trial already used"));
                pay(s, id);
            }
            return o("id", id, "paymentUrl", "http://stub.local/stub/payment/" + id, "status", s(p, "status"));
        });
        s.route("GET membership/payments/{id}", r -> {
            JsonObject p = s.get("payments", r.p("id"));
            own(s, r, s(p, "vehicleId"));
            return p.deepCopy();
        });
        s.route("GET membership/payments", r -> {
            List<String> st = r.qs("status");
            List<JsonObject> l = filter(s.table("payments").values(), p -> vehicleOf(s, r.acc(), s(p, "vehicleId")) != null
                    && (r.q("vehicleId") == null || r.q("vehicleId").equals(s(p, "vehicleId"))) && (st.isEmpty() || st.contains(s(p, "status"))));
            l.sort(Comparator.comparing((JsonObject p) -> s(p, "startDate")).reversed());
            return o("items", a(l.subList(0, Math.min(l.size(), r.qi("take", 100)))));
        });
        s.open("GET stub/payment/{id}", r -> "<html><body><h3>Payment " + r.p("id") + "</h3><p>Status: "
                + s(s.get("payments", r.p("id")), "status") + "</p></body></html>");
        s.open("POST stub/payments/{id}/pay", r -> o("paid", pay(s, r.p("id"))));
        s.open("POST stub/payments/{id}/fail", r -> {
            s.get("payments", r.p("id")).addProperty("status", "Failed");
            return null;
        });

        // roadside assistance
        s.route("GET roadsideassistances", r -> result(b(s.config, "noRoadsideNumbers") ? List.of() : rsa(s, null, r.acc())));
        s.route("GET dealers/{id}/roadsideassistances", r -> result(rsa(s, r.p("id"), r.acc())));
        s.route("POST rsa/bcall", r -> {
            JsonObject call = o("id", s.nextId("bcall"), "userId", s(r.acc(), "id"), "created", now());
            s.table("bcalls").put(s(call, "id"), call);
            // the roadside number of the caller's country
            List<JsonObject> numbers = filter(rsa(s, null, r.acc()), p -> s(p, "nationalSalesCompanyId") != null);
            return o("phone", numbers.isEmpty() ? null : s(numbers.get(0), "value"));
        });
        s.route("POST requests/roadsideassistances", r -> {
            s.table("rsaRequests").put(s.nextId("rsa"), merge(o("userId", s(r.acc(), "id"), "created", now()), r.body()));
            return null;
        });

        // reverse geocoding in Mapbox's form
        s.open("GET geocoding/v5/{dataset}/{coords}.json", r -> {
            // The {dataset} path value and every query parameter, including access_token, are
            // ignored here. Mapbox's reverse geocoding requires an access token and answers 401
            // without one; this route is opened with s.open and never calls r.acc(), so it answers
            // any caller. As in Mapbox, the coordinates come longitude first, then latitude.
            String[] c = r.p("coords").split(",");
            double lon = Double.parseDouble(c[0]), lat = Double.parseDouble(c[1]);
            JsonObject best = null;
            for (JsonObject city : s.table("cities").values())
                if (best == null || dist(lat, lon, city) < dist(lat, lon, best)) best = city;
            // nothing to name far from any known place (e.g. out at sea)
            if (best == null || dist(lat, lon, best) > 300) return o("type", "FeatureCollection", "query", a(List.of(lon, lat)), "features", new JsonArray());
            // Mapbox builds place_name from the real address hierarchy and adds a context array.
            // This stub has neither: place_name is the query's own latitude and longitude to five
            // decimals, followed by the nearest seeded city and its country. The Locale.US format
            // keeps the decimal point a dot whatever the JVM's default locale.
            String place = String.format(java.util.Locale.US, "%.5f, %.5f, %s, %s", lat, lon, s(best, "name"), s(best.getAsJsonObject("country"), "name"));
            // Mapbox usually returns several features for a reverse query, one per place type such
            // as address, place, region and country. This stub returns at most one, always tagged
            // "address", and it is centred on the queried point rather than on the matched place.
            return o("type", "FeatureCollection", "query", a(List.of(lon, lat)), "features", a(List.of(o("id", "place." + s(best, "id"),
                    "type", "Feature", "place_type", a(List.of("address")), "text", s(best, "name"), "place_name", place,
                    "center", a(List.of(lon, lat)), "geometry", o("type", "Point", "coordinates", a(List.of(lon, lat)))))));
        });
    }

    // ---- vehicles

    static List<JsonObject> vehicles(Server s, JsonObject acc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.table("vehicles").values())
            if (s(acc, "id").equals(s(v, "ownerId")) || contains(arr(v, "guests"), s(acc, "id"))) out.add(vehicleJson(s, v, acc));
        return out;
    }

    static JsonObject vehicleOf(Server s, JsonObject acc, String id) {
        JsonObject v = id == null ? null : s.table("vehicles").get(id);
        return v != null && (s(acc, "id").equals(s(v, "ownerId")) || contains(arr(v, "guests"), s(acc, "id"))) ? v : null;
    }

    static JsonObject vehicle(Server s, JsonObject acc, String id) {
        JsonObject v = vehicleOf(s, acc, id);
        if (v == null) throw notFound("vehicle");
        return v;
    }

    private static JsonObject own(Server s, Server.Req r) { return own(s, r, r.p("id")); }

    private static JsonObject own(Server s, Server.Req r, String id) {
        JsonObject v = vehicle(s, r.acc(), id);
        if (!s(r.acc(), "id").equals(s(v, "ownerId"))) throw new Http(403, o("message", "only the owner may do this"));
        return v;
    }

    private static void update(Server s, JsonObject v, JsonObject b) {
        for (String k : new String[]{"mileage", "year", "dateSold", "licenseNumber", "vin", "regCertNumber", "modelId", "transmissionTypeId",
                "engineTypeId", "dealerId", "image"})
            if (b.has(k)) v.add(k, b.get(k));
        if (s(v, "modelId") != null) s.get("models", s(v, "modelId"));
        String dn = s(b, "deviceNumber");
        // a device configured for this VIN before the car was added goes with the car
        for (JsonObject st : s.table("deviceStates").values())
            if (dn == null && s(st, "vehicleId") == null && s(v, "ownerId").equals(s(st, "ownerId")) && s(v, "vin") != null
                    && s(v, "vin").equalsIgnoreCase(s(st, "vin"))) dn = s(st, "deviceNumber");
        if (dn != null && !dn.equals(s(v, "deviceNumber"))) {
            JsonObject st = s.table("deviceStates").get(dn);
            if (st != null && !s(v, "ownerId").equals(s(st, "ownerId"))) throw conflict("DeviceAlreadyActivated");
            v.addProperty("deviceNumber", dn);
            v.addProperty("proofOfOwnershipStatus", "Requested");
            v.addProperty("proofRequested", now());
            if (st == null) s.table("deviceStates").put(dn, newDevice(s, v, dn));
            else st.addProperty("vehicleId", s(v, "id"));
        }
    }

    static JsonObject vehicleJson(Server s, JsonObject v, JsonObject acc) {
        JsonObject out = pick(v, "id", "mileage", "year", "dateSold", "licenseNumber", "vin", "regCertNumber", "deviceNumber", "dealerId", "created",
                "proofOfOwnershipStatus", "proofExpiry", "proofRequested", "proofConfirmed", "proofTriesCount");
        JsonObject m = s.table("models").get(s(v, "modelId"));
        out.add("model", m);
        out.add("transmissionType", s.table("transmissionTypes").get(String.valueOf(s(v, "transmissionTypeId"))));
        out.add("engineType", s.table("engineTypes").get(String.valueOf(s(v, "engineTypeId"))));
        out.add("image", s(v, "image") != null ? AuthApi.imageInfo(s(v, "image")) : m == null ? null : m.get("image"));
        out.addProperty("accessType", s(acc, "id").equals(s(v, "ownerId")) ? "1" : "2");
        out.addProperty("vinModerationStatus", s(v, "vin") != null);
        out.addProperty("isMileageEditable", s(v, "deviceNumber") == null);
        out.addProperty("ownerManualUrl", "https://example.com/manuals/" + s(v, "modelId") + ".pdf");
        if (s(v, "dealerId") != null && s.table("dealers").containsKey(s(v, "dealerId")))
            out.add("dealer", DealersApi.dealerShort(s, s.get("dealers", s(v, "dealerId")), acc));
        if (!out.has("proofOfOwnershipStatus")) out.addProperty("proofOfOwnershipStatus", "None");
        out.addProperty("proofSystemStatus", s(out, "proofOfOwnershipStatus"));
        JsonObject ms = v.getAsJsonObject("membership");
        out.add("membership", o("state", s(v, "deviceNumber") == null ? "Disabled" : ms == null ? "Absent" : actuality(ms).equals("Inactive") ? "Absent" : actuality(ms),
                "startDate", ms == null ? null : ms.get("startDate"), "finishDate", ms == null ? null : ms.get("finishDate"),
                "prolongationDate", ms == null ? null : ms.get("prolongationDate")));
        out.addProperty("rccAvailable", s(v, "deviceNumber") != null);
        for (JsonObject q : s.table("requests").values())
            if (s(v, "id").equals(s(q, "vehicleId")) && "2".equals(s(q, "status")) && (out.get("lastDealerVisitDate") == null
                    || s(q, "created").compareTo(s(out, "lastDealerVisitDate")) > 0)) {
                out.addProperty("lastDealerVisitDate", s(q, "created"));
                out.addProperty("lastVisitedDealerId", s(q, "dealerId"));
            }
        return out;
    }

    private static List<JsonObject> guests(Server s, JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : arr(v, "guests")) {
            JsonObject a = s.accounts.get(g.getAsString());
            if (a == null) continue;
            JsonObject u = a.getAsJsonObject("user");
            out.add(o("id", s(a, "id"), "name", s(u, "name"), "firstName", s(u, "name"), "lastName", s(u, "lastName"), "phone", "+" + s(a, "phone"),
                    "accessType", "2"));
        }
        return out;
    }

    private static String actuality(JsonObject m) {
        Instant fin = parseTime(s(m, "finishDate"), null);
        if (fin == null) return "Inactive";
        if (fin.isBefore(Instant.now())) return "Expired";
        return Duration.between(Instant.now(), fin).toDays() < 14 ? "Prolongation" : "Active";
    }

    /** Marks a payment paid and extends the vehicle's membership by its plan. */
    static boolean pay(Server s, String id) {
        JsonObject p = s.table("payments").get(id);
        if (p == null || !"InProcess".equals(s(p, "status"))) return false;
        JsonObject v = s.table("vehicles").get(s(p, "vehicleId")), plan = p.getAsJsonObject("plan");
        p.addProperty("status", "Succeeded");
        p.addProperty("finishDate", now());
        if (v == null) return true;
        JsonObject m = v.getAsJsonObject("membership");
        Instant start = m == null || "Expired".equals(actuality(m)) ? Instant.now() : parseTime(s(m, "finishDate"), Instant.now());
        JsonObject dur = plan.getAsJsonObject("duration");
        int n = b(plan, "isTrial") && v.has("trialDaysLeft") ? v.get("trialDaysLeft").getAsInt() : dur.get("value").getAsInt();
        java.time.ZonedDateTime z = start.atZone(java.time.ZoneOffset.UTC);
        Instant fin = (s(dur, "unit").equals("Days") ? z.plusDays(n) : s(dur, "unit").equals("Weeks") ? z.plusWeeks(n) : s(dur, "unit").equals("Years") ? z.plusYears(n) : z.plusMonths(n)).toInstant();
        v.add("membership", o("startDate", m == null ? now() : m.get("startDate"), "finishDate", iso(fin), "paidAt", now(),
                "prolongationDate", iso(fin.minus(14, ChronoUnit.DAYS)), "plan", plan));
        if (b(plan, "isTrial")) v.addProperty("trialUsed", true);
        return true;
    }

    private static List<JsonObject> serviceHistory(Server s, JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.table("requests").values()) {
            if (!s(v, "id").equals(s(q, "vehicleId")) || !"2".equals(s(q, "status"))) continue;
            JsonObject dealer = s.table("dealers").get(s(q, "dealerId"));
            String done = s(q, "created");
            for (JsonObject h : list(arr(q, "histories"))) if ("2".equals(s(h, "status"))) done = s(h, "dateTime");
            // the dealer's work order on the request: works and parts ({description, sum}), mileageInKm, recommendations
            double works = 0, parts = 0;
            for (JsonObject w : list(arr(q, "works"))) works += d(w, "sum", 0);
            for (JsonObject p : list(arr(q, "parts"))) parts += d(p, "sum", 0);
            out.add(o("id", s(q, "id"), "number", "WO-" + s(q, "id").replaceAll("\\D", ""), "date", done,
                    "dealer", dealer == null ? null : DealersApi.dealerShort(s, dealer, null), "totalSum", works + parts, "currencyCode", "EUR",
                    "service", o("items", arr(q, "works"), "totalSum", works), "parts", o("items", arr(q, "parts"), "totalSum", parts),
                    "mileageInKm", q.get("mileageInKm"), "recommendations", q.get("recommendations")));
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "date")).reversed());
        return out;
    }

    // ---- telematics

    private static JsonObject device(Server s, Server.Req r) {
        JsonObject st = s.table("deviceStates").get(r.p("n"));
        if (st == null) throw notFound("device");
        JsonObject v = vehicleOf(s, r.acc(), s(st, "vehicleId"));
        boolean pending = s(st, "vehicleId") == null && s(r.acc(), "id").equals(s(st, "ownerId"));
        if (v == null && !pending) throw new Http(403, o("message", "no access to the device"));
        if ("Expired".equals(s(v, "proofOfOwnershipStatus")) && !r.path.startsWith("telematics/proofs/")) throw conflict("ProofOfOwnershipRequired");
        return st;
    }

    private static JsonObject newDevice(Server s, JsonObject v, String dn) {
        JsonObject seedDev = s.table("devices").get(dn), dealer = s.table("dealers").get(seedDev == null ? "dealer-1" : s(seedDev, "dealerId"));
        double lat = d(dealer, "latitude", 52.52), lon = d(dealer, "longitude", 13.40);
        JsonObject st = merge(s.config.getAsJsonObject("device").deepCopy(), o("deviceNumber", dn, "vehicleId", s(v, "id"), "ownerId", s(v, "ownerId"),
                "online", true, "activationDate", now(), "lastSync", now(), "configurationState", "NeedConfiguration", "dealerId", s(dealer, "id"), "commands", new JsonObject(),
                "location", o("latitude", lat, "longitude", lon, "heading", 90.0)));
        st.getAsJsonObject("sensors").addProperty("mileage", (int) d(v, "mileage", 12000));
        st.getAsJsonObject("sensors").addProperty("plannedMaintenanceDate", iso(Instant.now().plus(120, ChronoUnit.DAYS)));
        st.getAsJsonObject("settings").getAsJsonObject("valetMode").add("location", o("latitude", lat, "longitude", lon));
        // two weeks of trips and parkings around the dealer, newest first, ending with the start of the history
        JsonArray feed = new JsonArray();
        Instant t = Instant.now().minus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.MINUTES);
        java.util.Random rnd = new java.util.Random(dn.hashCode());
        for (int i = 0; i < 16; i++) {
            int dur = 900 + rnd.nextInt(2400), dist = dur * (8 + rnd.nextInt(10));
            double la2 = lat + (rnd.nextDouble() - 0.5) / 20, lo2 = lon + (rnd.nextDouble() - 0.5) / 20;
            int acc = rnd.nextInt(6), dec = rnd.nextInt(6), speeding = rnd.nextInt(120);
            double score = Math.max(20, 100 - acc * 5 - dec * 5 - speeding / 10.0);
            feed.add(o("type", "Parking", "refId", "p-" + dn + "-" + i, "timestamp", t, "category", "Private", "canBeRemoved", false,
                    "canSetCategory", false, "isCurrent", i == 0, "durationSeconds", 3600 * (1 + rnd.nextInt(10)), "events", new JsonArray(),
                    "location", o("latitude", lat, "longitude", lon)));
            t = t.minusSeconds(dur);
            feed.add(o("type", "Route", "refId", "r-" + dn + "-" + i, "timestamp", t, "category", i % 4 == 0 ? "Business" : "Private",
                    "canBeRemoved", true, "canSetCategory", true, "isCurrent", false, "durationSeconds", dur, "events", new JsonArray(),
                    "eventItems", new JsonArray(), "start", o("latitude", la2, "longitude", lo2, "heading", 0.0), "finish", o("latitude", lat, "longitude", lon, "heading", 180.0),
                    "distance", dist, "mileage", dist / 1000, "averageSpeed", dist * 36 / dur / 10, "score", score, "scoreMax", 100,
                    "accelerationCount", acc, "accelerationCountMax", 10, "decelerationCount", dec, "decelerationCountMax", 10,
                    "speedingTimeSeconds", speeding, "speedingTimeMaxSeconds", 600, "drivingTimeSeconds", dur, "rank", 1 + (int) (score / 17), "pips", (int) (score / 20)));
            t = t.minus(6 + rnd.nextInt(14), ChronoUnit.HOURS);
        }
        feed.add(o("type", "BeginningOfTime", "refId", "b-" + dn, "timestamp", t, "category", "Unknown", "canBeRemoved", false, "canSetCategory", false,
                "events", new JsonArray()));
        st.add("feed", feed);
        JsonArray reports = new JsonArray();
        reports.add(report(s.nextId("report"), st, Instant.now().minus(1, ChronoUnit.DAYS)));
        st.add("reports", reports);
        return st;
    }

    private static JsonObject deviceInfo(Server s, JsonObject st) {
        JsonObject v = s.table("vehicles").get(s(st, "vehicleId")), m = s.table("models").get(s(v, "modelId")), sen = st.getAsJsonObject("sensors");
        // an online device is in sync now; an offline one keeps the time it was last in sync
        if (b(st, "online")) st.addProperty("lastSync", now());
        boolean online = b(st, "online"), service = b(obj(st.getAsJsonObject("settings"), "serviceMode"), "enabled"),
                configured = "Configured".equals(s(st, "configurationState")), tracked = b(obj(st.getAsJsonObject("settings"), "locationTracking"), "enabled"),
                fixing = parseTime(s(st, "fixAt"), Instant.EPOCH).isAfter(Instant.now());
        String rcc = !online ? "DeviceUnavailable" : !configured ? "ConnectingWithDevice" : service ? "ServiceMode" : "Available";
        List<JsonObject> feed = list(arr(st, "feed"));
        JsonObject lastRoute = null;
        for (JsonObject f : feed) if ("Route".equals(s(f, "type"))) { lastRoute = f; break; }
        JsonObject stats = stats(routes(st, Instant.now().minus(7, ChronoUnit.DAYS), Instant.now()));
        stats.addProperty("startDate", iso(Instant.now().minus(7, ChronoUnit.DAYS)));
        stats.addProperty("endDate", now());
        List<JsonObject> reps = reports(st);
        JsonObject last = reps.isEmpty() ? null : pick(reps.get(0), "reportId", "timestamp", "state", "severity");
        return o("deviceNumber", s(st, "deviceNumber"),
                "vehicle", o("id", s(v, "id"), "vin", s(v, "vin"), "year", v.get("year"), "modelId", s(v, "modelId"), "modelName", m == null ? null : s(m, "name"),
                        "brandName", m == null ? null : s(m.getAsJsonObject("brand"), "name"), "licenseNumber", s(v, "licenseNumber"), "model", m),
                "state", o("status", online ? "Online" : "Offline", "serviceMode", service, "lastSync", st.get("lastSync"), "activationDate", st.get("activationDate"),
                        "userAssignedDate", st.get("activationDate"), "rccAvaliable", true, "dealerId", s(st, "dealerId"),
                        "movingState", !configured || fixing ? "ConnectingWithDevice" : !tracked ? "Untracked" : b(sen, "engineOn") ? "WaitingForNewRoute" : "Parking",
                        "sensorsState", configured ? "Tracked" : "ConnectingWithDevice",
                        "summary", o("engineOn", b(sen, "engineOn"), "doorsLocked", b(sen.getAsJsonObject("doors"), "centralLock"))),
                "location", tracked && !fixing ? st.get("location") : null, "sensors", sen, "statistics", stats,
                "feed", o("items", a(lastRoute == null ? List.of() : List.of(lastRoute))),
                "health", o("lastReport", last),
                "capabilities", merge(st.getAsJsonObject("capabilities").deepCopy(), o("remoteCarControl", o("state", rcc, "engineButton", b(sen, "engineOn") ? "Off" : "On"),
                        "dashboard", o("state", online ? "Available" : "DeviceOffline"), "roadSideAssistance", o("state", online ? "Available" : "DeviceOffline"))));
    }

    /** A command's effect on the car once the device reports success. */
    private static void complete(JsonObject st, JsonObject c) {
        JsonObject sen = st.getAsJsonObject("sensors"), doors = sen.getAsJsonObject("doors");
        String type = String.valueOf(s(c, "commandType")), action = null;
        switch (type) {
            case "Lock": doors.addProperty("centralLock", true); action = "DoorsClosed"; break;
            case "Unlock": doors.addProperty("centralLock", false); action = "DoorsOpened"; break;
            case "TrunkLock": doors.addProperty("trunk", false); action = "TrunkClosed"; break;
            case "TrunkUnlock": doors.addProperty("trunk", true); action = "TrunkOpened"; break;
            case "StartEngine": sen.addProperty("engineOn", true); sen.addProperty("ignitionOn", true); sen.addProperty("engineRpm", 800); action = "EngineStarted"; break;
            case "StopEngine": sen.addProperty("engineOn", false); sen.addProperty("ignitionOn", false); sen.addProperty("engineRpm", 0); action = "EngineStopped"; break;
            case "Blink": action = "Lights"; break;
            default:
        }
        if (action == null) {
            c.addProperty("commandState", "DeviceFail");
            c.addProperty("failReason", "Unknown command");
            return;
        }
        c.addProperty("commandState", "DeviceSuccess");
        c.addProperty("completedAt", now());
        JsonArray feed = arr(st, "feed");
        JsonObject cur = feed.size() > 0 ? feed.get(0).getAsJsonObject() : null;
        if (cur != null) {
            if (!cur.has("eventItems")) cur.add("eventItems", new JsonArray());
            arr(cur, "events").add(o("actionType", action));
            cur.getAsJsonArray("eventItems").add(o("type", "Event", "refId", s(c, "commandId"), "timestamp", now(), "actionType", action,
                    "location", st.get("location")));
        }
    }

    private static JsonObject feedItem(Server s, Server.Req r) {
        for (JsonObject i : list(arr(device(s, r), "feed"))) if (r.p("ref").equals(s(i, "refId"))) return i;
        throw notFound("feed item");
    }

    private static JsonArray path(JsonObject i) {
        JsonArray out = new JsonArray();
        JsonObject a = obj(i, "start"), b = obj(i, "finish");
        for (int k = 0; k <= 10; k++)
            out.add(o("latitude", d(a, "latitude", 0) + (d(b, "latitude", 0) - d(a, "latitude", 0)) * k / 10,
                    "longitude", d(a, "longitude", 0) + (d(b, "longitude", 0) - d(a, "longitude", 0)) * k / 10));
        return out;
    }

    private static List<JsonObject> routes(JsonObject st, Instant a, Instant b) {
        return filter(list(arr(st, "feed")), i -> "Route".equals(s(i, "type")) && !parseTime(s(i, "timestamp"), a).isBefore(a) && parseTime(s(i, "timestamp"), b).isBefore(b));
    }

    private static JsonObject stats(List<JsonObject> routes) {
        double score = 0;
        long mileage = 0, time = 0, accel = 0, decel = 0, speeding = 0;
        for (JsonObject r : routes) {
            score += d(r, "score", 0) * d(r, "distance", 0);
            mileage += (long) d(r, "distance", 0);
            time += (long) d(r, "durationSeconds", 0);
            accel += (long) d(r, "accelerationCount", 0);
            decel += (long) d(r, "decelerationCount", 0);
            speeding += (long) d(r, "speedingTimeSeconds", 0);
        }
        double avg = mileage == 0 ? 0 : Math.round(score / mileage * 10) / 10.0;
        int level = (int) Math.min(6, Math.max(1, avg / 17 + 1));
        return o("score", avg, "scoreMax", 100, "mileage", mileage / 1000, "drivingTimeSeconds", time, "accelerationCount", accel,
                "accelerationCountMax", 10 * Math.max(1, routes.size()), "decelerationCount", decel, "decelerationCountMax", 10 * Math.max(1, routes.size()),
                "speedingTimeSeconds", speeding, "speedingTimeMaxSeconds", 600 * Math.max(1, routes.size()), "previousPeriodScore", avg, "rank", level,
                "pips", (int) (avg / 20), "motivationalMessage", o("title", "Level " + level, "text", avg >= 70 ? "Smooth driving, keep it up" : "Try to brake and accelerate more gently"));
    }

    private static List<JsonObject> reports(JsonObject st) {
        List<JsonObject> l = list(arr(st, "reports"));
        for (JsonObject rep : l)
            if ("Processing".equals(s(rep, "state")) && parseTime(s(rep, "timestamp"), Instant.now()).isBefore(Instant.now().minusSeconds(2))) {
                if (!b(st, "healthCheckFails")) merge(rep, report(s(rep, "reportId"), st, parseTime(s(rep, "timestamp"), Instant.now())));
                else if (arr(st, "reports").remove(rep)) st.add("failedReports", a(List.of(rep.get("reportId"))));
            }
        l = list(arr(st, "reports"));
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "timestamp")).reversed());
        return l;
    }

    /** A finished health report worked out from the sensors. */
    private static JsonObject report(String id, JsonObject st, Instant when) {
        JsonObject sen = st.getAsJsonObject("sensors");
        JsonArray cats = new JsonArray();
        String[][] defs = {{"engine", "Engine", "checkEngineTrouble", "P0300", "Random misfire detected"},
                {"battery", "Battery and charging", "batteryTrouble", "P0562", "System voltage low"},
                {"service", "Maintenance", "maintenanceRequired", "M0001", "Maintenance due"}};
        String worst = "Ok";
        for (String[] def : defs) {
            boolean bad = b(sen, def[2]);
            JsonArray problems = new JsonArray();
            if (bad) problems.add(o("ecu", "ECU", "dtc", def[3], "severity", "Warning", "title", def[4]));
            if (bad) worst = "Warning";
            cats.add(o("id", def[0], "title", def[1], "severity", bad ? "Warning" : "Ok", "dtcs", problems, "indicators",
                    a(List.of(o("title", def[1], "indicatorValue", bad ? "Check" : "OK", "severity", bad ? "Warning" : "Ok")))));
        }
        return o("reportId", id, "timestamp", when, "state", "Complete", "severity", worst, "categories", cats);
    }

    private static List<JsonObject> rsa(Server s, String dealerId, JsonObject acc) {
        List<JsonObject> out = new ArrayList<>();
        String nsc = s(acc.getAsJsonObject("user"), "nationalSalesCompanyId");
        if (dealerId == null) for (JsonObject p : list(arr(s.seed, "roadAssistance"))) if (s(p, "nationalSalesCompanyId").equals(nsc)) out.add(p.deepCopy());
        for (JsonObject d : s.table("dealers").values())
            if (dealerId == null || dealerId.equals(s(d, "id")))
                out.add(o("id", "rsa-" + s(d, "id"), "title", s(d, "name"), "value", s(d, "roadAssistancePhone"), "orderType", "2",
                        "dealerInfo", o("latitude", d.get("latitude"), "longitude", d.get("longitude"))));
        if (dealerId != null && out.isEmpty()) throw notFound("dealer");
        return out;
    }

    static double dist(double lat, double lon, JsonObject p) {
        double dl = Math.toRadians(d(p, "latitude", 0) - lat), dn = Math.toRadians(d(p, "longitude", 0) - lon) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dl * dl + dn * dn);
    }
}
