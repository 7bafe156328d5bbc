package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;

import com.google.firebase.provider.FirebaseInitProvider;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server (stubs/server), started fresh for each
 * test on the port the app's base URL names. The host's part is done here as a device would do it:
 * creating Firebase's init provider from the manifest, and Branch's network (its link server's
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String VENDOR_MOBILE = "9876543210";

    protected StubServer server;
    protected Application app;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device runs each test's app in a fresh process, but this JVM keeps the libraries' static
        // state from earlier tests: Branch's session (maybe never opened) and FileProvider's folders.
        // That state is dropped and the app starts again.
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        app.onCreate();
        // AsyncTask's serial queue starts empty too: a task an earlier test left waiting (Razorpay's
        // advertising-id lookup, which no Play services answers here) would hold every later one.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        server = StubServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Branch.getInstance().setBranchRemoteInterface(new BranchLinkServer());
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
        server.stop();
    }

    /** Runs the main looper until cond holds: the server's replies arrive from other threads. */
    protected void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app to start an activity, checks which, and creates it as the system would. */
    protected <T extends Activity> T follow(Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    protected void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps a drawer item, as NavigationView hands it to the screen. */
    protected static void drawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the bottom sheet or dialog fragment shown under tag. */
    protected static View sheet(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .getWindow().getDecorView();
    }

    /** From the launcher through the login and OTP screens, with the OTP the server sent. */
    protected OtpVerifyActivity requestOtp(String mobile) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginSignUp login = follow(LoginSignUp.class);
        type(login, R.id.etMainPhone, mobile);
        click(login, R.id.etMainLoginSignUp);
        return follow(OtpVerifyActivity.class);
    }

    /** Logs in as the stand-in server's vendor, as a user does, and lands on home. */
    protected HallAndServiceListActivity logIn() {
        OtpVerifyActivity otp = requestOtp(VENDOR_MOBILE);
        type(otp, R.id.otp_view, server.otpFor(VENDOR_MOBILE));
        click(otp, R.id.btnVerify);
        return follow(HallAndServiceListActivity.class);
    }
}
