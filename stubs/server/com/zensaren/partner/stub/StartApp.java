// The host for a local run (Robolectric stands in for the device): starts the stand-in server, runs
// the app from its launcher, doing only the device's part (creating the Firebase init provider that
// the manifest declares, and Branch's network: its link server's stand-in), and prints the screen the
// app lands on. Run: mvn -B test -Dtest=StartApp
package com.zensaren.partner.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zensaren.partner.R;
import com.zensaren.partner.activity.SplashActivity;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        try {
            Branch.getInstance().setBranchRemoteInterface(new BranchLinkServer());
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zensaren.partner.firebaseinitprovider");
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next;
            do {
                // The launcher's permission request has no component: the system shows it.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next.getComponent() == null);
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Robolectric.buildActivity(screen, next).setup();
            System.out.println("The app landed on " + screen.getSimpleName());
        } finally {
            server.stop();
        }
    }
}
