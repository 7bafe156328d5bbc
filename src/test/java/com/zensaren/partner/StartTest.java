/*
 * Robolectric tests of the start flow. Each test builds SplashActivity through its full lifecycle,
 * reads the intent it fired, and checks where the app routes: to LoginSignUp when no login flag is
 * stored, to HallAndServiceListActivity when is_login is true. The first test also opens the login
 * screen from that same intent.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.activity.SplashActivity;
import com.zensaren.partner.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loggedOutStartOpensLoginWithPhoneFieldAndButton() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity hands back the recorded intent without running the target
        // activity, so each screen is checked in isolation.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginSignUp.class.getName(), next.getComponent().getClassName());
        // The splash is expected to close itself once it has routed.
        assertTrue(splash.isFinishing());

        // Building LoginSignUp from the intent the splash fired starts it as the app would, so the
        // layout ids are checked on the screen the user actually reaches.
        LoginSignUp login = Robolectric.buildActivity(LoginSignUp.class, next).setup().get();
        assertTrue(login.findViewById(R.id.etMainPhone) instanceof EditText);
        assertTrue(login.findViewById(R.id.etMainLoginSignUp) instanceof Button);
    }

    @Test
    public void loggedInStartOpensHome() {
        // The flag must be written before the splash is built, because the routing under test
        // happens during setup().
        Preferences.saveBoolean(RuntimeEnvironment.getApplication(), "is_login", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HallAndServiceListActivity.class.getName(), next.getComponent().getClassName());
    }
}
