/*
 * Stand-in for the app's remote HTTP API (its backend, not served by any registry): the in-memory
 * state of the small replacement server in CardServer. It is not the real backend; it keeps users,
 * profiles, hours, services, offers, links, photos, products, designs, plans, coupons, orders,
 * shares and notifications for as long as the process runs. Tests read and change it through
 * CardServer.get(); every request of the server holds this object's lock while it runs.
 */
package stubserver;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class State {
    public static final long DAY = 24L * 60 * 60 * 1000;

    /** Profile fields, as answered (upper case) and as sent (the same in lower case). */
    public static final String[] PROFILE_KEYS = {"NAME", "EMAIL", "MOBILE", "COUNTRY_CODE", "COMPANY",
            "COMPANY_AREA", "ESTABLISHED_YEAR", "ABOUT", "WEBSITE", "GST_NO", "GENDER", "ALT_MOBILE",
            "COUNTRY", "STATE", "CITY", "AREA", "LANDMARK", "PINCODE", "USERNAME"};
    /** Link, UPI and bank fields, as sent; answered in upper case, "google" as GMAIL. */
    public static final String[] LINK_KEYS = {"website", "twitter", "google", "facebook", "instagram",
            "linkedin", "telegram", "link_paytm", "link_upi", "google_pay", "phone_pay", "bank_name",
            "ifsc_code", "acc_holder_name", "acc_number", "acc_type"};
    public static final String[] DAYS = {"DAILY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY",
            "SATURDAY", "SUNDAY"};

    public static class User {
        public final String id;
        /** The account's creation time; the trial runs from here. */
        public long created;
        public String password = "", socialId = "", loginType = "", design = "";
        /** PROFILE_KEYS values, plus PROFILE_PHOTO and PDF (stored upload names). */
        public final Map<String, String> profile = new LinkedHashMap<>();
        public final Map<String, String> links = new LinkedHashMap<>();
        /** TIMINGS_DAILY ... TIMINGS_SUNDAY, IMAGEFRONT, IMAGEBACK (upload names). */
        public final Map<String, String> timings = new LinkedHashMap<>();
        public final Set<String> services = new LinkedHashSet<>();
        public final List<Item> shop = new ArrayList<>(), gallery = new ArrayList<>();
        /** Product files uploaded and not yet attached to a product. */
        public final List<String> pendingMedia = new ArrayList<>();
        public final List<Product> products = new ArrayList<>();
        public Item offer;
        public final List<Item> youtube = new ArrayList<>();
        public final List<Map<String, String>> shares = new ArrayList<>();
        public final List<Map<String, String>> notifications = new ArrayList<>();
        public final Set<String> tokens = new LinkedHashSet<>();
        public int views;
        /** Shown once by the dashboard after a payment went through. */
        public String paymentMessage;

        User(String id, long created) {
            this.id = id;
            this.created = created;
        }

        public String p(String key) {
            String v = profile.get(key);
            return v == null ? "" : v;
        }
    }

    /** A stored upload (file), a YouTube link (text) or an offer (text + file). */
    public static class Item {
        public final String id;
        public String file, text;

        Item(String id, String file, String text) {
            this.id = id;
            this.file = file;
            this.text = text;
        }
    }

    public static class Product {
        public final String id;
        public String title, description, price;
        public final List<Item> images = new ArrayList<>(), videos = new ArrayList<>();

        Product(String id) {
            this.id = id;
        }
    }

    public static class Plan {
        public final String id, title, description;
        public final int days, price, priceEx;

        public Plan(String id, String title, String description, int days, int price, int priceEx) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.days = days;
            this.price = price;
            this.priceEx = priceEx;
        }
    }

    public static class Design {
        public final int id;
        public final String name, planId, color;

        public Design(int id, String name, String planId, String color) {
            this.id = id;
            this.name = name;
            this.planId = planId;
            this.color = color;
        }
    }

    public static class Coupon {
        public final String code, planId;
        public final int percent;

        /** planId null: any paid plan. */
        public Coupon(String code, String planId, int percent) {
            this.code = code;
            this.planId = planId;
            this.percent = percent;
        }
    }

    public static class Order {
        public final int id;
        public final String userId, planId, coupon, razorOrderId;
        public final int amount;
        public String status = "CREATED", txnId = "";
        public long created, paidAt;

        Order(int id, String userId, String planId, String coupon, int amount, String razorOrderId, long created) {
            this.id = id;
            this.userId = userId;
            this.planId = planId;
            this.coupon = coupon;
            this.amount = amount;
            this.razorOrderId = razorOrderId;
            this.created = created;
        }
    }

    public final String server;
    public final File uploads;
    /** Added to the wall clock: tests move time forward here. */
    public long clockOffset;
    /** App info "data" values (strings), e.g. priority_version, under_development, register_account_trial_days. */
    public final Map<String, String> app = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> services = new LinkedHashMap<>();
    public final List<Plan> plans = new ArrayList<>();
    public final List<Design> designs = new ArrayList<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** What the payment gateway captured: its order id to its payment id (see capture). */
    public final Map<String, String> captured = new HashMap<>();
    public final List<String> banners = new ArrayList<>();
    public final Map<String, List<String>> states = new LinkedHashMap<>();
    private int seq;

    State(String server, File uploads) {
        this.server = server;
        this.uploads = uploads;
        reset();
    }

    /** Forgets every user and order and puts back the catalogues and app info. */
    public synchronized void reset() {
        clockOffset = 0;
        users.clear();
        orders.clear();
        captured.clear();
        app.clear();
        services.clear();
        plans.clear();
        designs.clear();
        coupons.clear();
        banners.clear();
        states.clear();
        seq = 100;
        app.put("id", "1");
        app.put("app_package_name", "com.torteren.digital.business.card.dbc.dvc");
        app.put("app_url", "https://play.google.com/store/apps/details?id=com.torteren.digital.business.card.dbc.dvc");
        app.put("app_share_url", app.get("app_url"));
        app.put("splash_stages", "2");
        app.put("paid_enabled", "true");
        app.put("current_version", "1");
        app.put("priority_version", "1");
        app.put("ios_version", "1");
        app.put("priority_version_title", "Update available");
        app.put("priority_version_description", "Please update the app to continue.");
        app.put("under_development", "false");
        app.put("ad_enabled", "false");
        app.put("ad_id_intersticial", "");
        app.put("ad_id_banner", "");
        app.put("register_enabled", "true");
        app.put("register_account_trial_days", "15");
        app.put("trial_mobile_number", "");
        app.put("whatsapp_number", "9000000000");
        app.put("admin_phone", "9000000000");
        app.put("support_email", "support@cards.example");
        app.put("gallery_limit", "10");
        app.put("shop_limit", "6");
        String[] cat = {"Restaurant", "Bakery", "Grocery", "Pharmacy", "Electrician", "Plumber", "Tailor",
                "Beauty salon", "Gym", "Photography", "Printing", "Tuition"};
        for (int i = 0; i < cat.length; i++) {
            services.put("" + (i + 1), cat[i]);
        }
        plans.add(new Plan("1", "Basic", "Free designs", 365, 0, 0));
        plans.add(new Plan("2", "Gold", "Premium designs for a year", 365, 499, 9));
        plans.add(new Plan("3", "Platinum", "All premium designs for a year", 365, 999, 15));
        designs.add(new Design(1, "classic", "1", "#1565c0"));
        designs.add(new Design(2, "simple", "1", "#2e7d32"));
        designs.add(new Design(3, "elegant", "2", "#6a1b9a"));
        designs.add(new Design(4, "modern", "2", "#ef6c00"));
        designs.add(new Design(5, "royal", "3", "#b71c1c"));
        designs.add(new Design(6, "neon", "3", "#00838f"));
        coupons.put("SAVE20", new Coupon("SAVE20", null, 20));
        coupons.put("FREECARD", new Coupon("FREECARD", null, 100));
        banners.add("welcome.png");
        banners.add("designs.png");
        banners.add("share.png");
        states.put("Gujarat", list("Ahmedabad", "Surat", "Vadodara", "Rajkot"));
        states.put("Maharashtra", list("Mumbai", "Pune", "Nagpur", "Nashik"));
        states.put("Karnataka", list("Bengaluru", "Mysuru", "Mangaluru"));
        states.put("Delhi", list("New Delhi"));
        states.put("Tamil Nadu", list("Chennai", "Coimbatore", "Madurai"));
    }

    private static List<String> list(String... a) {
        List<String> l = new ArrayList<>();
        for (String s : a) {
            l.add(s);
        }
        return l;
    }

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    synchronized String nextId() {
        return "" + (++seq);
    }

    public synchronized User newUser() {
        User u = new User(nextId(), now());
        users.put(u.id, u);
        notify(u, "Welcome! Your free trial of " + trialDays() + " days has started.");
        return u;
    }

    public synchronized User findUser(String idOrName) {
        if (idOrName == null) {
            return null;
        }
        User u = users.get(idOrName);
        if (u != null) {
            return u;
        }
        for (User x : users.values()) {
            if (!x.p("USERNAME").isEmpty() && x.p("USERNAME").equalsIgnoreCase(idOrName)) {
                return x;
            }
        }
        return null;
    }

    /** The account whose e-mail or mobile number this is ("" matches none). */
    public synchronized User findLogin(String login) {
        if (login == null || login.trim().isEmpty()) {
            return null;
        }
        for (User x : users.values()) {
            if (login.trim().equalsIgnoreCase(x.p("EMAIL")) || login.trim().equals(x.p("MOBILE"))) {
                return x;
            }
        }
        return null;
    }

    public synchronized void notify(User u, String text) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("ID", nextId());
        n.put("USER_ID", u.id);
        n.put("text", text);
        n.put("DATE_ADDED", date(now()));
        u.notifications.add(0, n);
    }

    public synchronized Plan plan(String id) {
        for (Plan p : plans) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    public synchronized Design design(String name) {
        for (Design d : designs) {
            if (d.name.equals(name) || ("" + d.id).equals(name)) {
                return d;
            }
        }
        return null;
    }

    public synchronized Order order(String id) {
        for (Order o : orders) {
            if (("" + o.id).equals(id)) {
                return o;
            }
        }
        return null;
    }

    public synchronized int trialDays() {
        return Integer.parseInt(app.get("register_account_trial_days").trim());
    }

    public synchronized long trialEnd(User u) {
        return u.created + trialDays() * DAY;
    }

    /** The user's SUCCESS orders in the order they were paid. */
    public synchronized List<Order> paidOrders(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId.equals(u.id) && o.status.equals("SUCCESS")) {
                l.add(o);
            }
        }
        l.sort((a, b) -> Long.compare(a.paidAt, b.paidAt));
        return l;
    }

    /** End of the paid period: each paid order adds its plan's days from its payment or the end before. */
    public synchronized long liveEnd(User u) {
        long end = 0;
        for (Order o : paidOrders(u)) {
            end = Math.max(end, o.paidAt) + plan(o.planId).days * DAY;
        }
        return end;
    }

    public synchronized boolean trialExpired(User u) {
        return paidOrders(u).isEmpty() && now() >= trialEnd(u);
    }

    public synchronized boolean liveExpired(User u) {
        return !paidOrders(u).isEmpty() && now() >= liveEnd(u);
    }

    /** A design is open to the user when its plan is free or a paid order of that plan is still running. */
    public synchronized boolean unlocked(User u, Design d) {
        if (plan(d.planId).price == 0) {
            return true;
        }
        if (liveExpired(u)) {
            return false;
        }
        for (Order o : paidOrders(u)) {
            if (o.planId.equals(d.planId)) {
                return true;
            }
        }
        return false;
    }

    /** The price of a plan after a coupon, or -1 when the coupon does not apply. */
    public synchronized int price(Plan p, String coupon) {
        if (coupon == null || coupon.trim().isEmpty()) {
            return p.price;
        }
        Coupon c = coupons.get(coupon.trim().toUpperCase(Locale.ROOT));
        if (c == null || p.price == 0 || (c.planId != null && !c.planId.equals(p.id))) {
            return -1;
        }
        return p.price - p.price * c.percent / 100;
    }

    public synchronized Order newOrder(User u, Plan p, String coupon, int amount) {
        int id = Integer.parseInt(nextId());
        Order o = new Order(id, u.id, p.id, coupon == null ? "" : coupon.trim(), amount,
                (amount == 0 ? "free_" : "order_") + id, now());
        orders.add(o);
        return o;
    }

    /**
     * Stands for the payment gateway capturing the payment of an order: records and returns the
     * payment id that the app then reports with STATUS=SUCCESS. Only tests call this (the billing
     * stand-in answers unpaid).
     */
    public synchronized String capture(String razorOrderId) {
        String pay = "pay_" + nextId();
        captured.put(razorOrderId, pay);
        return pay;
    }

    public synchronized String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(t));
    }

    /** The address of an upload ("" for none). */
    public String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : server + "/uploads/" + name;
    }

    public synchronized String profileUrl(User u) {
        return server + "/card/" + (u.p("USERNAME").isEmpty() ? u.id : u.p("USERNAME"));
    }
}
