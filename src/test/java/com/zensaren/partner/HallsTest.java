/*
 * Exercises the hall screens under Robolectric: listing, adding, editing, deleting, detail,
 * reviews and the image viewer. Each test reaches a screen by the user's steps (log in, drawer or
 * button, follow the started activity), then compares what is shown, or what the fake server
 * stored, with what is expected. Screens opened for a result are finished, and their result is
 * handed back by hand with returnResult, because Robolectric does not deliver it itself. Gallery
 * photos are real JPEG files served through HostMediaStore, and geocoding goes through the
 * HostGeocoder shadow.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.AddNewHall;
import com.zensaren.partner.activity.AddedHallListActivity;
import com.zensaren.partner.activity.CustomGalleryActivity;
import com.zensaren.partner.activity.GetAddressFromMap;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.HallDetailView;
import com.zensaren.partner.activity.ImageViewerActivity;
import com.zensaren.partner.activity.ReviewAndComment;
import com.zensaren.partner.adapter.ViewPagerAdapter;
import com.zensaren.partner.modal.halldetail.Hallimage;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Installs HostGeocoder as a shadow for every test in the class, so address and city lookups in
 * the list and the address picker go through it.
 */
@Config(shadows = HostGeocoder.class)
public class HallsTest extends AppTestBase {

    @Test
    public void myHallsListsTheVendorsHallsWithTheirCity() {
        AddedHallListActivity list = myHalls();
        RecyclerView rows = list.findViewById(R.id.recycler_vendor_halllist);
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("Shree Ganesh Banquet", text(row, R.id.vendor_hallName));
        assertEquals("Pune", text(row, R.id.vendor_hall_location));
        assertEquals("150000", text(row, R.id.tvHallPrice));
        assertEquals("10 %", text(row, R.id.tvHallDiscountPrice));
        assertEquals("500", text(row, R.id.vendor_hall_capacity));
        assertEquals("(2)", text(row, R.id.rating_number));
        assertEquals(4.5f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0.01);
        assertEquals(View.GONE, list.findViewById(R.id.linearNoDataFound).getVisibility());
    }

    @Test
    public void aHallWhosePlaceTheGeocoderDoesNotKnowIsListedWithoutACity() {
        // Moves the first hall to coordinates the test expects HostGeocoder not to resolve; the
        // row must still render, with an empty location label.
        hall("101").addProperty("latitude", "19.0760");
        hall("101").addProperty("longitude", "72.8777");
        AddedHallListActivity list = myHalls();
        View row = row(list.findViewById(R.id.recycler_vendor_halllist), 0);
        assertEquals("Shree Ganesh Banquet", text(row, R.id.vendor_hallName));
        assertEquals("", text(row, R.id.vendor_hall_location));
    }

    @Test
    public void addAHallWithGalleryAndCameraImages() throws Exception {
        // Writes the files and registers the provider first; pickFromGallery later expects the
        // grid to show exactly these two photos.
        File[] gallery = devicePhotos("stage.jpg", "lawn.jpg");
        HallAndServiceListActivity home = logIn();
        click(home, R.id.btnAddHallService);
        AddNewHall form = follow(AddNewHall.class);
        // The spinner holds six entries once the venue types arrive; waiting for that count keeps
        // setSelection(4) from running against a shorter list.
        waitFor("the venue types", () -> ((Spinner) form.findViewById(R.id.spVenueType)).getCount() == 6);
        assertEquals(VENDOR_MOBILE, text(form, R.id.etMobile));

        // Leading, trailing and doubled spaces; the stored name checked below shows they are
        // trimmed and collapsed to single spaces.
        type(form, R.id.etHallName, "  Royal   Orchid Hall ");
        pickAddress(form, "MG Road");
        type(form, R.id.etCapacity, "300");
        type(form, R.id.etSizeSquareFeet, "5000");
        type(form, R.id.etDetail, "Stage and sound system");
        click(form, R.id.rdNonVeg);
        type(form, R.id.etNonVegPrice, "700");
        type(form, R.id.etPriceRs, "80000");
        type(form, R.id.etDiscountPrice, "5");
        // Times entered through the picker are expected back zero-padded as HH:mm: 10,0 becomes
        // 10:00 and 22,30 becomes 22:30.
        pickTime(form, R.id.et_opening_time, 10, 0);
        pickTime(form, R.id.et_closing_time, 22, 30);
        ((Spinner) form.findViewById(R.id.spVenueType)).setSelection(4);
        type(form, R.id.et_desc, "A hall in the city centre");
        pickFromGallery(form, gallery);
        takePhoto(form);
        // Two gallery photos plus one camera photo give three entries, which is also the image
        // count expected on the server.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.recycleImageList)).getAdapter().getItemCount());

        // Submitting finishes the form and opens the list; with two fixture halls, the new one is
        // looked up as id 103.
        click(form, R.id.btnOnBoard);
        AddedHallListActivity list = follow(AddedHallListActivity.class);
        assertEquals("Hall added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject hall = hall("103");
        assertEquals("Royal Orchid Hall", hall.get("name").getAsString());
        // Neither the address nor the latitude was typed; both come from the HostGeocoder result
        // picked in pickAddress.
        assertEquals("MG Road, Bengaluru, Karnataka 560001", hall.get("address1").getAsString());
        assertEquals("12.9756", hall.get("latitude").getAsString());
        assertEquals("2", hall.get("foodType").getAsString());
        assertEquals("700", hall.get("nonveg_price").getAsString());
        assertEquals("10:00", hall.get("openingTime").getAsString());
        assertEquals("22:30", hall.get("closingTime").getAsString());
        assertEquals("4", hall.get("venueType").getAsString());
        // The e-mail is never entered on the form; like the prefilled mobile number, it is
        // expected to come from the logged-in vendor.
        assertEquals("rajesh.sharma@example.com", hall.get("emailId").getAsString());
        assertEquals(3, hall.getAsJsonArray("images").size());

        RecyclerView rows = list.findViewById(R.id.recycler_vendor_halllist);
        // The list may show before its reload includes the new hall, so the test waits for a third
        // row; the new hall is expected last, at position 2.
        waitFor("the new hall", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        View row = row(rows, 2);
        assertEquals("Royal Orchid Hall", text(row, R.id.vendor_hallName));
        assertEquals("Bengaluru", text(row, R.id.vendor_hall_location));
    }

    @Test
    public void editAHallDeletesASavedImageAndSavesTheChanges() throws Exception {
        AddedHallListActivity list = myHalls();
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.ll_edit_hall).performClick();
        AddNewHall form = follow(AddNewHall.class);
        // The fields and the spinner selection fill in asynchronously, so each gets its own wait
        // before the form is checked.
        waitFor("the hall", () -> text(form, R.id.etHallName).equals("Shree Ganesh Banquet"));
        waitFor("the venue type", () -> "Banquet Hall".equals(((Spinner) form.findViewById(R.id.spVenueType)).getSelectedItem()));
        assertEquals("Update Hall", text(form, R.id.btnOnBoard));
        assertTrue(((RadioButton) form.findViewById(R.id.rdBoth)).isChecked());
        assertEquals("23:00", text(form, R.id.et_closing_time));

        takePhoto(form);
        RecyclerView images = form.findViewById(R.id.recycleImageList);
        assertEquals(3, images.getAdapter().getItemCount());
        // Row 0 is a saved image; closing it deletes it on the server at once, before Update Hall
        // is tapped, leaving only image 1002 stored.
        row(images, 0).findViewById(R.id.imgClose).performClick();
        waitForToast("Image deleted successfully");
        // The adapter drops the row in place: three entries (two saved plus the camera photo)
        // become two.
        assertEquals(2, images.getAdapter().getItemCount());
        assertEquals("[\"1002\"]", ids(hall("101").getAsJsonArray("images")));

        type(form, R.id.etPriceRs, "140000");
        click(form, R.id.btnOnBoard);
        follow(AddedHallListActivity.class);
        assertEquals("Hall updated successfully", ShadowToast.getTextOfLatestToast());
        JsonObject hall = hall("101");
        assertEquals("140000", hall.get("price").getAsString());
        // The spinner was never touched, so the stored venue type is sent back unchanged.
        assertEquals("1", hall.get("venueType").getAsString());
        assertEquals(2, hall.getAsJsonArray("images").size());
    }

    @Test
    public void deleteAHallAfterConfirming() {
        AddedHallListActivity list = myHalls();
        RecyclerView rows = list.findViewById(R.id.recycler_vendor_halllist);
        // Row 1 is the second fixture hall, id 102, which the final assertNull expects to be gone.
        row(rows, 1).findViewById(R.id.ll_delete_hall).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("are you sure to remove from list?", text(confirm.findViewById(android.R.id.content), R.id.headingtext));
        confirm.findViewById(R.id.button_yes).performClick();

        // After the deletion, a second dialog holding alertOk replaces the confirmation; its title
        // is read from alertOk's parent.
        waitFor("the message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.alertOk) != null);
        View message = (View) ShadowDialog.getLatestDialog().findViewById(R.id.alertOk).getParent();
        assertEquals("Hall deleted successfully", text(message, R.id.alertTitle));
        // The adapter shrinks without the screen being reopened, leaving only the first hall.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Shree Ganesh Banquet", text(row(rows, 0), R.id.vendor_hallName));
        assertNull(hall("102"));
    }

    @Test
    public void hallDetailShowsTheHallAndSharesItsBranchLink() {
        AddedHallListActivity list = myHalls();
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.vendor_hall_img).performClick();
        HallDetailView detail = follow(HallDetailView.class);
        waitFor("the venue type", () -> text(detail, R.id.etVenueType).equals("Banquet Hall"));
        assertEquals("Shree Ganesh Banquet", text(detail, R.id.etHallName));
        // The detail screen uses the form's field ids but makes them non-focusable, so nothing can
        // be edited there.
        assertFalse(detail.findViewById(R.id.etHallName).isFocusable());
        assertEquals("Hall Details", text(detail, R.id.topHeading));
        RecyclerView images = detail.findViewById(R.id.recycleImageList);
        assertEquals(2, images.getAdapter().getItemCount());
        // Image rows here hide their close button, unlike the edit form, where it deletes the
        // image.
        assertEquals(View.GONE, row(images, 0).findViewById(R.id.imgClose).getVisibility());

        String link = "https://partner.app.link/hall/101";
        share(detail, R.id.btnShare, "Share");
        // Robolectric records the ACTION_SEND intent as the next started activity instead of
        // launching a chooser.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out this nice hall " + link, share.getStringExtra(Intent.EXTRA_TEXT));

        share(detail, R.id.btnShare, "Copy Link");
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is worded differently from the share text, but both end with the same
        // link.
        assertEquals("Checkout my hall " + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void hallReviewsShowNamesCommentsDatesAndRatings() {
        AddedHallListActivity list = myHalls();
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.ll_review).performClick();
        ReviewAndComment reviews = follow(ReviewAndComment.class);
        RecyclerView rows = reviews.findViewById(R.id.reviewRecycler);
        waitFor("the reviews", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("Sanjay Patil", text(row, R.id.txtUserName));
        assertEquals("Spacious hall and the staff handled 450 guests without any trouble.", text(row, R.id.txtUserComment));
        assertEquals("27-01-2025 08:30 AM", text(row, R.id.txtCommentTime));
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0.01);
        assertEquals("Meera Kapoor", text(row(rows, 1), R.id.txtUserName));
    }

    @Test
    public void reviewsScrolledToOneWithoutADateOrARatingShowItsOwnRating() {
        AddedHallListActivity list = myHalls();
        // Reviews come in after the list was loaded, more than the screen shows: the last two
        // have no date (rated 2) and no rating.
        JsonArray reviews = server.data().getAsJsonArray("hallReviews");
        JsonObject review = reviews.get(0).getAsJsonObject();
        // Twelve copies push the list past one screen, so the last two rows are bound into
        // recycled views that earlier held dated, rated reviews and must not keep those values.
        for (int i = 0; i < 12; i++) {
            reviews.add(review.deepCopy());
        }
        JsonObject undated = review.deepCopy();
        undated.remove("createdAt");
        undated.addProperty("rating", "2");
        reviews.add(undated);
        JsonObject unrated = review.deepCopy();
        unrated.remove("rating");
        reviews.add(unrated);
        // The reviews were added after myHalls, and the review screen fetches them when it opens,
        // so it sees sixteen: the two fixtures, twelve copies and the two edited ones.
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.ll_review).performClick();
        RecyclerView rows = follow(ReviewAndComment.class).findViewById(R.id.reviewRecycler);
        waitFor("the reviews", () -> rows.getAdapter() != null);

        int last = rows.getAdapter().getItemCount() - 1;
        // Scrolls 100 pixels at a time and drains the main looper after each step so that layout
        // runs, until the last row is bound; the cap of 100 steps stops a list that never reaches
        // it from looping forever.
        for (int i = 0; i < 100 && rows.findViewHolderForAdapterPosition(last) == null; i++) {
            rows.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A missing createdAt gives an empty time text, and a missing rating gives 0 stars rather
        // than a value left in the reused row.
        assertEquals("", text(row(rows, last - 1), R.id.txtCommentTime));
        assertEquals(2f, ((RatingBar) row(rows, last - 1).findViewById(R.id.ratingBar)).getRating(), 0.01);
        assertEquals(0f, ((RatingBar) row(rows, last).findViewById(R.id.ratingBar)).getRating(), 0.01);
    }

    @Test
    public void imageViewerShowsTheImagesItIsGiven() {
        HallAndServiceListActivity home = logIn();
        ArrayList<Hallimage> images = new ArrayList<>();
        images.add(hallImage("http://127.0.0.1/media/a.jpg"));
        images.add(hallImage("http://127.0.0.1/media/b.jpg"));
        // A page of the hall pager, as it hands its images to the viewer when tapped.
        ViewPagerAdapter pager = new ViewPagerAdapter(home, images);
        ((View) pager.instantiateItem(new FrameLayout(home), 0)).performClick();

        // Tapping a pager page starts ImageViewerActivity with the adapter's images, two here.
        ImageViewerActivity viewer = follow(ImageViewerActivity.class);
        ViewPager pages = viewer.findViewById(R.id.viewpagerImage);
        assertEquals(2, pages.getAdapter().getCount());
        // The ViewPager adds its page views only on a layout pass, so the looper is idled before
        // its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getChildCount());
        pages.getChildAt(0).performClick();
        // Tapping a page inside the viewer starts no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFormRefusesAMissingFieldAndAClosingTimeBeforeTheOpeningTime() throws Exception {
        AddNewHall form = newHallForm();
        ((Spinner) form.findViewById(R.id.spVenueType)).setSelection(2);
        // A closing time of 09:00 after an opening time of 18:00 is invalid, since the test
        // expects the two to fall on the same day.
        pickTime(form, R.id.et_opening_time, 18, 0);
        pickTime(form, R.id.et_closing_time, 9, 0);
        takePhoto(form);

        // The first submit stops at the empty capacity field with a field error, before the time
        // rule is reached.
        click(form, R.id.btnOnBoard);
        assertNotNull(((EditText) form.findViewById(R.id.etCapacity)).getError());
        type(form, R.id.etCapacity, "100");
        click(form, R.id.btnOnBoard);
        // With capacity filled in, the next rule to fail is the closing time.
        assertEquals("Please select valid closing time .", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Nothing was started and the server still holds two halls, so no hall was sent.
        assertEquals(2, server.data().getAsJsonArray("halls").size());
    }

    @Test
    public void myHallsWithoutHallsShowsTheNoDataView() {
        // The array is replaced before the screen loads, so the server returns no halls.
        server.data().add("halls", new JsonArray());
        AddedHallListActivity list = myHalls();
        waitFor("the empty list", () -> list.findViewById(R.id.linearNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recycler_vendor_halllist).getVisibility());
    }

    @Test
    public void aNewHallIsRefusedWhenTheVenueTypeIsPutBackToSelectType() throws Exception {
        AddNewHall form = newHallForm();
        type(form, R.id.etCapacity, "100");
        pickTime(form, R.id.et_opening_time, 9, 0);
        pickTime(form, R.id.et_closing_time, 18, 0);
        takePhoto(form);
        Spinner venueType = form.findViewById(R.id.spVenueType);
        venueType.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a real type and then going back to position 0, idling after each so the
        // selection listener runs, checks that a cleared choice is refused rather than the earlier
        // pick being kept.
        venueType.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();

        click(form, R.id.btnOnBoard);
        assertEquals("Select Venue Type", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data().getAsJsonArray("halls").size());
    }

    @Test
    public void theDetailAndEditScreensOpenWhenTheVenueTypesFailToLoad() {
        AddedHallListActivity list = myHalls();
        // Only the venue list request fails, with status 500; the hall request still succeeds, and
        // both screens must settle anyway.
        server.setError("hall/venuelist", 500);
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.vendor_hall_img).performClick();
        HallDetailView detail = follow(HallDetailView.class);
        // Waits until spinnersShown reports zero, which the test takes as both replies having been
        // handled.
        waitFor("both replies", () -> spinnersShown(detail) == 0);
        assertEquals("Shree Ganesh Banquet", text(detail, R.id.etHallName));

        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.ll_edit_hall).performClick();
        AddNewHall form = follow(AddNewHall.class);
        waitFor("both replies", () -> spinnersShown(form) == 0);
        // The edit form reports the failed venue list with a toast, yet still fills in the hall.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("Shree Ganesh Banquet", text(form, R.id.etHallName));
    }

    @Test
    public void aHallDeletedElsewhereOpensEmptyOnTheDetailAndEditScreens() {
        AddedHallListActivity list = myHalls();
        // Deleted meanwhile, e.g. from another device.
        server.data().getAsJsonArray("halls").remove(0);
        // Opens the same stale row twice, once for each button, and expects the matching screen
        // for each.
        for (int opener : new int[]{R.id.vendor_hall_img, R.id.ll_edit_hall}) {
            row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(opener).performClick();
            Class<? extends Activity> opened = opener == R.id.ll_edit_hall ? AddNewHall.class : HallDetailView.class;
            Activity screen = follow(opened);
            waitFor("both replies", () -> spinnersShown(screen) == 0);
            // A hall that no longer exists on the server leaves the name field empty instead of
            // stopping the screen.
            assertEquals("", text(screen, R.id.etHallName));
        }
    }

    @Test
    public void savingAHallLeavesThePickedGalleryPhotoAsItWas() throws Exception {
        File[] gallery = devicePhotos("stage.jpg");
        // Read before saving, so the final comparison shows the file on disk was not changed by
        // the upload.
        byte[] photo = Files.readAllBytes(gallery[0].toPath());
        AddNewHall form = editFirstHall();
        pickFromGallery(form, gallery);
        click(form, R.id.btnOnBoard);
        follow(AddedHallListActivity.class);
        assertEquals("Hall updated successfully", ShadowToast.getTextOfLatestToast());
        // Two saved images plus the picked photo make three.
        assertEquals(3, hall("101").getAsJsonArray("images").size());
        assertArrayEquals(photo, Files.readAllBytes(gallery[0].toPath()));
    }

    @Test
    public void aHallStoredWithoutCoordinatesCanBeEdited() {
        // The update must still go through when the stored hall has no coordinates at all.
        hall("101").remove("latitude");
        hall("101").remove("longitude");
        AddNewHall form = editFirstHall();
        type(form, R.id.etPriceRs, "140000");
        click(form, R.id.btnOnBoard);
        follow(AddedHallListActivity.class);
        assertEquals("Hall updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("140000", hall("101").get("price").getAsString());
    }

    @Test
    public void myHallsShowsTheHallsThatCameSinceItWasEmpty() {
        // Keeps the original array so it can be put back after the empty screen has been shown.
        JsonArray halls = server.data().getAsJsonArray("halls");
        server.data().add("halls", new JsonArray());
        AddedHallListActivity list = myHalls();
        waitFor("the empty list", () -> list.findViewById(R.id.linearNoDataFound).getVisibility() == View.VISIBLE);
        // The vendor adds his halls elsewhere meanwhile.
        server.data().add("halls", halls);
        // The user leaves the screen and comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        // Pausing and resuming should make the screen ask again; the list then replaces the
        // no-data view.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        RecyclerView rows = list.findViewById(R.id.recycler_vendor_halllist);
        waitFor("the halls", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linearNoDataFound).getVisibility());
    }

    // ---------------------------------------------------------------- the user's steps

    private AddedHallListActivity myHalls() {
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.hall_list_vendor);
        AddedHallListActivity list = follow(AddedHallListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_vendor_halllist);
        // Either an adapter or the no-data view counts as loaded, so the helper also serves tests
        // whose server has no halls.
        waitFor("the halls", () -> rows.getAdapter() != null
                || list.findViewById(R.id.linearNoDataFound).getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Opens the new-hall form from home's button, once the venue types are in, with its name,
     * address, details and description filled.
     */
    private AddNewHall newHallForm() {
        HallAndServiceListActivity home = logIn();
        // fabHall is the second way into the form, besides btnAddHallService used in the add test.
        click(home, R.id.fabHall);
        AddNewHall form = follow(AddNewHall.class);
        waitFor("the venue types", () -> ((Spinner) form.findViewById(R.id.spVenueType)).getCount() == 6);
        type(form, R.id.etHallName, "Lotus Hall");
        pickAddress(form, "MG Road");
        type(form, R.id.etDetail, "Stage");
        type(form, R.id.et_desc, "A small hall");
        // Capacity, times, venue type and images are left for each test to set, so a test can
        // leave exactly one of them wrong.
        return form;
    }

    /** Opens the first hall (Shree Ganesh Banquet) in the edit form, once its venue type is shown. */
    private AddNewHall editFirstHall() {
        AddedHallListActivity list = myHalls();
        row(list.findViewById(R.id.recycler_vendor_halllist), 0).findViewById(R.id.ll_edit_hall).performClick();
        AddNewHall form = follow(AddNewHall.class);
        waitFor("the venue type", () -> "Banquet Hall".equals(((Spinner) form.findViewById(R.id.spVenueType)).getSelectedItem()));
        return form;
    }

    /** The row at position, laid out on the screen. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll; idling the main looper runs the layout so the
        // holder exists, and the assert names the position if it is still missing.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the address field and picks a searched address in GetAddressFromMap. */
    private void pickAddress(AddNewHall form, String search) {
        click(form, R.id.etAddress);
        GetAddressFromMap map = follow(GetAddressFromMap.class);
        // Taking the recorded request here lets returnResult answer that same intent.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        type(map, R.id.etGetLocation, search);
        ((EditText) map.findViewById(R.id.etGetLocation)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs from the editor action; idling lets its result reach the screen before
        // the address is selected.
        shadowOf(Looper.getMainLooper()).idle();
        click(map, R.id.btnSelectAddress);
        returnResult(form, request, map);
    }

    /** Picks these device images in CustomGalleryActivity. */
    private void pickFromGallery(AddNewHall form, File... photos) {
        click(form, R.id.btnSelect_image);
        // The image-source dialog offers gallery and camera; tvGallery chooses the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        CustomGalleryActivity gallery = follow(CustomGalleryActivity.class);
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        GridView grid = gallery.findViewById(R.id.galleryImagesGridView);
        shadowOf(Looper.getMainLooper()).idle();
        // One grid cell per photo listed by HostMediaStore, so devicePhotos must have registered
        // the provider beforehand.
        assertEquals(photos.length, grid.getChildCount());
        for (int i = 0; i < photos.length; i++) {
            grid.getChildAt(i).findViewById(R.id.galleryImageView).performClick();
        }
        // The button counts the selections: two taps give "2 - Images Selected".
        assertEquals(photos.length + " - Images Selected", text(gallery, R.id.selectImagesBtn));
        click(gallery, R.id.selectImagesBtn);
        returnResult(form, request, gallery);
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // The picker must already have finished with its result; receiveResult then calls the
        // caller's onActivityResult, and idling runs whatever that posts.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- the host and the server

    /** JPEGs in the device's gallery, listed by the host's MediaStore. */
    private static File[] devicePhotos(String... names) throws Exception {
        HostMediaStore mediaStore = new HostMediaStore();
        // Files go into the public DCIM folder, which Robolectric backs with a host directory, and
        // are plain 800x600 JPEGs written by ImageIO.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        for (String name : names) {
            File file = new File(dir, name);
            try (OutputStream out = new FileOutputStream(file)) {
                ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", out);
            }
            mediaStore.photos.add(file);
        }
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore queries reach this
        // provider and list these files.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        return mediaStore.photos.toArray(new File[0]);
    }

    /**
     * Returns the live object inside the server data, not a copy, so tests can change a hall
     * before acting; returns null when no hall has the id, which the delete test relies on.
     */
    private JsonObject hall(String id) {
        for (JsonElement h : server.data().getAsJsonArray("halls")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) {
                return h.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Collects each image's id element into a JSON array string: one image with string id 1002
     * gives ["1002"].
     */
    private static String ids(JsonArray images) {
        JsonArray ids = new JsonArray();
        for (JsonElement image : images) {
            ids.add(image.getAsJsonObject().get("id"));
        }
        return ids.toString();
    }

    /**
     * Builds a Hallimage through its Parcelable CREATOR from a parcel holding only the URL;
     * rewinding to position 0 makes the CREATOR read what was just written.
     */
    private static Hallimage hallImage(String url) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(url);
        parcel.setDataPosition(0);
        Hallimage image = Hallimage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return image;
    }

    /** The host's MediaStore images: the device's photos, newest first. */
    public static class HostMediaStore extends ContentProvider {
        /**
         * Kept in insertion order; query walks it backwards, so the last file added is listed
         * first.
         */
        final List<File> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Row cells follow the caller's projection: the DATA column gets the file path and
            // every other column the photo's 1-based index, so with two photos the first row
            // carries 2.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = photos.size() - 1; i >= 0; i--) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals(MediaStore.Images.Media.DATA) ? photos.get(i).getPath() : i + 1;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are unsupported: insert gives null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
