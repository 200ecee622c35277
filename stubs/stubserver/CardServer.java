/*
 * Stand-in for the app's remote HTTP API (its backend, not served by any registry): a small
 * working replacement server on 127.0.0.1 that answers {server}/Android/api/v1|v2|v3/... as the
 * app reads the answers, from its own state (State), and serves uploads, card pages, the user
 * guide, terms and privacy pages. It is not the real backend. ensureStarted() starts it once per
 * class loader on a free port and points the system property "dbc.server" (read by Util) at it;
 * main() starts it on its own.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class CardServer {
    private static String address;
    private static State state;

    /** A refused request: answered with HTTP 200 and an "error" key carrying this message. */
    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private CardServer() {
    }

    public static synchronized String ensureStarted() {
        if (address == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                String a = "http://127.0.0.1:" + server.getAddress().getPort();
                File uploads = Files.createTempDirectory("dbc-uploads").toFile();
                uploads.deleteOnExit();
                state = new State(a, uploads);
                server.createContext("/", CardServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "card-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                address = a;
            } catch (IOException e) {
                throw new IllegalStateException("card server did not start", e);
            }
        }
        System.setProperty("dbc.server", address);
        return address;
    }

    /** The server's state (starting the server if needed), for tests to read and change. */
    public static State get() {
        ensureStarted();
        return state;
    }

    public static void main(String[] args) {
        System.out.println(ensureStarted());
    }

    private static final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    /** True while no request is being answered (tests wait for this between tests). */
    public static boolean idle() {
        return busy.get() == 0;
    }

    private static void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            Http r = Http.read(ex);
            String path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
            if (path.startsWith("/Android/api/")) {
                String[] seg = path.substring("/Android/api/".length()).split("/");
                JSONObject out;
                synchronized (state) {
                    try {
                        out = seg.length < 2 ? null : api(r, seg[0] + "/" + seg[1], seg.length > 2 ? seg[2] : null);
                    } catch (Fail f) {
                        out = err(f.getMessage());
                    }
                }
                if (out == null) {
                    Http.send(ex, 404, "application/json; charset=utf-8", err("No such request: " + path).toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    Http.send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                byte[] body;
                String type;
                synchronized (state) {
                    body = page(path, r);
                    type = path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
                    if (path.startsWith("/uploads/") && body != null) {
                        type = URLConnection.guessContentTypeFromName(path);
                        type = type == null ? "application/octet-stream" : type;
                    }
                }
                if (body == null) {
                    Http.send(ex, 404, "text/html; charset=utf-8", html("Not found", "<p>Nothing here.</p>", "#555").getBytes(StandardCharsets.UTF_8));
                } else {
                    Http.send(ex, 200, type, body);
                }
            }
        } catch (Exception e) {
            Http.send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    // ---------------------------------------------------------------- the API

    private static JSONObject api(Http r, String call, String arg) throws Exception {
        State s = state;
        State.User u;
        switch (call) {
            case "v1/appinfo":
            case "v2/appinfo":
                return appInfo();
            case "v1/Home_count":
                return homeCount(user(arg));
            case "v1/allthemes":
                return allThemes(s.findUser(arg));
            case "v1/updatedtoken":
                u = user(arg);
                if (r.f("token").isEmpty()) {
                    throw new Fail("Token missing");
                }
                u.tokens.add(r.f("token"));
                return ok("message", "Token updated");
            case "v1/logout":
                for (State.User x : s.users.values()) {
                    x.tokens.remove(r.f("token"));
                }
                return ok("message", "Logged out");
            case "v1/newshareurl":
                return shareUrl(user(r.f("vendor_id")));
            case "v1/updateinvoice": {
                u = user(r.f("vendor_id"));
                State.Order o = s.order(r.f("invoice_id"));
                if (o == null || !o.userId.equals(u.id)) {
                    throw new Fail("Invoice not found");
                }
                if (!o.status.equals("SUCCESS")) {
                    return o("warning", "true", "error_message", "Payment is pending", "message", "Payment is pending");
                }
                return ok("message", "Status updated.");
            }
            case "v1/vender_profile":
                return ok("data", userJson(user(arg)));
            case "v1/getvendortimings":
                return ok("data", timingsJson(user(arg)));
            case "v1/getvendorcategories": {
                u = user(arg);
                JSONArray a = new JSONArray();
                for (String id : u.services) {
                    a.put(o("ID", id, "TITLE", s.services.get(id)));
                }
                return ok("data", a);
            }
            case "v1/getvendorshop":
                return ok("data", items(user(arg).shop, "IMAGE_PATH"));
            case "v1/getvendoroffer":
                u = user(arg);
                return u.offer == null ? ok("message", "No offer added") : ok("data", offerJson(u));
            case "v1/addashare": {
                u = user(r.f("vendor_id"));
                if (r.f("phone").isEmpty()) {
                    throw new Fail("Enter the phone number");
                }
                Map<String, String> share = new LinkedHashMap<>();
                share.put("SHARE_TO", r.f("phone"));
                share.put("SHARE_NAME", r.f("name"));
                share.put("EMAIL", r.f("email"));
                share.put("DATE_ADDED", s.date(s.now()));
                u.shares.add(0, share);
                s.notify(u, "Your card was shared with " + (r.f("name").isEmpty() ? r.f("phone") : r.f("name")) + ".");
                return ok("message", "Share recorded");
            }
            case "v1/getsharedlist": {
                u = user(arg);
                JSONArray a = new JSONArray();
                for (Map<String, String> m : u.shares) {
                    a.put(new JSONObject(m));
                }
                JSONObject out = ok("data", a);
                if (!u.shares.isEmpty()) {
                    out.put("pdf_url", s.server + "/export/shares/" + u.id);
                }
                return out;
            }
            case "v1/getvendorlinks":
                return ok("data", linksJson(user(arg)));
            case "v1/addsociallinks":
            case "v2/addsociallinks":
                u = user(r.f("vendor_id"));
                for (String k : State.LINK_KEYS) {
                    if (r.has(k)) {
                        u.links.put(linkKey(k), r.f(k).trim());
                    }
                }
                return ok("message", "Links updated");
            case "v1/getservicecategories": {
                u = arg == null ? null : user(arg);
                JSONArray a = new JSONArray();
                for (Map.Entry<String, String> e : s.services.entrySet()) {
                    if (e.getValue().toLowerCase(Locale.ROOT).contains(r.f("search").trim().toLowerCase(Locale.ROOT))) {
                        a.put(o("ID", e.getKey(), "TITLE", e.getValue(),
                                "IS_SELECTED", u != null && u.services.contains(e.getKey()) ? "Y" : "N"));
                    }
                }
                return ok("DATA", a);
            }
            case "v1/updatevendorservice":
                u = user(r.f("vendor_id"));
                if (!s.services.containsKey(r.f("category_id"))) {
                    throw new Fail("Service not found");
                }
                if (r.f("is_selected").equals("Y")) {
                    u.services.add(r.f("category_id"));
                } else {
                    u.services.remove(r.f("category_id"));
                }
                return ok("message", "Services Updated.");
            case "v1/addshopimages":
                u = user(r.f("vendor_id"));
                for (String d : State.DAYS) {
                    String k = "timings_" + d.toLowerCase(Locale.ROOT);
                    if (r.has(k)) {
                        u.timings.put("TIMINGS_" + d, r.f(k).trim());
                    }
                }
                for (String k : new String[]{"IMAGEFRONT", "IMAGEBACK"}) {
                    if (!r.files(k).isEmpty()) {
                        delete(u.timings.get(k));
                        u.timings.put(k, store(u, k.toLowerCase(Locale.ROOT), r.files(k).get(0)));
                    }
                }
                return ok("message", "Saved", "data", timingsJson(u));
            case "v1/addshopimages1":
                u = user(r.f("vendor_id"));
                addImages(u, u.shop, r.files("IMAGES[]"), "shop", "shop_limit");
                return ok("data", items(u.shop, "IMAGE_PATH"));
            case "v1/addgalleryimages":
                u = user(r.f("vendor_id"));
                addImages(u, u.gallery, r.files("IMAGES[]"), "gallery", "gallery_limit");
                return ok("message", "Images uploaded", "data", items(u.gallery, "IMAGE_PATH"));
            case "v1/getgalleryimages":
                return ok("data", items(user(arg).gallery, "IMAGE_PATH"));
            case "v1/deleteshopimage":
                u = user(r.f("vendor_id"));
                remove(u.shop, r.f("image_id"), "Image not found");
                return ok("message", "Image deleted");
            case "v1/deletegalleryimage":
                u = user(r.f("vendor_id"));
                remove(u.gallery, r.f("image_id"), "Image not found");
                return ok("message", "Image deleted");
            case "v1/uploadnewproductimage":
            case "v1/uploadnewproductvideo": {
                u = user(r.f("vendor_id"));
                String part = call.endsWith("image") ? "IMAGE" : "VIDEO";
                if (r.files(part).isEmpty()) {
                    throw new Fail("No file was sent");
                }
                String name = store(u, "product", r.files(part).get(0));
                u.pendingMedia.add(name);
                return ok("data", new JSONArray().put(name));
            }
            case "v1/newproduct":
            case "v1/editproduct": {
                u = user(r.f("vendor_id"));
                if (r.f("title").trim().isEmpty()) {
                    throw new Fail("Enter Product Name !");
                }
                pending(u, r.f("image_files") + "," + r.f("video_files"));
                State.Product p;
                if (call.equals("v1/newproduct")) {
                    p = new State.Product(s.nextId());
                } else {
                    p = product(u, r.f("product_id"));
                    removeAll(p.images, r.f("deleted_images"));
                    removeAll(p.videos, r.f("deleted_videos"));
                }
                attach(s, u, p.images, r.f("image_files"));
                attach(s, u, p.videos, r.f("video_files"));
                p.title = r.f("title").trim();
                p.description = r.f("description").trim();
                p.price = r.f("price").trim();
                if (!u.products.contains(p)) {
                    u.products.add(p);
                }
                return ok("message", call.equals("v1/newproduct") ? "Product added" : "Product updated", "data", productJson(p));
            }
            case "v1/getvendorproducts": {
                JSONArray a = new JSONArray();
                for (State.Product p : user(arg).products) {
                    a.put(productJson(p));
                }
                return ok("data", a);
            }
            case "v1/addoffer": {
                u = user(r.f("vendor_id"));
                List<Http.Part> img = r.files("IMAGE");
                if (r.f("description").trim().isEmpty() && img.isEmpty()) {
                    throw new Fail("Enter the offer or add its image");
                }
                if (u.offer == null) {
                    u.offer = new State.Item(s.nextId(), "", "");
                }
                u.offer.text = r.f("description").trim();
                if (!img.isEmpty()) {
                    delete(u.offer.file);
                    u.offer.file = store(u, "offer", img.get(0));
                }
                return ok("message", "Offer saved", "data", offerJson(u));
            }
            case "v1/deleteoffer":
                u = user(r.f("vendor_id"));
                if (u.offer == null || !(r.f("offer_id").isEmpty() || u.offer.id.equals(r.f("offer_id")))) {
                    throw new Fail("No offer to remove");
                }
                delete(u.offer.file);
                u.offer = null;
                return ok("message", "Offer removed");
            case "v1/getvendoryoutubelinks":
                return ok("data", youtubeJson(user(arg)));
            case "v1/addyoutubelink": {
                u = user(r.f("vendor_id"));
                String id = youtubeId(r.f("link").trim());
                if (id == null) {
                    throw new Fail("Not a Youtube video link");
                }
                u.youtube.add(new State.Item(s.nextId(), id, r.f("link").trim()));
                return ok("message", "Link added", "data", youtubeJson(u).get(u.youtube.size() - 1));
            }
            case "v1/deleteyoutubelink":
                u = user(r.f("vendor_id"));
                remove(u.youtube, r.f("link_id"), "Link not found");
                return ok("message", "Link removed");
            case "v1/register": {
                String email = r.f("email").trim(), mobile = r.f("mobile").trim();
                if (email.isEmpty() && mobile.isEmpty()) {
                    throw new Fail("Enter your e-mail or mobile number");
                }
                if (r.f("password").isEmpty()) {
                    throw new Fail("Enter Password");
                }
                checkProfile(r, null);
                u = s.newUser();
                u.password = r.f("password");
                u.loginType = "EMAIL";
                setProfile(u, r);
                return ok("message", "Registered successfully", "data", userJson(u));
            }
            case "v1/login":
                u = s.findLogin(r.f("username"));
                if (u == null || u.password.isEmpty() || !u.password.equals(r.f("password"))) {
                    throw new Fail("Invalid email/number or password");
                }
                return ok("message", "Logged in", "data", userJson(u));
            case "v1/setprofile":
            case "v1/updateprofile":
                u = r.f("vendor_id").isEmpty() ? s.findLogin(r.f("email")) : user(r.f("vendor_id"));
                checkProfile(r, u);
                if (u == null) {
                    u = s.newUser();
                    u.socialId = r.f("social_id");
                    u.loginType = r.f("login_from");
                }
                setProfile(u, r);
                return ok("message", call.equals("v1/setprofile") ? "Profile saved" : "Profile updated", "data", userJson(u));
            case "v1/checkusernameavailable": {
                String name = r.f("username").trim();
                if (!name.matches("[A-Za-z0-9._-]{3,30}")) {
                    return o("success", "false", "message", "Use 3 to 30 letters, digits, '.', '_' or '-'");
                }
                boolean free = available(name, s.users.get(r.f("vendor_id")));
                return o("success", free ? "true" : "false", "message", free ? "Username available" : "Username already taken");
            }
            case "v3/checkuser":
                u = s.findLogin(r.f("email"));
                if (u == null || r.f("email").trim().isEmpty()) {
                    return o("error", "true", "error_message", "User not registered");
                }
                return o("error", "true", "error_message", "Email already exist.", "data", userJson(u));
            case "v3/getnotification": {
                JSONArray a = new JSONArray();
                for (Map<String, String> m : user(arg != null ? arg : r.f("user_id")).notifications) {
                    a.put(new JSONObject(m));
                }
                return ok("data", a);
            }
            case "v3/clearnotification":
                user(arg != null ? arg : r.f("user_id")).notifications.clear();
                return ok("message", "Notifications cleared", "data", new JSONArray());
            case "v3/applycoupon": {
                State.Plan p = s.plan(r.f("plan_id"));
                if (p == null || s.users.get(r.f("vendor_id")) == null) {
                    return o("success", "false", "message", "Plan not found");
                }
                if (r.f("coupon").trim().isEmpty()) {
                    return o("success", "false", "message", "Enter a coupon code");
                }
                int price = s.price(p, r.f("coupon"));
                if (price < 0) {
                    return o("success", "false", "message", "Invalid coupon code");
                }
                return o("success", "true", "message", "Pay \u20b9" + price + " instead of \u20b9" + p.price, "price", "" + price);
            }
            case "v2/selectprofiledesign": {
                u = user(r.f("vendor_id"));
                State.Design d = s.design(r.f("design"));
                if (d == null) {
                    return errG("Design not found");
                }
                if (!s.unlocked(u, d)) {
                    return errG("Buy the " + s.plan(d.planId).title + " plan to use this design");
                }
                u.design = d.name;
                return o("error", false, "message", "Design saved");
            }
            case "v2/createrzrorder":
            case "v2/createpaytmorder": {
                u = s.users.get(r.f("vendor_id"));
                State.Plan p = s.plan(r.f("plan_id"));
                if (u == null || p == null) {
                    return orderErr("Plan not found");
                }
                if (p.price == 0) {
                    return orderErr("This plan is free");
                }
                int amount = s.price(p, r.f("coupon"));
                if (amount < 0) {
                    return orderErr("Invalid coupon code");
                }
                State.Order o = s.newOrder(u, p, r.f("coupon"), amount);
                return o("error", false, "message", "Order created", "order_id", o.id, "razor_order_id", o.razorOrderId,
                        "freeorder", amount == 0, "amount", "" + amount);
            }
            case "v2/updatepaytmorder": {
                State.Order o = s.order(r.f("ORDERID"));
                if (o == null) {
                    return errG("Order not found");
                }
                if (!o.status.equals("CREATED")) {
                    return errG("Order already " + o.status);
                }
                o.txnId = r.f("TXNID");
                if (!r.f("STATUS").equals("SUCCESS")) {
                    o.status = "FAIL";
                    return o("error", false, "message", "Payment failed", "STATUS", "FAIL");
                }
                boolean paid = o.amount == 0 ? o.txnId.equals(o.razorOrderId)
                        : !o.txnId.isEmpty() && o.txnId.equals(s.captured.get(o.razorOrderId));
                if (!paid) {
                    o.status = "FAIL";
                    JSONObject out = errG("Payment could not be verified");
                    out.put("STATUS", "FAIL");
                    return out;
                }
                o.status = "SUCCESS";
                o.paidAt = s.now();
                u = s.users.get(o.userId);
                u.paymentMessage = "Payment received. Your " + s.plan(o.planId).title + " plan is active till "
                        + s.date(s.liveEnd(u)) + ".";
                s.notify(u, u.paymentMessage);
                return o("error", false, "message", "Payment successful", "STATUS", "SUCCESS");
            }
            case "v2/getdesigns_byplan": {
                JSONArray a = new JSONArray();
                for (State.Design d : s.designs) {
                    if (d.planId.equals(r.f("plan_id"))) {
                        a.put(o("ID", d.id, "name", d.name, "PREVIEW", preview(d)));
                    }
                }
                return o("success", true, "data", a);
            }
            case "v2/getdesigns_byuser": {
                u = s.users.get(r.f("user_id"));
                if (u == null) {
                    return errG("User not found");
                }
                State.Plan current = s.plans.get(0);
                List<State.Order> paid = s.paidOrders(u);
                if (!paid.isEmpty() && !s.liveExpired(u)) {
                    current = s.plan(paid.get(paid.size() - 1).planId);
                }
                JSONArray a = new JSONArray();
                for (State.Design d : s.designs) {
                    if (s.unlocked(u, d)) {
                        a.put(o("key", d.name, "SELECTED", d.name.equals(design(u).name) ? 1 : 0, "ID", d.id, "PREVIEW", preview(d)));
                    }
                }
                return o("error", false, "message", "Designs", "plan", planJson(current), "data", a);
            }
            case "v2/getallplans": {
                JSONArray a = new JSONArray();
                for (State.Plan p : s.plans) {
                    a.put(planJson(p));
                }
                return o("success", true, "data", a);
            }
            case "v2/stateslist": {
                JSONArray a = new JSONArray();
                int i = 0;
                for (String name : s.states.keySet()) {
                    a.put(o("ID", "" + (++i), "NAME", name));
                }
                return o("success", true, "data", a);
            }
            case "v2/citieslist": {
                JSONArray a = new JSONArray();
                int i = 0;
                for (Map.Entry<String, List<String>> e : s.states.entrySet()) {
                    i++;
                    if (e.getKey().equalsIgnoreCase(r.f("state").trim()) || r.f("state").trim().equals("" + i)) {
                        for (String c : e.getValue()) {
                            a.put(o("NAME", c));
                        }
                    }
                }
                return o("success", true, "data", a);
            }
            case "v1/slider": {
                JSONArray a = new JSONArray();
                for (String b : s.banners) {
                    a.put(o("banner_image", b));
                }
                return o("success", true, "image_base_path", s.server + "/banners/", "data", a);
            }
            default:
                return null;
        }
    }

    private static State.User user(String id) {
        State.User u = id == null ? null : state.users.get(id);
        if (u == null) {
            throw new Fail("User not found");
        }
        return u;
    }

    private static boolean available(String name, State.User self) {
        State.User other = state.findUser(name.trim());
        return other == null || other == self;
    }

    /** Refuses an e-mail, mobile number or username that another account holds (self: null for a new one). */
    private static void checkProfile(Http r, State.User self) {
        State.User other = state.findLogin(r.f("email"));
        if (other != null && other != self) {
            throw new Fail("Email already exist.");
        }
        other = state.findLogin(r.f("mobile"));
        if (other != null && other != self) {
            throw new Fail("Mobile number already exist.");
        }
        if (!r.f("username").trim().isEmpty() && !available(r.f("username"), self)) {
            throw new Fail("Username already taken");
        }
    }

    /** Sets the profile fields sent; an empty e-mail or mobile number (the login) is passed over. */
    private static void setProfile(State.User u, Http r) throws IOException {
        for (String k : State.PROFILE_KEYS) {
            String v = r.f(k.toLowerCase(Locale.ROOT)).trim();
            if (r.has(k.toLowerCase(Locale.ROOT)) && !(v.isEmpty() && (k.equals("EMAIL") || k.equals("MOBILE")))) {
                u.profile.put(k, v);
            }
        }
        for (String k : new String[]{"PROFILE_PHOTO", "PDF"}) {
            if (!r.files(k).isEmpty()) {
                delete(u.profile.get(k));
                u.profile.put(k, store(u, k.toLowerCase(Locale.ROOT), r.files(k).get(0)));
            }
        }
    }

    private static JSONObject appInfo() throws Exception {
        State s = state;
        JSONObject data = new JSONObject();
        for (Map.Entry<String, String> e : s.app.entrySet()) {
            data.put(e.getKey(), e.getValue());
        }
        data.put("privacy_policy", s.server + "/privacy");
        return o("success", "true", "message", "App info", "terms_url", s.server + "/terms",
                "privacy_url", s.server + "/privacy", "admin_phone", s.app.get("admin_phone"),
                "support_email", s.app.get("support_email"), "google_map", "",
                "gallery_limit", limit("gallery_limit"), "shop_limit", limit("shop_limit"),
                "RZR_KEY", "rzp_test_standin", "RZR_SECRET", "", "data", data);
    }

    private static int limit(String key) {
        return Integer.parseInt(state.app.get(key).trim());
    }

    private static JSONObject homeCount(State.User u) throws Exception {
        State s = state;
        boolean paid = !s.paidOrders(u).isEmpty();
        boolean trialOver = s.trialExpired(u), liveOver = s.liveExpired(u);
        long end = paid ? s.liveEnd(u) : s.trialEnd(u);
        String status = paid ? (liveOver ? "Plan expired on " : "Plan active till ") + s.date(end)
                : (trialOver ? "Trial expired on " : "Trial ends on ") + s.date(end);
        long left = Math.max(0, (s.trialEnd(u) - s.now() + State.DAY - 1) / State.DAY);
        JSONObject d = userJson(u);
        d.put("account_type", paid ? "live" : "trial");
        d.put("account_trial_days", "" + left);
        d.put("account_live_expiry_on", paid ? s.date(end) : "");
        d.put("account_status", status);
        d.put("total_views", "" + u.views);
        d.put("total_shares", "" + u.shares.size());
        d.put("have_shop_images", "" + u.shop.size());
        d.put("have_gallery_images", "" + u.gallery.size());
        d.put("special_offers", u.offer == null ? 0 : 1);
        d.put("products", u.products.size());
        d.put("services", u.services.size());
        d.put("live_expired", liveOver ? 1 : 0);
        d.put("trial_expired", trialOver ? 1 : 0);
        d.put("payments", s.paidOrders(u).size());
        d.put("payment_success", u.paymentMessage == null ? "0" : "1");
        if (u.paymentMessage != null) {
            d.put("payment_success_messaage", u.paymentMessage);
            u.paymentMessage = null;
        }
        return o("success", "true", "gallery_limit", limit("gallery_limit"), "shop_limit", limit("shop_limit"), "data", d);
    }

    private static JSONObject shareUrl(State.User u) throws Exception {
        State s = state;
        boolean trialOver = s.trialExpired(u), liveOver = s.liveExpired(u);
        if (trialOver || liveOver) {
            String m = trialOver ? "Your free trial has expired. Please buy a plan to share your card."
                    : "Your plan has expired. Please renew it to share your card.";
            return o("error", "true", "error_message", m, "payment_success", "0",
                    "live_expired", liveOver ? "1" : "0", "trial_expired", trialOver ? "1" : "0");
        }
        return ok("PROFILE_URL", s.profileUrl(u), "IMAGE_URL", s.server + "/card/" + u.id + "/card.png");
    }

    private static JSONObject allThemes(State.User u) throws Exception {
        State s = state;
        JSONArray a = new JSONArray();
        if (u == null) {
            return o("success", false, "message", "User not found", "templates", a, "offerdata", "");
        }
        for (State.Design d : s.designs) {
            State.Plan p = s.plan(d.planId);
            a.put(o("ID", d.id, "name", d.name, "url", s.server + "/card/" + u.id + "?design=" + d.name,
                    "locked", s.unlocked(u, d) ? 0 : 1, "plan_id", p.id, "plan_price", "" + p.price,
                    "plan_price_ex", "" + p.priceEx, "PREVIEW", preview(d)));
        }
        StringBuilder offers = new StringBuilder("<h3>Plans</h3><ul>");
        for (State.Plan p : s.plans) {
            if (p.price > 0) {
                offers.append("<li>").append(esc(p.title)).append(": \u20b9").append(p.price).append(" / $")
                        .append(p.priceEx).append(" for ").append(p.days).append(" days</li>");
            }
        }
        offers.append("</ul><h3>Coupons</h3><ul>");
        for (State.Coupon c : s.coupons.values()) {
            offers.append("<li>").append(esc(c.code)).append(": ").append(c.percent).append("% off</li>");
        }
        return o("success", true, "templates", a, "offerdata", offers.append("</ul>").toString());
    }

    private static void addImages(State.User u, List<State.Item> list, List<Http.Part> parts, String kind, String limitKey) throws IOException {
        if (parts.isEmpty()) {
            throw new Fail("Add atleast one image to Proceed");
        }
        if (list.size() + parts.size() > limit(limitKey)) {
            throw new Fail("You can add up to " + limit(limitKey) + " images");
        }
        for (Http.Part p : parts) {
            list.add(new State.Item(state.nextId(), store(u, kind, p), ""));
        }
    }

    private static void remove(List<State.Item> list, String id, String missing) {
        for (State.Item i : list) {
            if (i.id.equals(id)) {
                delete(i.file);
                list.remove(i);
                return;
            }
        }
        throw new Fail(missing);
    }

    /** Removes the items whose ids are listed ("3, 5"); ids already gone are passed over. */
    private static void removeAll(List<State.Item> list, String ids) {
        for (String id : ids.split(",")) {
            for (State.Item i : new ArrayList<>(list)) {
                if (i.id.equals(id.trim())) {
                    delete(i.file);
                    list.remove(i);
                }
            }
        }
    }

    /** Refuses names ("a.jpg, b.jpg") that are not the user's uploaded, unattached files. */
    private static void pending(State.User u, String names) {
        for (String n : names.split(",")) {
            if (!n.trim().isEmpty() && !u.pendingMedia.contains(n.trim())) {
                throw new Fail("Unknown file " + n.trim());
            }
        }
    }

    /** Moves the user's uploaded, unattached files named in "a.jpg, b.jpg" into the list. */
    private static void attach(State s, State.User u, List<State.Item> list, String names) {
        for (String n : names.split(",")) {
            if (u.pendingMedia.remove(n.trim())) {
                list.add(new State.Item(s.nextId(), n.trim(), ""));
            }
        }
    }

    private static State.Product product(State.User u, String id) {
        for (State.Product p : u.products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new Fail("Product not found");
    }

    private static String store(State.User u, String kind, Http.Part p) throws IOException {
        String name = kind + "_" + u.id + "_" + state.nextId() + "_" + p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        File f = new File(state.uploads, name);
        Files.write(f.toPath(), p.data);
        f.deleteOnExit();
        return name;
    }

    private static void delete(String name) {
        if (name != null && !name.isEmpty()) {
            new File(state.uploads, name).delete();
        }
    }

    // ---------------------------------------------------------------- JSON

    private static JSONObject o(Object... kv) throws Exception {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    private static JSONObject ok(Object... kv) throws Exception {
        JSONObject j = o(kv);
        j.put("success", "true");
        return j;
    }

    /** A refusal of a raw (org.json) call: "error" present, the text under error_message and message. */
    private static JSONObject err(String m) {
        try {
            return o("error", "true", "error_message", m, "message", m);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A refusal of a Gson ApiResponse call ("error" is a Boolean there). */
    private static JSONObject errG(String m) throws Exception {
        return o("error", true, "error_message", m, "message", m);
    }

    private static JSONObject orderErr(String m) throws Exception {
        JSONObject j = errG(m);
        j.put("freeorder", false);
        j.put("order_id", 0);
        j.put("razor_order_id", "");
        return j;
    }

    private static JSONObject userJson(State.User u) throws Exception {
        State s = state;
        JSONObject j = new JSONObject();
        j.put("ID", u.id);
        for (String k : State.PROFILE_KEYS) {
            j.put(k, u.p(k));
        }
        j.put("LOGIN_ID", u.p("EMAIL").isEmpty() ? u.p("MOBILE") : u.p("EMAIL"));
        j.put("PASSWORD", "");
        j.put("PROFILE_ID", u.p("USERNAME").isEmpty() ? u.id : u.p("USERNAME"));
        j.put("PROFILE_URL", s.profileUrl(u));
        j.put("PROFILE_PHOTO", s.fileUrl(u.p("PROFILE_PHOTO")));
        j.put("PDF", s.fileUrl(u.p("PDF")));
        j.put("LOGIN_TYPE", u.loginType);
        j.put("DESIGN", design(u).name);
        j.put("DATE_ADDED", s.date(u.created));
        return j;
    }

    private static JSONObject timingsJson(State.User u) throws Exception {
        JSONObject j = new JSONObject();
        for (Map.Entry<String, String> e : u.timings.entrySet()) {
            j.put(e.getKey(), e.getKey().startsWith("IMAGE") ? state.fileUrl(e.getValue()) : e.getValue());
        }
        return j;
    }

    private static String linkKey(String k) {
        return k.equals("google") ? "GMAIL" : k.toUpperCase(Locale.ROOT);
    }

    private static JSONObject linksJson(State.User u) throws Exception {
        JSONObject j = new JSONObject();
        for (String k : State.LINK_KEYS) {
            String v = u.links.get(linkKey(k));
            j.put(linkKey(k), v == null ? "" : v);
        }
        return j;
    }

    private static JSONArray items(List<State.Item> list, String pathKey) throws Exception {
        JSONArray a = new JSONArray();
        for (State.Item i : list) {
            a.put(o("ID", i.id, pathKey, state.fileUrl(i.file)));
        }
        return a;
    }

    private static JSONObject offerJson(State.User u) throws Exception {
        return o("ID", u.offer.id, "DESCRIPTION", u.offer.text, "IMAGE_PATH", state.fileUrl(u.offer.file));
    }

    private static JSONObject productJson(State.Product p) throws Exception {
        return o("ID", p.id, "TITLE", p.title, "DESCRIPTION", p.description, "PRICE", p.price,
                "IMAGES", items(p.images, "IMAGE_PATH"), "VIDEOS", items(p.videos, "VIDEO_PATH"));
    }

    private static JSONObject planJson(State.Plan p) throws Exception {
        int n = 0;
        for (State.Design d : state.designs) {
            n += d.planId.equals(p.id) ? 1 : 0;
        }
        return o("ID", p.id, "TITLE", p.title, "DESCRIPTION", p.description, "DAYS_DURATION", "" + p.days,
                "PRICE", "" + p.price, "PRICE_EX", "" + p.priceEx, "DESIGNS", "" + n);
    }

    /** The video id of a YouTube link (youtu.be/ID, ...watch?v=ID, .../embed/ID), or null. */
    private static String youtubeId(String link) {
        Matcher m = Pattern.compile("^(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/))([A-Za-z0-9_-]{6,})")
                .matcher(link);
        return m.find() ? m.group(1) : null;
    }

    /** Links as {ID, LINK, EMBED}: EMBED is the player HTML the list shows. */
    private static JSONArray youtubeJson(State.User u) throws Exception {
        JSONArray a = new JSONArray();
        for (State.Item i : u.youtube) {
            a.put(o("ID", i.id, "LINK", i.text, "EMBED", "<iframe width=\"100%\" height=\"200\" src=\"https://www.youtube.com/embed/"
                    + i.file + "\" frameborder=\"0\" allowfullscreen></iframe>"));
        }
        return a;
    }

    private static State.Design design(State.User u) {
        State.Design d = state.design(u.design);
        return d != null ? d : state.designs.get(0);
    }

    private static String preview(State.Design d) {
        return state.server + "/preview/" + d.name + ".png";
    }

    // ---------------------------------------------------------------- pages and files

    private static byte[] page(String path, Http r) throws IOException {
        State s = state;
        String[] seg = path.split("/");
        String name = seg.length > 2 ? seg[2] : "";
        if (path.equals("/") || path.isEmpty()) {
            return utf8(html("User guide", "<h2>Getting started</h2><ol><li>Sign up with your e-mail, mobile number, Google or Facebook.</li>"
                    + "<li>Fill your profile: company, contact, working hours, services, offer, links, shop photos, gallery and products.</li>"
                    + "<li>Pick a card design on the home screen. Free designs are marked FREE; paid designs unlock with a plan.</li>"
                    + "<li>Share your card by WhatsApp, SMS or any app. Your free trial lasts " + s.trialDays() + " days.</li></ol>", "#1565c0"));
        }
        if (path.equals("/terms")) {
            return utf8(html("Terms and conditions", "<p>The free trial lasts " + s.trialDays() + " days from sign-up. Paid plans run for their"
                    + " stated number of days from payment. Cards of expired accounts cannot be shared.</p>", "#37474f"));
        }
        if (path.equals("/privacy")) {
            return utf8(html("Privacy policy", "<p>We keep the profile details, photos and products you add to show them on your card."
                    + " Share records list the numbers you sent your card to. Nothing is sold to third parties.</p>", "#37474f"));
        }
        if (path.startsWith("/uploads/") && seg.length == 3 && !name.startsWith(".")) {
            File f = new File(s.uploads, name);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        if (path.startsWith("/banners/") && s.banners.contains(name)) {
            return png(720, 300, String.format("#%06x", name.hashCode() & 0x7f7f7f));
        }
        if (path.startsWith("/preview/") && name.endsWith(".png") && s.design(name.substring(0, name.length() - 4)) != null) {
            return png(300, 180, s.design(name.substring(0, name.length() - 4)).color);
        }
        if (path.startsWith("/export/shares/") && seg.length == 4 && s.users.containsKey(seg[3])) {
            StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\"><tr><th>Name</th><th>Phone</th><th>E-mail</th><th>Date</th></tr>");
            for (Map<String, String> m : s.users.get(seg[3]).shares) {
                b.append("<tr><td>").append(esc(m.get("SHARE_NAME"))).append("</td><td>").append(esc(m.get("SHARE_TO")))
                        .append("</td><td>").append(esc(m.get("EMAIL"))).append("</td><td>").append(esc(m.get("DATE_ADDED"))).append("</td></tr>");
            }
            return utf8(html("Shared with", b.append("</table>").toString(), "#37474f"));
        }
        if (path.startsWith("/card/")) {
            State.User u = s.findUser(name);
            if (u == null) {
                return null;
            }
            State.Design d = r.has("design") ? s.design(r.f("design")) : design(u);
            if (d == null) {
                return null;
            }
            if (seg.length == 4 && seg[3].equals("card.png")) {
                return png(600, 340, d.color);
            }
            if (seg.length > 3) {
                return null;
            }
            if (!r.has("design")) {
                u.views++;
            }
            return utf8(card(u, d));
        }
        return null;
    }

    private static String card(State.User u, State.Design d) {
        State s = state;
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"design-").append(esc(d.name)).append("\">");
        if (!u.p("PROFILE_PHOTO").isEmpty()) {
            b.append("<img src=\"").append(esc(s.fileUrl(u.p("PROFILE_PHOTO")))).append("\" width=\"96\">");
        }
        b.append("<h2>").append(esc(u.p("COMPANY"))).append("</h2>");
        for (String k : new String[]{"ABOUT", "MOBILE", "EMAIL", "WEBSITE", "COMPANY_AREA", "CITY", "STATE"}) {
            if (!u.p(k).isEmpty()) {
                b.append("<p>").append(esc(u.p(k))).append("</p>");
            }
        }
        if (!u.services.isEmpty()) {
            b.append("<h3>Services</h3><ul>");
            for (String id : u.services) {
                b.append("<li>").append(esc(s.services.get(id))).append("</li>");
            }
            b.append("</ul>");
        }
        if (!u.timings.isEmpty()) {
            b.append("<h3>Working hours</h3><ul>");
            for (String day : State.DAYS) {
                String t = u.timings.get("TIMINGS_" + day);
                if (t != null && !t.isEmpty()) {
                    b.append("<li>").append(day.charAt(0)).append(day.substring(1).toLowerCase(Locale.ROOT)).append(": ").append(esc(t)).append("</li>");
                }
            }
            b.append("</ul>");
        }
        if (u.offer != null) {
            b.append("<h3>Offer</h3><p>").append(esc(u.offer.text)).append("</p>");
        }
        for (State.Product p : u.products) {
            b.append("<h4>").append(esc(p.title)).append("</h4><p>").append(esc(p.description)).append(" ").append(esc(p.price)).append("</p>");
        }
        for (Map.Entry<String, String> e : u.links.entrySet()) {
            if (!e.getValue().isEmpty() && !e.getKey().startsWith("ACC_") && !e.getKey().startsWith("BANK") && !e.getKey().startsWith("IFSC")) {
                b.append("<p>").append(esc(e.getKey().toLowerCase(Locale.ROOT))).append(": ").append(esc(e.getValue())).append("</p>");
            }
        }
        return html(u.p("NAME").isEmpty() ? "Business card" : u.p("NAME"), b.append("</div>").toString(), d.color);
    }

    private static String html(String title, String body, String color) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;margin:0\">"
                + "<h1 style=\"background:" + color + ";color:#fff;margin:0;padding:16px\">" + esc(title) + "</h1>"
                + "<div style=\"padding:16px\">" + body + "</div></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** A one-colour PNG ("#rrggbb"). */
    private static byte[] png(int w, int h, String color) throws IOException {
        int rgb = Integer.parseInt(color.substring(1), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(int4(w));
        ihdr.write(int4(h));
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(int4(data.length));
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
