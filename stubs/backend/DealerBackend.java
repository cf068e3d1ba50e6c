// Stand-in for the dealer backend (not the real server). It runs on this machine only, on
// MockWebServer bound to 127.0.0.1, answers the endpoints of app.api.DealerApi and
// app.payment.api.PaymentApi from stubs/backend/seed.json, and keeps what the app posts in memory.
//
// Every answer is the GenericResponse envelope {"message", "error_status", "data"}; a refusal is
// {"message", "error_status": true, "error": {"error_code": N}}, without "data" (Gson cannot read a
// null into every payload type the app asks for), sent with HTTP 200 because the app reads the
// envelope only from a successful HTTP answer. Codes: 400 a missing or malformed field, 401 no
// valid x-access-token (the app then logs out), 403 a wrong PIN/OTP or an expired partner session,
// 404 an unknown mobile/id, 409 a step the current state does not allow.
// OTPs are fixed: the dealer's or partner's "otp" in the seed (9876543210 -> 1111), "registration"
// (4444) for a mobile that is not a dealer, "partner_default" (6666) for a mobile that is not a
// partner. The seed dealer 9876543210 has PIN 1234.
package backend;

import static backend.Store.CANCELLED;
import static backend.Store.Fail;
import static backend.Store.arr;
import static backend.Store.array;
import static backend.Store.b;
import static backend.Store.clean;
import static backend.Store.contains;
import static backend.Store.d;
import static backend.Store.dealerId;
import static backend.Store.i;
import static backend.Store.inRange;
import static backend.Store.ints;
import static backend.Store.need;
import static backend.Store.now;
import static backend.Store.o;
import static backend.Store.obj;
import static backend.Store.objs;
import static backend.Store.page;
import static backend.Store.r2;
import static backend.Store.require;
import static backend.Store.s;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class DealerBackend {

    /** What a handler sees of one request. */
    private static final class Call {
        JsonObject body = new JsonObject();
        JsonObject dealer;
        HttpUrl url;
        String message = "Success";
    }

    private interface Handler {
        JsonElement handle(Call c);
    }

    private final Store store;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private String origin = "";

    /** Loads the seed from stubs/backend/seed.json, relative to the working directory. */
    public DealerBackend() throws IOException {
        this("stubs/backend/seed.json");
    }

    public DealerBackend(String seedPath) throws IOException {
        store = new Store(seedPath);
        auth();
        home();
        catalogue();
        orders();
        addresses();
        money();
        rewards();
        partners();
        kyc();
        profile();
        // A seeded order's placing comment opens its comment thread, as place_order_v11 does for an order placed in the app.
        for (JsonObject order : store.orders)
            if (!s(order, "comment").isBlank()) {
                addComment("ord", i(order, "id"), "", 1, s(order, "comment"), s(obj(store.dealer(i(order, "dealer_id")), "profile"), "owner_name"));
                store.comments.get(store.comments.size() - 1).addProperty("create_date", s(order, "date_created"));
            }
    }

    /** Starts on 127.0.0.1 and a free port; returns the base URL the app must use (ends in /api/). */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return DealerBackend.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        origin = "http://127.0.0.1:" + server.getPort();
        return origin + "/api/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        DealerBackend backend = args.length > 0 ? new DealerBackend(args[0]) : new DealerBackend();
        System.out.println(backend.start());
        Thread.sleep(Long.MAX_VALUE);
    }

    // ---- dispatching ----

    private void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void post(String path, Handler h) {
        on("POST", path, h);
    }

    private void openPost(String path, Handler h) {
        post(path, h);
        open.add(path);
    }

    private synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        try {
            // Pictures: the seed gives most as paths relative to the API base URL (static/...), the app resolving them there.
            if (path.startsWith("/static/") || path.startsWith("/api/static/"))
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(picture(path)));
            if (path.startsWith("/api/uploads/files/")) return file(r, url, path.substring("/api/uploads/files/".length()));
            if (path.startsWith("/webapps/") || path.startsWith("/pay/")) return webPage(path);
            if (path.startsWith("/invoices/")) return invoicePdf(path.substring("/invoices/".length()));
            Handler h = path.startsWith("/api/") ? routes.get(r.getMethod() + " " + path.substring(5)) : null;
            if (h == null) return envelope(404, fail(404, "No such endpoint: " + r.getMethod() + " " + path));
            Call c = new Call();
            c.url = url;
            String text = r.getBody().readUtf8().trim();
            if (!text.isEmpty() && !text.equals("null")) {
                JsonElement body;
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Fail(400, "The request body is not JSON.");
                }
                require(body.isJsonObject(), 400, "The request body must be a JSON object.");
                c.body = body.getAsJsonObject();
            }
            if (!open.contains(path.substring(5))) {
                Integer dealerId = store.tokens.get(String.valueOf(r.getHeader("x-access-token")));
                require(dealerId != null, 401, "Your session has ended. Please log in again.");
                c.dealer = store.dealer(dealerId);
            }
            JsonElement data = h.handle(c);
            return envelope(200, o("message", c.message, "error_status", false, "data", data == null ? JsonNull.INSTANCE : data));
        } catch (Fail f) {
            return envelope(200, fail(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(200, fail(500, "The stand-in backend failed: " + e));
        }
    }

    private static JsonObject fail(int code, String message) {
        return o("message", message, "error_status", true, "error", o("error_code", code));
    }

    private MockResponse envelope(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body).replace("{origin}", origin));
    }

    private static JsonObject ok(String message) {
        return o("message", message, "error_status", false);
    }

    // ---- auth ----

    private String mobile(JsonObject body) {
        String m = need(body, "mobile", "Mobile number");
        require(m.matches("\\d{10}"), 400, "Enter a 10-digit mobile number.");
        return m;
    }

    private JsonObject knownDealer(String mobile) {
        List<JsonObject> all = store.dealersByMobile(mobile);
        require(!all.isEmpty(), 404, "No dealer account uses " + mobile + ".");
        return all.get(0);
    }

    private void checkOtp(JsonObject body, String expected) {
        String otp = need(body, "otp", "OTP");
        require(otp.equals(expected), 403, "Wrong OTP.");
    }

    private static String pin(JsonObject body) {
        String pin = need(body, "password", "PIN");
        require(pin.matches("\\d{4}"), 400, "The PIN must be 4 digits.");
        return pin;
    }

    private JsonObject login(JsonObject dealer) {
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, dealerId(dealer));
        JsonObject r = loginResponse(dealer);
        r.addProperty("auth_token", token);
        return r;
    }

    private JsonObject loginResponse(JsonObject dealer) {
        JsonArray accounts = new JsonArray();
        for (JsonObject d : store.dealersByMobile(s(dealer, "mobile"))) {
            // The account signed in now is the default one; the others are offered to switch to.
            JsonObject account = profileData(d);
            account.addProperty("isDefault", d == dealer ? 1 : 0);
            accounts.add(account);
        }
        // A distributor with a _dealers list serves only those dealers; a dealer's _app_settings override the client's.
        JsonArray distributors = new JsonArray();
        for (JsonObject d : objs(arr(store.seed, "distributors")))
            if (!d.has("_dealers") || ints(arr(d, "_dealers")).contains(dealerId(dealer))) distributors.add(clean(d));
        JsonObject settings = obj(store.seed, "app_settings").deepCopy();
        for (Map.Entry<String, JsonElement> e : obj(dealer, "_app_settings").entrySet()) settings.add(e.getKey(), e.getValue().deepCopy());
        return o("client_modules", clean(obj(store.seed, "client")), "connected_distributers", distributors,
                "profile_data", profileData(dealer), "app_settings", settings,
                "connected_accounts", accounts, "process_codes", arr(store.seed, "process_codes").deepCopy());
    }

    private JsonObject profileData(JsonObject dealer) {
        JsonObject p = obj(dealer, "profile").deepCopy();
        p.add("kycDetails", kycDetails("d" + dealerId(dealer), "dealer"));
        return p;
    }

    private void auth() {
        openPost("v2/auth/check_mobile_exists_v2", c -> {
            String mobile = mobile(c.body);
            List<JsonObject> all = store.dealersByMobile(mobile);
            JsonObject r = o("already_exits", 0, "pending_registrations", 0, "create_account", 0, "otp_required", false,
                    "registration_required", false, "keyPhrase", "", "token", "");
            if (all.isEmpty()) {
                boolean requested = store.dealerRequests.stream().anyMatch(q -> s(q, "mobile").equals(mobile));
                r.addProperty("already_exits", requested ? 1 : 0);
                r.addProperty("create_account", 1);
                r.addProperty("message", requested ? "Your registration request is under review." : "No account uses this number yet.");
            } else if (b(all.get(0), "otp_login")) {
                String phrase = UUID.randomUUID().toString();
                store.keyPhrases.put(mobile, phrase);
                r.addProperty("otp_required", true);
                r.addProperty("keyPhrase", phrase);
                r.addProperty("message", "Enter the OTP sent to your number.");
            } else {
                long unregistered = all.stream().filter(d -> i(obj(d, "profile"), "isRegistered") == 0).count();
                boolean noPin = all.stream().noneMatch(d -> !s(d, "pin").isEmpty());
                r.addProperty("registration_required", noPin);
                r.addProperty("pending_registrations", noPin ? 0 : unregistered);
                r.addProperty("message", noPin ? "Verify your number to set a PIN." : "Enter your PIN.");
            }
            c.message = s(r, "message");
            return r;
        });
        openPost("v2/auth/get_otp", c -> {
            JsonObject dealer = knownDealer(mobile(c.body));
            c.message = "OTP sent to " + s(dealer, "mobile") + ".";
            return o("SMS_STATUS", true);
        });
        openPost("v2/auth/verify_otp", c -> {
            JsonObject dealer = knownDealer(mobile(c.body));
            checkOtp(c.body, s(dealer, "otp"));
            store.otpVerified.add(s(dealer, "mobile"));
            return new JsonPrimitive("OTP verified.");
        });
        openPost("v2/auth/verify_otp_signup_v2", c -> {
            JsonObject dealer = knownDealer(mobile(c.body));
            checkOtp(c.body, s(dealer, "otp"));
            store.otpVerified.add(s(dealer, "mobile"));
            JsonArray companies = new JsonArray();
            JsonObject client = obj(store.seed, "client");
            for (JsonObject d : store.dealersByMobile(s(dealer, "mobile"))) {
                JsonObject p = obj(d, "profile");
                companies.add(o("client_uuid", s(client, "client_uuid"), "client_name", s(p, "client_name"), "firm_name", s(p, "firm_name"),
                        "owner_name", s(p, "owner_name"), "dealer_code", s(p, "dealer_code"), "email", s(p, "email"),
                        "client_img", s(client, "_client_img"), "ship_address", s(d, "store_addr"), "bill_address", s(d, "store_addr"),
                        "isRegistered", i(p, "isRegistered")));
            }
            c.message = "OTP verified.";
            return companies;
        });
        openPost("v2/auth/login_dealer_v6", c -> {
            JsonObject dealer = knownDealer(mobile(c.body));
            if (!s(c.body, "otp").isEmpty() || b(dealer, "otp_login")) {
                checkOtp(c.body, s(dealer, "otp"));
                String phrase = store.keyPhrases.get(s(dealer, "mobile"));
                require(phrase == null || phrase.equals(s(c.body, "keyPhrase")), 403, "This OTP request has expired. Start again.");
                store.keyPhrases.remove(s(dealer, "mobile"));
            } else {
                String pin = need(c.body, "password", "PIN");
                require(!s(dealer, "pin").isEmpty(), 403, "No PIN is set for this number. Sign up first.");
                require(pin.equals(s(dealer, "pin")), 403, "Wrong PIN.");
            }
            c.message = "Logged in.";
            return login(dealer);
        });
        openPost("v2/auth/signup_dealer_v2", c -> {
            String mobile = mobile(c.body);
            knownDealer(mobile);
            require(store.otpVerified.contains(mobile), 403, "Verify the OTP first.");
            String pin = pin(c.body);
            String uuid = need(c.body, "client_uuid", "Company");
            require(uuid.equals(s(obj(store.seed, "client"), "client_uuid")), 404, "Unknown company.");
            for (JsonObject d : store.dealersByMobile(mobile)) {
                d.addProperty("pin", pin);
                obj(d, "profile").addProperty("isRegistered", 1);
                obj(d, "profile").addProperty("registered_date", now());
            }
            store.otpVerified.remove(mobile);
            c.message = "Account created. Log in with your new PIN.";
            return ok(c.message);
        });
        openPost("v2/auth/update_dealer_pin_v2", c -> {
            String mobile = mobile(c.body);
            knownDealer(mobile);
            require(store.otpVerified.contains(mobile), 403, "Verify the OTP first.");
            String pin = pin(c.body);
            for (JsonObject d : store.dealersByMobile(mobile)) d.addProperty("pin", pin);
            store.otpVerified.remove(mobile);
            c.message = "PIN changed. Log in with your new PIN.";
            return o("mobile", mobile);
        });
        post("v2/auth/logout_dealer", c -> {
            store.tokens.values().removeIf(id -> id == dealerId(c.dealer));
            c.message = "Logged out.";
            return ok(c.message);
        });
        openPost("v2/dealer_request/initiateRegistrationRequest", c -> {
            String mobile = mobile(c.body);
            require(store.dealersByMobile(mobile).isEmpty(), 409, "This number already has a dealer account. Log in instead.");
            String token = UUID.randomUUID().toString();
            store.registrationTokens.put(token, mobile);
            c.message = "OTP sent to " + mobile + ".";
            return o("already_exits", 0, "pending_registrations", 0, "create_account", 1, "otp_required", false, "message", c.message,
                    "registration_required", true, "keyPhrase", "", "token", token);
        });
        openPost("v2/dealer_request/validateRequestOTP", c -> {
            String mobile = mobile(c.body);
            require(mobile.equals(store.registrationTokens.get(s(c.body, "token"))), 403, "This OTP request has expired. Start again.");
            checkOtp(c.body, s(obj(store.seed, "otp"), "registration"));
            store.registrationVerified.add(mobile);
            c.message = "OTP verified.";
            return ok(c.message);
        });
        openPost("v2/dealer_request/submitDealerRequest", c -> {
            String mobile = mobile(c.body);
            require(store.registrationVerified.contains(mobile), 403, "Verify the OTP first.");
            need(c.body, "firm_name", "Firm name");
            need(c.body, "owner_name", "Owner name");
            need(c.body, "address", "Address");
            need(c.body, "city", "City");
            need(c.body, "state", "State");
            require(need(c.body, "pincode", "Pincode").matches("\\d{6}"), 400, "The pincode must be 6 digits.");
            JsonObject q = c.body.deepCopy();
            q.addProperty("create_date", now());
            store.dealerRequests.add(q);
            c.message = "Request submitted. We will call you once it is approved.";
            return ok(c.message);
        });
        on("GET", "uploads/getPreSignedUrlDealerRequest", this::signedUrl);
        open.add("uploads/getPreSignedUrlDealerRequest");
        on("GET", "uploads/getPreSignedUrl", this::signedUrl);
    }

    /** The picture at this path: 48 x 48 pixels of one solid colour, its hue picked from the file name. */
    private static byte[] picture(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() * 0x9E3779B9 >>> 8) / (float) (1 << 24), 0.6f, 0.85f));
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A signed upload URL relative to the API base URL, as the app resolves it and later shows the picture from it. */
    private JsonElement signedUrl(Call c) {
        String name = c.url.queryParameter("fileName");
        require(name != null && !name.isBlank(), 400, "fileName is required.");
        String file = store.nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = String.valueOf(c.url.queryParameter("fileType"));
        if (!file.contains(".") && !type.isBlank() && !type.equals("null")) file += "." + type;
        String sig = UUID.randomUUID().toString().replace("-", "");
        store.uploadSignatures.put(file, sig);
        return new JsonPrimitive("uploads/files/" + file + "?sig=" + sig);
    }

    private MockResponse file(RecordedRequest r, HttpUrl url, String name) {
        if (r.getMethod().equals("PUT")) {
            String sig = store.uploadSignatures.get(name);
            if (sig == null || !sig.equals(url.queryParameter("sig"))) return new MockResponse().setResponseCode(403).setBody("Bad signature");
            store.uploads.put(name, r.getBody().readByteArray());
            store.uploadSignatures.remove(name);
            return new MockResponse().setResponseCode(200);
        }
        byte[] bytes = store.uploads.get(name);
        if (bytes == null) return new MockResponse().setResponseCode(404).setBody("Not found");
        String type = name.endsWith(".pdf") ? "application/pdf" : name.matches(".*\\.(jpe?g|JPE?G)$") ? "image/jpeg"
                : name.matches(".*\\.(png|PNG)$") ? "image/png" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** The invoice of an order as a one-page PDF: its lines and amount ({order_id}.pdf). */
    private MockResponse invoicePdf(String name) {
        JsonObject order = null;
        for (JsonObject o : store.orders) if ((s(o, "order_id") + ".pdf").equals(name)) order = o;
        if (order == null) return new MockResponse().setResponseCode(404).setBody("Not found");
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td (Invoice of order " + s(order, "order_id") + ") Tj");
        for (JsonObject l : objs(arr(order, "lines")))
            text.append(" 0 -18 Td (").append(s(l, "disp_name")).append(" x ").append(s(l, "qty")).append(") Tj");
        text.append(" 0 -18 Td (Amount ").append(s(order, "amount")).append(") Tj ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf.toString());
    }

    private MockResponse webPage(String path) {
        String text;
        if (path.startsWith("/pay/")) {
            JsonObject t = null;
            for (JsonObject x : allPayments()) if (path.equals("/pay/" + s(x, "pymt_id"))) t = x;
            if (t == null) return new MockResponse().setResponseCode(404).setBody("Not found");
            t.addProperty("trans_status", 2);
            t.addProperty("update_date", now());
            text = "Payment of " + s(t, "trans_amount") + " to " + s(t, "account_name") + " received (stand-in payment page).";
        } else {
            text = "Web module " + path + " (stand-in page of the dealer backend).";
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!doctype html><html><body><p>" + text + "</p></body></html>");
    }

    // ---- home, promotions, notifications, contact, feedback, web modules ----

    private void home() {
        post("v2/utils/get_all_banners", c -> arr(store.seed, "banners").deepCopy());
        post("v2/utils/home_dashboard_stats", c -> {
            int id = dealerId(c.dealer);
            long all = store.orders.stream().filter(x -> i(x, "dealer_id") == id).count();
            long open = store.orders.stream().filter(x -> i(x, "dealer_id") == id && i(x, "status") != CANCELLED && i(x, "status") < 4).count();
            return array(List.of(o("header", "Orders", "data", all), o("header", "Open orders", "data", open),
                    o("header", "Reward points", "data", (long) d(store.points(id), "redeemable_points")),
                    o("header", "Outstanding", "data", Math.round(d(obj(balance(id), "balance"), "closing_bal")))));
        });
        post("v2/utils/get_all_promos", c -> {
            List<JsonObject> promos = objs(arr(store.seed, "promos"));
            return o("promos", page(promos, i(c.body, "page_no")), "totalPromos", promos.size());
        });
        post("v2/utils/get_all_notifications", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : store.notifications) if (i(n, "_dealer_id") == dealerId(c.dealer)) all.add(clean(n));
            all.addAll(objs(arr(store.seed, "notifications")));
            all.sort(Comparator.comparing((JsonObject n) -> s(n, "date_created")).reversed());
            return array(all);
        });
        post("v2/utils/get_client_contact_details", c -> arr(store.seed, "contact").deepCopy());
        post("v2/utils/get_feedback_cat", c -> arr(store.seed, "feedback_categories").deepCopy());
        post("v2/utils/submit_feedback", c -> {
            int type = i(c.body, "type");
            require(objs(arr(store.seed, "feedback_categories")).stream().anyMatch(f -> i(f, "value") == type), 400, "Choose a feedback category.");
            need(c.body, "description", "Feedback");
            JsonObject f = c.body.deepCopy();
            f.addProperty("dealer_id", dealerId(c.dealer));
            f.addProperty("create_date", now());
            store.feedback.add(f);
            c.message = "Thank you for your feedback.";
            return ok(c.message);
        });
        on("GET", "v1/webapps/getLinks", c -> {
            String name = c.url.queryParameter("moduleName");
            JsonArray out = new JsonArray();
            for (JsonObject m : objs(arr(store.seed, "web_apps")))
                if (name == null || name.equals(s(m, "moduleName"))) out.add(m);
            return out;
        });
        post("v2/utils/fcm_token_helper", c -> {
            need(c.body, "fcm_token", "FCM token");
            store.fcmTokens.put(dealerId(c.dealer), c.body.deepCopy());
            c.message = "Token saved.";
            return ok(c.message);
        });
        post("v2/perf/get_performance_data", c -> {
            JsonObject perf = obj(store.seed, "performance");
            String timeline = s(c.body, "timeline");
            JsonArray data = perf.has(timeline) && !timeline.startsWith("_") && perf.get(timeline).isJsonArray() ? arr(perf, timeline) : arr(perf, "12MONTH");
            return o("config", arr(perf, "config").deepCopy(), "data", data.deepCopy());
        });
    }

    // ---- catalogue, favourites, search ----

    private JsonObject favourite(int dealerId, int skuId) {
        for (JsonObject f : store.favourites) if (i(f, "dealer_id") == dealerId && i(f, "sku_id") == skuId) return f;
        return null;
    }

    private List<JsonObject> categoryPath(int catId) {
        List<JsonObject> flat = new ArrayList<>();
        Store.flatten(arr(store.seed, "categories"), 0, flat);
        List<JsonObject> path = new ArrayList<>();
        for (int id = catId; id != 0; ) {
            JsonObject found = null;
            for (JsonObject f : flat) if (i(f, "id") == id) found = f;
            if (found == null) break;
            path.add(0, found);
            id = i(found, "_parent");
        }
        return path;
    }

    /** A SKU in the ProductResponse shape, as the dealer sees it. */
    private JsonObject skuView(JsonObject sku, JsonObject dealer) {
        JsonObject v = clean(sku);
        int id = i(sku, "id");
        JsonObject product = store.product(i(sku, "prd_id"));
        List<JsonObject> path = categoryPath(i(sku, "cat_id"));
        JsonArray levels = new JsonArray();
        StringBuilder h = new StringBuilder();
        for (JsonObject p : path) {
            levels.add(o("name", s(p, "disp_name"), "level", i(p, "level")));
            h.append(h.length() > 0 ? " > " : "").append(s(p, "disp_name"));
        }
        v.addProperty("category_name", path.isEmpty() ? "" : s(path.get(path.size() - 1), "disp_name"));
        v.add("category_metadata", o("hierarchy", h.toString(), "hierarchyInHtml", h.toString(), "levels", levels));
        JsonArray schemes = new JsonArray();
        for (JsonObject sc : store.schemesFor(id)) schemes.add(clean(obj(sc, "scheme_meta_data")));
        v.add("schemes", schemes);
        v.addProperty("is_scheme_available", schemes.size() > 0);
        JsonObject fav = dealer == null ? null : favourite(dealerId(dealer), id);
        v.addProperty("is_favourite", fav == null ? 0 : 1);
        v.addProperty("favourite_id", fav == null ? 0 : i(fav, "favourite_id"));
        v.addProperty("active", 1);
        v.addProperty("is_custom", obj(store.seed, "custom_attributes").has(s(sku, "prd_id")) ? 1 : 0);
        v.addProperty("ord_qty_type", 1);
        v.addProperty("ord_unit_name", s(product, "ord_unit"));
        v.addProperty("odr_qty_min_value", d(product, "odr_qty_min_value"));
        v.addProperty("odr_qty_init_value", d(product, "odr_qty_init_value"));
        v.addProperty("odr_qty_max_value", d(product, "odr_qty_max_value"));
        v.addProperty("odr_qty_precision", i(product, "odr_qty_precision"));
        v.addProperty("pricing_description", "");
        v.addProperty("short_pricing_description", "");
        v.add("labels", new JsonArray());
        // The SKU's picture ("imgs") is not repeated here: the product detail adds it to the media itself.
        JsonArray media = new JsonArray();
        // A SKU's "_video" (seed) is its product video: media type 2.
        if (!s(sku, "_video").isEmpty()) media.add(o("id", id * 10 + 2, "sku_id", id, "type", 2, "sequence", 2, "path", s(sku, "_video"),
                "date_created", "2024-01-01 00:00:00", "active", 1));
        v.add("media", media);
        return v;
    }

    private JsonObject skuDetail(JsonObject sku, JsonObject dealer) {
        JsonObject v = skuView(sku, dealer);
        v.add("related_sku", related(sku, true));
        JsonArray variations = new JsonArray();
        for (JsonObject other : objs(arr(store.seed, "skus"))) {
            if (i(other, "prd_id") != i(sku, "prd_id")) continue;
            JsonArray comb = new JsonArray();
            for (JsonObject a : objs(arr(other, "attributes")))
                comb.add(o("attribute_id", i(a, "attribute_id"), "name", s(a, "disp_name"), "attribute_value_id", i(a, "attribute_value_id"),
                        "attribute_value_name", s(a, "attribute_value_name")));
            variations.add(o("combinations", comb, "matchingSku", i(other, "id")));
        }
        v.add("skuVariations", variations);
        JsonArray attrs = new JsonArray();
        for (JsonObject a : objs(arr(store.seed, "attributes"))) {
            if (i(a, "prd_id") != i(sku, "prd_id")) continue;
            JsonArray values = new JsonArray();
            for (JsonObject val : objs(arr(a, "values"))) values.add(o("id", i(val, "id"), "name", s(val, "disp_name")));
            attrs.add(o("id", i(a, "id"), "name", s(a, "disp_name"), "attributeValues", values));
        }
        v.add("productsAttribute", attrs);
        return v;
    }

    private JsonArray related(JsonObject sku, boolean assocShape) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(obj(store.seed, "related_skus"), s(sku, "id"))) {
            JsonObject r = store.sku(e.getAsInt());
            if (r == null) continue;
            out.add(assocShape ? o("id", i(r, "id"), "sku_id", s(r, "sku_id"), "name", s(r, "disp_name"), "sku_factory_id", s(r, "sku_factory_id"),
                    "price", d(r, "offer_price"), "avail_stock", i(r, "in_stock") == 1 ? 100 : 0, "imgs", s(r, "imgs"), "assoc_type", 1,
                    "reward_points", i(r, "reward_points")) : r);
        }
        return out;
    }

    private JsonObject knownSku(String id) {
        JsonObject sku = id.matches("\\d+") ? store.sku(Integer.parseInt(id)) : null;
        require(sku != null, 404, "Unknown product " + id + ".");
        return sku;
    }

    /** SKUs having, for every group, one of the group's attribute value ids. */
    private static boolean matches(JsonObject sku, List<Set<Integer>> groups) {
        Set<Integer> have = new HashSet<>();
        for (JsonObject a : objs(arr(sku, "attributes"))) have.add(i(a, "attribute_value_id"));
        for (Set<Integer> g : groups) if (!g.isEmpty() && g.stream().noneMatch(have::contains)) return false;
        return true;
    }

    private static void sort(List<JsonObject> skus, String by, String type) {
        String key = by.isEmpty() ? "disp_name" : by;
        Comparator<JsonObject> cmp = key.contains("price")
                ? Comparator.comparingDouble((JsonObject x) -> d(x, key))
                : Comparator.comparing((JsonObject x) -> s(x, key).toLowerCase());
        skus.sort(type.equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
    }

    private void catalogue() {
        post("v2/prod/getAllCategories", c -> arr(store.seed, "categories").deepCopy());
        post("v2/prod/get_prod_categories", c -> {
            List<JsonObject> flat = new ArrayList<>();
            Store.flatten(arr(store.seed, "categories"), 0, flat);
            JsonArray out = new JsonArray();
            for (JsonObject f : flat)
                out.add(o("id", i(f, "id"), "uuid", "cat-" + s(f, "id"), "sequence", i(f, "sequence"), "name", s(f, "name"),
                        "disp_name", s(f, "disp_name"), "prd_desc", s(f, "prd_desc"), "img", s(f, "img"), "sub_parent", i(f, "_parent"),
                        "client_id", s(obj(store.seed, "client"), "client_id"), "active", 1));
            return out;
        });
        post("v2/prod/getProducts", c -> {
            Set<Integer> cats = store.categoryIds(i(c.body, "category_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : objs(arr(store.seed, "products"))) {
                if (!cats.contains(i(p, "prd_cat_id"))) continue;
                JsonObject v = p.deepCopy();
                v.addProperty("available_skus", objs(arr(store.seed, "skus")).stream().filter(x -> i(x, "prd_id") == i(p, "id")).count());
                out.add(v);
            }
            return page(out, i(c.body, "page_no"));
        });
        post("v2/prod/get_all_products_v6", c -> {
            Set<Integer> cats = store.categoryIds(i(c.body, "category_id"));
            List<Set<Integer>> groups = new ArrayList<>();
            for (JsonElement g : arr(c.body, "filter_by")) if (g.isJsonArray()) groups.add(ints(g.getAsJsonArray()));
            String q = s(c.body, "search_by");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject sku : objs(arr(store.seed, "skus")))
                if (cats.contains(i(sku, "cat_id")) && matches(sku, groups) && (q.isBlank() || contains(s(sku, "disp_name") + " " + s(sku, "sku_factory_id"), q)))
                    hits.add(sku);
            sort(hits, s(c.body, "sort_by"), s(c.body, "sort_by_type"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject sku : hits) views.add(skuView(sku, c.dealer));
            return o("data", page(views, i(c.body, "page_no")), "total_records", views.size());
        });
        post("v2/prod/get_all_category_filters", c -> {
            Set<Integer> cats = store.categoryIds(i(c.body, "cat_id"));
            Set<Integer> products = new HashSet<>();
            for (JsonObject p : objs(arr(store.seed, "products"))) if (cats.contains(i(p, "prd_cat_id"))) products.add(i(p, "id"));
            JsonArray filters = new JsonArray();
            for (JsonObject a : objs(arr(store.seed, "attributes"))) {
                if (!products.contains(i(a, "prd_id"))) continue;
                JsonArray values = new JsonArray();
                for (JsonObject v : objs(arr(a, "values")))
                    values.add(o("id", i(v, "id"), "name", s(v, "name"), "disp_name", s(v, "disp_name"), "prod_attr_id", i(a, "id"), "order_by_type", 1));
                filters.add(o("id", i(a, "id"), "name", s(a, "name"), "disp_name", s(a, "disp_name"), "attr_type", i(a, "attr_type"),
                        "prd_id", i(a, "prd_id"), "attributes", values));
            }
            return o("data", filters, "total_data", filters.size());
        });
        post("v2/prod/get_product_details_v5", c -> skuDetail(knownSku(need(c.body, "id", "Product id")), c.dealer));
        post("v2/prod/get_all_related_sku_assoc", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement r : related(knownSku(need(c.body, "sku_id", "Product id")), false)) out.add(skuView(r.getAsJsonObject(), c.dealer));
            return o("data", out, "total_records", out.size());
        });
        post("v2/utils/search_products_v4", c -> {
            String q = s(c.body, "search_text");
            List<JsonObject> views = new ArrayList<>();
            if (!q.isBlank())
                for (JsonObject sku : objs(arr(store.seed, "skus")))
                    if (contains(s(sku, "disp_name") + " " + s(sku, "sku_factory_id") + " " + s(sku, "prd_desc"), q)) views.add(skuView(sku, c.dealer));
            return page(views, i(c.body, "page_no"));
        });
        post("v2/prod/getProductAttributes", c -> {
            int productId = i(c.body, "productId");
            require(store.product(productId) != null, 404, "Unknown product " + productId + ".");
            // The app sends its picks as filterBy: then only the attributes after the deepest pick come back, each with
            // the values that the product's SKUs having every pick still offer (the next filter of a chained grid).
            List<JsonObject> picks = objs(arr(c.body, "filterBy"));
            picks.addAll(objs(arr(c.body, "attributes")));
            Set<Integer> chosen = new HashSet<>();
            Map<Integer, Set<Integer>> byAttr = new HashMap<>();
            int deepest = 0;
            for (JsonObject a : picks) {
                chosen.add(i(a, "attribute_value_id"));
                byAttr.computeIfAbsent(i(a, "attribute_id"), k -> new HashSet<>()).add(i(a, "attribute_value_id"));
                deepest = Math.max(deepest, i(a, "sequence"));
            }
            Set<Integer> offered = new HashSet<>();
            for (JsonObject sku : objs(arr(store.seed, "skus")))
                if (i(sku, "prd_id") == productId && matches(sku, new ArrayList<>(byAttr.values())))
                    for (JsonObject a : objs(arr(sku, "attributes"))) offered.add(i(a, "attribute_value_id"));
            JsonArray out = new JsonArray();
            for (JsonObject a : objs(arr(store.seed, "attributes"))) {
                if (i(a, "prd_id") != productId || (!picks.isEmpty() && i(a, "sequence") <= deepest)) continue;
                JsonArray values = new JsonArray();
                for (JsonObject v : objs(arr(a, "values")))
                    if (picks.isEmpty() || offered.contains(i(v, "id"))) values.add(o("id", i(v, "id"), "name", s(v, "name"), "disp_name", s(v, "disp_name"), "order_by_type", 1,
                            "prod_attr_id", i(a, "id"), "is_selected", chosen.contains(i(v, "id"))));
                JsonObject m = clean(a);
                m.add("values", values);
                out.add(m);
            }
            return out;
        });
        post("v2/prod/getQuickViewSkus", c -> {
            int productId = i(c.body, "product_id");
            require(store.product(productId) != null, 404, "Unknown product " + productId + ".");
            Map<Integer, Set<Integer>> byAttr = new HashMap<>();
            for (JsonObject a : objs(arr(c.body, "attributes")))
                byAttr.computeIfAbsent(i(a, "attribute_id"), k -> new HashSet<>()).add(i(a, "attribute_value_id"));
            String q = s(c.body, "search_by");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject sku : objs(arr(store.seed, "skus")))
                if (i(sku, "prd_id") == productId && matches(sku, new ArrayList<>(byAttr.values())) && (q.isBlank() || contains(s(sku, "disp_name"), q)))
                    views.add(skuView(sku, c.dealer));
            return o("product_id", productId, "total_records", views.size(), "data", page(views, i(c.body, "page_no")));
        });
        post("v2/prod/getCustomAttributes", c -> {
            // The app sends the SKU's own id as prod_id (ProductResponse "id", a cart line's SKU id); its product holds the attributes.
            String id = s(knownSku(need(c.body, "prod_id", "Product id")), "prd_id");
            JsonObject conf = obj(obj(store.seed, "custom_attributes"), id);
            return conf.size() > 0 ? conf.deepCopy() : o("unit_name", s(store.product(Integer.parseInt(id)), "ord_unit"), "is_attribute_based_pricing", 0, "attributes", new JsonArray());
        });
        post("v2/prod/calculateAttributePrice", c -> {
            JsonObject sku = knownSku(need(c.body, "skuId", "Product id"));
            double value = 1;
            for (JsonObject a : objs(arr(c.body, "attributeData"))) if (d(a, "inputVal") > 0) value *= d(a, "inputVal");
            double unit = d(sku, "offer_price") > 0 ? d(sku, "offer_price") : d(sku, "price");
            return o("calculatedPrice", r2(unit * value), "gst", d(sku, "gst_rate"), "calculatedValue", r2(value),
                    "unit_name", s(sku, "base_unit"), "infoText", "Unit price " + unit + " x " + r2(value));
        });
        post("v2/prod/add_favourite_sku", c -> {
            JsonObject sku = knownSku(need(c.body, "sku_id", "Product id"));
            JsonObject fav = favourite(dealerId(c.dealer), i(sku, "id"));
            if (fav == null) {
                fav = o("favourite_id", store.nextId(), "dealer_id", dealerId(c.dealer), "sku_id", i(sku, "id"));
                store.favourites.add(fav);
            }
            c.message = "Added to favourites.";
            return o("favourite_id", i(fav, "favourite_id"), "is_favourite", 1);
        });
        post("v2/prod/remove_favourite_sku", c -> {
            int id = i(c.body, "favourite_id");
            boolean removed = store.favourites.removeIf(f -> i(f, "favourite_id") == id && i(f, "dealer_id") == dealerId(c.dealer));
            require(removed, 404, "This product is not in your favourites.");
            c.message = "Removed from favourites.";
            return o("favourite_id", id, "is_favourite", 0);
        });
        post("v2/prod/get_all_favourite_skus", c -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject f : store.favourites)
                if (i(f, "dealer_id") == dealerId(c.dealer)) views.add(skuView(store.sku(i(f, "sku_id")), c.dealer));
            return o("data", page(views, i(c.body, "page_no")), "total_products", views.size());
        });
    }

    // ---- cart, order summary, schemes, orders ----

    private JsonObject ownOrder(Call c) {
        String id = need(c.body, "ord_id", "Order id");
        for (JsonObject o : store.orders)
            if (i(o, "dealer_id") == dealerId(c.dealer) && (s(o, "id").equals(id) || s(o, "order_id").equals(id))) return o;
        throw new Fail(404, "Order " + id + " not found.");
    }

    private String shipTo(JsonObject order) {
        if (!s(order, "ship_to").isEmpty()) return s(order, "ship_to");
        JsonObject a = store.address(i(order, "dealer_id"), (long) d(order, "ship_to_id"));
        return a == null ? "" : s(a, "name") + ", " + s(a, "addr") + ", " + s(a, "city") + " " + s(a, "zip");
    }

    private JsonObject historyItem(JsonObject order) {
        JsonArray lines = new JsonArray();
        for (JsonObject l : objs(arr(order, "lines")))
            lines.add(o("id", s(l, "id"), "sku_id", s(l, "sku_id"), "osd_id", s(l, "id"), "sku_factory_id", s(l, "sku_factory_id"),
                    "name", s(l, "name"), "disp_name", s(l, "disp_name"), "price", s(l, "price"), "offer_price", d(l, "offer_price"),
                    "gst_rate", d(l, "gst_rate"), "gst_collected_on_unit", d(l, "gst_collected_on_unit"), "taxable_price", d(l, "taxable_price"),
                    "imgs", s(l, "imgs"), "qty_ordered", d(l, "qty"), "last_updated", s(order, "last_updated"), "status", i(order, "status"),
                    "points_earned", i(l, "points_earned"), "batch_no", "", "invoice_no", "", "perf_value", d(l, "perf_value"),
                    "perf_value_unit", i(l, "perf_value_unit"), "perf_value_unit_name", s(l, "perf_value_unit_name"), "org_quantity", d(l, "qty"),
                    "ttk_pending_qty", 0, "reference_key", "", "is_custom", i(l, "is_custom"), "custom_attrs", arr(l, "custom_attrs"),
                    "ord_unit_name", s(l, "ord_unit_name"), "ord_qty_type", 1, "odr_qty_min_value", 1, "odr_qty_max_value", 999,
                    "odr_qty_precision", 0, "comment_count", commentCount(order, s(l, "sku_id")), "is_derived", i(l, "type") == 2,
                    "is_attribute_based_pricing", 0, "unit_price", d(l, "unit_price"), "total_billing_amount", d(l, "total_billing_amount")));
        int st = i(order, "status");
        return o("id", i(order, "id"), "order_id", s(order, "order_id"), "dealer_id", i(order, "dealer_id"),
                "client_id", i(obj(store.seed, "client"), "client_id"), "distributer_id", i(order, "dist_id"), "amount", d(order, "amount"),
                "reward_points", i(order, "reward_points"), "original_amount", d(obj(order, "summary"), "order_value_mrp"),
                "applied_discount", d(order, "discount"), "pymt_id", 0, "order_type", 1, "date_created", s(order, "date_created"),
                "date_delivery", "", "last_updated", s(order, "last_updated"), "submitted_by", "dealer",
                "submitted_by_name", s(obj(store.dealer(i(order, "dealer_id")), "profile"), "owner_name"), "submitted_by_id", s(order, "dealer_id"),
                "status", st, "status_name", store.statusName(1, st), "ship_to", shipTo(order), "bill_to", s(order, "bill_to"),
                "depo_id", "", "route_id", "", "ord_details", lines, "isCancellable", st == 1, "isEditable", st == 1);
    }

    private int commentCount(JsonObject order, String skuId) {
        return (int) store.comments.stream().filter(x -> s(x, "_kind").equals("ord") && i(x, "_ord") == i(order, "id")
                && s(x, "_sku_id").equals(skuId)).count();
    }

    private JsonObject orderDetail(JsonObject order) {
        JsonObject summary = obj(order, "summary"), dealer = store.dealer(i(order, "dealer_id")), dist = store.distributor(s(order, "dist_id"));
        JsonArray lines = new JsonArray();
        for (JsonObject l : objs(arr(order, "lines"))) {
            JsonObject v = l.deepCopy();
            v.addProperty("order_id", i(order, "id"));
            v.addProperty("comment_count", commentCount(order, s(l, "sku_id")));
            lines.add(v);
        }
        JsonObject ship = store.address(i(order, "dealer_id"), (long) d(order, "ship_to_id"));
        int st = i(order, "status");
        JsonArray tally = arr(obj(store.seed, "tally_invoices"), s(order, "id")), invoices = arr(obj(store.seed, "order_invoices"), s(order, "id"));
        JsonObject invoice = invoices.size() > 0 ? invoices.get(0).getAsJsonObject() : tally.size() > 0 ? tally.get(0).getAsJsonObject() : null;
        return o("amount", d(order, "amount"), "applied_discount", d(order, "discount"), "bill_to", s(order, "bill_to"),
                "bill_to_id", (long) d(order, "bill_to_id"), "client_id", i(obj(store.seed, "client"), "client_id"),
                "date_generated", s(summary, "date_generated"), "dealer_id", s(order, "dealer_id"),
                "dealer_name", s(obj(dealer, "profile"), "firm_name"), "depo_id", 0, "distributer_id", i(dist, "distributer_id"),
                "distributer_name", s(dist, "firm_name"), "gst_collected_total", d(summary, "applicable_tax"), "id", i(order, "id"),
                "invoice_no", s(invoice, "invoice_no"), "invoice_source", invoices.size() > 0 ? "Distributor" : tally.size() > 0 ? "Tally" : "",
                "invoice_source_type", invoices.size() > 0 ? 1 : tally.size() > 0 ? 2 : 0,
                "isCancellable", st == 1, "isEditable", st == 1,
                "date_created", s(order, "date_created"), "order_id", s(order, "order_id"), "order_type", 1,
                "last_updated", s(order, "last_updated"), "order_value_mrp", d(summary, "order_value_mrp"),
                "order_value_sp", d(summary, "order_value_sp"), "pymt_id", 0,
                "order_data", o("sku_schemes", lines, "order_schemes", arr(order, "applied_order_schemes").deepCopy(), "bundled_schemes", new JsonArray()),
                "ship_to", shipTo(order), "ship_to_addr", ship == null ? JsonNull.INSTANCE : clean(ship),
                "std_reward_points", i(summary, "std_reward_points"), "status", st, "status_name", store.statusName(1, st),
                "store_name", s(obj(dealer, "profile"), "firm_name"), "submitted_by", "dealer", "submitted_by_id", s(order, "dealer_id"),
                "submitted_by_name", s(obj(dealer, "profile"), "owner_name"), "total_reward_points", i(summary, "total_reward_points"),
                "total_schemes_applied", i(summary, "total_schemes_applied"), "total_sku", i(summary, "total_sku"),
                "total_sku_qty", d(summary, "total_sku_qty"), "invoices", invoices.deepCopy());
    }

    private JsonArray comments(String kind, int ordId, String skuId) {
        JsonArray out = new JsonArray();
        for (JsonObject x : store.comments)
            if (s(x, "_kind").equals(kind) && i(x, "_ord") == ordId && (skuId.isEmpty() || s(x, "_sku_id").equals(skuId))) out.add(clean(x));
        return out;
    }

    private void addComment(String kind, int ordId, String skuId, int type, String text, String by) {
        JsonObject sku = skuId.matches("\\d+") ? store.sku(Integer.parseInt(skuId)) : null;
        store.comments.add(o("_kind", kind, "_ord", ordId, "_sku_id", skuId, "comment", text, "create_date", now(), "submitted_by", "dealer",
                "type", type, "sku_disp_name", s(sku, "disp_name"), "sku_factory_id", s(sku, "sku_factory_id"), "submitted_by_name", by));
    }

    private void notifyDealer(JsonObject dealer, String action, String title, String text) {
        store.notifications.add(o("_dealer_id", dealerId(dealer), "id", store.nextId(), "action", action, "img", "", "title", title,
                "description", text, "date_created", now(), "imgs", "", "start_date", now(), "end_date", ""));
    }

    private void orders() {
        post("v2/utils/custom_rule_validator", c -> {
            JsonObject rules = obj(store.seed, "rules");
            Set<Integer> restricted = ints(arr(rules, "sku_ids"));
            boolean hit = objs(arr(c.body, "ord_details")).stream().anyMatch(l -> restricted.contains(i(l, "id")));
            return o("rule_applicable", hit, "action", hit ? array(List.of(obj(rules, "action").deepCopy())) : new JsonArray());
        });
        post("v2/ord/getOrderSummaryOnCart", c -> store.price(arr(c.body, "order_details"), arr(c.body, "selected_scheme")).summary);
        post("v2/schemes/applicableSchemes", c -> {
            int skuId = i(c.body, "sku_id");
            JsonArray skuSchemes = new JsonArray(), orderSchemes = new JsonArray();
            if (skuId > 0) {
                for (JsonObject sc : store.schemesFor(skuId)) skuSchemes.add(Store.applicable(sc, null, false));
            } else {
                Store.Priced p = store.price(arr(c.body, "order_details"), arr(c.body, "selected_scheme"));
                Set<Integer> applied = new HashSet<>();
                for (JsonObject a : objs(p.orderSchemes)) applied.add(i(obj(a, "scheme_meta_data"), "sm_id"));
                for (JsonObject sc : store.orderSchemes())
                    if (p.sp + p.discount >= d(obj(sc, "scheme_meta_data"), "min_val"))
                        orderSchemes.add(Store.applicable(sc, null, applied.contains(i(obj(sc, "scheme_meta_data"), "sm_id"))));
                for (JsonObject d : objs(arr(c.body, "order_details")))
                    for (JsonObject sc : store.schemesFor(i(d, "id")))
                        skuSchemes.add(Store.applicable(sc, null, Store.d(d, "qty") >= Store.d(obj(sc, "scheme_meta_data"), "min_val")));
            }
            return o("bundled_schemes", new JsonArray(), "order_schemes", orderSchemes, "sku_schemes", skuSchemes);
        });
        post("v2/utils/find_salesman_by_beat", c -> arr(store.seed, "employees").deepCopy());
        on("GET", "v2/client/getTermsAndConditions", c -> {
            String text = s(obj(store.seed, "terms"), String.valueOf(c.url.queryParameter("type")));
            return text.isEmpty() ? new JsonArray() : array(List.of(o("terms_and_conditions", text)));
        });
        post("v2/ord/place_order_v11", c -> {
            JsonObject order = store.newOrder(c.dealer, c.body);
            store.orders.add(order);
            if (!s(order, "comment").isBlank())
                addComment("ord", i(order, "id"), "", 1, s(order, "comment"), s(obj(c.dealer, "profile"), "owner_name"));
            for (JsonObject l : objs(arr(c.body, "order_details")))
                if (!s(l, "sku_comment").isBlank())
                    addComment("ord", i(order, "id"), s(l, "id"), i(l, "comment_type"), s(l, "sku_comment"), s(obj(c.dealer, "profile"), "owner_name"));
            notifyDealer(c.dealer, "order", "Order placed", "Your order " + s(order, "order_id") + " of " + s(order, "amount") + " has been placed.");
            c.message = "Order " + s(order, "order_id") + " placed.";
            return o("order_id", s(order, "order_id"));
        });
        post("v2/ord/edit_order_v4", c -> {
            JsonObject order = ownOrder(c);
            require(i(order, "status") == 1, 409, "Only an order that is still Placed can be edited.");
            store.reprice(order, c.body, store.price(arr(c.body, "order_details"), arr(c.body, "selected_scheme")));
            order.addProperty("last_updated", now());
            if (!s(c.body, "orderComment").isBlank())
                addComment("ord", i(order, "id"), "", 1, s(c.body, "orderComment"), s(obj(c.dealer, "profile"), "owner_name"));
            c.message = "Order " + s(order, "order_id") + " updated.";
            return new JsonPrimitive(s(order, "order_id"));
        });
        post("v2/ord/ord_history_v3", c -> {
            String type = s(c.body, "order_type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.orders)
                if (i(o, "dealer_id") == dealerId(c.dealer) && (type.isEmpty() || type.equals("0") || type.equals("1"))
                        && inRange(s(o, "date_created"), s(c.body, "start_date"), s(c.body, "end_date")))
                    out.add(historyItem(o));
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "date_created")).reversed());
            return page(out, i(c.body, "page_no"));
        });
        post("v2/ord/get_order_history_detail_by_id_v4", c -> orderDetail(ownOrder(c)));
        post("v2/ord/get_ord_comments_v2", c -> comments("ord", i(ownOrder(c), "id"), s(c.body, "sku_id")));
        post("v2/ord/add_ord_comments", c -> {
            JsonObject order = ownOrder(c);
            addComment("ord", i(order, "id"), s(c.body, "sku_id"), i(c.body, "type"), need(c.body, "comment", "Comment"),
                    s(obj(c.dealer, "profile"), "owner_name"));
            c.message = "Comment added.";
            return comments("ord", i(order, "id"), s(c.body, "sku_id"));
        });
        post("v2/ord/cancel_order_v2", c -> {
            JsonObject order = ownOrder(c);
            require(i(order, "status") == 1, 409, "Only an order that is still Placed can be cancelled.");
            order.addProperty("status", CANCELLED);
            order.addProperty("last_updated", now());
            c.message = "Order " + s(order, "order_id") + " cancelled.";
            return ok(c.message);
        });
        post("v2/ord/mark_ord_received_v2", c -> {
            JsonObject order = ownOrder(c);
            List<JsonObject> codes = store.processCodes(1);
            JsonObject last = codes.get(codes.size() - 1);
            require(i(c.body, "process_seq") == i(last, "process_seq"), 400, "Unknown step " + s(c.body, "process_seq") + ".");
            require(i(order, "status") == i(codes.get(codes.size() - 2), "process_seq"), 409,
                    "Only a " + s(codes.get(codes.size() - 2), "process_name") + " order can be marked " + s(last, "process_name") + ".");
            order.addProperty("status", i(last, "process_seq"));
            order.addProperty("last_updated", now());
            c.message = "Order " + s(order, "order_id") + " marked " + s(last, "process_name") + ".";
            return new JsonPrimitive(c.message);
        });
        post("v2/ord/find_tally_inv_by_orderid", c -> {
            String id = need(c.body, "order_id", "Order id");
            for (JsonObject o : store.orders)
                if (i(o, "dealer_id") == dealerId(c.dealer) && (s(o, "id").equals(id) || s(o, "order_id").equals(id)))
                    return arr(obj(store.seed, "tally_invoices"), s(o, "id")).deepCopy();
            throw new Fail(404, "Order " + id + " not found.");
        });
    }

    // ---- addresses and depots ----

    private JsonObject addressFrom(JsonObject body, JsonObject into) {
        into.addProperty("name", need(body, "name", "Name"));
        into.addProperty("addr", need(body, "addr", "Address"));
        into.addProperty("city", need(body, "city", "City"));
        into.addProperty("state", need(body, "state", "State"));
        String zip = need(body, "zip", "Pincode");
        require(zip.matches("\\d{6}"), 400, "The pincode must be 6 digits.");
        into.addProperty("zip", zip);
        String mobile = s(body, "mobile").trim();
        require(mobile.isEmpty() || mobile.matches("\\d{10}"), 400, "Enter a 10-digit mobile number.");
        into.addProperty("mobile", mobile);
        for (String k : List.of("geo_loc", "gst", "gst_state_code", "pan")) into.addProperty(k, s(body, k));
        into.addProperty("is_temporary", b(body, "is_temporary") ? 1 : 0);
        return into;
    }

    private void makeDefault(JsonObject address) {
        for (JsonObject a : store.addresses)
            if (i(a, "dealer_id") == i(address, "dealer_id") && i(a, "addr_type") == i(address, "addr_type"))
                a.addProperty("is_default", a == address ? 1 : 0);
    }

    private JsonObject createAddress(Call c) {
        int id = dealerId(c.dealer);
        long replace = (long) d(c.body, "replace_addr");
        if (replace > 0) {
            JsonObject old = store.address(id, replace);
            require(old != null, 404, "Address " + replace + " not found.");
            store.addresses.remove(old);
        }
        long kept = store.addresses.stream().filter(a -> i(a, "dealer_id") == id && i(a, "addr_type") == i(c.body, "addr_type")
                && i(a, "is_temporary") == 0).count();
        int max = i(obj(store.seed, "app_settings"), "max_ship_to");
        require(b(c.body, "is_temporary") || max <= 0 || kept < max, 409, "You can keep at most " + max + " addresses. Choose one to replace.");
        JsonObject a = addressFrom(c.body, o("dealer_id", id, "id", store.nextId(), "addr_type", i(c.body, "addr_type"), "is_default", 0));
        store.addresses.add(a);
        if (b(c.body, "is_default") || store.addresses.stream().noneMatch(x -> i(x, "dealer_id") == id && i(x, "addr_type") == i(a, "addr_type")
                && i(x, "is_default") == 1)) makeDefault(a);
        c.message = "Address saved.";
        return a;
    }

    private JsonObject ownAddress(Call c, String key) {
        long id = (long) d(c.body, key);
        JsonObject a = store.address(dealerId(c.dealer), id);
        require(a != null, 404, "Address " + id + " not found.");
        return a;
    }

    private void addresses() {
        post("v2/utils/getDealerAddress", c -> {
            long include = (long) d(c.body, "include_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.addresses)
                if (i(a, "dealer_id") == dealerId(c.dealer) && (b(c.body, "show_all") || i(a, "is_temporary") == 0 || (long) d(a, "id") == include))
                    out.add(clean(a));
            out.sort(Comparator.comparing((JsonObject a) -> -i(a, "is_default")));
            return array(out);
        });
        post("v2/utils/addDealerAddress", c -> clean(createAddress(c)));
        post("v2/utils/create_new_dealer_address_v1", c -> o("address_id", (long) d(createAddress(c), "id")));
        post("v2/utils/updateDealerAddress", c -> {
            JsonObject a = addressFrom(c.body, ownAddress(c, "id"));
            if (b(c.body, "is_default")) makeDefault(a);
            c.message = "Address updated.";
            return new JsonPrimitive(c.message);
        });
        post("v2/utils/delete_dealer_addr", c -> {
            JsonObject a = ownAddress(c, "id");
            store.addresses.remove(a);
            if (i(a, "is_default") == 1)
                store.addresses.stream().filter(x -> i(x, "dealer_id") == i(a, "dealer_id") && i(x, "addr_type") == i(a, "addr_type"))
                        .findFirst().ifPresent(this::makeDefault);
            c.message = "Address deleted.";
            return ok(c.message);
        });
        post("v2/utils/set_address_as_default", c -> {
            makeDefault(ownAddress(c, "addr_id"));
            c.message = "Default address set.";
            return new JsonPrimitive(c.message);
        });
        post("v2/utils/get_all_depos", c -> arr(store.seed, "depots").deepCopy());
    }

    // ---- balance, ledger, payments ----

    private JsonObject balance(int dealerId) {
        JsonObject b = obj(obj(store.seed, "balance"), String.valueOf(dealerId));
        if (b.size() == 0) {
            b = o("balance", o("id", 0, "dealer_id", dealerId, "dist_id", 501, "client_id", 11, "source", "", "closing_bal", 0,
                    "credit_limit", 0, "active", 1, "create_date", now(), "last_updated", now()), "bills", new JsonArray(),
                    "ledger", new JsonArray(), "payments", new JsonArray());
            obj(store.seed, "balance").add(String.valueOf(dealerId), b);
        }
        return b;
    }

    private List<JsonObject> allPayments() {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(store.seed, "balance").entrySet())
            if (e.getValue().isJsonObject()) out.addAll(objs(arr(e.getValue().getAsJsonObject(), "payments")));
        return out;
    }

    private List<JsonObject> ledger(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : objs(arr(balance(dealerId(c.dealer)), "ledger")))
            if (inRange(s(l, "create_date"), s(c.body, "start_date"), s(c.body, "end_date"))) out.add(l);
        return out;
    }

    private void money() {
        post("v2/utils/get_my_balance_v1", c -> {
            store.distributor(s(c.body, "dist_id"));
            JsonObject b = balance(dealerId(c.dealer));
            return o("balance", obj(b, "balance").deepCopy(), "bills", page(objs(arr(b, "bills")), i(c.body, "page_no")));
        });
        post("v2/utils/fetch_dlr_dist_accounts_jrnl", c -> page(ledger(c), i(c.body, "page_no")));
        // The app lays this page out in a WebView and prints it to the PDF the user saves.
        post("v2/utils/download_dlr_dist_accounts_jrnl", c -> {
            JsonObject p = obj(c.dealer, "profile");
            StringBuilder html = new StringBuilder("<!doctype html><html><body><h3>Account statement: " + s(p, "firm_name") + " ("
                    + s(p, "dealer_code") + ")</h3><p>Period: " + (Store.day(s(c.body, "start_date")) + " to " + Store.day(s(c.body, "end_date"))).trim()
                    + "</p><table><tr><th>Date</th><th>Type</th><th>Reference</th><th>Amount</th></tr>");
            for (JsonObject l : ledger(c))
                html.append("<tr><td>").append(Store.day(s(l, "create_date"))).append("</td><td>").append(s(l, "trans_type_name"))
                        .append("</td><td>").append(s(l, "trans_ref")).append("</td><td>").append(s(l, "amount")).append("</td></tr>");
            return new JsonPrimitive(html.append("</table></body></html>").toString());
        });
        post("v2/payments/get_distributor_payment_mode", c -> {
            store.distributor(s(c.body, "dist_id"));
            return arr(store.seed, "payment_modes").deepCopy();
        });
        post("v2/payments/fetch_payment_transactions", c -> {
            Set<Integer> modes = ints(arr(c.body, "mode_id")), accounts = ints(arr(c.body, "pymt_dist_id")), statuses = ints(arr(c.body, "filter_by_status"));
            String q = s(c.body, "search_text");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : objs(arr(balance(dealerId(c.dealer)), "payments")))
                if ((modes.isEmpty() || modes.contains(i(t, "_mode_id"))) && (accounts.isEmpty() || accounts.contains(i(t, "_pymt_dist_id")))
                        && (statuses.isEmpty() || statuses.contains(i(t, "trans_status")))
                        && (q.isBlank() || contains(s(t, "trans_id") + " " + s(t, "ref_id") + " " + s(t, "mode_name") + " " + s(t, "trans_amount"), q))
                        && inRange(s(t, "create_date"), s(c.body, "start_date"), s(c.body, "end_date")))
                    out.add(clean(t));
            out.sort(Comparator.comparing((JsonObject t) -> s(t, "create_date")).reversed());
            return o("total_count", out.size(), "data", page(out, i(c.body, "page_no")));
        });
        post("v2/payments/fetch_paytm_payment_link_status", c -> {
            JsonObject latest = null;
            for (JsonObject t : objs(arr(balance(dealerId(c.dealer)), "payments")))
                if (!s(t, "pay_link").isEmpty() && (latest == null || s(t, "create_date").compareTo(s(latest, "create_date")) > 0)) latest = t;
            require(latest != null, 404, "No payment link found.");
            return new JsonPrimitive(s(obj(store.seed, "payment_link_status"), s(latest, "trans_status")));
        });
    }

    // ---- dealer rewards ----

    private List<JsonObject> rewardTransactions(int dealerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objs(arr(store.seed, "reward_transactions"))) if (i(t, "dealer_id") == dealerId) out.add(clean(t));
        for (JsonObject o : store.orders)
            if (i(o, "dealer_id") == dealerId && i(o, "status") != CANCELLED && i(o, "reward_points") > 0)
                out.add(o("rewards_id", "R-" + s(o, "id"), "order_id", s(o, "order_id"), "points", s(o, "reward_points"), "points_type", "credit",
                        "type", "Order", "status", i(o, "status") == 4 ? "Confirmed" : "Pending", "comments", "Points for order " + s(o, "order_id"),
                        "date_created", s(o, "date_created"), "last_updated", s(o, "last_updated"), "curr_ord_status", store.statusName(1, i(o, "status"))));
        for (JsonObject r : store.redemptions)
            if (i(r, "dealer_id") == dealerId)
                out.add(o("rewards_id", "R-" + s(r, "id"), "order_id", s(r, "order_id"), "points", s(r, "points"), "points_type", "debit",
                        "type", "Redemption", "status", store.statusName(3, i(r, "status")), "comments", "Redemption " + s(r, "order_id"),
                        "date_created", s(r, "date_created"), "last_updated", s(r, "last_updated"), "curr_ord_status", store.statusName(3, i(r, "status"))));
        out.sort(Comparator.comparing((JsonObject t) -> s(t, "date_created")).reversed());
        return out;
    }

    private JsonObject redemptionItem(JsonObject r) {
        JsonObject p = obj(store.dealer(i(r, "dealer_id")), "profile");
        return o("id", i(r, "id"), "dealer_id", i(r, "dealer_id"), "submitted_by", "dealer", "submitted_by_name", s(p, "owner_name"),
                "submitted_by_id", s(r, "dealer_id"), "date_created", s(r, "date_created"), "last_updated", s(r, "last_updated"),
                "ship_to", s(r, "ship_to"), "bill_to", "", "invoice_no", "", "invoice_date", "", "status", i(r, "status"),
                "status_name", store.statusName(3, i(r, "status")), "order_id", s(r, "order_id"), "client_id", i(obj(store.seed, "client"), "client_id"),
                "amount", i(r, "points"), "distributer_id", 501, "reward_points", i(r, "points"), "active", 1, "date_delivery", "");
    }

    private JsonObject redemptionDetail(JsonObject r) {
        JsonArray lines = new JsonArray();
        int qty = 0;
        for (JsonObject l : objs(arr(r, "lines"))) {
            JsonObject item = obj(l, "item");
            qty += i(l, "qty");
            lines.add(o("id", i(item, "id"), "sku_id", s(item, "id"), "batch_no", "", "name", s(item, "name"), "disp_name", s(item, "name"),
                    "description", s(item, "desp"), "comments", "", "imgs", s(item, "img"), "invoice_no", "", "date_updated", s(r, "last_updated"),
                    "hsn_code", "", "active", 1, "order_id", i(r, "id"), "qty", i(l, "qty"), "points_redeemed", i(l, "qty") * i(item, "points"),
                    "price", d(item, "points"), "applicable_schemes", new JsonArray()));
        }
        JsonObject code = store.processCode(3, i(r, "status"));
        List<JsonObject> codes = store.processCodes(3);
        boolean processable = code != null && i(code, "allow_processing_by_dealer") == 1 && codes.indexOf(code) < codes.size() - 1;
        JsonObject p = obj(store.dealer(i(r, "dealer_id")), "profile");
        return o("date_created", s(r, "date_created"), "date_delivery", "", "dealer_code", s(p, "dealer_code"), "dealer_name", s(p, "firm_name"),
                "distributer_code", "SD01", "distributer_name", "Sharma Distributors", "invoice_date", "", "invoice_no", "",
                "last_updated", s(r, "last_updated"), "order_id", s(r, "order_id"), "ship_to", s(r, "ship_to"),
                "status_name", store.statusName(3, i(r, "status")), "submitted_by", "dealer", "submitted_by_name", s(p, "owner_name"),
                "date_generated", s(r, "date_created"), "isCancellable", false, "isEditable", false, "isHoldable", false,
                "isProcessable", processable, "require_sales_auth", false, "status", i(r, "status"), "total_sku", lines.size(),
                "total_sku_qty", qty, "total_schemes_applied", 0, "total_billing_amount", 0, "total_taxable_amount", 0,
                "gst_collected_total", 0, "order_value_sp", i(r, "points"), "total_reward_points", i(r, "points"), "invoices", new JsonArray(),
                "order_data", o("sku_schemes", lines));
    }

    private JsonObject ownRedemption(Call c) {
        String id = need(c.body, "ord_id", "Order id");
        for (JsonObject r : store.redemptions)
            if (i(r, "dealer_id") == dealerId(c.dealer) && (s(r, "id").equals(id) || s(r, "order_id").equals(id))) return r;
        throw new Fail(404, "Redemption " + id + " not found.");
    }

    private JsonObject rewardHistory(Call c) {
        int id = dealerId(c.dealer);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject r : store.redemptions)
            if (i(r, "dealer_id") == id && inRange(s(r, "date_created"), s(c.body, "start_date"), s(c.body, "end_date"))) orders.add(redemptionItem(r));
        orders.sort(Comparator.comparing((JsonObject r) -> s(r, "date_created")).reversed());
        List<JsonObject> trans = new ArrayList<>();
        for (JsonObject t : rewardTransactions(id))
            if (inRange(s(t, "date_created"), s(c.body, "start_date"), s(c.body, "end_date"))) trans.add(t);
        return o("points_count", store.points(id), "transaction_data", page(trans, i(c.body, "page_no")),
                "reward_order_data", page(orders, i(c.body, "page_no")));
    }

    private void rewards() {
        post("v2/rewards/get_rewards_dealer_master_data", c -> o("points_count", store.points(dealerId(c.dealer)),
                "rewards_structure_data", arr(obj(store.seed, "rewards"), "rewards_structure_data").deepCopy()));
        post("v2/rewards/get_rewards_transactional_data", this::rewardHistory);
        post("v2/rewards/rwd_ord_history_v1", this::rewardHistory);
        post("v2/rewards/get_rewards_product_catalogue", c -> {
            List<JsonObject> items = objs(arr(obj(store.seed, "rewards"), "catalogue"));
            return o("data", page(items, i(c.body, "page_no")), "total_records", items.size());
        });
        post("v2/rewards/rewards_cart_is_valid", c -> clean(store.validateRewards(objs(arr(obj(store.seed, "rewards"), "catalogue")),
                arr(c.body, "order_details"), d(store.points(dealerId(c.dealer)), "redeemable_points"))));
        post("v2/rewards/place_redeemption_request", c -> {
            List<JsonObject> catalogue = objs(arr(obj(store.seed, "rewards"), "catalogue"));
            JsonObject v = store.validateRewards(catalogue, arr(c.body, "order_details"), d(store.points(dealerId(c.dealer)), "redeemable_points"));
            require(!b(v, "is_invalid"), 409, s(v, "invalid_level").equals("cart") ? "Not enough reward points for this redemption." : "Some items cannot be redeemed; check the cart.");
            int id = store.nextId();
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(arr(c.body, "order_details")))
                for (JsonObject item : catalogue)
                    if (i(item, "id") == i(l, "id")) {
                        item.addProperty("avail_units", i(item, "avail_units") - i(l, "qty"));
                        lines.add(o("item", item.deepCopy(), "qty", i(l, "qty")));
                    }
            JsonObject r = o("id", id, "order_id", "RWD-" + id, "dealer_id", dealerId(c.dealer), "date_created", now(), "last_updated", now(),
                    "status", i(store.processCodes(3).get(0), "process_seq"), "lines", lines, "points", (int) d(v, "_needed"), "ship_to", s(c.body, "ship_to"));
            store.redemptions.add(r);
            if (!s(c.body, "order_comments").isBlank())
                addComment("rwd", id, "", 1, s(c.body, "order_comments"), s(obj(c.dealer, "profile"), "owner_name"));
            c.message = "Redemption " + s(r, "order_id") + " requested.";
            return clean(v);
        });
        post("v2/rewards/get_rwd_order_history_detail_by_id", c -> redemptionDetail(ownRedemption(c)));
        post("v2/rewards/get_rwd_ord_comments_v1", c -> comments("rwd", i(ownRedemption(c), "id"), ""));
        post("v2/rewards/process_rwd_ord_dealer", c -> {
            JsonObject r = ownRedemption(c);
            List<JsonObject> codes = store.processCodes(3);
            JsonObject current = store.processCode(3, i(r, "status"));
            int at = codes.indexOf(current);
            require(current != null && i(current, "allow_processing_by_dealer") == 1 && at < codes.size() - 1, 409,
                    "This redemption cannot be moved on by the dealer now.");
            JsonObject next = codes.get(at + 1);
            require(i(c.body, "process_seq") == i(next, "process_seq"), 400, "The next step is " + s(next, "process_name") + ".");
            r.addProperty("status", i(next, "process_seq"));
            r.addProperty("last_updated", now());
            c.message = "Redemption " + s(r, "order_id") + " marked " + s(next, "process_name") + ".";
            return new JsonPrimitive(c.message);
        });
    }

    // ---- partners ----

    private JsonObject partnerResponse(JsonObject partner, String session, String status) {
        JsonObject profile = partner == null ? new JsonObject() : obj(partner, "profile").deepCopy();
        if (partner != null) profile.add("kycDetails", kycDetails("p" + i(profile, "ptnr_id"), "partner"));
        return o("login_time", System.currentTimeMillis(), "session_key", session, "account_status", status,
                "verification_status", partner != null && i(obj(partner, "profile"), "is_verified") == 1 ? "VERIFIED" : "PENDING", "profile", profile);
    }

    private String session(int ptnrId) {
        String key = UUID.randomUUID().toString();
        store.partnerSessions.put(key, ptnrId);
        return key;
    }

    /** The partner whose session key the body carries; 403 when it is unknown (expired). */
    private JsonObject sessionPartner(Call c) {
        Integer id = store.partnerSessions.get(s(c.body, "session_key"));
        require(id != null, 403, "The partner session has expired. Log in as the partner again.");
        JsonObject p = store.partner(id);
        require(p != null && i(p, "dealer_id") == dealerId(c.dealer), 403, "The partner session has expired. Log in as the partner again.");
        return p;
    }

    private JsonObject partnerOrderItem(JsonObject o) {
        JsonObject p = store.partner(i(o, "ptnr_id")), prof = obj(p, "profile"), acc = obj(p, "account");
        return o("active", 1, "address", s(acc, "address"), "amount", d(o, "invoice_amount"), "city", s(acc, "city"),
                "client_id", i(obj(store.seed, "client"), "client_id"), "create_date", s(o, "date_created"), "created_by_id", i(o, "dealer_id"),
                "created_by_name", s(obj(store.dealer(i(o, "dealer_id")), "profile"), "owner_name"), "created_by_type", 1,
                "date_created", s(o, "date_created"), "dealer_id", i(o, "dealer_id"), "earned_points", i(o, "earned_points"),
                "email", s(prof, "email"), "geoloc", s(acc, "geoloc"), "id", i(o, "id"), "invoice_date", s(o, "invoice_date"),
                "invoice_no", s(o, "invoice_no"), "invoice_url", s(o, "invoice_url"), "is_verified", i(prof, "is_verified"),
                "kyc_doc", "", "kyc_doc_type", i(prof, "kyc_doc_type"), "kyc_status", i(prof, "kyc_status"), "last_login", s(prof, "last_login"),
                "last_updated", s(o, "last_updated"), "mobile", s(prof, "mobile"), "name", s(prof, "name"), "owner_name", s(prof, "name"),
                "profile_img", s(prof, "profile_img"), "ptnr_id", i(o, "ptnr_id"), "ref_earned_points", 0, "state", s(acc, "state"),
                "status", o.has("status") ? i(o, "status") : 1, "status_name", i(o, "status") == 2 ? "Invoice pending" : "Submitted",
                "store_name", s(prof, "name"), "type", 1, "was_pt_credited", 1, "zip", s(acc, "zip"));
    }

    private JsonObject ownPartnerOrder(Call c, List<JsonObject> list, String what) {
        String id = need(c.body, "ord_id", "Order id");
        for (JsonObject o : list)
            if (i(o, "dealer_id") == dealerId(c.dealer) && (s(o, "id").equals(id) || s(o, "order_id").equals(id))) return o;
        throw new Fail(404, what + " " + id + " not found.");
    }

    private JsonObject partnerRedemptionItem(JsonObject r) {
        JsonObject item = partnerOrderItem(r);
        JsonObject prof = obj(store.partner(i(r, "ptnr_id")), "profile");
        for (String k : List.of("earned_points", "invoice_url", "ref_earned_points", "was_pt_credited")) item.remove(k);
        item.addProperty("amount", i(r, "points"));
        item.addProperty("reward_points", i(r, "points"));
        item.addProperty("order_id", s(r, "order_id"));
        item.addProperty("status", i(r, "status"));
        item.addProperty("status_name", store.statusName(3, i(r, "status")));
        item.addProperty("ptnr_type", s(prof, "ptnr_type"));
        item.addProperty("bill_to", "");
        item.addProperty("ship_to", "");
        item.addProperty("date_delivery", "");
        item.addProperty("dealer_code", s(obj(store.dealer(i(r, "dealer_id")), "profile"), "dealer_code"));
        item.addProperty("submitted_by", "dealer");
        item.addProperty("submitted_by_id", i(r, "dealer_id"));
        item.addProperty("submitted_by_name", s(obj(store.dealer(i(r, "dealer_id")), "profile"), "owner_name"));
        return item;
    }

    private boolean partnerFilter(JsonObject body, JsonObject order) {
        JsonObject prof = obj(store.partner(i(order, "ptnr_id")), "profile");
        String q = s(body, "search_text");
        return inRange(s(order, "date_created"), s(body, "start_date"), s(body, "end_date"))
                && (q.isBlank() || contains(s(prof, "name") + " " + s(prof, "mobile") + " " + s(order, "order_id"), q));
    }

    private void partners() {
        post("v2/myptnr/get_ptnr_types", c -> obj(store.seed, "partner_types").deepCopy());
        post("v2/myptnr/get_all_ptnr_v1", c -> {
            String q = s(c.body, "search_text");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : store.partners)
                if (i(p, "dealer_id") == dealerId(c.dealer) && (q.isBlank() || contains(s(obj(p, "profile"), "name") + " " + s(obj(p, "profile"), "mobile"), q)))
                    out.add(obj(p, "profile").deepCopy());
            return o("total_records", out.size(), "data", page(out, i(c.body, "page_no")));
        });
        post("v2/myptnr/generate_otp", c -> {
            String mobile = mobile(c.body);
            c.message = "OTP sent to " + mobile + ".";
            return ok(c.message);
        });
        post("v2/myptnr/validateOtpV1", c -> {
            String mobile = mobile(c.body);
            JsonObject p = store.partnerByMobile(dealerId(c.dealer), mobile);
            checkOtp(c.body, p != null ? s(p, "otp") : s(obj(store.seed, "otp"), "partner_default"));
            c.message = "OTP verified.";
            if (p == null) {
                store.partnerOtpVerified.add(dealerId(c.dealer) + ":" + mobile);
                JsonObject r = partnerResponse(null, "", "NEW");
                obj(r, "profile").addProperty("mobile", mobile);
                return r;
            }
            obj(p, "profile").addProperty("last_login", now());
            return partnerResponse(p, session(i(obj(p, "profile"), "ptnr_id")), "ACTIVE");
        });
        post("v2/myptnr/create_ptnr_account", c -> {
            String mobile = mobile(c.body);
            require(store.partnerByMobile(dealerId(c.dealer), mobile) == null, 409, "A partner with this number already exists.");
            require(store.partnerOtpVerified.contains(dealerId(c.dealer) + ":" + mobile), 403, "Verify the partner's OTP first.");
            String name = need(c.body, "name", "Name");
            String email = s(c.body, "email").trim();
            require(email.isEmpty() || email.contains("@"), 400, "Enter a valid e-mail address.");
            JsonObject type = null;
            for (JsonObject t : objs(arr(obj(store.seed, "partner_types"), "types"))) if (s(t, "id").equals(s(c.body, "ptnr_type"))) type = t;
            require(type != null, 400, "Choose a partner type.");
            int id = store.nextId();
            JsonObject client = obj(store.seed, "client");
            JsonObject p = o("dealer_id", dealerId(c.dealer), "otp", s(obj(store.seed, "otp"), "partner_default"), "points", 0,
                    "profile", o("ptnr_id", id, "mobile", mobile, "gender", s(c.body, "gender"), "kyc_status", 0, "kyc_doc_type", 0,
                            "kyc_doc_name", "", "kyc_doc_number", "", "is_verified", 0, "last_login", now(), "name", name, "email", email,
                            "profile_img", "", "access_token", "", "ptnr_type", s(type, "name"), "ptnr_type_id", s(type, "id"),
                            "client_uuid", s(client, "client_uuid"), "client_name", s(client, "client_name"), "client_img", s(client, "_client_img"),
                            "has_accepted_tnc", 1, "upi_details", new JsonArray(), "bank_details", new JsonArray()),
                    "account", o("city", s(c.body, "city"), "state", s(c.body, "state"), "zip", s(c.body, "zip"), "address", s(c.body, "address"),
                            "geoloc", s(c.body, "geoloc"), "create_date", now()));
            store.partners.add(p);
            store.partnerOtpVerified.remove(dealerId(c.dealer) + ":" + mobile);
            c.message = "Partner account created.";
            return partnerResponse(p, session(id), "ACTIVE");
        });
        post("v2/myptnr/fetch_profile_v1", c -> {
            JsonObject p = sessionPartner(c);
            return partnerResponse(p, s(c.body, "session_key"), "ACTIVE");
        });
        post("v2/myptnr/get_rwd_summary", c -> {
            JsonObject p = sessionPartner(c);
            int id = i(obj(p, "profile"), "ptnr_id");
            JsonArray trans = new JsonArray();
            for (JsonObject o : store.partnerOrders)
                if (i(o, "ptnr_id") == id)
                    trans.add(o("active", 1, "client_id", 11, "comments", "Points for " + s(o, "order_id"), "date_created", s(o, "date_created"),
                            "id", i(o, "id"), "last_updated", s(o, "last_updated"), "order_id", i(o, "id"), "ptnr_id", id, "picked_by_scheme", "",
                            "picked_by_scheme_date", "", "picked_by_scheme_id", "", "picked_by_scheme_rule_id", "", "points", i(o, "earned_points"),
                            "points_type", 1, "status", 1, "type", 1, "redeemption_ref_no", ""));
            for (JsonObject r : store.partnerRedemptions)
                if (i(r, "ptnr_id") == id)
                    trans.add(o("active", 1, "client_id", 11, "comments", "Redemption " + s(r, "order_id"), "date_created", s(r, "date_created"),
                            "id", i(r, "id"), "last_updated", s(r, "last_updated"), "order_id", i(r, "id"), "ptnr_id", id, "picked_by_scheme", "",
                            "picked_by_scheme_date", "", "picked_by_scheme_id", "", "picked_by_scheme_rule_id", "", "points", i(r, "points"),
                            "points_type", 2, "status", 1, "type", 2, "redeemption_ref_no", s(r, "order_id")));
            return o("sum", o("conf_points", i(p, "points"), "last_updated", now(), "pen_points", 0), "trans", trans);
        });
        post("v2/myptnr/find_ptnr_ord", c -> {
            Integer only = store.partnerSessions.get(s(c.body, "session_key"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.partnerOrders)
                if (i(o, "dealer_id") == dealerId(c.dealer) && (only == null || i(o, "ptnr_id") == only) && partnerFilter(c.body, o))
                    out.add(partnerOrderItem(o));
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "date_created")).reversed());
            return o("total_orders", out.size(), "orders", page(out, i(c.body, "page_no")));
        });
        post("v2/myptnr/place_order", c -> {
            JsonObject p = sessionPartner(c);
            JsonArray details = arr(c.body, "order_details");
            require(details.size() > 0, 400, "Add at least one product.");
            JsonArray lines = new JsonArray();
            int points = 0;
            for (JsonObject l : objs(details)) {
                JsonObject sku = knownSku(s(l, "sku_id"));
                require(d(l, "qty") > 0, 400, "Quantity of " + s(sku, "disp_name") + " must be more than 0.");
                int pts = (int) Math.round(d(l, "qty") * d(sku, "reward_points"));
                points += pts;
                lines.add(o("sku", sku, "qty", d(l, "qty"), "points", pts));
            }
            int id = store.nextId();
            JsonArray imgs = arr(c.body, "invoice_imgs");
            JsonObject o = o("id", id, "order_id", "PO-" + id, "ptnr_id", i(obj(p, "profile"), "ptnr_id"), "dealer_id", dealerId(c.dealer),
                    "date_created", now(), "last_updated", now(), "invoice_no", s(c.body, "invoice_no"), "invoice_date", s(c.body, "invoice_date"),
                    "invoice_amount", d(c.body, "invoice_amount"),
                    "invoice_url", !s(c.body, "invoice_url").isEmpty() ? s(c.body, "invoice_url") : imgs.size() > 0 ? imgs.get(0).getAsString() : "",
                    "invoice_imgs", imgs.deepCopy(), "lines", lines, "earned_points", points,
                    // without an invoice photo the order waits for one (status 2), which the dealer adds later
                    "status", imgs.size() > 0 || !s(c.body, "invoice_url").isEmpty() ? 1 : 2);
            store.partnerOrders.add(o);
            p.addProperty("points", i(p, "points") + points);
            c.message = "Order " + s(o, "order_id") + " placed for " + s(obj(p, "profile"), "name") + ".";
            return o("earned_points", points);
        });
        post("v2/myptnr/find_ptnr_ord_by_id", c -> {
            JsonObject o = ownPartnerOrder(c, store.partnerOrders, "Partner order");
            JsonObject order = partnerOrderItem(o);
            for (String k : List.of("owner_name", "store_name")) order.remove(k);
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(arr(o, "lines"))) {
                JsonObject sku = obj(l, "sku");
                lines.add(o("active", 1, "base_unit", s(sku, "base_unit"), "best_price", d(sku, "offer_price"), "earned_points", i(l, "points"),
                        "reward_points", i(sku, "reward_points"), "gst_rate", i(sku, "gst_rate"), "hsn_code", "", "id", i(sku, "id"),
                        "in_stock", i(sku, "in_stock"), "is_custom", 0, "meta_data", "", "name", s(sku, "name"), "offer_price", d(sku, "offer_price"),
                        "packaging_unit", 1, "perf_value", d(sku, "perf_value"), "perf_value_unit", i(sku, "perf_value_unit"),
                        "perf_value_unit_name", s(sku, "perf_value_unit_name"), "prd_desc", s(sku, "prd_desc"), "prd_id", i(sku, "prd_id"),
                        "price", Math.round(d(sku, "price")), "create_date", s(o, "date_created"), "update_date", s(o, "last_updated"),
                        "quantity", d(l, "qty"), "custom_attrs", new JsonArray(), "disp_name", s(sku, "disp_name"), "imgs", s(sku, "imgs"),
                        "sku_id", s(sku, "sku_id"), "sku_factory_id", s(sku, "sku_factory_id"), "ord_line_active", 1, "ord_qty_type", 1,
                        "odr_qty_min_value", 1, "odr_qty_max_value", 999, "odr_qty_precision", 0, "packing_size", i(sku, "packing_size"),
                        "packing_unit_phy_base", "", "packing_unit_phy_value", "", "ord_unit_name", s(sku, "base_unit")));
            }
            return o("order", order, "order_lines", lines);
        });
        post("v2/myptnr/get_ptnr_ord_comments", c -> comments("ptnr", i(ownPartnerOrder(c, store.partnerOrders, "Partner order"), "id"), ""));
        post("v2/myptnr/update_ord_invoice", c -> {
            JsonObject o = ownPartnerOrder(c, store.partnerOrders, "Partner order");
            String no = need(c.body, "invoice_no", "Invoice number");
            JsonArray imgs = arr(c.body, "invoice_imgs");
            o.addProperty("invoice_no", no);
            if (imgs.size() > 0) {
                o.add("invoice_imgs", imgs.deepCopy());
                o.addProperty("invoice_url", imgs.get(0).getAsString());
                o.addProperty("status", 1);
            }
            o.addProperty("last_updated", now());
            c.message = "Invoice updated.";
            return ok(c.message);
        });
        post("v2/myptnr/get_rwd_cat", c -> {
            sessionPartner(c);
            List<JsonObject> items = objs(arr(store.seed, "partner_reward_catalogue"));
            return o("data", page(items, i(c.body, "page_no")), "total_records", items.size());
        });
        post("v2/myptnr/rwd_cart_is_valid", c -> {
            JsonObject p = sessionPartner(c);
            return clean(store.validateRewards(objs(arr(store.seed, "partner_reward_catalogue")), arr(c.body, "order_details"), i(p, "points")));
        });
        post("v2/myptnr/redeemption_req", c -> {
            JsonObject p = sessionPartner(c);
            List<JsonObject> catalogue = objs(arr(store.seed, "partner_reward_catalogue"));
            JsonObject v = store.validateRewards(catalogue, arr(c.body, "order_details"), i(p, "points"));
            require(!b(v, "is_invalid"), 409, s(v, "invalid_level").equals("cart") ? "The partner does not have enough points." : "Some items cannot be redeemed; check the cart.");
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(arr(c.body, "order_details")))
                for (JsonObject item : catalogue)
                    if (i(item, "id") == i(l, "sku_id")) {
                        item.addProperty("avail_units", i(item, "avail_units") - i(l, "qty"));
                        lines.add(o("item", item.deepCopy(), "qty", i(l, "qty")));
                    }
            int id = store.nextId();
            int points = (int) d(v, "_needed");
            store.partnerRedemptions.add(o("id", id, "order_id", "PR-" + id, "ptnr_id", i(obj(p, "profile"), "ptnr_id"), "dealer_id", dealerId(c.dealer),
                    "date_created", now(), "last_updated", now(), "status", 1, "lines", lines, "points", points));
            p.addProperty("points", i(p, "points") - points);
            c.message = "Redemption PR-" + id + " requested.";
            return clean(v);
        });
        post("v2/myptnr/ptnr_rwd_ord", c -> {
            Integer only = store.partnerSessions.get(s(c.body, "session_key"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.partnerRedemptions)
                if (i(r, "dealer_id") == dealerId(c.dealer) && (only == null || i(r, "ptnr_id") == only) && partnerFilter(c.body, r)
                        && (i(c.body, "filter_by_status") == 0 || i(c.body, "filter_by_status") == i(r, "status")))
                    out.add(partnerRedemptionItem(r));
            out.sort(Comparator.comparing((JsonObject r) -> s(r, "date_created")).reversed());
            return o("orders", page(out, i(c.body, "page_no")), "total_orders", out.size());
        });
        post("v2/myptnr/ptnr_rwd_ord_by_id", c -> {
            JsonObject r = ownPartnerOrder(c, store.partnerRedemptions, "Partner redemption");
            JsonObject data = partnerRedemptionItem(r);
            data.addProperty("comment", s(r, "comment"));
            data.addProperty("dealer_name", s(obj(store.dealer(i(r, "dealer_id")), "profile"), "firm_name"));
            data.addProperty("ord_last_updated", s(r, "last_updated"));
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(arr(r, "lines"))) {
                JsonObject item = obj(l, "item");
                lines.add(o("active", 1, "avail_from_dt", s(item, "avail_from_dt"), "avail_till_dt", s(item, "avail_till_dt"),
                        "avail_units", i(item, "avail_units"), "batch_no", "", "comments", "", "date_updated", s(r, "last_updated"),
                        "description", s(item, "desp"), "disp_name", s(item, "name"), "gst_rate", 0, "hsn_code", "", "id", i(item, "id"),
                        "imgs", s(item, "img"), "invoice_no", "", "max_qty_per_ord", i(item, "max_qty_per_ord"),
                        "min_qty_per_ord", i(item, "min_qty_per_ord"), "name", s(item, "name"), "order_id", i(r, "id"),
                        "points_redeemed", i(l, "qty") * i(item, "points"), "price", i(item, "points"), "qty", i(l, "qty"),
                        "quantity", i(l, "qty"), "sku_id", s(item, "id"), "total_units", i(l, "qty")));
            }
            return o("order_data", data, "ord_line", lines);
        });
    }

    // ---- KYC ----

    private JsonObject kycDetails(String owner, String kind) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject f : objs(arr(store.seed, "kyc_forms")))
            if (s(f, "_for").equals(kind)) counts.merge(kycStatus(owner, i(f, "kyc_id")), 1, Integer::sum);
        JsonArray meta = new JsonArray();
        counts.forEach((k, v) -> meta.add(o("status", k, "count", v)));
        int pending = counts.getOrDefault("Pending", 0);
        return o("name", "KYC", "kyc_message_metadata", meta, "config", o("kycBasedAction", pending == 0, "actionBtnText", "Complete KYC"),
                "color_hex", obj(obj(store.seed, "kyc_status_colors"), pending > 0 ? "Pending" : "Submitted").deepCopy(),
                "kyc_message", pending > 0 ? pending + " KYC document(s) pending" : "KYC documents submitted");
    }

    private JsonObject latestKyc(String owner, int kycId) {
        JsonObject latest = null;
        for (JsonObject k : store.kycData) if (s(k, "_owner").equals(owner) && i(k, "kyc_id") == kycId) latest = k;
        return latest;
    }

    private String kycStatus(String owner, int kycId) {
        JsonObject k = latestKyc(owner, kycId);
        return k == null ? "Pending" : s(k, "status");
    }

    private String kycOwner(Call c) {
        // The app sends a partner's id as user_id (PartnerBaseRequest) on the KYC calls it makes for a partner.
        return kycOwner(c, "user_id");
    }

    private String kycOwner(Call c, String key) {
        int ptnr = i(c.body, key);
        if (ptnr <= 0) return "d" + dealerId(c.dealer);
        JsonObject p = store.partner(ptnr);
        require(p != null && i(p, "dealer_id") == dealerId(c.dealer), 404, "Partner " + ptnr + " not found.");
        return "p" + ptnr;
    }

    private JsonObject kycForm(int kycId) {
        for (JsonObject f : objs(arr(store.seed, "kyc_forms"))) if (i(f, "kyc_id") == kycId) return f;
        throw new Fail(404, "KYC form " + kycId + " not found.");
    }

    private JsonObject kycItem(JsonObject form, JsonObject data) {
        String status = data == null ? "Pending" : s(data, "status");
        return o("kyc_id", i(form, "kyc_id"), "kyc_data_id", data == null ? JsonNull.INSTANCE : data.get("kyc_data_id"),
                "kyc_type", s(form, "kyc_type"), "status", status, "status_color", obj(obj(store.seed, "kyc_status_colors"), status).deepCopy(),
                "isEditable", true, "form", (data == null ? obj(form, "form") : obj(data, "form")).deepCopy(), "is_required", i(form, "is_required"),
                "extracted_data", data == null ? new JsonObject() : obj(data, "extracted_data").deepCopy(),
                "create_date", data == null ? "" : s(data, "create_date"), "update_date", data == null ? "" : s(data, "update_date"));
    }

    private void kyc() {
        post("v2/kyc/getKycForms", c -> {
            String owner = kycOwner(c);
            JsonArray out = new JsonArray();
            for (JsonObject f : objs(arr(store.seed, "kyc_forms")))
                if (s(f, "_for").equals(owner.startsWith("p") ? "partner" : "dealer")) out.add(kycItem(f, latestKyc(owner, i(f, "kyc_id"))));
            return out;
        });
        post("v2/kyc/saveKycData", c -> {
            String owner = kycOwner(c);
            JsonObject form = kycForm(i(c.body, "kyc_id"));
            JsonObject posted = obj(c.body, "form_data");
            Map<String, String> values = new HashMap<>();
            for (JsonObject f : objs(arr(posted, "formData"))) values.put(s(f, "key"), s(f, "userInput").trim());
            JsonObject extracted = new JsonObject();
            for (JsonObject field : objs(arr(obj(form, "form"), "formData"))) {
                JsonObject v = obj(field, "validations");
                String value = values.getOrDefault(s(field, "key"), "");
                require(value.length() > 0 || !b(v, "isRequired"), 400, s(field, "label") + " is required.");
                if (s(field, "type").equals("textField") && value.length() > 0)
                    require((i(v, "minLength") <= 0 || value.length() >= i(v, "minLength")) && (i(v, "maxLength") <= 0 || value.length() <= i(v, "maxLength")),
                            400, s(field, "label") + (i(v, "minLength") == i(v, "maxLength") ? " must be " + i(v, "minLength") + " characters."
                                    : " must be " + i(v, "minLength") + " to " + i(v, "maxLength") + " characters."));
                extracted.addProperty(s(field, "key"), value);
            }
            int dataId = store.nextId();
            store.kycData.add(o("_owner", owner, "kyc_id", i(form, "kyc_id"), "kyc_data_id", dataId, "status", "Submitted",
                    "form", posted.size() > 0 ? posted.deepCopy() : obj(form, "form").deepCopy(), "extracted_data", extracted,
                    "create_date", now(), "update_date", now()));
            store.kycLogs.add(o("_owner", owner, "_kyc_id", i(form, "kyc_id"), "_kyc_data_id", dataId, "id", store.nextId(), "log_type", 1,
                    "value", "Submitted", "submitted_by", "dealer", "submitted_by_id", dealerId(c.dealer),
                    "submitted_by_name", s(obj(c.dealer, "profile"), "owner_name"), "create_date", now(), "update_date", now()));
            c.message = s(form, "kyc_type") + " submitted for review.";
            return o("kyc_data_id", dataId, "kyc_id", i(form, "kyc_id"));
        });
        post("v2/kyc/getKycHistory", c -> {
            String owner = kycOwner(c);
            JsonObject form = kycForm(i(c.body, "kyc_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : store.kycData)
                if (s(k, "_owner").equals(owner) && i(k, "kyc_id") == i(form, "kyc_id")) out.add(0, kycItem(form, k));
            return array(out);
        });
        post("v2/kyc/getLogs", c -> {
            String owner = kycOwner(c);
            int kycId = i(c.body, "kyc_id"), dataId = i(c.body, "kyc_data_id");
            JsonArray out = new JsonArray();
            for (JsonObject l : store.kycLogs)
                if (s(l, "_owner").equals(owner) && (dataId > 0 ? i(l, "_kyc_data_id") == dataId : i(l, "_kyc_id") == kycId)) out.add(clean(l));
            return out;
        });
        post("v2/kyc/addLogs", c -> {
            JsonObject form = kycForm(i(c.body, "kyc_id"));
            String text = need(c.body, "log_data", "Comment");
            JsonObject data = null;
            for (JsonObject k : store.kycData) if (i(k, "kyc_data_id") == i(c.body, "kyc_data_id")) data = k;
            // A partner's comment comes with its id as ptnr_id (KycLogDialogFragment); it is filed under the partner and named as its.
            int ptnr = i(c.body, "ptnr_id");
            String owner = ptnr > 0 ? kycOwner(c, "ptnr_id") : data != null ? s(data, "_owner") : "d" + dealerId(c.dealer);
            JsonObject log = o("_owner", owner, "_kyc_id", i(form, "kyc_id"), "_kyc_data_id", i(c.body, "kyc_data_id"), "id", store.nextId(),
                    "log_type", i(c.body, "log_type"), "value", text, "submitted_by", ptnr > 0 ? "partner" : "dealer",
                    "submitted_by_id", ptnr > 0 ? ptnr : dealerId(c.dealer),
                    "submitted_by_name", ptnr > 0 ? s(obj(store.partner(ptnr), "profile"), "name") : s(obj(c.dealer, "profile"), "owner_name"),
                    "create_date", now(), "update_date", now());
            store.kycLogs.add(log);
            c.message = "Comment added.";
            return clean(log);
        });
    }

    // ---- profile ----

    private void profile() {
        post("v2/utils/get_my_profile_data_v2", c -> loginResponse(c.dealer));
        post("v2/utils/getDealerProfile", c -> {
            JsonObject p = obj(c.dealer, "profile");
            return o("dealer_code", s(p, "dealer_code"), "dob", s(p, "dob"), "email", s(p, "email"), "firm_name", s(p, "firm_name"),
                    "gender", i(p, "gender"), "kycDetails", kycDetails("d" + dealerId(c.dealer), "dealer"), "mobile", s(p, "mobile"),
                    "owner_name", s(p, "owner_name"), "profile_img", s(p, "profile_img"), "registered_date", s(p, "registered_date"),
                    "store_addr", s(c.dealer, "store_addr"));
        });
        post("v2/utils/update_dealer_profile", c -> {
            String name = need(c.body, "owner_name", "Name");
            String email = s(c.body, "email").trim();
            require(email.isEmpty() || email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), 400, "Enter a valid e-mail address.");
            JsonObject p = obj(c.dealer, "profile");
            p.addProperty("owner_name", name);
            p.addProperty("email", email);
            if (c.body.has("dob")) p.addProperty("dob", s(c.body, "dob"));
            c.message = "Profile updated.";
            return ok(c.message);
        });
        post("v2/utils/change_dealer_profile_img_v1", c -> {
            String url = need(c.body, "imgUrl", "Image");
            obj(c.dealer, "profile").addProperty("profile_img", url);
            c.message = "Profile photo updated.";
            return new JsonPrimitive(url);
        });
        post("v2/utils/change_dealer_pin_v1", c -> {
            require(need(c.body, "old_pin", "Current PIN").equals(s(c.dealer, "pin")), 403, "The current PIN is wrong.");
            String pin = need(c.body, "new_pin", "New PIN");
            require(pin.matches("\\d{4}"), 400, "The PIN must be 4 digits.");
            for (JsonObject d : store.dealersByMobile(s(c.dealer, "mobile"))) d.addProperty("pin", pin);
            c.message = "PIN changed.";
            return ok(c.message);
        });
        post("v2/utils/switch_dealer_account_v3", c -> {
            String to = need(c.body, "switch_to_id", "Account");
            JsonObject target = null;
            for (JsonObject d : store.dealersByMobile(s(c.dealer, "mobile"))) if (s(d, "dealer_id").equals(to)) target = d;
            require(target != null, 404, "Account " + to + " is not linked to your number.");
            c.message = "Switched to " + s(obj(target, "profile"), "firm_name") + ".";
            return login(target);
        });
    }
}
