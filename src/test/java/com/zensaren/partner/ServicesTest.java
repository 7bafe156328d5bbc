/*
 * Drives the vendor's services flows against the test server, with HostGeocoder answering every
 * geocoding call so map search and city names resolve. The helpers fall into user steps
 * (myServices, editPhotography, fillNewService), handing back results from a started screen
 * (returnResult), and readers of the screen and the server (service, layOut, rows, row). Tests
 * check both the rendered rows and the server's saved JSON. Because replies arrive asynchronously,
 * tests wait on visible effects such as category names, toasts or spinner counts before asserting.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.AddNewService;
import com.zensaren.partner.activity.GetAddressFromMap;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.OtherServicesList;
import com.zensaren.partner.activity.ReviewAndComment;
import com.zensaren.partner.activity.ServiceDetailView;
import com.zensaren.partner.adapter.SelectedImageAdapter;
import com.zensaren.partner.utils.Preferences;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The vendor's services: My services, add, edit, delete, detail with its link, reviews. */
@Config(shadows = HostGeocoder.class)
public class ServicesTest extends AppTestBase {

    @Test
    public void myServicesListsEachServiceWithItsReviewsPriceAndCity() {
        OtherServicesList list = myServices(logIn());

        // row() lays the list out first, because view holders exist only after layout.
        View row = row(list, R.id.recycler_vendor_servicelist, 0);
        assertEquals("Annapurna Caterers", text(row, R.id.vendor_hallName));
        // One review is shown in the singular, and the discount is shown as a percentage with a
        // space before the sign.
        assertEquals("1 review", text(row, R.id.rating_number));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals("450", text(row, R.id.tvSerPrice));
        assertEquals("5 %", text(row, R.id.tvSerDiscountPrice));
        // The city is the locality from HostGeocoder's table, which the list's per-row geocoding
        // answers from.
        assertEquals("Pune", text(row, R.id.vendorServiceLocation));
        assertEquals("Click Moments Photography", text(row(list, R.id.recycler_vendor_servicelist, 1), R.id.vendor_hallName));
    }

    @Test
    public void addServiceFromHomeSavesItAndMyServicesListsIt() throws Exception {
        HallAndServiceListActivity home = logIn();
        click(home, R.id.rbServices);
        // Switching to Services relabels the shared add button.
        assertEquals("Add Service", text(home, R.id.btnAddHallService));
        click(home, R.id.btnAddHallService);
        AddNewService add = follow(AddNewService.class);
        // The email field is prefilled from the vendor's profile.
        assertEquals("rajesh.sharma@example.com", text(add, R.id.etServiceEmail));

        // Opening at 10:00 and closing at 19:00 is a valid range, so the save goes through.
        fillNewService(add, 10, 19);
        click(add, R.id.btnServiceOnBoard);
        waitForToast("Service added successfully");
        assertTrue(add.isFinishing());

        // The name was typed with a double space and a trailing space, so finding it under this
        // name shows that it was collapsed and trimmed before saving.
        JsonObject saved = service("Shubh Mehendi Art");
        assertEquals("5", saved.get("category").getAsString());
        assertEquals("Survey 12, Baner Road, Baner, Pune, Maharashtra 411045", saved.get("address1").getAsString());
        // The latitude comes from the address picked on the map, 18.5590 in HostGeocoder's table,
        // and is saved as 18.559.
        assertEquals("18.559", saved.get("latitude").getAsString());
        // Times are saved in 24-hour HH:mm.
        assertEquals("10:00", saved.get("openingTime").getAsString());
        assertEquals("19:00", saved.get("closingTime").getAsString());
        assertEquals("11", saved.get("ownerId").getAsString());
        assertEquals(1, saved.getAsJsonArray("images").size());

        OtherServicesList list = myServices(home);
        // The new service becomes the third row, after the two seeded ones.
        assertEquals("Shubh Mehendi Art", text(row(list, R.id.recycler_vendor_servicelist, 2), R.id.vendor_hallName));
    }

    @Test
    public void addServiceRefusesAMissingFieldAndAClosingTimeBeforeItsOpening() throws Exception {
        HallAndServiceListActivity home = logIn();
        click(home, R.id.fabService);
        AddNewService add = follow(AddNewService.class);

        // A closing time of 9 before an opening time of 18 is refused with a toast before any
        // request.
        fillNewService(add, 18, 9);
        click(add, R.id.btnServiceOnBoard);
        assertEquals("Please select valid closing time .", ShadowToast.getTextOfLatestToast());

        type(add, R.id.etServiceName, " ");
        // The closing time is corrected to 21:00 so that only the blank name fails. The server
        // must still hold just its two services.
        pickTime(add, R.id.etServiceClosingTime, 21, 0);
        click(add, R.id.btnServiceOnBoard);
        assertNotNull(((EditText) add.findViewById(R.id.etServiceName)).getError());
        assertEquals(2, server.data().getAsJsonArray("services").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editServiceShowsItsCategoryDeletesARemovedImageAndSavesTheChanges() {
        OtherServicesList list = myServices(logIn());
        row(list, R.id.recycler_vendor_servicelist, 1).findViewById(R.id.ll_edit_hall).performClick();
        AddNewService edit = follow(AddNewService.class);
        waitFor("the service's details", () -> text(edit, R.id.etServiceName).equals("Click Moments Photography"));
        assertEquals("Edit Service", text(edit, R.id.topHeading));
        assertEquals("Update Service", text(edit, R.id.btnServiceOnBoard));
        // The category name is waited for separately, because it needs its own category reply.
        waitFor("the category's name", () -> text(edit, R.id.etServiceType).equals("Photography"));
        assertEquals("10:00", text(edit, R.id.etServiceOpeningTime));

        // Removing an image deletes it on the server right away, before any save, leaving only
        // image 1006.
        row(edit, R.id.recycleImageList, 0).findViewById(R.id.imgClose).performClick();
        waitForToast("Image deleted successfully");
        assertEquals(1, rows(edit, R.id.recycleImageList));
        assertEquals("1006", service("Click Moments Photography").getAsJsonArray("images").get(0)
                .getAsJsonObject().get("id").getAsString());

        type(edit, R.id.etServicePriceRs, "38000");
        click(edit, R.id.btnServiceOnBoard);
        waitForToast("Service updated successfully");
        JsonObject saved = service("Click Moments Photography");
        assertEquals("38000", saved.get("price").getAsString());
        // The category is not touched during the edit, so the save keeps it.
        assertEquals("3", saved.get("category").getAsString());
        assertEquals(1, saved.getAsJsonArray("images").size());
    }

    @Test
    public void deleteServiceOnceConfirmedDropsItOnTheServerAndItsRow() {
        OtherServicesList list = myServices(logIn());
        row(list, R.id.recycler_vendor_servicelist, 0).findViewById(R.id.ll_delete_hall).performClick();
        // Taking the root view from a known dialog view lets the dialog's other views be found by
        // id.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.headingtext).getRootView();
        assertEquals("are you sure to remove from list?", text(dialog, R.id.headingtext));
        dialog.findViewById(R.id.button_yes).performClick();

        waitForToast("Service deleted successfully");
        // The server drops from two services to one, and the list removes the row without
        // reloading.
        assertEquals(1, server.data().getAsJsonArray("services").size());
        assertEquals(1, rows(list, R.id.recycler_vendor_servicelist));
        assertEquals("Click Moments Photography", text(row(list, R.id.recycler_vendor_servicelist, 0), R.id.vendor_hallName));
    }

    @Test
    public void serviceDetailShowsTheServiceAndSharesAndCopiesItsLink() {
        OtherServicesList list = myServices(logIn());
        row(list, R.id.recycler_vendor_servicelist, 1).findViewById(R.id.vendor_hall_img).performClick();
        ServiceDetailView detail = follow(ServiceDetailView.class);
        waitFor("the service's details", () -> text(detail, R.id.etServiceName).equals("Click Moments Photography"));
        waitFor("the category's name", () -> text(detail, R.id.etServiceType).equals("Photography"));
        assertEquals("Service Details", text(detail, R.id.topHeading));
        assertEquals("10:00", text(detail, R.id.etServiceOpeningTime));
        assertEquals(2, rows(detail, R.id.recycleImageList));
        // The detail screen reuses the image list with each image's close control hidden.
        assertEquals(View.GONE, row(detail, R.id.recycleImageList, 0).findViewById(R.id.imgClose).getVisibility());

        String link = "https://partner.app.link/service/202";
        // share() chooses the named option on the share control. Sharing and copying build their
        // text with different prefixes around the same link.
        share(detail, R.id.btnShare, "Share");
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out this nice service " + link, share.getStringExtra(Intent.EXTRA_TEXT));

        share(detail, R.id.btnShare, "Copy Link");
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Checkout my service " + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editAndDetailScreensNameTheCategoryWhicheverReplyComesFirst() {
        OtherServicesList list = myServices(logIn());
        // Each of the two replies is held in turn for both screens, four runs in all. The category
        // name must resolve whichever reply comes first.
        for (String heldReply : new String[]{"Service/detailservices", "category/category_list"}) {
            for (int opener : new int[]{R.id.ll_edit_hall, R.id.vendor_hall_img}) {
                server.hold(heldReply);
                row(list, R.id.recycler_vendor_servicelist, 1).findViewById(opener).performClick();
                Class<? extends Activity> opened = opener == R.id.ll_edit_hall ? AddNewService.class : ServiceDetailView.class;
                Activity screen = follow(opened);
                // Exactly one spinner left means the reply that was not held has been handled; the
                // held one is then released.
                waitFor("the other reply's spinner to go", () -> spinnersShown(screen) == 1);
                server.release(heldReply);
                waitFor("the category's name after " + heldReply,
                        () -> text(screen, R.id.etServiceType).equals("Photography"));
            }
        }
    }

    @Test
    public void serviceReviewsListTheReviewersCommentsDatesAndRatings() {
        OtherServicesList list = myServices(logIn());
        row(list, R.id.recycler_vendor_servicelist, 1).findViewById(R.id.ll_review).performClick();
        ReviewAndComment reviews = follow(ReviewAndComment.class);
        assertEquals("Review and Comments", text(reviews, R.id.header_text));

        View review = row(reviews, R.id.reviewRecycler, 0);
        assertEquals(1, rows(reviews, R.id.reviewRecycler));
        assertEquals("Anjali Mehta", text(review, R.id.txtUserName));
        assertEquals("Lovely candid shots, album arrived within three weeks.", text(review, R.id.txtUserComment));
        assertEquals("03-02-2025 06:20 AM", text(review, R.id.txtCommentTime));
        assertEquals(5f, ((RatingBar) review.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void withoutServicesTheListSaysNoServicesAdded() {
        // With an empty services array, the list shows a toast and no rows.
        server.data().add("services", new JsonArray());
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.other_services);
        OtherServicesList list = follow(OtherServicesList.class);
        waitForToast("No Services Added");
        assertEquals(0, rows(list, R.id.recycler_vendor_servicelist));
    }

    @Test
    public void withoutTheSavedLoginMyServicesSaysSomethingWentWrong() {
        HallAndServiceListActivity home = logIn();
        // Clearing the saved login after home opens makes My services fail. The toast is asserted
        // without waiting, so it is shown while the screen opens.
        Preferences.saveString(app, "login_data", null);
        drawer(home, R.id.other_services);
        OtherServicesList list = follow(OtherServicesList.class);

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, R.id.recycler_vendor_servicelist));
    }

    @Test
    public void aServiceDeletedElsewhereOpensEmptyOnTheEditAndDetailScreens() {
        OtherServicesList list = myServices(logIn());
        // Deleted meanwhile, e.g. from another device.
        server.data().getAsJsonArray("services").remove(1);
        for (int opener : new int[]{R.id.ll_edit_hall, R.id.vendor_hall_img}) {
            row(list, R.id.recycler_vendor_servicelist, 1).findViewById(opener).performClick();
            Class<? extends Activity> opened = opener == R.id.ll_edit_hall ? AddNewService.class : ServiceDetailView.class;
            Activity screen = follow(opened);
            // No spinners means both replies (details and categories) have been handled, and the
            // form stays empty.
            waitFor("both replies", () -> spinnersShown(screen) == 0);
            assertEquals("", text(screen, R.id.etServiceName));
        }
    }

    @Test
    public void savingAServiceLeavesTheTakenPhotoAsItWas() throws Exception {
        AddNewService edit = editPhotography();
        byte[] photo = takePhoto(edit);
        RecyclerView images = edit.findViewById(R.id.recycleImageList);
        // Index 2 is the new photo, after the service's two existing images; its file path is read
        // from the adapter.
        File taken = new File(((SelectedImageAdapter) images.getAdapter()).getImageList().get(2).getImage());
        click(edit, R.id.btnServiceOnBoard);
        waitForToast("Service updated successfully");
        assertEquals(3, service("Click Moments Photography").getAsJsonArray("images").size());
        // Uploading during the save must leave the photo file's bytes exactly as the camera wrote
        // them.
        assertArrayEquals(photo, Files.readAllBytes(taken.toPath()));
    }

    @Test
    public void aServiceStoredWithoutCoordinatesCanBeEdited() {
        // Both coordinates are removed from the stored record before the edit screen loads it.
        service("Click Moments Photography").remove("latitude");
        service("Click Moments Photography").remove("longitude");
        AddNewService edit = editPhotography();
        type(edit, R.id.etServicePriceRs, "38000");
        click(edit, R.id.btnServiceOnBoard);
        waitForToast("Service updated successfully");
        assertEquals("38000", service("Click Moments Photography").get("price").getAsString());
    }

    @Test
    public void aPhotoTheCameraDidNotSaveFailsTheSaveWithAMessage() {
        AddNewService edit = editPhotography();
        click(edit, R.id.btnSelect_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        // The camera app answers OK without having saved the photo where it was asked to.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        click(edit, R.id.btnServiceOnBoard);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The failed save must leave no spinner shown and keep the screen open.
        assertEquals(0, spinnersShown(edit));
        assertFalse(edit.isFinishing());
    }

    // ---------------------------------------------------------------- the user's steps

    private OtherServicesList myServices(HallAndServiceListActivity home) {
        drawer(home, R.id.other_services);
        OtherServicesList list = follow(OtherServicesList.class);
        // This waits for at least one row, so an empty list would time out; empty lists are tested
        // separately.
        waitFor("the services", () -> rows(list, R.id.recycler_vendor_servicelist) > 0);
        return list;
    }

    /** Opens My services' Click Moments Photography in the edit screen, once it and its category are shown. */
    private AddNewService editPhotography() {
        OtherServicesList list = myServices(logIn());
        row(list, R.id.recycler_vendor_servicelist, 1).findViewById(R.id.ll_edit_hall).performClick();
        AddNewService edit = follow(AddNewService.class);
        waitFor("the service's category", () -> text(edit, R.id.etServiceType).equals("Photography"));
        return edit;
    }

    /** Fills every field of a new service: category, address on the map, times, details, a photo. */
    private void fillNewService(AddNewService add, int opening, int closing) throws Exception {
        type(add, R.id.etServiceName, "Shubh  Mehendi Art ");
        // The category sheet opens once the categories have come.
        waitFor("the category sheet", () -> {
            click(add, R.id.etServiceType);
            shadowOf(Looper.getMainLooper()).idle();
            return add.getSupportFragmentManager().findFragmentByTag("TAG") != null;
        });
        View sheet = sheet(add, "TAG");
        RecyclerView categories = sheet.findViewById(R.id.recyclerr_cat);
        // The sheet's list has no view holders until it is laid out.
        layOut(categories);
        // Position 4, the fifth category, is Makeup Artist, as asserted below.
        categories.findViewHolderForAdapterPosition(4).itemView.performClick();
        sheet.findViewById(R.id.btncontinue).performClick();
        assertEquals("Makeup Artist", text(add, R.id.etServiceType));

        click(add, R.id.etServiceAddress);
        GetAddressFromMap map = follow(GetAddressFromMap.class);
        type(map, R.id.etGetLocation, "Baner Road");
        ((EditText) map.findViewById(R.id.etGetLocation)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(map, R.id.btnSelectAddress);
        // The map screen was started for result, so its chosen address must be handed back to the
        // add screen.
        returnResult(add, map);
        assertEquals("Survey 12, Baner Road, Baner, Pune, Maharashtra 411045", text(add, R.id.etServiceAddress));

        pickTime(add, R.id.etServiceOpeningTime, opening, 0);
        pickTime(add, R.id.etServiceClosingTime, closing, 0);
        // Hours are shown with two digits, so 10 gives "10:00".
        assertEquals(String.format("%02d:00", opening), text(add, R.id.etServiceOpeningTime));
        type(add, R.id.etServicePriceRs, "5100");
        type(add, R.id.etServiceDiscountPrice, "10");
        type(add, R.id.etServiceDetail, "Bridal mehendi, both hands and feet");
        type(add, R.id.etServicedesc, "Arabic and Rajasthani mehendi designs for brides and guests.");

        takePhoto(add);
        // The photo is the new service's only image.
        assertEquals(1, rows(add, R.id.recycleImageList));
    }

    // ---------------------------------------------------------------- the host's part

    /** Hands the result of a screen started for result back to the screen that started it. */
    private static void returnResult(Activity caller, Activity called) {
        // The called screen must have finished itself with a result.
        assertTrue(called.isFinishing());
        // Taking the pending request pairs the result with the request code the caller used.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- reading the screen and the server

    private JsonObject service(String name) {
        for (JsonElement e : server.data().getAsJsonArray("services")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing service fails the test with its name instead of returning null.
        throw new AssertionError("the server holds no service " + name);
    }

    private static void layOut(RecyclerView recycler) {
        // The exact 1080 by 4000 size is tall enough for these short lists; rows beyond the height
        // would get no view holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
    }

    private static int rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // A recycler without an adapter counts as having zero rows.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Idling first runs pending adapter updates, so the layout reflects the latest data.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(recycler);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
