/*
 * Drives the login, OTP, registration and logout screens end to end against StubServer. Each test
 * checks both the screens and what Preferences holds afterwards. Tests start at the splash or home
 * screen through AppTestBase helpers, tap views by id, and run the main looper until the server's
 * replies arrive. The "is_login" flag and the "profileData" object are the shared state most tests
 * read to tell whether a login took effect.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.activity.OtpVerifyActivity;
import com.zensaren.partner.activity.RegisterActivity;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

public class AccountTest extends AppTestBase {

    @Test
    public void logInStoresTheProfileAndTheDrawerShowsTheVendor() throws Exception {
        // logIn walks splash, login and OTP with the OTP the server issued, and returns home once
        // the app starts it.
        HallAndServiceListActivity home = logIn();

        assertTrue(Preferences.getBoolean(app, "is_login"));
        // readProfile throws when nothing is stored, so reaching the next line shows the login
        // saved a profile.
        ProfileData profile = Preferences.readProfile(app, "profileData");
        assertEquals(VENDOR_MOBILE, profile.getMobileNumber());
        // The drawer's name is filled in after a reply arrives, so it is polled rather than read
        // once.
        waitFor("the drawer's name", () -> text(home, R.id.tv_user_name).equals("Rajesh Sharma"));
    }

    @Test
    public void wrongOtpShowsTheServersMessageAndEmptyPhoneIsRefused() {
        OtpVerifyActivity otp = requestOtp(VENDOR_MOBILE);
        // Picks an OTP that can't match: if the server issued "1111" it types "2222", otherwise it
        // types "1111".
        type(otp, R.id.otp_view, server.otpFor(VENDOR_MOBILE).equals("1111") ? "2222" : "1111");
        click(otp, R.id.btnVerify);
        waitForToast("Invalid OTP");
        assertFalse(Preferences.getBoolean(app, "is_login"));

        // A fresh login screen with its phone field left empty, so the tap is refused before any
        // request is made and the toast can be read at once.
        LoginSignUp login = Robolectric.buildActivity(LoginSignUp.class).setup().get();
        click(login, R.id.etMainLoginSignUp);
        assertEquals("Enter phone number.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendWorksOnceTheCountdownIsOverAndLocksAgainForAMinute() {
        OtpVerifyActivity otp = requestOtp(VENDOR_MOBILE);
        click(otp, R.id.btnResend);
        // Right after the OTP is sent the countdown is running, so resend is refused immediately.
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());

        // Advancing the main looper's clock by 61 seconds runs the countdown out without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(otp, R.id.btnResend);
        waitForToast("Otp sent successfully");

        // Thirty seconds after a successful resend is still inside the new minute, so the lock is
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        click(otp, R.id.btnResend);
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerANewNumberOpensHomeAndAnEmptyFirstNameIsRefused() throws Exception {
        // A number no vendor on the server has, so verifying leads to registration rather than
        // home.
        String mobile = "9123456780";
        OtpVerifyActivity otp = requestOtp(mobile);
        type(otp, R.id.otp_view, server.otpFor(mobile));
        click(otp, R.id.btnVerify);
        RegisterActivity register = follow(RegisterActivity.class);
        assertEquals(mobile, text(register, R.id.etMobileNumber));

        type(register, R.id.etLastName, "Verma");
        type(register, R.id.etEmail, "anita@example.com");
        click(register, R.id.btnRegister);
        // With the first name empty, registering sets an error on that field and starts no
        // activity.
        assertTrue(((EditText) register.findViewById(R.id.etFirstName)).getError() != null);
        assertNull(shadowOf(app).peekNextStartedActivity());

        type(register, R.id.etFirstName, "anita");
        click(register, R.id.btnRegister);
        waitFor("the registration", () -> Preferences.getBoolean(app, "is_login"));
        // Runs two seconds of looper time so that any delayed start of home comes due before
        // follow looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(HallAndServiceListActivity.class);
        // The first name was typed in lowercase and comes back capitalized in the saved profile.
        assertEquals("Anita", Preferences.readProfile(app, "profileData").getFirstName());
        // The server's data now holds the typed email, so the registration request reached it.
        assertTrue(server.data().toString().contains("anita@example.com"));
    }

    @Test
    public void theRegistrationSheetComesBackWhenTheScreenIsRecreated() {
        String mobile = "9123456780";
        OtpVerifyActivity otp = requestOtp(mobile);
        type(otp, R.id.otp_view, server.otpFor(mobile));
        click(otp, R.id.btnVerify);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.etFirstName, "Anita");
        type(register, R.id.etLastName, "Verma");
        type(register, R.id.etEmail, "anita@example.com");
        // Holding the registration reply keeps the progress sheet up while the screen is
        // recreated.
        server.hold("vendor/register_new");
        click(register, R.id.btnRegister);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();

        register.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog restored = ShadowDialog.getLatestDialog();
        // Recreation shows a new sheet instance, which is still showing and still holds its
        // progress view.
        assertNotSame(sheet, restored);
        assertTrue(restored.isShowing());
        assertNotNull(restored.findViewById(R.id.bottomProgress));

        // The reply that comes after the screen was recreated reaches no sheet of the old screen.
        server.release("vendor/register_new");
        waitForServer("the registration", () -> server.data().toString().contains("anita@example.com"));
        // Each round gives the held reply 20 ms of real time to arrive and then runs two seconds
        // of looper time. That comes to about one real second and a hundred looper seconds, so any
        // delayed step after the reply has had time to run.
        for (int i = 0; i < 50; i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // The late reply leaves the login flag unset.
        assertFalse(Preferences.getBoolean(app, "is_login"));
    }

    @Test
    public void logOutFromTheDrawerReturnsToLogin() {
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.signout_menu);
        // Sign-out opens a sheet tagged "frag"; its yes button confirms.
        sheet(home, "frag").findViewById(R.id.yes).performClick();

        follow(LoginSignUp.class);
        assertFalse(Preferences.getBoolean(app, "is_login"));
    }

    @Test
    public void anUnknownTokenSendsTheUserToLogin() {
        // Marks the app as logged in but with a token the server doesn't know, so home's requests
        // are refused and the app goes back to login.
        Preferences.saveBoolean(app, "is_login", true);
        Preferences.saveString(app, "token_id", "not-a-token");
        Robolectric.buildActivity(HallAndServiceListActivity.class).setup();

        follow(LoginSignUp.class);
    }
}
