package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Stand-in for the ops part of the app's backend (dashboard ops, bids, businesses, districts, marketplace,
 * schedule, boarding pass, clock events, attendance, payouts), with its state in memory.
 * Businesses post ops (each for a number of operators); an operator's bid is stored and listed back with
 * the op; a bid (the op's total pay, as the app sends it) at or under the op's pay is taken while the op has room, which puts the op's days on the operator's schedule;
 * clocking in and out with the op day's code records the event; a finished op day becomes a payout.
 */
final class OpsRoutes {
    static final class OpDay {
        int id, opId, bidId, operatorId;
        Date start, end;
        String checkInCode, checkOutCode;
        Date checkedIn, checkedOut;
        boolean paidOut;
        /** Marked absent by the business: the day pays nothing. */
        boolean absent;
    }

    final Map<Integer, Map<String, Object>> businesses = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> ops = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> bids = new LinkedHashMap<>();
    /** Operators whose date of birth showed them 21 or older. */
    final java.util.Set<Integer> ageVerified = new java.util.HashSet<>();
    final Map<Integer, OpDay> opDays = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> attendance = new LinkedHashMap<>();
    final List<Map<String, Object>> ratings = new ArrayList<>();
    final List<String> agreements = new ArrayList<>();
    final List<String> taxFormEmails = new ArrayList<>();
    /** Realtime clients (Engine.IO long-polling sessions) and the packets waiting for each. */
    final Map<String, java.util.concurrent.BlockingQueue<String>> sockets = new java.util.concurrent.ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 100;

    static void register(StubServer s) {
        OpsRoutes r = new OpsRoutes();
        r.seed();
        r.routes(s);
    }

    static String iso(Date d) {
        if (d == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static Date parse(Object o) {
        if (o == null || String.valueOf(o).isEmpty()) return null;
        String s = String.valueOf(o);
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(s);
            } catch (java.text.ParseException ignored) {
            }
        }
        return null;
    }

    static Date plusHours(Date d, double h) {
        return new Date(d.getTime() + (long) (h * 3_600_000L));
    }

    static int toInt(Object o) {
        return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
    }

    static double toDouble(Object o) {
        return o == null ? 0 : Double.parseDouble(String.valueOf(o));
    }

    static StubServer.Response fail(int status, String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("clientMessage", message);
        body.put("code", code);
        body.put("statusCode", status);
        return StubServer.Response.json(status, body);
    }

    private void business(int id, String name, String district, double lat, double lng, boolean agreement) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("businessName", name);
        b.put("addressLine1", id + " Industrial Blvd");
        b.put("city", "Dallas");
        b.put("state", "TX");
        b.put("zip", "75201");
        b.put("timeZoneId", "America/Chicago");
        b.put("isMarketplaceOn", true);
        b.put("areBidsubmitagreementsRequired", agreement);
        Map<String, Object> ll = new LinkedHashMap<>();
        ll.put("latitude", lat);
        ll.put("longitude", lng);
        b.put("latlng", ll);
        b.put("district", district);
        businesses.put(id, b);
    }

    /** An op starting {@code hoursFromNow} after the start of the current hour. */
    private void op(int id, int businessId, String title, int hoursFromNow, String unit, double quantity,
                    double rate, Double maxBid, int skillId, String skill, int days, boolean w2, boolean ageCheck) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, hoursFromNow);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("businessId", businessId);
        o.put("title", title);
        o.put("createdAt", new Date());
        o.put("opDate", c.getTime());
        o.put("earliestStartTime", c.getTime());
        o.put("latestStartTime", c.getTime());
        o.put("days", days);
        o.put("opTermsUnit", unit);
        o.put("opQuantity", quantity);
        o.put("filledQuantity", 0.0);
        o.put("seats", 40);
        o.put("taken", 0);
        o.put("opRate", rate);
        o.put("maxBidAmount", maxBid == null ? null : maxBid * quantity);
        o.put("skillId", skillId);
        o.put("opSkillDisplayName", skill);
        o.put("estMinPerUnit", "Hour".equals(unit) ? null : 0.6);
        o.put("isW2", w2);
        o.put("requiresAgeVerification", ageCheck);
        ops.put(id, o);
    }

    void seed() {
        business(1, "Acme Assembly", "Dallas", 32.7767, -96.7970, false);
        business(2, "Lone Star Packaging", "Dallas", 32.8140, -96.9489, true);
        business(3, "Gulf Coast Logistics", "Houston", 29.7604, -95.3698, false);
        op(11, 1, "Line Assembly", 0, "Hour", 8, 18.0, 25.0, 1, "Assembly", 1, false, false);
        op(12, 1, "Forklift Operation", 72, "Hour", 6, 22.0, 30.0, 2, "Forklift", 1, false, true);
        op(13, 2, "Box Packing", 26, "Piece", 400, 0.25, 0.5, 3, "Packaging", 1, false, false);
        op(14, 2, "Warehouse Week", 168, "Hour", 8, 20.0, 26.0, 2, "Forklift", 3, true, false);
        op(15, 3, "Dock Loading", 48, "Hour", 5, 19.0, null, 4, "Loading", 1, false, false);
    }

    /** Mean of the stored ratings of a business in one area, or 0 when it has none. */
    private double mean(int businessId, String key) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : ratings) {
            if (toInt(r.get("businessId")) == businessId) {
                sum += toDouble(r.get(key));
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    private Map<String, Object> businessJson(int id) {
        Map<String, Object> b = new LinkedHashMap<>(businesses.get(id));
        b.remove("district");
        return b;
    }

    /** The op's pay: its posted rate times its hours or pieces. Bids are amounts of this kind. */
    private double opPay(Map<String, Object> op) {
        return toDouble(op.get("opRate")) * toDouble(op.get("opQuantity"));
    }

    private boolean isHourly(Map<String, Object> op) {
        return "Hour".equalsIgnoreCase(String.valueOf(op.get("opTermsUnit")));
    }

    /** Hours one op day lasts: an hourly op's quantity, or quantity times minutes per unit. */
    private double dayHours(Map<String, Object> op) {
        double q = toDouble(op.get("opQuantity"));
        return isHourly(op) ? q : q * toDouble(op.get("estMinPerUnit")) / 60.0;
    }

    /** The operator's live bid on an op (not withdrawn), or null. */
    private Map<String, Object> bidOf(int opId, int operatorId) {
        for (Map<String, Object> b : bids.values()) {
            if (toInt(b.get("opId")) == opId && toInt(b.get("operatorId")) == operatorId && !Boolean.TRUE.equals(b.get("isWithdrawn"))) return b;
        }
        return null;
    }

    private Map<String, Object> bidJson(Map<String, Object> b) {
        Map<String, Object> j = new LinkedHashMap<>();
        for (String k : new String[]{"id", "bidAmount", "isAccepted", "isWithdrawn", "withdrawalPenalty"}) j.put(k, b.get(k));
        j.put("bidSubmittedAt", iso((Date) b.get("bidSubmittedAt")));
        j.put("startTime", iso((Date) b.get("startTime")));
        j.put("expiresAt", iso((Date) b.get("expiresAt")));
        // completed once each of its op days is checked out; rated once a rating names it
        List<OpDay> days = new ArrayList<>();
        for (OpDay d : opDays.values()) if (d.bidId == toInt(b.get("id"))) days.add(d);
        j.put("isCompleted", !days.isEmpty() && days.stream().allMatch(d -> d.checkedOut != null));
        for (Map<String, Object> r : ratings) {
            if (toInt(r.get("bidId")) == toInt(b.get("id"))) j.put("businessOverallRating", (toDouble(r.get("culture")) + toDouble(r.get("operatorSupport"))
                    + toDouble(r.get("postingAccuracy")) + toDouble(r.get("safeEnvironment"))) / 4);
        }
        j.put("isDisputed", false);
        j.put("isInvited", false);
        j.put("isCancelled", false);
        Map<String, Object> a = attendance.get(b.get("opId") + ":" + b.get("operatorId"));
        if (a != null) j.put("attendance", a);
        return j;
    }

    Map<String, Object> opJson(Map<String, Object> o, int operatorId) {
        Map<String, Object> j = new LinkedHashMap<>();
        int days = toInt(o.get("days"));
        double rate = toDouble(o.get("opRate"));
        j.put("id", o.get("id"));
        j.put("business", businessJson(toInt(o.get("businessId"))));
        Map<String, Object> bid = bidOf(toInt(o.get("id")), operatorId);
        if (bid != null) j.put("bid", bidJson(bid));
        for (String k : new String[]{"createdAt", "earliestStartTime", "latestStartTime", "opDate"}) j.put(k, iso((Date) o.get(k)));
        if (days > 1) j.put("multidayEndDate", iso(plusHours((Date) o.get("opDate"), 24.0 * (days - 1))));
        j.put("estMinPerUnit", o.get("estMinPerUnit"));
        j.put("estTotalHours", dayHours(o) * days);
        j.put("filledQuantity", o.get("filledQuantity"));
        j.put("isCompleted", false);
        j.put("isExtended", false);
        j.put("isFulfilled", toInt(o.get("taken")) >= toInt(o.get("seats")));
        j.put("isInactive", false);
        j.put("opDescription", o.get("title") + " for " + businesses.get(toInt(o.get("businessId"))).get("businessName"));
        j.put("opPay", opPay(o));
        j.put("opPoints", 0);
        j.put("opQuantity", o.get("opQuantity"));
        j.put("opRate", rate);
        j.put("opSkillDisplayName", o.get("opSkillDisplayName"));
        j.put("opSkillImage", "");
        j.put("opTermsUnit", o.get("opTermsUnit"));
        j.put("opTypeName", days > 1 ? "multiDayNoPartials" : "singleDay");
        j.put("partialsAllowed", false);
        j.put("rallyPoint", "Front gate");
        j.put("title", o.get("title"));
        j.put("autofill", false);
        j.put("maxBidAmount", o.get("maxBidAmount"));
        j.put("isRecommended", false);
        j.put("isNewOperatorFriendly", true);
        j.put("isW2", o.get("isW2"));
        j.put("requiresAgeVerification", o.get("requiresAgeVerification"));
        j.put("hasLowBids", false);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("contactPerson", "Shift lead");
        contact.put("phoneNumber", "5550100");
        j.put("opContact", contact);
        return j;
    }

    /** Miles between two points (haversine). */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.8, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> retrieve(Map<String, Object> p) {
        int operatorId = toInt(p.get("operatorId"));
        String district = (String) p.get("district");
        Date from = parse(p.get("dateFrom")), to = parse(p.get("dateTo"));
        List<Object> skills = (List<Object>) p.get("skillIds");
        List<Object> businessIds = (List<Object>) p.get("businessIds");
        double lat = toDouble(p.get("lat")), lng = toDouble(p.get("lng"));
        Object distance = p.get("distance");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : ops.values()) {
            Map<String, Object> b = businesses.get(toInt(o.get("businessId")));
            Date day = (Date) o.get("opDate");
            if (district != null && !district.isEmpty() && !"HOME".equalsIgnoreCase(district) && !district.equalsIgnoreCase(String.valueOf(b.get("district")))) continue;
            if (from != null && plusHours(day, dayHours(o)).before(from)) continue;
            if (to != null && day.after(plusHours(to, 24))) continue;
            if (skills != null && !skills.isEmpty() && !skills.contains((double) toInt(o.get("skillId")))) continue;
            if (businessIds != null && !businessIds.contains((double) toInt(b.get("id")))) continue;
            Map<String, Object> ll = (Map<String, Object>) b.get("latlng");
            if (distance != null && (lat != 0 || lng != 0)
                    && miles(lat, lng, toDouble(ll.get("latitude")), toDouble(ll.get("longitude"))) > toDouble(distance)) continue;
            out.add(opJson(o, operatorId));
        }
        out.sort((x, y) -> String.valueOf(x.get("opDate")).compareTo(String.valueOf(y.get("opDate"))));
        return out;
    }

    /**
     * A bid at or under the op's pay (or a backup who confirms interest) is taken while the op has
     * room: its days go on the schedule.
     */
    private void award(Map<String, Object> bid, Map<String, Object> op, boolean backup) {
        if ((!backup && toDouble(bid.get("bidAmount")) > opPay(op)) || toInt(op.get("taken")) >= toInt(op.get("seats"))) return;
        bid.put("isAccepted", true);
        op.put("taken", toInt(op.get("taken")) + 1);
        for (int d = 0; d < toInt(op.get("days")); d++) {
            OpDay day = new OpDay();
            day.id = nextId++;
            day.opId = toInt(op.get("id"));
            day.bidId = toInt(bid.get("id"));
            day.operatorId = toInt(bid.get("operatorId"));
            day.start = plusHours((Date) op.get("earliestStartTime"), 24.0 * d);
            day.end = plusHours(day.start, dayHours(op));
            day.checkInCode = String.format(Locale.US, "%04d", random.nextInt(10000));
            day.checkOutCode = String.format(Locale.US, "%04d", random.nextInt(10000));
            opDays.put(day.id, day);
        }
    }

    private void release(Map<String, Object> bid) {
        bid.put("isWithdrawn", true);
        if (Boolean.TRUE.equals(bid.get("isAccepted"))) {
            Map<String, Object> op = ops.get(toInt(bid.get("opId")));
            op.put("taken", toInt(op.get("taken")) - 1);
            opDays.values().removeIf(d -> d.bidId == toInt(bid.get("id")) && d.checkedIn == null);
        }
    }

    /** Pay for one op day in cents: the bid, which is the op's pay (the posted rate times the hours or pieces). */
    private int dayAmount(OpDay d) {
        return (int) Math.round(toDouble(bids.get(d.bidId).get("bidAmount")) * 100);
    }

    private Map<String, Object> window(Date start, Date end) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("startTime", iso(start));
        w.put("endTime", iso(end));
        return w;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> opDayJson(OpDay d, boolean pass) {
        Map<String, Object> op = ops.get(d.opId);
        Map<String, Object> b = businesses.get(toInt(op.get("businessId")));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", d.id);
        j.put("startTime", iso(d.start));
        j.put("endTime", iso(d.end));
        j.put("latestEndTime", iso(d.end));
        j.put("adjustmentDeadline", iso(plusHours(d.end, 72)));
        j.put("isPaidOut", d.paidOut);
        j.put("amount", d.absent ? null : dayAmount(d));
        j.put("isLastDayOfTruncatedOp", false);
        j.put("isMakeUpOp", false);
        Map<String, Object> nova = new LinkedHashMap<>();
        nova.put("isCheckInCodeEnforced", true);
        nova.put("isCheckOutCodeEnforced", true);
        nova.put("hasCheckedIn", d.checkedIn != null);
        nova.put("hasCheckedOut", d.checkedOut != null);
        nova.put("checkInWindow", window(plusHours(d.start, -1), plusHours(d.end, 0)));
        nova.put("checkOutWindow", window(d.start, plusHours(d.end, 2)));
        j.put("nova", nova);
        Map<String, Object> ll = (Map<String, Object>) b.get("latlng");
        Map<String, Object> geo = new LinkedHashMap<>();
        geo.put("lat", ll.get("latitude"));
        geo.put("long", ll.get("longitude"));
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("geofenceId", "geo-" + b.get("id"));
        loc.put("timezoneIdentifier", b.get("timeZoneId"));
        for (String k : new String[]{"addressLine1", "city", "state", "zip"}) loc.put(k, b.get(k));
        loc.put("geoLocation", geo);
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("id", b.get("id"));
        biz.put("name", b.get("businessName"));
        biz.put("isNoahFace", false);
        biz.put("location", loc);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("contactPerson", "Shift lead");
        contact.put("phoneNumber", "5550100");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", op.get("id"));
        o.put("publicId", "OP-" + op.get("id"));
        o.put("title", op.get("title"));
        o.put("distance", 0.0);
        o.put("rallyPoint", "Front gate");
        o.put("contact", contact);
        o.put("business", biz);
        if (pass) {
            j.put("isAbsent", d.absent);
            j.put("isDisputed", false);
            j.put("isWithdrawable", d.checkedIn == null);
            j.put("assignmentId", "A-" + d.bidId);
            Date first = (Date) op.get("earliestStartTime");
            o.put("firstOpDayStartTime", iso(first));
            o.put("firstOpDayEndTime", iso(plusHours(first, dayHours(op))));
            o.put("lastOpDayStartTime", iso(plusHours(first, 24.0 * (toInt(op.get("days")) - 1))));
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < toInt(op.get("days")); i++) offsets.add(24 * i);
            o.put("firstWorkWeekHoursOffset", offsets);
            o.put("breakMins", 0);
            o.put("attachments", new ArrayList<>());
        }
        j.put("op", o);
        return j;
    }

    private List<OpDay> daysOf(int operatorId) {
        List<OpDay> out = new ArrayList<>();
        for (OpDay d : opDays.values()) if (d.operatorId == operatorId) out.add(d);
        out.sort((x, y) -> x.start.compareTo(y.start));
        return out;
    }

    private Map<String, Object> payoutJson(OpDay d) {
        Map<String, Object> op = ops.get(d.opId);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("startTime", iso(d.start));
        p.put("opTitle", op.get("title"));
        p.put("businessName", businesses.get(toInt(op.get("businessId"))).get("businessName"));
        p.put("processor", Boolean.TRUE.equals(op.get("isW2")) ? "ascen" : "unit");
        p.put("description", "Op day " + d.id);
        p.put("amount", dayAmount(d) / 100.0);
        p.put("status", d.paidOut ? "paid" : "pending");
        p.put("createdAtDate", iso(d.checkedOut));
        p.put("isLateCancellation", false);
        return p;
    }

    private List<Map<String, Object>> payouts(int operatorId, boolean w2, int year) {
        List<Map<String, Object>> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (OpDay d : daysOf(operatorId)) {
            if (d.checkedOut == null || Boolean.TRUE.equals(ops.get(d.opId).get("isW2")) != w2) continue;
            c.setTime(d.checkedOut);
            if (year == 0 || c.get(Calendar.YEAR) == year) out.add(payoutJson(d));
        }
        return out;
    }

    private static String dollars(List<Map<String, Object>> payouts) {
        double sum = 0;
        for (Map<String, Object> p : payouts) sum += toDouble(p.get("amount"));
        return String.format(Locale.US, "%.2f", sum);
    }

    /** Sends a Socket.IO event to every connected client (the app's listeners pick their op day). */
    void emit(String event, Map<String, Object> payload) {
        String packet = "42" + StubServer.JSON.toJson(java.util.Arrays.asList(event, payload));
        for (java.util.concurrent.BlockingQueue<String> q : sockets.values()) q.add(packet);
    }

    /**
     * The app's socket (Socket.IO over Engine.IO 4 long-polling): the handshake opens a session, the
     * client's CONNECT is answered, polls wait for packets (a ping when there are none) and the
     * client's pongs, events and close arrive by POST.
     */
    private StubServer.Response socket(StubServer.Request req) throws InterruptedException {
        String sid = req.query.get("sid");
        if (sid == null) {
            sid = Long.toHexString(random.nextLong());
            sockets.put(sid, new java.util.concurrent.LinkedBlockingQueue<>());
            Map<String, Object> open = new LinkedHashMap<>();
            open.put("sid", sid);
            // The handshake offers no transport upgrades, so the client stays on long-polling; a
            // default Engine.IO server lists "websocket" here and lets the client switch to it.
            open.put("upgrades", new ArrayList<>());
            open.put("pingInterval", 25000);
            open.put("pingTimeout", 20000);
            open.put("maxPayload", 1000000);
            return new StubServer.Response(200, "0" + StubServer.JSON.toJson(open));
        }
        java.util.concurrent.BlockingQueue<String> queue = sockets.get(sid);
        if (queue == null) return StubServer.Response.error(400, "UNKNOWN_SID", "Session ID unknown");
        if ("POST".equals(req.method)) {
            // Only the Socket.IO CONNECT packet ("40") and the Engine.IO close packet ("1") are
            // acted on. Pongs ("3") and the client's own events are accepted and dropped, whereas
            // a Socket.IO server passes client events to its handlers and uses pongs to keep the
            // session alive.
            for (String packet : req.body.split("\u001e")) {
                if (packet.startsWith("40")) queue.add("40{\"sid\":\"" + Long.toHexString(random.nextLong()) + "\"}");
                else if (packet.startsWith("1")) sockets.remove(sid);
            }
            return new StubServer.Response(200, "ok");
        }
        // A poll waits up to 15 seconds, then answers with a ping packet ("2") if nothing arrived.
        // An Engine.IO 4 server instead sends pings on its own pingInterval schedule (25000 ms, as
        // announced in the handshake) and closes a session whose pong is not back within
        // pingTimeout; this stub never closes a session for a missing pong.
        String first = queue.poll(15, java.util.concurrent.TimeUnit.SECONDS);
        List<String> out = new ArrayList<>();
        out.add(first == null ? "2" : first);
        queue.drainTo(out);
        return new StubServer.Response(200, String.join("\u001e", out));
    }

    void routes(StubServer s) {
        s.on("GET", "socket.io", this::socket);
        s.on("POST", "socket.io", this::socket);
        s.on("POST", "ops/retrieve", req -> {
            Map<String, Object> p = req.json();
            List<Map<String, Object>> list = retrieve(p);
            Map<String, Object> promo = new LinkedHashMap<>();
            promo.put("title", "Operators Club perks");
            promo.put("url", "https://example.com/club");
            promo.put("horizontalLogo", "");
            promo.put("businessName", "Operators Club");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("isActiveDistrict", !list.isEmpty());
            body.put("ops", list);
            body.put("dynamicPromotion", promo);
            return StubServer.Response.ok(body);
        });
        s.on("GET", "ops/{opId}", req -> {
            Map<String, Object> o = ops.get(toInt(req.params.get("opId")));
            if (o == null) return fail(404, "NOT_FOUND", "No such op");
            return StubServer.Response.ok(opJson(o, toInt(req.query.get("operatorId"))));
        });
        s.on("POST", "bids/agreements", req -> {
            Map<String, Object> p = req.json();
            agreements.add(toInt(p.get("opId")) + ":" + toInt(p.get("operatorId")));
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "bids", req -> {
            Map<String, Object> p = req.json();
            Map<String, Object> op = ops.get(toInt(p.get("opId")));
            if (op == null) return fail(404, "NOT_FOUND", "No such op");
            int operatorId = toInt(p.get("operatorId"));
            double amount = toDouble(p.get("amount"));
            Object max = op.get("maxBidAmount");
            if (amount <= 0) return fail(400, "INVALID_BID", "Enter a bid above zero");
            if (max != null && amount > toDouble(max)) return fail(400, "INVALID_BID", "Bid is above the most this op pays");
            Map<String, Object> b = businesses.get(toInt(op.get("businessId")));
            if (Boolean.TRUE.equals(b.get("areBidsubmitagreementsRequired")) && !Boolean.TRUE.equals(p.get("ignoreBidAgreement"))
                    && !agreements.contains(toInt(op.get("id")) + ":" + operatorId)) {
                return fail(400, "BID_AGREEMENT_REQUIRED", "Agree to the business's terms first");
            }
            Map<String, Object> bid = p.get("bidId") != null ? bids.get(toInt(p.get("bidId"))) : bidOf(toInt(op.get("id")), operatorId);
            boolean conflict = false;
            for (OpDay d : daysOf(operatorId)) {
                if (d.opId != toInt(op.get("id")) && d.start.before(plusHours((Date) op.get("earliestStartTime"), dayHours(op)))
                        && d.end.after((Date) op.get("earliestStartTime"))) conflict = true;
            }
            if (bid == null) {
                bid = new LinkedHashMap<>();
                bid.put("id", nextId++);
                bid.put("opId", op.get("id"));
                bid.put("operatorId", operatorId);
                bid.put("isAccepted", false);
                bid.put("isWithdrawn", false);
                bids.put(toInt(bid.get("id")), bid);
            } else if (Boolean.TRUE.equals(bid.get("isAccepted"))) {
                return fail(400, "INVALID_STATUS_UPDATE", "The bid was already taken");
            }
            bid.put("bidAmount", amount);
            bid.put("bidSubmittedAt", new Date());
            bid.put("startTime", parse(p.get("startTime")) != null ? parse(p.get("startTime")) : op.get("earliestStartTime"));
            bid.put("expiresAt", parse(p.get("expiresAt")));
            if (!conflict) award(bid, op, false);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("hasScheduleConflict", conflict);
            body.put("createdBid", bidJson(bid));
            return StubServer.Response.ok(body);
        });
        s.on("PUT", "bids/recall", req -> {
            Map<String, Object> bid = bids.get(toInt(req.json().get("bidId")));
            if (bid == null || Boolean.TRUE.equals(bid.get("isWithdrawn"))) return fail(404, "NOT_FOUND", "No such bid");
            if (Boolean.TRUE.equals(bid.get("isAccepted"))) return fail(400, "INVALID_STATUS_UPDATE", "A taken bid is withdrawn, not recalled");
            release(bid);
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("PUT", "bids/withdraw", req -> {
            Map<String, Object> p = req.json();
            Map<String, Object> bid = bids.get(toInt(p.get("bidId")));
            if (bid == null || Boolean.TRUE.equals(bid.get("isWithdrawn"))) return fail(404, "NOT_FOUND", "No such bid");
            Date start = (Date) ops.get(toInt(bid.get("opId"))).get("earliestStartTime");
            // withdrawing a taken bid within a day of the start costs a penalty point
            bid.put("withdrawalPenalty", Boolean.TRUE.equals(bid.get("isAccepted")) && start.getTime() - System.currentTimeMillis() < 86_400_000L ? 1 : 0);
            bid.put("withdrawalReason", p.get("withdrawalReason"));
            release(bid);
            emit("assignment_updated", new LinkedHashMap<>(Map.of("assignmentId", "A-" + bid.get("id"))));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", "Bid withdrawn");
            body.put("bid", bidJson(bid));
            return StubServer.Response.ok(body);
        });
        s.on("PATCH", "bids/{bidId}/backup-bids", req -> {
            Map<String, Object> bid = bids.get(toInt(req.params.get("bidId")));
            if (bid == null) return fail(404, "NOT_FOUND", "No such bid");
            Map<String, Object> op = ops.get(toInt(bid.get("opId")));
            bid.put("isWithdrawn", false);
            award(bid, op, true);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", Boolean.TRUE.equals(bid.get("isAccepted")) ? "You are on the op" : "The op is full");
            body.put("updatedBid", bidJson(bid));
            return StubServer.Response.ok(body);
        });
        // an op for 21 and over: the operator's date of birth, checked and kept
        s.on("POST", "operators/{operatorId}/verify-age", req -> {
            Date dob = parse(req.json().get("dateOfBirth"));
            if (dob == null) return fail(400, "INVALID_PARAMS", "Enter your date of birth");
            java.util.Calendar of21 = java.util.Calendar.getInstance();
            of21.add(java.util.Calendar.YEAR, -21);
            if (dob.after(of21.getTime())) return fail(400, "INVALID_PARAMS", "You must be 21 or older");
            ageVerified.add(toInt(req.params.get("operatorId")));
            return StubServer.Response.ok(new LinkedHashMap<String, Object>());
        });
        s.on("GET", "businesses", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : businesses.values()) {
                if (String.valueOf(b.get("district")).equalsIgnoreCase(req.query.get("district"))) out.add(businessJson(toInt(b.get("id"))));
            }
            return StubServer.Response.ok(out);
        });
        s.on("GET", "businesses/{businessId}/stats", req -> {
            int id = toInt(req.params.get("businessId"));
            Map<String, Object> b = businesses.get(id);
            if (b == null) return fail(404, "NOT_FOUND", "No such business");
            int open = 0, count = 0;
            for (Map<String, Object> o : ops.values()) if (toInt(o.get("businessId")) == id) open++;
            for (Map<String, Object> r : ratings) if (toInt(r.get("businessId")) == id) count++;
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("id", id);
            st.put("businessName", b.get("businessName"));
            st.put("horizontalLogo", b.get("horizontalLogo"));
            st.put("createdAt", iso(new Date(0)));
            st.put("completedOpsCountAllTime", (int) opDays.values().stream().filter(d -> d.checkedOut != null
                    && toInt(ops.get(d.opId).get("businessId")) == id).count());
            st.put("openOpsCount", open);
            st.put("ratingsCount", count);
            for (String k : new String[]{"culture", "operatorSupport", "postingAccuracy", "safeEnvironment"}) st.put(k, mean(id, k));
            st.put("overallRating", (mean(id, "culture") + mean(id, "operatorSupport") + mean(id, "postingAccuracy") + mean(id, "safeEnvironment")) / 4);
            st.put("files", new ArrayList<>());
            return StubServer.Response.ok(st);
        });
        s.on("POST", "ratings", req -> {
            Map<String, Object> p = req.json();
            Map<String, Object> bid = bids.get(toInt(p.get("bidId")));
            if (bid == null) return fail(404, "NOT_FOUND", "No such bid");
            p.put("businessId", ops.get(toInt(bid.get("opId"))).get("businessId"));
            ratings.add(p);
            return StubServer.Response.ok(bidJson(bid));
        });
        s.on("GET", "districts/metadata", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int id = 1;
            for (String name : new String[]{"Dallas", "Houston"}) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", id++);
                d.put("district", name);
                out.add(d);
            }
            return StubServer.Response.ok(out);
        });
        s.on("GET", "affiliate-marketplace", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] offers = {{"Finance", "Savings boost", "SAVE10"}, {"Health", "Clinic visits", ""}, {"Skills", "Forklift course", "LEARN"}};
            for (int i = 0; i < offers.length; i++) {
                if (req.query.get("category") != null && !offers[i][0].equals(req.query.get("category"))) continue;
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", i + 1);
                o.put("name", offers[i][1]);
                o.put("description", offers[i][1] + " for operators");
                o.put("businessName", "Partner " + (i + 1));
                o.put("url", "https://example.com/offer/" + (i + 1));
                o.put("code", offers[i][2]);
                o.put("category", offers[i][0]);
                out.add(o);
            }
            return StubServer.Response.ok(out);
        });
        s.on("GET", "operators/{operatorId}/schedules/active", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (OpDay d : daysOf(toInt(req.params.get("operatorId")))) if (d.checkedOut == null) out.add(opDayJson(d, false));
            return StubServer.Response.ok(out);
        });
        s.on("GET", "operators/{operatorId}/schedules/completed", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (OpDay d : daysOf(toInt(req.params.get("operatorId")))) if (d.checkedOut != null) out.add(opDayJson(d, false));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("opDays", out);
            body.put("nextCursor", null);
            return StubServer.Response.ok(body);
        });
        s.on("GET", "operators/{operatorId}/op-days/{opDayId}/boarding-pass", req -> {
            OpDay d = opDays.get(toInt(req.params.get("opDayId")));
            if (d == null || d.operatorId != toInt(req.params.get("operatorId"))) return fail(404, "NOT_FOUND", "No such op day");
            return StubServer.Response.ok(opDayJson(d, true));
        });
        s.on("POST", "op-days/{opDayId}/clock-events", req -> {
            OpDay d = opDays.get(toInt(req.params.get("opDayId")));
            if (d == null) return fail(404, "NOT_FOUND", "No such op day");
            Map<String, Object> p = req.json();
            boolean in = "clockIn".equals(p.get("type"));
            Object code = p.get("code");
            if (in ? d.checkedIn != null : d.checkedOut != null) {
                return fail(409, in ? "OPERATOR_ALREADY_CHECKED_IN" : "OPERATOR_ALREADY_CHECKED_OUT", "Already recorded");
            }
            if (!in && d.checkedIn == null) return fail(400, "INVALID_STATUS_UPDATE", "Clock in first");
            if (code == null || String.valueOf(code).isEmpty()) return fail(400, "VERIFICATION_CODE_REQUIRED", "Enter the code");
            Date now = new Date();
            Date opens = in ? plusHours(d.start, -1) : d.start, closes = in ? d.end : plusHours(d.end, 2);
            if (now.before(opens) || now.after(closes)) return fail(400, "OP_CODE_EXPIRED", "The code is not open now");
            if (!String.valueOf(code).equals(in ? d.checkInCode : d.checkOutCode)) return fail(400, "INVALID_OP_CODE", "Wrong code");
            if (in) d.checkedIn = now;
            else d.checkedOut = now;
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", d.id);
            event.put("nova", opDayJson(d, false).get("nova"));
            // the day's status changed (in progress, then done and paid): the schedule and payouts follow it;
            // sent before the clock event, whose listener on the pass then has the last word on its state
            Map<String, Object> updated = new LinkedHashMap<>();
            updated.put("id", d.id);
            updated.put("isAbsent", false);
            updated.put("amount", dayAmount(d));
            emit("op_day_updated", updated);
            emit("clock_event_created", event);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("type", p.get("type"));
            body.put("createdAt", iso(now));
            return StubServer.Response.ok(body);
        });
        // the business side (not called by the app): the codes the shift lead hands out on site
        s.on("GET", "stub/business/op-days/{opDayId}/codes", req -> {
            OpDay d = opDays.get(toInt(req.params.get("opDayId")));
            if (d == null) return fail(404, "NOT_FOUND", "No such op day");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("checkInCode", d.checkInCode);
            body.put("checkOutCode", d.checkOutCode);
            return StubServer.Response.ok(body);
        });
        // the business side: the shift lead marks the operator absent for the day; the app hears it live
        s.on("POST", "stub/business/op-days/{opDayId}/absent", req -> {
            OpDay d = opDays.get(toInt(req.params.get("opDayId")));
            if (d == null) return fail(404, "NOT_FOUND", "No such op day");
            d.absent = true;
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", d.id);
            event.put("isAbsent", true);
            event.put("amount", null);
            emit("op_day_updated", event);
            return StubServer.Response.ok(event);
        });
        s.on("GET", "operators/{operatorId}/attendances", req -> {
            int operatorId = toInt(req.params.get("operatorId"));
            List<Map<String, Object>> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map<String, Object> b : bids.values()) {
                if (toInt(b.get("operatorId")) != operatorId || !Boolean.TRUE.equals(b.get("isAccepted")) || Boolean.TRUE.equals(b.get("isWithdrawn"))) continue;
                Map<String, Object> op = ops.get(toInt(b.get("opId")));
                long start = ((Date) op.get("earliestStartTime")).getTime();
                String key = op.get("id") + ":" + operatorId;
                // ops starting within the next two days ask for a confirmation until it is given
                if (start > now && start - now < 2 * 86_400_000L && (!attendance.containsKey(key) || "pending".equals(attendance.get(key).get("status")))) {
                    attendance.putIfAbsent(key, new LinkedHashMap<>(Map.of("status", "pending")));
                    out.add(opJson(op, operatorId));
                }
            }
            return StubServer.Response.ok(out);
        });
        s.on("PATCH", "operators/{operatorId}/attendances", req -> {
            Map<String, Object> p = req.json();
            String key = toInt(p.get("opId")) + ":" + toInt(req.params.get("operatorId"));
            Map<String, Object> b = bidOf(toInt(p.get("opId")), toInt(req.params.get("operatorId")));
            if (b == null || !Boolean.TRUE.equals(b.get("isAccepted"))) return fail(404, "NOT_FOUND", "Not on this op");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("responseDate", iso(new Date()));
            a.put("status", p.get("status"));
            attendance.put(key, a);
            return StubServer.Response.ok(a);
        });
        s.on("GET", "operators/{operatorId}/payouts/v4", req -> {
            int operatorId = toInt(req.params.get("operatorId"));
            int year = Calendar.getInstance().get(Calendar.YEAR);
            List<Map<String, Object>> all = payouts(operatorId, false, 0), ytd = payouts(operatorId, false, year),
                    last = payouts(operatorId, false, year - 1);
            Map<String, Object> tax = new LinkedHashMap<>();
            tax.put("year", String.valueOf(year - 1));
            tax.put("totalEarningsThreshold", 600);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("totalCount", all.size());
            body.put("payoutsTotal", dollars(all));
            body.put("operatorCreated", iso(new Date(0)));
            body.put("payouts", all);
            body.put("payoutsYTD", dollars(ytd));
            body.put("payoutsPreviousYear", dollars(last));
            body.put("totalCountPreviousYear", last.size());
            body.put("defaultPaymentMethod", "unit");
            body.put("taxFormRequirements", tax);
            body.put("hasW2Payouts", !payouts(operatorId, true, 0).isEmpty());
            return StubServer.Response.ok(body);
        });
        s.on("GET", "operators/{operatorId}/w2-payouts", req -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("nextCursor", null);
            body.put("payouts", payouts(toInt(req.params.get("operatorId")), true, 0));
            return StubServer.Response.ok(body);
        });
        s.on("GET", "users/{userId}/1099s/email", req -> {
            String year = req.query.get("year");
            if (year == null || year.isEmpty()) return fail(400, "1099_NOT_FOUND", "Pick a year");
            if (Integer.parseInt(year) >= Calendar.getInstance().get(Calendar.YEAR)) return fail(400, "1099_NOT_READY", "Not ready yet");
            taxFormEmails.add(req.params.get("userId") + ":" + year);
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        // the mail side: the years whose tax form was e-mailed to the user
        s.on("GET", "stub/users/{userId}/1099s/emails", req -> {
            List<String> years = new ArrayList<>();
            for (String e : taxFormEmails) if (e.startsWith(req.params.get("userId") + ":")) years.add(e.substring(e.indexOf(':') + 1));
            return StubServer.Response.ok(years);
        });
    }
}
