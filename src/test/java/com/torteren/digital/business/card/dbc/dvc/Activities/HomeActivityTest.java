/*
 * Covers the Home screen's design carousel, sharing, paid-plan checkout with coupons, the quick
 * tour, the notification bell and the settings dashboard against the stub card server. Each test
 * seeds a user through user(), signs it in with home(), and then acts on the pager pages that
 * page() has driven through their WebView load. Payments go through the static Checkout.gateway:
 * left UNPAID, the checkout ends as cancelled; set to a lambda, it returns a payment id. Results
 * are read both from the server's State, through lastOrder and unlocked, and from the templates
 * the app saved on the device, through lockedOnDevice. Server-side time is moved with clockOffset
 * to reach an expired trial.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.razorpay.Checkout;
import com.torteren.digital.business.card.dbc.dvc.Fragments.Setting;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.Template;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.HashMap;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServerTest {

    /**
     * The gateway is static, so a test that installs a capturing lambda would otherwise make later
     * tests pay successfully.
     */
    @After
    public void unpaid() {
        Checkout.gateway = Checkout.UNPAID;
    }

    /**
     * Creates a server user with a complete profile. The country field decides the currency of the
     * plan price: India gets the local price, Canada gets dollars.
     */
    static State.User user(String country) {
        State.User u = CardServer.get().newUser();
        u.profile.put("NAME", "Asha Rao");
        u.profile.put("EMAIL", "asha@example.com");
        u.profile.put("MOBILE", "9876543210");
        u.profile.put("COMPANY", "Rao Prints");
        u.profile.put("COUNTRY", country);
        return u;
    }

    /** The account signed in on this device as a log-in leaves it; Splash opens its Home screen. */
    static HomeActivity home(State.User u) {
        // Writes the same preferences a log-in leaves. commit() is used instead of apply() so the
        // values are on disk before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LogIn", "true").putString("ID", u.id).putString("NAME", u.p("NAME"))
                .putString("EMAIL", u.p("EMAIL")).putString("COUNTRY", u.p("COUNTRY")).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SplashTest.launch()).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Home is ready once the pager holds one child per design the server lists.
        idleUntil(() -> pager.getChildCount() == CardServer.get().designs.size());
        return home;
    }

    /** The carousel page of a design, once its WebView has loaded it as a device's does and its status check is back. */
    static View page(HomeActivity home, String design) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            WebView web = page.findViewById(R.id.webView);
            // Pages are matched by the design query at the end of the URL their WebView last
            // loaded, not by position.
            if (shadowOf(web).getLastLoadedUrl().endsWith("design=" + design)) {
                // Robolectric's WebView does not render, so the client's start and finish
                // callbacks are called by hand. The finish callback is what triggers the page's
                // status check.
                shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                // Either outcome ends the wait: the spinner hides after a good check, or the error
                // card appears after a failed one.
                idleUntil(() -> page.findViewById(R.id.loading).getVisibility() == View.GONE
                        || page.findViewById(R.id.error_card).getVisibility() == View.VISIBLE);
                return page;
            }
        }
        throw new AssertionError("no page for " + design);
    }

    static Intent next(Activity activity) {
        // A one-element array lets the lambda store the intent it found. Each
        // getNextStartedActivity call removes that intent from the shadow's queue, so two calls in
        // a row return two different starts.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String lastOrder() {
        State s = CardServer.get();
        // Locks on the shared State so the list is not read while the server side is appending an
        // order.
        synchronized (s) {
            // Returns an empty string when there are no orders, so callers can compare with
            // equals() before any order exists.
            return s.orders.isEmpty() ? "" : s.orders.get(s.orders.size() - 1).status;
        }
    }

    static boolean unlocked(State.User u, String design) {
        return CardServer.get().unlocked(u, CardServer.get().design(design));
    }

    static boolean lockedOnDevice(String design) {
        // Reads the templates the app stored in its preferences. A non-zero locked flag counts as
        // locked, and an unknown name fails the test.
        for (Template t : SavedPrefManager.readFromSP(RuntimeEnvironment.getApplication())) {
            if (t.getName().equals(design)) {
                return t.getLocked() != 0;
            }
        }
        throw new AssertionError("no template " + design);
    }

    /** Taps share on a paid design and the subscription dialog's price button. */
    static void buy(HomeActivity home, String design) {
        page(home, design).findViewById(R.id.share).performClick();
        // The ok button of the subscription dialog is the price button; tapping it starts checkout
        // through Checkout.gateway.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void homeShowsTheCardInEachDesignMarkedFreeOrPaid() {
        HomeActivity home = home(user("India"));

        for (State.Design d : CardServer.get().designs) {
            View page = page(home, d.name);
            // Designs on plan "1" must read FREE and all others PAID; the design name is the
            // failure message.
            assertEquals(d.name, d.planId.equals("1") ? "FREE" : "PAID", text(page.findViewById(R.id.btnPaidFree)));
            assertEquals(View.VISIBLE, page.findViewById(R.id.share).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        }
    }

    @Test
    public void aPagesStatusIsCheckedAwayFromTheScreenAndAFailedCheckShowsTheErrorCard() throws Exception {
        HomeActivity home = home(user("India"));
        ViewPager pager = home.findViewById(R.id.viewPager);
        View first = pager.getChildAt(0), second = pager.getChildAt(1);
        WebView web = first.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Only the first page is driven here, and right after the finish callback its spinner is
        // still visible, so the status check has not answered yet.
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, first.findViewById(R.id.loading).getVisibility());
        idleUntil(() -> first.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, first.findViewById(R.id.share).getVisibility());

        int closed;
        // Binding port 0 picks a free port, and closing the socket leaves that port without a
        // listener, so the second page's status check cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        WebView other = second.findViewById(R.id.webView);
        shadowOf(other).getWebViewClient().onPageFinished(other, "http://localhost:" + closed + "/");
        idleUntil(() -> second.findViewById(R.id.error_card).getVisibility() == View.VISIBLE);
        // A failed check shows the error card and hides the share button.
        assertEquals(View.GONE, second.findViewById(R.id.share).getVisibility());
    }

    @Test
    public void sharingAFreeDesignSavesItAndSharesTheCardImage() {
        State.User u = user("India");
        HomeActivity home = home(u);

        page(home, "simple").findViewById(R.id.share).performClick();

        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing a free design sends the card image's URL on the server, stores the design on the
        // user and sets the static profile URL.
        assertEquals(CardServer.get().server + "/card/" + u.id + "/card.png", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("simple", u.design);
        assertEquals(CardServer.get().profileUrl(u), HomeActivity.profileurl);
    }

    @Test
    public void anExpiredTrialSharesNothing() {
        State.User u = user("India");
        HomeActivity home = home(u);
        // Moving the server clock 16 days ahead puts the new user past its trial, so share shows a
        // toast and starts no activity.
        CardServer.get().clockOffset = 16 * State.DAY;

        page(home, "simple").findViewById(R.id.share).performClick();

        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your free trial has expired"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPaidDesignLeftUnpaidStaysLocked() {
        State.User u = user("India");
        HomeActivity home = home(u);
        page(home, "elegant").findViewById(R.id.share).performClick();
        Dialog subs = ShadowDialog.getLatestDialog();
        // An India user sees the 499-per-year price on the button.
        assertEquals("\u20b9499 per year", text(subs.findViewById(R.id.ok)));

        subs.findViewById(R.id.ok).performClick();

        // With the gateway left UNPAID the order ends as FAIL, and the design stays locked both on
        // the server and in the device's templates.
        idleUntil(() -> lastOrder().equals("FAIL"));
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(unlocked(u, "elegant"));
        assertTrue(lockedOnDevice("elegant"));
    }

    @Test
    public void aCapturedPaymentUnlocksTheDesign() {
        // The lambda captures the order the app created, so the payment id it returns is one the
        // server recognises.
        Checkout.gateway = (key, options) -> CardServer.get().capture(options.optString("order_id"));
        State.User u = user("India");
        HomeActivity home = home(u);

        buy(home, "elegant");

        idleUntil(() -> !lockedOnDevice("elegant"));
        assertEquals("SUCCESS", lastOrder());
        assertTrue(unlocked(u, "elegant"));
        // One purchase of elegant also unlocks modern but not royal, as the server ties designs to
        // plans.
        assertTrue(unlocked(u, "modern"));
        assertFalse(unlocked(u, "royal"));
    }

    @Test
    public void aPaymentIdTheGatewayNeverCapturedUnlocksNothing() {
        // The returned payment id was never captured, so the server marks the order FAIL and
        // unlocks nothing.
        Checkout.gateway = (key, options) -> "pay_forged";
        State.User u = user("India");
        HomeActivity home = home(u);

        buy(home, "elegant");

        idleUntil(() -> lastOrder().equals("FAIL"));
        assertFalse(unlocked(u, "elegant"));
    }

    @Test
    public void outsideIndiaThePlanIsPricedInDollars() {
        HomeActivity home = home(user("Canada"));

        page(home, "royal").findViewById(R.id.share).performClick();

        // A Canada user is priced at 15 dollars per year for the same kind of plan.
        assertEquals("$15 per year", text(ShadowDialog.getLatestDialog().findViewById(R.id.ok)));
    }

    @Test
    public void couponsAreCheckedAndAFreeOneCompletesTheOrder() {
        State.User u = user("India");
        HomeActivity home = home(u);
        page(home, "elegant").findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCoupon).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        EditText code = promo.findViewById(R.id.etPromoCode);

        // An unknown code is reported inside the promo dialog itself.
        code.setText("BOGUS");
        promo.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> text(promo.findViewById(R.id.tvCouponApplied)).equals("Invalid coupon code"));

        // SAVE20 lowers 499 to 400 in the dialog and stores the code as coupon_id for the order.
        code.setText("SAVE20");
        promo.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> text(promo.findViewById(R.id.tvPrice)).equals("Pay \u20b9400 instead of \u20b9499"));
        assertEquals("SAVE20", SavedPrefManager.getStringPreferences(home, "coupon_id"));

        // FREECARD completes the order without touching the gateway, which is still UNPAID here,
        // and the design unlocks.
        code.setText("FREECARD");
        promo.findViewById(R.id.btnProceed).performClick();
        idleUntil(() -> !lockedOnDevice("elegant"));
        assertEquals("SUCCESS", lastOrder());
        assertTrue(unlocked(u, "elegant"));
    }

    @Test
    public void aCodeNeverAppliedIsRefusedWhenOrdering() {
        State.User u = user("India");
        HomeActivity home = home(u);
        page(home, "elegant").findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCoupon).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();

        ((EditText) promo.findViewById(R.id.etPromoCode)).setText("FREE4ALL");
        // FREE4ALL was typed but never applied, so Proceed ends as cancelled and no order is
        // stored at all.
        promo.findViewById(R.id.btnProceed).performClick();

        idleUntil(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CardServer.get().orders.isEmpty());
        assertFalse(unlocked(u, "elegant"));
    }

    @Test
    public void theQuickTourStartsOnTheFirstRun() {
        HomeActivity home = home(user("India"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llGuide).getVisibility());

        // The guide panel shows on a first run, and starting the tour hides it and adds a
        // TapTargetView as the top child of the decor view.
        home.findViewById(R.id.quick_tour).performClick();

        assertEquals(View.GONE, home.findViewById(R.id.llGuide).getVisibility());
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
    }

    @Test
    public void skippingTheTourHidesItOnLaterRuns() {
        State.User u = user("India");
        HomeActivity home = home(u);

        home.findViewById(R.id.txt_skip).performClick();

        assertEquals(View.GONE, home.findViewById(R.id.llGuide).getVisibility());
        // The second home() call builds a new activity from the same preferences, so skipping must
        // have been saved for later runs.
        assertEquals(View.GONE, home(u).findViewById(R.id.llGuide).getVisibility());
    }

    @Test
    public void theBellCountsNotificationsAndTheirScreenClearsThem() {
        State.User u = user("India");
        CardServer.get().notify(u, "Your card was viewed");
        HomeActivity home = home(u);
        // The bell reads 2 and the list holds two rows, one more than the single notification this
        // test adds.
        assertEquals("2", text(home.findViewById(R.id.count_notification)));

        home.findViewById(R.id.cl_notification).performClick();
        Notification screen = Robolectric.buildActivity(Notification.class, next(home)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_notification);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.clear_nptification).performClick();

        idleUntil(() -> screen.findViewById(R.id.ll_noresult).getVisibility() == View.VISIBLE);
        // Clearing empties the user's notifications on the server as well as the list.
        assertTrue(u.notifications.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theDashboardShowsCountsAndTheTrial() {
        State.User u = user("India");
        // Seven views, one share entry and two services must appear on the dashboard as 7, 1 and
        // 2.
        u.views = 7;
        u.shares.add(new HashMap<>());
        u.services.add("1");
        u.services.add("2");
        HomeActivity home = home(u);

        home.findViewById(R.id.settings).performClick();

        View dash = home.findViewById(R.id.setting);
        assertEquals(View.VISIBLE, dash.getVisibility());
        idleUntil(() -> text(dash.findViewById(R.id.views)).equals("7"));
        assertEquals("1", text(dash.findViewById(R.id.tv_shared)));
        assertEquals("2", text(dash.findViewById(R.id.tv_services)));
        // The expected end date is the creation time plus the server's register_account_trial_days
        // in days, formatted by the server's own date().
        long trial = Long.parseLong(CardServer.get().app.get("register_account_trial_days")) * State.DAY;
        assertEquals("Trial ends on " + CardServer.get().date(u.created + trial), text(dash.findViewById(R.id.expirydate)));
    }

    @Test
    public void theDashboardTellsWhenTheTrialHasEnded() {
        State.User u = user("India");
        // Twenty days ahead is past the trial, so the dashboard text switches to "Trial expired
        // on" and the expiredon view stays hidden.
        CardServer.get().clockOffset = 20 * State.DAY;
        HomeActivity home = home(u);

        home.findViewById(R.id.settings).performClick();

        View dash = home.findViewById(R.id.setting);
        idleUntil(() -> text(dash.findViewById(R.id.expirydate)).startsWith("Trial expired on "));
        assertEquals(View.GONE, dash.findViewById(R.id.expiredon).getVisibility());
    }

    @Test
    public void afterAPaymentTheDashboardShowsThePlanAndItsMessageOnce() {
        Checkout.gateway = (key, options) -> CardServer.get().capture(options.optString("order_id"));
        State.User u = user("India");
        HomeActivity home = home(u);
        buy(home, "royal");
        idleUntil(() -> lastOrder().equals("SUCCESS"));

        home.findViewById(R.id.settings).performClick();

        View dash = home.findViewById(R.id.setting);
        idleUntil(() -> text(dash.findViewById(R.id.expirydate)).startsWith("Plan active till "));
        // The payment message appears once in a dialog and is then cleared on the server, so a
        // later visit will not show it again.
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).startsWith("Payment received. Your Platinum plan"));
        assertNull(u.paymentMessage);
    }

    @Test
    public void theDeviceTokenGoesToTheServer() {
        State.User u = user("India");
        HomeActivity home = home(u);

        // The stored instance token must reach the user's token list on the server and also be
        // saved on the device as deviceToken.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("firebase_instance_id", 0).getString("token", "");
        idleUntil(() -> u.tokens.contains(token));
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(home).getString("deviceToken", ""));
    }

    @Test
    public void tappingACardOpensTheSettingScreenWhoseBannersStopWhenLeft() {
        State.User u = user("India");
        u.shares.add(new HashMap<>());
        HomeActivity home = home(u);

        // Tapping the card swaps the pager for the content frame holding the Setting fragment.
        page(home, "classic").findViewById(R.id.cardView).performClick();

        View content = home.findViewById(R.id.content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home).getVisibility());
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Setting);
        ViewPager banners = content.findViewById(R.id.viewpagerhome);
        // One share entry on the user makes tv_shared read 1, and the banner pager holds one page
        // per server banner.
        idleUntil(() -> banners.getAdapter() != null && text(content.findViewById(R.id.tv_shared)).equals("1"));
        assertEquals(CardServer.get().banners.size(), banners.getAdapter().getCount());
        idleUntil(() -> Setting.profileurl.equals(CardServer.get().profileUrl(u)));

        // Leaving the Setting screen must reduce the running timer threads, as counted by
        // WelcomeTest.timerThreads, below the count taken while the banners rotate.
        long running = WelcomeTest.timerThreads();
        home.findViewById(R.id.navigation_fav).performClick();
        idleUntil(() -> WelcomeTest.timerThreads() < running);
    }

    @Test
    public void thePaymentsCardListsThePlansAndAPlanItsDesigns() {
        HomeActivity home = home(user("India"));
        home.findViewById(R.id.settings).performClick();

        home.findViewById(R.id.cv_payments).performClick();

        PaymentPlanActivity plans = Robolectric.buildActivity(PaymentPlanActivity.class, next(home)).setup().get();
        RecyclerView list = plans.findViewById(R.id.rvPlans);
        // The list is ready only when it has an adapter, three plans and more than one laid-out
        // row, because row 1 is read next.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        View gold = list.getChildAt(1);
        assertEquals("Gold", text(gold.findViewById(R.id.tvPlan)));
        assertEquals("Rs.499", text(gold.findViewById(R.id.tvprice)));
        assertEquals("365 days", text(gold.findViewById(R.id.tvValidity)));
        gold.findViewById(R.id.llPlanPurchase).performClick();

        // Choosing Gold stores type_id 2 before opening the template list, which then shows that
        // plan's two designs.
        assertEquals(2, SavedPrefManager.getIntPreferences(plans, "type_id"));
        ProfileTemplateActivity designs = Robolectric.buildActivity(ProfileTemplateActivity.class, next(plans)).setup().get();
        RecyclerView rv = designs.findViewById(R.id.rvTemplate);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
    }
}
