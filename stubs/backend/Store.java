// Stand-in for the dealer backend (not the real server): the seed data and everything the app
// posts, kept in memory, plus the JSON helpers and the order pricing that DealerBackend uses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final int PAGE_SIZE = 10;
    static final int CANCELLED = -1;

    /** A request the stand-in refuses: answered with the error envelope and this code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final JsonObject seed;
    final List<JsonObject> dealers;
    final List<JsonObject> addresses;
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> favourites = new ArrayList<>();
    final List<JsonObject> redemptions = new ArrayList<>();
    final List<JsonObject> partners;
    final List<JsonObject> partnerOrders = new ArrayList<>();
    final List<JsonObject> partnerRedemptions = new ArrayList<>();
    final List<JsonObject> kycData = new ArrayList<>();
    final List<JsonObject> kycLogs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> dealerRequests = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> keyPhrases = new HashMap<>();
    final Set<String> otpVerified = new HashSet<>();
    final Map<String, String> registrationTokens = new HashMap<>();
    final Set<String> registrationVerified = new HashSet<>();
    final Map<String, Integer> partnerSessions = new HashMap<>();
    final Set<String> partnerOtpVerified = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadSignatures = new HashMap<>();
    final Map<Integer, JsonObject> fcmTokens = new HashMap<>();
    private int nextId = 10001;

    Store(String seedPath) throws IOException {
        seed = JsonParser.parseString(Files.readString(Paths.get(seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
        dealers = objs(arr(seed, "dealers"));
        addresses = objs(arr(seed, "addresses"));
        partners = objs(arr(seed, "partners"));
        kycData.addAll(objs(arr(seed, "kyc_data")));
        for (JsonObject a : addresses) nextId = Math.max(nextId, i(a, "id") + 1);
        for (JsonObject o : objs(arr(obj(seed, "orders"), "list"))) {
            JsonObject order = newOrder(dealer(i(o, "dealer_id")), o);
            order.addProperty("id", i(o, "id"));
            order.addProperty("order_id", s(o, "order_id"));
            order.addProperty("date_created", s(o, "date_created"));
            order.addProperty("last_updated", s(o, "date_created"));
            order.addProperty("status", i(o, "status"));
            orders.add(order);
        }
    }

    int nextId() {
        return nextId++;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(j, (String) kv[k], kv[k + 1]);
        return j;
    }

    static void put(JsonObject j, String k, Object v) {
        if (v == null) j.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement e) j.add(k, e);
        else if (v instanceof Number n) j.addProperty(k, n);
        else if (v instanceof Boolean b) j.addProperty(k, b);
        else j.addProperty(k, v.toString());
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject j, String k) {
        try {
            String v = s(j, k).trim();
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static int i(JsonObject j, String k) {
        return (int) d(j, k);
    }

    static boolean b(JsonObject j, String k) {
        String v = s(j, k);
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    static JsonArray arr(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static Set<Integer> ints(JsonArray a) {
        Set<Integer> out = new HashSet<>();
        for (JsonElement e : a) {
            try {
                out.add(e.getAsInt());
            } catch (RuntimeException ignored) {
                // not a number: left out
            }
        }
        return out;
    }

    /** A copy without the stand-in's own keys (those starting with '_'). */
    static JsonObject clean(JsonObject j) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : j.entrySet())
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    /** Page pageNo (1-based; 0 counts as 1) of PAGE_SIZE items. */
    static JsonArray page(List<JsonObject> all, int pageNo) {
        int from = (Math.max(pageNo, 1) - 1) * PAGE_SIZE;
        JsonArray a = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + PAGE_SIZE); k++) a.add(all.get(k));
        return a;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A date as yyyy-MM-dd, from yyyy-MM-dd[...], dd-MM-yyyy, dd/MM/yyyy or epoch millis; "" if none. */
    static String day(String v) {
        v = v == null ? "" : v.trim();
        if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return v.substring(0, 10);
        if (v.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}.*"))
            return v.substring(6, 10) + "-" + v.substring(3, 5) + "-" + v.substring(0, 2);
        if (v.matches("\\d{11,}"))
            return LocalDate.ofEpochDay(Long.parseLong(v) / 86_400_000L).toString();
        return "";
    }

    static boolean inRange(String date, String start, String end) {
        String d = day(date), from = day(start), to = day(end);
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    static boolean contains(String text, String query) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : query.toLowerCase(Locale.ROOT).trim().split("\\s+"))
            if (!t.contains(w)) return false;
        return true;
    }

    static void require(boolean ok, int code, String message) {
        if (!ok) throw new Fail(code, message);
    }

    static String need(JsonObject body, String key, String label) {
        String v = s(body, key).trim();
        require(!v.isEmpty(), 400, label + " is required.");
        return v;
    }

    // ---- look-ups ----

    JsonObject dealer(int dealerId) {
        for (JsonObject d : dealers) if (i(d, "dealer_id") == dealerId) return d;
        return null;
    }

    List<JsonObject> dealersByMobile(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dealers) if (s(d, "mobile").equals(mobile)) out.add(d);
        return out;
    }

    static int dealerId(JsonObject dealer) {
        return i(dealer, "dealer_id");
    }

    JsonObject sku(int id) {
        for (JsonObject s : objs(arr(seed, "skus"))) if (i(s, "id") == id) return s;
        return null;
    }

    JsonObject product(int id) {
        for (JsonObject p : objs(arr(seed, "products"))) if (i(p, "id") == id) return p;
        return null;
    }

    /** The category and its descendants' ids; every id for 0. */
    Set<Integer> categoryIds(int categoryId) {
        Set<Integer> out = new HashSet<>();
        collect(arr(seed, "categories"), categoryId == 0, categoryId, out);
        return out;
    }

    private static void collect(JsonArray cats, boolean inside, int id, Set<Integer> out) {
        for (JsonObject c : objs(cats)) {
            boolean in = inside || i(c, "id") == id;
            if (in) out.add(i(c, "id"));
            collect(arr(c, "children"), in, id, out);
        }
    }

    JsonObject category(int id) {
        List<JsonObject> all = new ArrayList<>();
        flatten(arr(seed, "categories"), 0, all);
        for (JsonObject c : all) if (i(c, "id") == id) return c;
        return null;
    }

    static void flatten(JsonArray cats, int parent, List<JsonObject> out) {
        for (JsonObject c : objs(cats)) {
            JsonObject copy = c.deepCopy();
            copy.addProperty("_parent", parent);
            out.add(copy);
            flatten(arr(c, "children"), i(c, "id"), out);
        }
    }

    JsonObject distributor(String distId) {
        List<JsonObject> all = objs(arr(seed, "distributors"));
        String id = distId == null ? "" : distId.trim();
        if (id.isEmpty() || id.equals("0") || id.equals("null")) return all.get(0);
        for (JsonObject d : all) if (s(d, "distributer_id").equals(id)) return d;
        throw new Fail(404, "Unknown distributor " + id + ".");
    }

    JsonObject processCode(int orderType, int seq) {
        for (JsonObject p : objs(arr(seed, "process_codes")))
            if (i(p, "order_type") == orderType && i(p, "process_seq") == seq) return p;
        return null;
    }

    List<JsonObject> processCodes(int orderType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objs(arr(seed, "process_codes"))) if (i(p, "order_type") == orderType) out.add(p);
        return out;
    }

    String statusName(int orderType, int seq) {
        if (seq == CANCELLED) return "Cancelled";
        JsonObject p = processCode(orderType, seq);
        return p == null ? "Unknown" : s(p, "process_name");
    }

    List<JsonObject> schemesFor(int skuId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : objs(arr(seed, "schemes"))) {
            JsonObject m = obj(sc, "scheme_meta_data");
            if (i(m, "applicable_on") == 1 && i(m, "entity_id") == skuId) out.add(sc);
        }
        return out;
    }

    List<JsonObject> orderSchemes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : objs(arr(seed, "schemes")))
            if (i(obj(sc, "scheme_meta_data"), "applicable_on") == 3) out.add(sc);
        return out;
    }

    /** A scheme in the ApplicableSchemes shape, with its output and applied flag. */
    static JsonObject applicable(JsonObject scheme, JsonObject output, boolean applied) {
        JsonObject a = clean(scheme);
        obj(a, "scheme_meta_data").addProperty("is_scheme_applied", applied ? 1 : 0);
        a.add("scheme_output", output == null ? new JsonObject() : output);
        return a;
    }

    // ---- pricing: quantity x price, schemes applied as the seed defines them ----

    static final class Priced {
        JsonObject summary;
        final List<JsonObject> lines = new ArrayList<>();
        final JsonArray orderSchemes = new JsonArray();
        double mrp, sp, tax, discount;
        int points;
    }

    /**
     * Prices order lines ({id: sku id, qty, ...}). A SKU scheme applies when the line's quantity
     * reaches its min_val (a percent off the unit price, or free units of another SKU); an order
     * scheme applies when the order value before tax reaches its min_val and its sm_id is among the
     * selected schemes. Tax is gst_rate on the discounted value.
     */
    Priced price(JsonArray details, JsonArray selected) {
        require(details.size() > 0, 400, "Add at least one product.");
        Set<Integer> chosen = ints(selected);
        Priced p = new Priced();
        JsonArray skuSchemes = new JsonArray();
        int applied = 0;
        double qtySum = 0;
        for (JsonObject line : objs(details)) {
            JsonObject sku = sku(i(line, "id"));
            require(sku != null, 404, "Unknown product " + s(line, "id") + ".");
            double qty = d(line, "qty");
            require(qty > 0, 400, "Quantity of " + s(sku, "disp_name") + " must be more than 0.");
            double mrp = d(sku, "price"), unit = d(sku, "offer_price") > 0 ? d(sku, "offer_price") : mrp;
            double gst = d(sku, "gst_rate"), spUnit = unit;
            JsonArray appliedHere = new JsonArray();
            List<JsonObject> free = new ArrayList<>();
            List<JsonObject> available = schemesFor(i(sku, "id"));
            for (JsonObject sc : available) {
                JsonObject m = obj(sc, "scheme_meta_data");
                if (qty < d(m, "min_val")) continue;
                JsonObject out;
                if (s(sc, "type").equals("FREE_PRODUCT")) {
                    JsonObject f = sku(i(m, "output_sku_id"));
                    if (f == null) continue;
                    double freeQty = b(m, "is_recursive") ? Math.floor(qty / d(m, "min_val")) * d(sc, "_free_qty") : d(sc, "_free_qty");
                    out = o("disp_name", s(f, "disp_name"), "new_price", 0, "gst_rate", d(f, "gst_rate"), "qty", freeQty,
                            "old_price", d(f, "price"), "id", i(f, "id"), "sku_factory_id", s(f, "sku_factory_id"), "hsn_code", "",
                            "price", 0, "imgs", s(f, "imgs"), "percent_discount_applied", 100,
                            "percent_discount_applied_value", r2(freeQty * d(f, "price")), "prd_desc", s(f, "prd_desc"));
                    free.add(o("sku", f, "qty", freeQty, "scheme", applicable(sc, out, true)));
                } else {
                    double pct = d(sc, "_percent"), newUnit = r2(spUnit * (1 - pct / 100));
                    out = o("disp_name", s(sku, "disp_name"), "new_price", newUnit, "gst_rate", gst, "qty", qty,
                            "old_price", spUnit, "id", i(sku, "id"), "sku_factory_id", s(sku, "sku_factory_id"), "hsn_code", "",
                            "price", newUnit, "imgs", s(sku, "imgs"), "percent_discount_applied", pct,
                            "percent_discount_applied_value", r2((spUnit - newUnit) * qty), "prd_desc", s(sku, "prd_desc"));
                    spUnit = newUnit;
                }
                appliedHere.add(applicable(sc, out, true));
                applied++;
            }
            double sumSp = r2(spUnit * qty), sumMrp = r2(mrp * qty), lineTax = r2(sumSp * gst / 100);
            int points = (int) Math.round(qty * d(sku, "reward_points"));
            skuSchemes.add(o("id", i(sku, "id"), "qty", qty, "unit_price_mrp", mrp, "unit_price_sp", spUnit, "unit_price", spUnit,
                    "unit_price_sum_mrp", sumMrp, "unit_price_sum_sp", sumSp, "discount_on_mrp", r2(sumMrp - sumSp),
                    "applied_schemes", appliedHere, "schemes_applied", appliedHere.size(), "total_available_schemes", available.size(),
                    "gst_rate", gst, "is_derived", false, "schemes_discount", r2(unit - spUnit), "invoice_discount", 0,
                    "comment_type", i(line, "comment_type"), "sku_comment", s(line, "sku_comment"), "reward_points", points,
                    "applicable_tax", lineTax, "unit_price_sp_gst", r2(spUnit * (1 + gst / 100)), "unit_price_sum_sp_gst", r2(sumSp + lineTax),
                    "unit_price_mrp_gst", r2(mrp * (1 + gst / 100)), "unit_price_sum_mrp_gst", r2(sumMrp * (1 + gst / 100)),
                    "unit_price_mrp_fixed", mrp, "unit_price_sum_mrp_fixed", sumMrp));
            p.lines.add(orderLine(sku, qty, mrp, unit, spUnit, gst, points, appliedHere, line, 1));
            for (JsonObject f : free) {
                JsonObject fs = obj(f, "sku");
                p.lines.add(orderLine(fs, d(f, "qty"), d(fs, "price"), 0, 0, d(fs, "gst_rate"), 0, array(List.of(obj(f, "scheme"))), new JsonObject(), 2));
                qtySum += d(f, "qty");
            }
            p.mrp += sumMrp;
            p.sp += sumSp;
            p.tax += lineTax;
            p.points += points;
            qtySum += qty;
        }
        int availableOrder = 0;
        double before = r2(p.sp);
        for (JsonObject sc : orderSchemes()) {
            JsonObject m = obj(sc, "scheme_meta_data");
            if (before < d(m, "min_val")) continue;
            availableOrder++;
            if (!chosen.contains(i(m, "sm_id"))) continue;
            double pct = d(sc, "_percent"), off = r2(before * pct / 100);
            p.discount += off;
            p.orderSchemes.add(applicable(sc, o("disp_name", s(m, "title"), "new_price", r2(before - off), "gst_rate", 0, "qty", 1,
                    "old_price", before, "id", i(m, "sm_id"), "sku_factory_id", "", "hsn_code", "", "price", r2(before - off), "imgs", "",
                    "percent_discount_applied", pct, "percent_discount_applied_value", off, "prd_desc", s(m, "description")), true));
            applied++;
        }
        double factor = before > 0 ? (before - p.discount) / before : 1;
        p.mrp = r2(p.mrp);
        p.sp = r2(before - p.discount);
        p.tax = r2(p.tax * factor);
        p.summary = o("applicable_tax", p.tax, "date_generated", now(), "order_value_mrp_fixed", p.mrp, "order_value_mrp", p.mrp,
                "order_value_sp", p.sp, "total_schemes_applied", applied,
                "schemes", o("order_schemes", p.orderSchemes, "bundled_schemes", new JsonArray(), "sku_schemes", skuSchemes,
                        "total_available_bundle_schemes", 0, "total_available_order_schemes", availableOrder),
                "total_sku", details.size(), "total_sku_qty", qtySum, "total_reward_points", p.points, "std_reward_points", p.points);
        return p;
    }

    /** One line of a stored order, in the OrderSkuSchemes shape (type 1 = ordered line, 2 = free line). */
    private JsonObject orderLine(JsonObject sku, double qty, double mrp, double unit, double spUnit, double gst, int points,
                                 JsonArray schemes, JsonObject posted, int type) {
        double sumSp = r2(spUnit * qty), tax = r2(sumSp * gst / 100);
        return o("id", nextId(), "sku_id", s(sku, "sku_id"), "sku_id_new", s(sku, "sku_id"), "sku_factory_id", s(sku, "sku_factory_id"),
                "name", s(sku, "name"), "disp_name", s(sku, "disp_name"), "imgs", s(sku, "imgs"), "qty", qty, "price", spUnit,
                "offer_price", unit, "mrp", Math.round(mrp), "sp", Math.round(spUnit), "sum_mrp", Math.round(mrp * qty),
                "sum_sp", Math.round(sumSp), "taxable_price", sumSp, "total_billing_amount", r2(sumSp + tax), "gst_rate", gst,
                "gst_collected_on_unit", r2(spUnit * gst / 100), "unit_price", spUnit, "applicable_schemes", schemes,
                "discount_value_applied", Math.round((unit - spUnit) * qty), "points_earned", points, "type", type,
                "perf_value", d(sku, "perf_value"), "perf_value_unit", i(sku, "perf_value_unit"),
                "perf_value_unit_name", s(sku, "perf_value_unit_name"), "ord_unit_name", s(sku, "base_unit"), "ord_qty_type", 1,
                "odr_qty_min_value", 1, "odr_qty_max_value", 999, "odr_qty_precision", 0, "comment_count", 0,
                "is_custom", arr(posted, "custom_attrs").size() > 0 ? 1 : 0, "custom_attrs", arr(posted, "custom_attrs"),
                "comments", s(posted, "sku_comment"), "batch_no", "", "invoice_no", "", "date_updated", now(),
                "roundoff_discount", 0, "is_derived", false, "is_attribute_based_pricing", 0);
    }

    /** A new order (internal shape) priced from a PlaceOrderRequestNew / EditOrderRequest body. */
    JsonObject newOrder(JsonObject dealer, JsonObject body) {
        Priced p = price(arr(body, "order_details"), arr(body, "selected_scheme"));
        int id = nextId();
        JsonObject order = o("id", id, "order_id", "ORD-" + id, "dealer_id", dealerId(dealer), "order_type", 1, "status", 1,
                "date_created", now(), "last_updated", now(), "dist_id", s(distributor(s(body, "dist_id")), "distributer_id"),
                "ship_to_id", (long) d(body, "ship_to_id"), "bill_to_id", (long) d(body, "bill_to_id"),
                "ship_to", s(body, "ship_to"), "bill_to", s(body, "bill_to"), "comment", s(body, "order_comments"),
                "salesman_id", i(body, "salesman_id"));
        reprice(order, body, p);
        return order;
    }

    void reprice(JsonObject order, JsonObject body, Priced p) {
        order.add("order_details", arr(body, "order_details").deepCopy());
        order.add("selected_scheme", arr(body, "selected_scheme").deepCopy());
        order.add("summary", p.summary);
        order.add("lines", array(p.lines));
        order.add("applied_order_schemes", p.orderSchemes);
        order.addProperty("amount", r2(p.sp + p.tax));
        order.addProperty("discount", r2(p.mrp - p.sp));
        order.addProperty("reward_points", p.points);
    }

    JsonObject address(int dealerId, long id) {
        for (JsonObject a : addresses) if (i(a, "dealer_id") == dealerId && (long) d(a, "id") == id) return a;
        return null;
    }

    // ---- rewards ----

    /** RewardPoints of a dealer: opening points, plus points of received orders, less redemptions. */
    JsonObject points(int dealerId) {
        double confirmed = d(obj(obj(seed, "rewards"), "opening_points"), String.valueOf(dealerId)), pending = 0, redeemed = 0;
        for (JsonObject o : orders) {
            if (i(o, "dealer_id") != dealerId) continue;
            int st = i(o, "status");
            if (st == 4) confirmed += d(o, "reward_points");
            else if (st != CANCELLED) pending += d(o, "reward_points");
        }
        for (JsonObject r : redemptions)
            if (i(r, "dealer_id") == dealerId && i(r, "status") != CANCELLED) redeemed += d(r, "points");
        return o("redeemable_points", confirmed - redeemed, "pending_points", pending, "redeemed_points", redeemed,
                "total_points", confirmed + pending);
    }

    /**
     * Checks reward cart lines ({id or sku_id: item id, qty}) against the catalogue and the points
     * available; answers a RewardValidResponse.
     */
    JsonObject validateRewards(List<JsonObject> catalogue, JsonArray lines, double pointsAvailable) {
        require(lines.size() > 0, 400, "Add at least one reward item.");
        JsonArray items = new JsonArray();
        boolean invalid = false;
        double needed = 0;
        for (JsonObject l : objs(lines)) {
            int id = l.has("sku_id") ? i(l, "sku_id") : i(l, "id");
            int qty = i(l, "qty");
            JsonObject item = null;
            for (JsonObject c : catalogue) if (i(c, "id") == id) item = c;
            String error = "";
            if (item == null) error = "Item " + id + " is not in the catalogue.";
            else if (qty < Math.max(1, i(item, "min_qty_per_ord"))) error = "Order at least " + Math.max(1, i(item, "min_qty_per_ord")) + ".";
            else if (i(item, "max_qty_per_ord") > 0 && qty > i(item, "max_qty_per_ord")) error = "At most " + i(item, "max_qty_per_ord") + " per order.";
            else if (qty > i(item, "avail_units")) error = i(item, "avail_units") == 0 ? "Out of stock." : "Only " + i(item, "avail_units") + " left.";
            if (item != null) needed += qty * d(item, "points");
            invalid |= !error.isEmpty();
            items.add(o("error", error, "id", id, "qty", qty, "is_invalid", !error.isEmpty()));
        }
        String level = invalid ? "item" : "";
        if (!invalid && needed > pointsAvailable) {
            invalid = true;
            level = "cart";
        }
        return o("is_invalid", invalid, "invalid_level", level, "data", items, "_needed", needed);
    }

    JsonObject partner(int ptnrId) {
        for (JsonObject p : partners) if (i(obj(p, "profile"), "ptnr_id") == ptnrId) return p;
        return null;
    }

    JsonObject partnerByMobile(int dealerId, String mobile) {
        for (JsonObject p : partners)
            if (i(p, "dealer_id") == dealerId && s(obj(p, "profile"), "mobile").equals(mobile)) return p;
        return null;
    }
}
