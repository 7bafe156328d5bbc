/*
 * Drives the plans screen opened from the drawer. It covers how plans are shown, starting checkout
 * with the right options, recording a paid checkout, refusing a second plan to a subscribed
 * vendor, prices with paise, a failing list call, and a stale profile after logging in again.
 * Subscription state is seeded and read on the server's vendor record through vendor(). page()
 * waits until the pager holds the named plan's page and returns it.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.activity.OtpVerifyActivity;
import com.zensaren.partner.activity.PopularPackages;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PackagesTest extends AppTestBase {

    @Test
    public void buyingAPlanOpensRazorpayAndAPaidCheckoutIsRecorded() throws Exception {
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.popular_packages);
        PopularPackages packages = follow(PopularPackages.class);
        View silver = page(packages, "Silver");
        // The price carries a rupee sign, and the plan's features are rendered as bullet lines,
        // each ending in a newline.
        assertEquals("₹ 499", text(silver, R.id.txtPackagePrice));
        assertEquals("●  List up to 3 halls or services\n●  Booking alerts by notification\n●  Valid for 3 months\n",
                text(silver, R.id.txtContent));
        assertEquals("Subscribe", text(silver, R.id.btnBookPackage));

        // With activity checking on, starting an activity that does not resolve fails instead of
        // being silently recorded.
        shadowOf(app).checkActivities(true);
        silver.findViewById(R.id.btnBookPackage).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so each poll stores what it read in a
        // one-element array the lambda can write.
        waitFor("the checkout", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent checkout = started[0];
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        JSONObject options = new JSONObject(checkout.getStringExtra("OPTIONS"));
        // The amount is sent in paise, so 499 rupees becomes 49900.
        assertEquals("49900", options.getString("amount"));
        assertEquals("rajesh.sharma@example.com", options.getString("prefill.email"));
        assertEquals(VENDOR_MOBILE, options.getString("prefill.contact"));
        // Before any payment, the server still has the vendor unsubscribed.
        assertFalse(vendor().get("subscription").getAsBoolean());

        // Nothing pays here: the test stands for the checkout's paid result.
        PagerAdapter before = ((ViewPager) packages.findViewById(R.id.pagerPackages)).getAdapter();
        // The screen's payment-success callback is called directly with a payment id.
        packages.onPaymentSuccess("pay_TEST0001");
        assertEquals("Payment Success full", ShadowToast.getTextOfLatestToast());
        waitFor("the plans to reload",
                () -> ((ViewPager) packages.findViewById(R.id.pagerPackages)).getAdapter() != before);
        JsonObject payment = server.data().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("pay_TEST0001", payment.get("paymentId").getAsString());
        // The payment is recorded against the logged-in vendor's user id, 11.
        assertEquals("11", payment.get("userId").getAsString());
        assertTrue(vendor().get("subscription").getAsBoolean());
    }

    @Test
    public void aSubscribedVendorSeesHisPlanAndCannotBuyAnother() {
        // The record is seeded before login, so the profile reply reports plan id 2, which the
        // drawer shows as Gold.
        vendor().addProperty("subscription", true);
        vendor().addProperty("subsId", "2");
        HallAndServiceListActivity home = logIn();
        waitFor("the drawer's plan", () -> text(home, R.id.txtPlanName).equals("Gold"));
        drawer(home, R.id.popular_packages);
        PopularPackages packages = follow(PopularPackages.class);

        assertEquals("SUBSCRIBED", text(page(packages, "Gold"), R.id.btnBookPackage));
        View silver = page(packages, "Silver");
        assertEquals("Subscribe", text(silver, R.id.btnBookPackage));
        silver.findViewById(R.id.btnBookPackage).performClick();
        assertEquals("Can't subscribe more that one plan at a time. Please contact our help center.",
                ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity, so no checkout is opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPlanPricedWithPaiseOpensCheckoutForThatAmount() throws Exception {
        // Only the first plan's price changes. 499.50 rupees must become 49950 paise, with nothing
        // lost to rounding.
        server.data().getAsJsonArray("subscriptionPlans").get(0).getAsJsonObject().addProperty("subsPrice", "499.50");
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.popular_packages);
        View silver = page(follow(PopularPackages.class), "Silver");
        silver.findViewById(R.id.btnBookPackage).performClick();

        Intent[] started = new Intent[1];
        waitFor("the checkout", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("49950", new JSONObject(started[0].getStringExtra("OPTIONS")).getString("amount"));
    }

    @Test
    public void plansTheServerFailsToListAreReported() {
        HallAndServiceListActivity home = logIn();
        // The error is set after login, so only the plans list call returns 500, and the pager
        // never gets an adapter.
        server.setError("subscription/get_list", 500);
        drawer(home, R.id.popular_packages);
        PopularPackages packages = follow(PopularPackages.class);

        waitForToast("Something went wrong");
        assertNull(((ViewPager) packages.findViewById(R.id.pagerPackages)).getAdapter());
    }

    @Test
    public void plansOpenedBeforeHomeHasTheProfileOfALapsedPlanAreShown() {
        vendor().addProperty("subscription", true);
        vendor().addProperty("subsId", "2");
        HallAndServiceListActivity home = logIn();
        waitFor("the drawer's plan", () -> text(home, R.id.txtPlanName).equals("Gold"));
        drawer(home, R.id.signout_menu);
        // Sign-out is confirmed in the bottom sheet tagged "frag".
        sheet(home, "frag").findViewById(R.id.yes).performClick();
        follow(LoginSignUp.class);

        // The plan lapses. The vendor logs in again and opens the plans while home's profile
        // request is still out.
        vendor().addProperty("subscription", false);
        OtpVerifyActivity otp = requestOtp(VENDOR_MOBILE);
        type(otp, R.id.otp_view, server.otpFor(VENDOR_MOBILE));
        click(otp, R.id.btnVerify);
        // peek does not consume the started intent, so follow() below can still pick up home.
        waitFor("home to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        // Home's profile request is held, so the plans open while it is pending. Gold must then
        // read Subscribe, not the first session's SUBSCRIBED.
        server.hold("vendor/profile");
        drawer(follow(HallAndServiceListActivity.class), R.id.popular_packages);
        PopularPackages packages = follow(PopularPackages.class);

        assertEquals("Subscribe", text(page(packages, "Gold"), R.id.btnBookPackage));
    }

    /** The pager's page of the named plan, once the plans have arrived. */
    private View page(PopularPackages packages, String plan) {
        ViewPager pager = packages.findViewById(R.id.pagerPackages);
        // A one-element array lets the lambda hand back the matched page.
        View[] page = new View[1];
        waitFor("the page of " + plan, () -> {
            // Only pages the pager has already created as child views are searched; if two match,
            // the last one wins.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (text(pager.getChildAt(i), R.id.txtPackageName).equals(plan)) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        return page[0];
    }
}
