// Stub server standing in for the app's REST API: service requests of every type (maintenance, repair, test drive,
// insurance, loan, spare parts, lifestyle, callback, contact employee), their timeslots, states and history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Server.*;

final class RequestsApi {

    private RequestsApi() {
    }

    /** Path name, RequestType code, inbox event type of "confirmed" (0 = none). */
    private static final Object[][] TYPES = {{"maintenances", "0", 1}, {"services", "1", 4}, {"testdrives", "2", 7}, {"insurances", "4", 14},
            {"credits", "5", 16}, {"calls", "6", 0}, {"autoparts", "8", 22}, {"lifestyles", "9", 31}, {"employees", "11", 0}};
    private static final String[] TYPE_NAMES = {"SERVICE_MAINTENANCE", "SERVICE", "TEST_DRIVE", "FEEDBACK", "INSURANCE", "CREDIT", "CALL",
            "CALL_STOCK", "AUTO_PART", "LIFESTYLE", "CALL_ACCESSORY", "CONTACT_EMPLOYEE", "SALESMAN_RATING", "SERVICEMAN_RATING"};

    static void register(Server s) {
        for (Object[] t : TYPES) {
            String path = (String) t[0], code = (String) t[1];
            s.route("POST requests/" + path, r -> create(s, r, code));
            s.route("GET requests/" + path + "/{id}", r -> view(s, own(s, r, code)));
            s.route("DELETE requests/" + path + "/{id}", r -> {
                JsonObject q = own(s, r, code);
                if (!"2".equals(s(q, "status")) && !"3".equals(s(q, "status"))) state(s, q, "3", "Cancelled by the user", false);
                return null;
            });
            s.route("PUT requests/" + path + "/{id}", r -> {
                JsonObject q = own(s, r, code), b = r.body();
                checkSlot(s, q, s(b, "dateStart"), s(b, "dateEnd"), s(q, "id"));
                q.add("dateStart", b.get("dateStart"));
                q.add("dateEnd", b.get("dateEnd"));
                state(s, q, "0", "Time changed by the user", false);
                return null;
            });
        }
        s.route("GET users/me/requests/{id}/histories", r -> {
            JsonObject q = s.get("requests", r.p("id"));
            if (!s(r.acc(), "id").equals(s(q, "userId"))) throw notFound("request");
            List<JsonObject> h = list(arr(q, "histories"));
            h.sort(Comparator.comparing((JsonObject x) -> s(x, "dateTime")).reversed());
            return result(h);
        });
        // an anonymous user (no token at all) has no requests
        s.open("GET users/me/requests", r -> result(r.header("Authorization") == null ? new ArrayList<>() : infos(s, r.acc(), null)));
        s.route("GET users/me/vehicles/{id}/requests", r -> {
            CarsApi.vehicle(s, r.acc(), r.p("id"));
            return result(infos(s, r.acc(), r.p("id")));
        });
        s.route("PUT users/me/requests/erase", r -> {
            JsonObject b = r.body();
            for (String k : new String[]{"ids", "requestIds", "requests", "items"})
                for (JsonElement e : arr(b, k)) {
                    String id = e.isJsonObject() ? s(e.getAsJsonObject(), "id") : e.getAsString();
                    JsonObject q = s.table("requests").get(id);
                    if (q != null && s(r.acc(), "id").equals(s(q, "userId"))) q.addProperty("deletedByUser", true);
                }
            if (s(b, "id", "requestId") != null) {
                JsonObject q = s.table("requests").get(s(b, "id", "requestId"));
                if (q != null && s(r.acc(), "id").equals(s(q, "userId"))) q.addProperty("deletedByUser", true);
            }
            return null;
        });
        // the dealer's side: accept or decline a request, as the dealer back office would
        s.open("PUT requests/{type}/{id}/state", r -> {
            JsonObject q = s.get("requests", r.p("id")), b = r.body();
            if (b.has("requestTime") && !b.get("requestTime").isJsonNull()) q.add("dateStart", b.get("requestTime"));
            String st = String.valueOf(s(b, "state"));
            state(s, q, st.equalsIgnoreCase("Cancelled") ? "3" : b.has("requestTime") ? "4" : "1", "Changed by the dealer", true);
            return null;
        });
        s.open("POST stub/requests/{id}/state", r -> {
            JsonObject q = s.get("requests", r.p("id"));
            state(s, q, r.q("status"), r.q("comment") == null ? "Changed by the dealer" : r.q("comment"), true);
            return view(s, q);
        });

        // timeslots
        s.open("GET dealers/{dealerId}/requests/{type}/timeslots", r -> result(days(s, r)));
        s.open("GET dealers/{dealerId}/timeslots/{type}/days", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : days(s, r)) {
                boolean any = false;
                for (JsonObject t : list(arr(d, "timeslots"))) any |= b(t, "isAvailable");
                out.add(o("date", d.get("date"), "hasAvailable", any));
            }
            return result(out);
        });
        s.open("POST dealers/{dealerId}/requests/{type}/timeslots", r -> {
            JsonObject b = r.body();
            s.table("blockedSlots").put(s.nextId("slot"), o("dealerId", r.p("dealerId"), "type", type(r.p("type")), "begin", s(b, "start", "begin", "dateStart"),
                    "end", s(b, "end", "dateEnd")));
            return null;
        });
        s.open("DELETE dealers/{dealerId}/requests/{type}/timeslots", r -> {
            Instant a = parseTime(r.q("dateStart"), Instant.EPOCH), e = parseTime(r.q("dateEnd"), Instant.now().plus(3650, ChronoUnit.DAYS));
            s.table("blockedSlots").values().removeIf(x -> r.p("dealerId").equals(s(x, "dealerId"))
                    && !parseTime(s(x, "begin"), a).isBefore(a) && !parseTime(s(x, "end"), e).isAfter(e));
            return null;
        });

        s.open("GET insurance/types", r -> result(s.table("insuranceTypes").values()));
        s.open("GET maintenance/grids", r -> result(filter(list(arr(s.seed, "maintenanceGrids")),
                g -> r.q("modelId") == null || r.q("modelId").equals(s(g, "modelId")))));
    }

    /** The RequestType code ("0".."13") of a path or query value given as code, constant or serialized name. */
    static String type(String v) {
        String n = v.replace("_", "").toUpperCase();
        for (int i = 0; i < TYPE_NAMES.length; i++) if (v.equals(String.valueOf(i)) || TYPE_NAMES[i].replace("_", "").equals(n)) return String.valueOf(i);
        for (Object[] t : TYPES) if (((String) t[0]).equalsIgnoreCase(v)) return (String) t[1];
        return v;
    }

    private static JsonObject create(Server s, Server.Req r, String code) {
        JsonObject b = r.body(), acc = r.acc();
        JsonObject dealer = s(b, "dealerId") == null ? null : s.get("dealers", s(b, "dealerId"));
        if (dealer == null && !code.equals("11")) throw new Http(400, o("message", "dealerId is required"));
        if (s(b, "vehicleId") != null && (code.equals("2") || code.equals("5"))) s.get("catalog", s(b, "vehicleId"));
        else if (s(b, "vehicleId") != null) {
            JsonObject v = CarsApi.vehicle(s, acc, s(b, "vehicleId"));
            if ("Expired".equals(s(v, "proofOfOwnershipStatus")) || "Requested".equals(s(v, "proofOfOwnershipStatus")))
                throw conflict("ProofOfOwnershipRequired");
        }
        JsonObject q = b.deepCopy();
        String id = s.nextId("request");
        q.addProperty("id", id);
        q.addProperty("requestType", code);
        q.addProperty("userId", s(acc, "id"));
        q.addProperty("created", now());
        q.addProperty("deletedByUser", false);
        if (code.equals("11")) q.addProperty("dealerId", s(s.get("employees", s(b, "employeeId")), "dealerId"));
        if (s(b, "dateStart") != null && parseTime(s(b, "dateStart"), null) == null) throw new Http(400, o("message", "bad dateStart"));
        if (s(b, "dateStart") != null) checkSlot(s, q, s(b, "dateStart"), s(b, "dateEnd"), null);
        q.add("histories", new JsonArray());
        s.table("requests").put(id, q);
        state(s, q, "0", "Request sent", false);
        return o("id", id);
    }

    private static JsonObject own(Server s, Server.Req r, String code) {
        JsonObject q = s.table("requests").get(r.p("id"));
        if (q == null || !code.equals(s(q, "requestType")) || !s(r.acc(), "id").equals(s(q, "userId"))) throw notFound("request");
        return q;
    }

    /** Moves a request to a state, records it in the history and, for a dealer's change, tells the user through the inbox. */
    private static void state(Server s, JsonObject q, String status, String comment, boolean byDealer) {
        q.addProperty("status", status);
        arr(q, "histories").add(o("status", status, "dateTime", now(), "comment", comment));
        JsonObject acc = s.accounts.get(s(q, "userId"));
        if (!byDealer || acc == null) return;
        for (Object[] t : TYPES)
            if (t[1].equals(s(q, "requestType")) && (int) t[2] > 0) {
                JsonObject d = s.table("dealers").get(s(q, "dealerId"));
                DealersApi.message(s, acc, String.valueOf((int) t[2] + (status.equals("1") ? 0 : 1)), s(q, "id"),
                        d == null ? "Your request" : s(d, "name"), "Your request is now " + new String[]{"pending", "accepted", "done", "cancelled", "accepted with changes"}[Integer.parseInt(status)]);
            }
    }

    private static JsonObject view(Server s, JsonObject q) {
        JsonObject x = q.deepCopy();
        x.remove("histories");
        JsonObject d = s.table("dealers").get(s(q, "dealerId"));
        if (d != null) {
            x.addProperty("dealerName", s(d, "name"));
            x.add("dealer", DealersApi.dealerShort(s, d, null));
        }
        JsonArray images = new JsonArray();
        for (JsonElement p : arr(q, "photoCollection")) images.add(merge(AuthApi.imageInfo(p.getAsString()), o("name", p.getAsString())));
        x.add("images", images);
        x.addProperty("showType", s(q, "dateEnd") != null ? "Interval" : "DateStart");
        JsonObject cat = s.table("catalog").get(String.valueOf(s(q, "vehicleId")));
        if (cat != null) x.addProperty("vehicleName", s(cat, "name"));
        JsonObject emp = s.table("employees").get(String.valueOf(s(q, "salesmanId", "servicemanId", "employeeId")));
        if (emp != null) {
            x.addProperty("salesmanName", s(emp, "name") + " " + s(emp, "lastName"));
            x.add("employee", DealersApi.employee(s, emp));
        }
        if (d != null && s(q, "departmentId") != null)
            for (JsonObject dep : list(arr(d, "departments"))) if (s(q, "departmentId").equals(s(dep, "id"))) x.addProperty("departmentName", s(dep, "name"));
        return x;
    }

    private static List<JsonObject> infos(Server s, JsonObject acc, String vehicleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.table("requests").values()) {
            if (!s(acc, "id").equals(s(q, "userId")) || b(q, "deletedByUser") || (vehicleId != null && !vehicleId.equals(s(q, "vehicleId")))) continue;
            JsonObject x = pick(view(s, q), "id", "requestType", "status", "created", "dateStart", "dateEnd", "dealer");
            x.addProperty("date", s(q, "created"));
            JsonObject d = s.table("dealers").get(s(q, "dealerId"));
            x.addProperty("utcDiff", d == null ? 0 : (int) d(d, "utcDiff", 0));
            out.add(x);
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "created")).reversed());
        return out;
    }

    private static boolean active(JsonObject q) { return !"3".equals(s(q, "status")) && !"2".equals(s(q, "status")); }

    private static void checkSlot(Server s, JsonObject q, String start, String end, String except) {
        Instant a = parseTime(start, null);
        if (a == null) return;
        if (a.isBefore(Instant.now().minus(1, ChronoUnit.HOURS))) throw new Http(409, o("message", "the time is in the past"));
        Instant e = parseTime(end, a.plus(1, ChronoUnit.HOURS));
        if (!free(s, s(q, "dealerId"), s(q, "requestType"), s(q, "servicemanId", "salesmanId", "employeeId"), a, e, except))
            throw new Http(409, o("message", "the time is taken"));
    }

    private static boolean free(Server s, String dealer, String type, String employee, Instant a, Instant e, String except) {
        for (JsonObject q : s.table("requests").values()) {
            if (!dealer.equals(s(q, "dealerId")) || !type.equals(s(q, "requestType")) || !active(q) || s(q, "id").equals(except)) continue;
            if (employee != null && s(q, "servicemanId", "salesmanId", "employeeId") != null && !employee.equals(s(q, "servicemanId", "salesmanId", "employeeId"))) continue;
            Instant qa = parseTime(s(q, "dateStart"), null), qe = parseTime(s(q, "dateEnd"), qa == null ? null : qa.plus(1, ChronoUnit.HOURS));
            if (qa != null && qa.isBefore(e) && a.isBefore(qe)) return false;
        }
        for (JsonObject x : s.table("blockedSlots").values())
            if (dealer.equals(s(x, "dealerId")) && parseTime(s(x, "begin"), e).isBefore(e) && a.isBefore(parseTime(s(x, "end"), a))) return false;
        return true;
    }

    /** One-hour slots (local times of the dealer) over its opening hours for each day of the asked period (at most 62 days). */
    private static List<JsonObject> days(Server s, Server.Req r) {
        JsonObject dealer = s.get("dealers", r.p("dealerId"));
        String type = type(r.p("type"));
        ZoneOffset zone = ZoneOffset.ofHours((int) d(dealer, "utcDiff", 0));
        Instant from = parseTime(r.q("dateStart"), Instant.now()), to = parseTime(r.q("dateEnd"), from.plus(14, ChronoUnit.DAYS));
        JsonArray hours = arr(dealer, type.equals("2") || type.equals("5") ? "workDays" : "serviceWorkDays");
        List<JsonObject> out = new ArrayList<>();
        LocalDate day = from.atOffset(zone).toLocalDate(), last = to.atOffset(zone).toLocalDate();
        for (int n = 0; !day.isAfter(last) && n < 62; day = day.plusDays(1), n++) {
            JsonArray slots = new JsonArray();
            for (JsonObject wd : list(hours)) {
                if (!day.getDayOfWeek().name().equalsIgnoreCase(s(wd, "dayOfWeek"))) continue;
                LocalTime open = LocalTime.parse(s(wd, "startTime")), close = LocalTime.parse(s(wd, "endTime"));
                for (LocalTime t = open; t.isBefore(close); t = t.plusHours(1)) {
                    Instant a = day.atTime(t).toInstant(zone), e = a.plus(1, ChronoUnit.HOURS);
                    slots.add(o("start", t.toString(), "end", t.plusHours(1).toString(), "isAvailable", a.isAfter(Instant.now())
                            && free(s, s(dealer, "id"), type, r.q("objectId"), a, e, null)));
                }
            }
            out.add(o("date", day.atStartOfDay().atOffset(zone).toString(), "showType", "Interval", "timeslots", slots));
        }
        return out;
    }
}
