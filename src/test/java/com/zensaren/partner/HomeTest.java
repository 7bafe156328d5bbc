/*
 * Drives the home screen after login through Robolectric and checks it against the test server's
 * data and the stored preferences. Each test starts from logIn() and then uses clicks, drawer
 * items or pushes. It waits on a condition wherever a server reply has to land before an assertion
 * can read it. Server state is seeded or read through server.data(), and device state through
 * Preferences, so each check covers both the screen and what was saved. push() is the file's only
 * helper: it hands the messaging service a data message and drains the main looper, so the badge
 * change can be asserted with no wait.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.AboutUsActivity;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.NotificationsActivity;
import com.zensaren.partner.activity.SplashActivity;
import com.zensaren.partner.activity.WebPageActivity;
import com.zensaren.partner.fcm.MyFirebaseMessagingService;
import com.zensaren.partner.utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheBannersTheVendorsProfileAndStoresTheAwsKeys() {
        HallAndServiceListActivity home = logIn();
        ViewPager banners = home.findViewById(R.id.viewPager);
        // Banners arrive asynchronously, so this polls until the pager has an adapter with exactly
        // three pages.
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        // The wait uses the hall count as its signal that the profile reply has landed; after it,
        // the plain asserts below read values that are already set.
        waitFor("the drawer's profile", () -> text(home, R.id.txtHallCount).equals("2"));
        assertEquals("Rajesh Sharma", text(home, R.id.tv_user_name));
        assertEquals(VENDOR_MOBILE, text(home, R.id.tv_mobile));
        assertEquals("No Plans", text(home, R.id.txtPlanName));
        assertEquals("2", text(home, R.id.txtServiceCount));
        assertEquals("4", text(home, R.id.txtHallOrderCount));
        assertEquals("4", text(home, R.id.txtServiceOrderCount));
        // Only the access key is waited for. The secret and bucket are then asserted at once,
        // which assumes all three are saved in the same step.
        JsonObject aws = server.data().getAsJsonObject("aws");
        waitFor("the AWS keys", () -> aws.get("accessKey").getAsString().equals(Preferences.getSavedString(app, "awsKey")));
        assertEquals(aws.get("secretKey").getAsString(), Preferences.getSavedString(app, "awsSecretKey"));
        assertEquals(aws.get("bucketName").getAsString(), Preferences.getSavedString(app, "awsBucketName"));
    }

    @Test
    public void theBellOpensTheNotificationsAndClearsTheBadge() {
        HallAndServiceListActivity home = logIn();
        push("New hall booking", "Priya Nair requested Green Leaf Lawns.");
        // No wait is needed here, because push() has already drained the main looper.
        assertEquals("1", text(home, R.id.noti_badge));

        // Opening the bell must reset both the badge text and the stored noti_count counter to
        // zero.
        click(home, R.id.notification);
        assertEquals("0", text(home, R.id.noti_badge));
        assertEquals(0, Preferences.getInt(app, "noti_count"));
        NotificationsActivity notifications = follow(NotificationsActivity.class);
        RecyclerView list = notifications.findViewById(R.id.recyclerNotification);
        // This waits for a bound first row, not just an adapter, because rows are laid out only
        // after the list reply arrives.
        waitFor("the notifications", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New hall booking", text(first, R.id.txtTitle));
        // The expected message differs from the pushed body, which shows that rows are drawn from
        // the server's list and not from the push.
        assertEquals("Priya Nair requested Green Leaf Lawns for 05-04-2025.", text(first, R.id.txtMessage));
        assertEquals("09-02-2025 04:05 PM", text(first, R.id.txtDateTime));
    }

    @Test
    public void withoutNotificationsTheNoDataViewShows() {
        // The notifications array is replaced with an empty one before login, so the list reply
        // comes back empty.
        server.data().add("notifications", new JsonArray());
        HallAndServiceListActivity home = logIn();
        click(home, R.id.notification);
        NotificationsActivity notifications = follow(NotificationsActivity.class);
        waitFor("the no-data view", () -> notifications.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        // With no items, the recycler is hidden (GONE) rather than shown empty.
        assertEquals(View.GONE, notifications.findViewById(R.id.recyclerNotification).getVisibility());
    }

    @Test
    public void aPushRaisesTheBadgeAndPostsANotificationThatOpensTheApp() {
        HallAndServiceListActivity home = logIn();
        push("New order", "Sneha Iyer placed order 7004.");
        push("New review", "Meera Kapoor rated Shree Ganesh Banquet 4 stars.");

        // The counter counts every push, so two pushes make 2, and the badge mirrors it.
        assertEquals(2, Preferences.getInt(app, "noti_count"));
        assertEquals("2", text(home, R.id.noti_badge));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is active after two pushes, and its title is the second push's. So
        // each push replaces the previous one instead of adding another.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New review", shadowOf(notification).getContentTitle().toString());
        assertEquals("Meera Kapoor rated Shree Ganesh Banquet 4 stars.", shadowOf(notification).getContentText().toString());
        // contentIntent is a PendingIntent; its saved intent shows that tapping the notification
        // starts at SplashActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aboutTermsAndPrivacyOpenTheirPages() {
        HallAndServiceListActivity home = logIn();
        // Row i holds the expected header and URL for the drawer item at index i of items, so the
        // two arrays must keep the same order.
        String[][] pages = {
                {"About Us", "https://vendor-portal.example/cms/vendor_about"},
                {"Terms Conditions", "https://vendor-portal.example/cms/vendor_terms_conditions"},
                {"Privacy Policy", "https://vendor-portal.example/cms/vendor_privacy_policy"}};
        int[] items = {R.id.about_us, R.id.terms, R.id.privacy};
        for (int i = 0; i < items.length; i++) {
            // Every pass opens its item from the same home screen, and follow() picks up the page
            // that was just started.
            drawer(home, items[i]);
            WebPageActivity page = follow(WebPageActivity.class);
            assertEquals(pages[i][0], text(page, R.id.header_text));
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void shareTheAppSendsTheMessageWithThePackageName() {
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.share);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the shareMessage resource followed directly by the package name, with
        // no separator.
        assertEquals(app.getString(R.string.shareMessage) + "com.zensaren.partner",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsShowsItsTexts() {
        logIn();
        // The about screen is built directly, not opened from home; logIn() only sets up the
        // session it needs.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(app.getString(R.string.about_us_text), text(about, R.id.tvaboutus));
        assertEquals(app.getString(R.string.how_it_works), text(about, R.id.tv_itworks));
    }

    @Test
    public void aProfileReplyThatComesAfterTheScreenClosedIsDropped() {
        logIn();
        // The profile reply is held while the screen is created and fully destroyed, then
        // released. The test makes no assertion and passes as long as the late reply does not
        // throw.
        server.hold("vendor/profile");
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        about.pause().stop().destroy();
        server.release("vendor/profile");

        // A second for the held reply to reach the app.
        long end = System.currentTimeMillis() + 1000;
        // This waits a wall-clock second, so the released reply is handled while the test is still
        // running.
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void closingHomeEndsItsBannerTimer() {
        logIn();
        // Threads are recorded before home is built, so only timers that home starts are counted.
        // "Timer-" is the default name prefix of java.util.Timer threads.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<HallAndServiceListActivity> home = Robolectric.buildActivity(HallAndServiceListActivity.class).setup();
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        // Home must start exactly one new timer for its banners.
        assertEquals(1, timers.size());

        home.pause().stop().destroy();
        // After destroy, that timer's thread must end on its own.
        waitFor("the banner timer to end", () -> !timers.get(0).isAlive());
    }

    /** FCM hands the app a data message, as the device does. */
    private void push(String title, String body) {
        // setupService creates the service through its lifecycle. The message carries only data
        // fields (title, body) and no notification payload.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", title).addData("body", body).build());
        // Draining the main looper runs UI updates the service posted, so callers can assert at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
