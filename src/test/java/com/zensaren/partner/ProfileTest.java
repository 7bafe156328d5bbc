/*
 * Covers editing the vendor's profile, opened from the drawer's picture. One test updates the
 * first name with a camera photo and checks the drawer after home resumes. The other refuses a
 * blank first name and then saves a new email while keeping the stored photo. openProfile() waits
 * for the drawer name and then for the form's data before returning the screen.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.ProfileActivity;
import com.zensaren.partner.utils.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestBase {

    @Test
    public void updateWithANewPhotoFromTheCameraChangesTheProfileAndTheDrawer() throws Exception {
        HallAndServiceListActivity home = logIn();
        ProfileActivity profile = openProfile(home);
        assertEquals("Sharma", text(profile, R.id.et_lastName));
        assertEquals("rajesh.sharma@example.com", text(profile, R.id.et_email));
        assertEquals(VENDOR_MOBILE, text(profile, R.id.et_mobile));
        // The mobile number is shown but cannot be edited.
        assertFalse(profile.findViewById(R.id.et_mobile).isEnabled());

        click(profile, R.id.imgProfile);
        // The camera option is chosen from the picker dialog, and answerCamera then supplies the
        // photo result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        answerCamera(profile);

        type(profile, R.id.et_firstName, "Rakesh");
        click(profile, R.id.btnUpdate);
        waitForToast("Profile updated");
        // A successful update closes the profile screen.
        assertTrue(profile.isFinishing());
        assertEquals("Rakesh", vendor().get("firstName").getAsString());
        String photoUrl = vendor().get("photoUrl").getAsString();
        // The new URL must point at the test server's media path under the first upload's name, on
        // any port.
        assertTrue(photoUrl, photoUrl.matches("http://127\\.0\\.0\\.1:\\d+/media/upload-1\\.jpg"));

        // Back on home, which asks for the profile again as it resumes.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming home through Instrumentation triggers its resume path, which
        // fetches the profile again.
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        waitFor("the drawer's name", () -> text(home, R.id.tv_user_name).equals("Rakesh Sharma"));
        // The saved profile in preferences must carry the new photo URL as well.
        assertEquals(photoUrl, Preferences.readProfile(app, "profileData").getPhotoUrl());
    }

    @Test
    public void updateWithoutAPhotoKeepsItAndAnEmptyFirstNameIsRefused() {
        String photoUrl = vendor().get("photoUrl").getAsString();
        ProfileActivity profile = openProfile(logIn());
        // A single space counts as empty: the name is refused and the screen stays open.
        type(profile, R.id.et_firstName, " ");
        click(profile, R.id.btnUpdate);
        assertEquals(profile.getString(R.string.invalid_name_first), ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());

        type(profile, R.id.et_firstName, "Rajesh");
        type(profile, R.id.et_email, "rajesh@newmail.example");
        click(profile, R.id.btnUpdate);
        waitForToast("Profile updated");
        assertEquals("rajesh@newmail.example", vendor().get("emailId").getAsString());
        // With no new photo chosen, the update keeps the server's existing photo URL.
        assertEquals(photoUrl, vendor().get("photoUrl").getAsString());
    }

    private ProfileActivity openProfile(HallAndServiceListActivity home) {
        // Waiting for the drawer name makes sure home has the profile before its picture is
        // clicked.
        waitFor("the drawer's name", () -> text(home, R.id.tv_user_name).equals("Rajesh Sharma"));
        click(home, R.id.userProfilePic);
        ProfileActivity profile = follow(ProfileActivity.class);
        // The server's copy has arrived once the spinner over the form is gone.
        ViewGroup content = profile.findViewById(android.R.id.content);
        // This relies on the spinner overlay being the content root's last child; if the layout
        // order changes, this wait no longer tracks the load.
        waitFor("the profile", () -> content.getChildAt(content.getChildCount() - 1).getVisibility() == View.GONE);
        assertEquals("Rajesh", text(profile, R.id.et_firstName));
        return profile;
    }
}
