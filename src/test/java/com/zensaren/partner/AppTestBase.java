/*
 * Base for the app's Robolectric tests. Before each test it resets library state that the JVM
 * keeps between tests, runs the Application's onCreate again, starts StubServer on the base URL's
 * port and grants the manifest's permissions; after each test it stops the server. Its helpers act
 * as the user and the host: they tap views, type text, pick times, answer the camera and tap popup
 * items, then run the main looper so the app handles what follows. Because replies arrive on other
 * threads, waitFor polls a condition while idling the looper. waitForServer polls without idling,
 * to catch the moment before the app sees a reply, and follow takes the next activity the app
 * started and creates it.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.activity.OtpVerifyActivity;
import com.zensaren.partner.activity.SplashActivity;
import com.zensaren.partner.stub.BranchLinkServer;
import com.zensaren.partner.stub.StubServer;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Runs the app under Robolectric against the stand-in server (stubs/server), started fresh for each
 * test on the port the app's base URL names. The host's part is done here as a device would do it:
 * creating Firebase's init provider from the manifest, and Branch's network (its link server's
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The mobile number of the vendor the server knows; logIn uses it, while other numbers lead to
     * registration.
     */
    protected static final String VENDOR_MOBILE = "9876543210";

    /**
     * Created fresh in startHost and stopped in stopServer; tests read and change its data to set
     * up cases and to check results.
     */
    protected StubServer server;
    protected Application app;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device runs each test's app in a fresh process, but this JVM keeps the libraries' static
        // state from earlier tests: Branch's session (maybe never opened) and FileProvider's folders.
        // That state is dropped and the app starts again.
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        // shutDown is not public, so it is reached by reflection and called as a static method.
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        // sCache is a static field of FileProvider, read with get(null); clearing it makes the
        // next use read the provider's paths again.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Runs after the reset above, so the app's startup sets Branch up again from scratch.
        app.onCreate();
        // AsyncTask's serial queue starts empty too: a task an earlier test left waiting (Razorpay's
        // advertising-id lookup, which no Play services answers here) would hold every later one.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        // The server listens on the port named in R.string.base_url, so the app's requests reach
        // it unchanged.
        server = StubServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        // Set after onCreate, on the instance onCreate created, so Branch's requests go to
        // BranchLinkServer.
        Branch.getInstance().setBranchRemoteInterface(new BranchLinkServer());
        // Creates Firebase's init provider under the manifest's authority, as the system does at
        // process start, before any activity uses Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zensaren.partner.firebaseinitprovider");
        // The manifest's install-time permissions, granted as a device grants them at install
        // (Branch checks INTERNET before each request).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The user accepts the permissions the launcher asks for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port for the next test's server.
        server.stop();
    }

    /** Runs the main looper until cond holds: the server's replies arrive from other threads. */
    protected void waitFor(String what, BooleanSupplier cond) {
        // The deadline is 15 seconds of real time. On timeout the failure names what was awaited
        // and the last toast, which often carries the app's error message.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Idling lets replies that other threads posted to the main looper reach the app.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms sleep gives the network threads time between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The loading spinners (ProgressBarHandler's) showing over the screen, one per reply awaited. */
    protected static int spinnersShown(Activity activity) {
        // Only direct children of the content view are counted. A visible child holding spin_kit
        // anywhere in its tree counts once.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.findViewById(R.id.spin_kit) != null && child.getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    /**
     * Waits until cond holds without running the main looper, so the app has not yet handled the
     * server's replies: for a step the user takes while a reply is on its way.
     */
    protected static void waitForServer(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Parks 1 ms between polls; nothing the server posts to the main looper runs
            // meanwhile.
            LockSupport.parkNanos(1000000);
        }
    }

    /** Waits for the app to start an activity, checks which, and creates it as the system would. */
    protected <T extends Activity> T follow(Class<T> cls) {
        // A one-slot array lets the lambda hand back the intent it took. getNextStartedActivity
        // removes that intent from the queue, so successive calls follow started activities in
        // order.
        Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Fails when the app started a different activity than the one expected.
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        // Building with the started intent gives the new activity its extras; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    protected void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast that is already latest satisfies
        // the wait at once; tests reset toasts where that matters.
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not just the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view of type cls in view's tree. */
    protected static <T extends View> T find(View view, Class<T> cls) {
        // Depth-first, parent before children, returning the first match; the result is null when
        // nothing matches.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the screen's share button, waits for the link the app asks Branch for (it logs
     * "<kind> link: ..."), and taps the share menu's item titled item.
     */
    protected void share(Activity screen, int shareButton, String item) {
        // Clearing the log keeps a link logged earlier from satisfying the wait below.
        ShadowLog.clear();
        click(screen, shareButton);
        // Once Branch answers, the app logs under tag "TAG" with " link: " in the message.
        waitFor("the Branch link", () -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains(" link: ")));
        tapPopupItem(item);
    }

    /** Taps the item titled title in the popup menu the app shows. */
    protected void tapPopupItem(String title) {
        // Idling first lets the popup that the tap posted be shown.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).equals(title)) {
                // Passes the position as both position and id; the listener needs no row view.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item's text equals title.
        throw new AssertionError("no popup item " + title);
    }

    /** Taps the field and sets the time in the picker it opens. */
    protected static void pickTime(Activity form, int field, int hour, int minute) {
        click(form, field);
        // The tap must have opened the picker as the latest dialog; any other dialog fails this
        // cast.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // Pressing the positive button delivers the chosen time to the app's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user picks Camera in the app's camera-or-gallery dialog, and the host's camera answers. */
    protected byte[] takePhoto(Activity form) throws IOException {
        click(form, R.id.btnSelect_image);
        // The dialog's Camera option starts the capture request that answerCamera handles.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        return answerCamera(form);
    }

    /**
     * The host's camera: it takes the app's capture request, writes a photo where the app asked (the
     * FileProvider's "pictures" root is the external files' Pictures folder) and answers RESULT_OK.
     */
    protected byte[] answerCamera(Activity activity) throws IOException {
        // Takes the capture request that the activity started for a result.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued as a started activity; taking it here keeps a later follow
        // from picking up the camera request.
        shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The result is delivered under this request code, so the app's capture must use 100.
        assertEquals(100, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zensaren.partner.fileprovider", output.getAuthority());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The photo is a black 640x480 JPEG encoded with ImageIO.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The URI's path starts with the provider's "pictures" root, which is rewritten to the
        // Pictures folder under the external files dir. For example, "/pictures/a.jpg" becomes
        // "Pictures/a.jpg".
        Files.write(new File(app.getExternalFilesDir(null), output.getPath().replaceFirst("^/pictures/", "Pictures/")).toPath(), jpeg.toByteArray());
        // receiveResult matches the intent to the pending request and calls onActivityResult with
        // RESULT_OK and no data intent; the photo is already in the file the app named.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the bytes so a test can compare them with what the app uploads.
        return jpeg.toByteArray();
    }

    /** The stand-in server's vendor as it holds him now. */
    protected JsonObject vendor() {
        // The first entry of the server's "vendors" array. Gson returns the same object the server
        // holds, so later changes show through.
        return server.data().getAsJsonArray("vendors").get(0).getAsJsonObject();
    }

    protected static void click(Activity activity, int id) {
        // performClick runs the listener at once; anything the listener posts still needs the
        // looper to run.
        activity.findViewById(id).performClick();
    }

    /** Taps a drawer item, as NavigationView hands it to the screen. */
    protected static void drawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Idling lets the screen's response to the item, such as a started activity or a shown
        // sheet, run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the bottom sheet or dialog fragment shown under tag. */
    protected static View sheet(FragmentActivity activity, String tag) {
        // Idling first lets a pending fragment transaction show the sheet. If no fragment has the
        // tag, the chain fails with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .getWindow().getDecorView();
    }

    /** From the launcher through the login and OTP screens, with the OTP the server sent. */
    protected OtpVerifyActivity requestOtp(String mobile) {
        // The splash screen starts login itself; follow takes that start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginSignUp login = follow(LoginSignUp.class);
        type(login, R.id.etMainPhone, mobile);
        // This button submits the phone number and leads to the OTP screen.
        click(login, R.id.etMainLoginSignUp);
        return follow(OtpVerifyActivity.class);
    }

    /** Logs in as the stand-in server's vendor, as a user does, and lands on home. */
    protected HallAndServiceListActivity logIn() {
        OtpVerifyActivity otp = requestOtp(VENDOR_MOBILE);
        // The server reports the OTP it issued for the number, so the test types the right one.
        type(otp, R.id.otp_view, server.otpFor(VENDOR_MOBILE));
        click(otp, R.id.btnVerify);
        return follow(HallAndServiceListActivity.class);
    }
}
