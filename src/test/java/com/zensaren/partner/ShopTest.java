/*
 * Robolectric tests of the vendor's shop, driven through real activities against a fake backend
 * reachable as `server`, which holds the seeded products, reviews and orders plus any objects
 * uploaded to S3. Each test logs in, walks the screens by tapping views, then checks both what the
 * screens show and what the fake server has stored. Replies arrive asynchronously, so every step
 * that depends on one waits for a visible change, a toast or the server state before going on. The
 * private helpers below wrap the repeated navigation: opening lists and edit screens, picking
 * categories, laying out rows, and handing intents and results between activities in parcelled
 * form.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.AddProduct;
import com.zensaren.partner.activity.AddVariants;
import com.zensaren.partner.activity.CustomGalleryActivity;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.OrderDetailsActivity;
import com.zensaren.partner.activity.ProductList;
import com.zensaren.partner.activity.ProductRatingAndReview;
import com.zensaren.partner.adapter.AttributeAdapter;
import com.zensaren.partner.adapter.OrderAdapter;
import com.zensaren.partner.modal.categoryService.CatAttributes;
import com.zensaren.partner.stub.BranchLinkServer;
import com.zensaren.partner.utils.Preferences;

import io.branch.referral.Branch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/** The vendor's shop: his products (list, add, edit, delete, reviews, share) and his customers' orders. */
public class ShopTest extends AppTestBase {

    /**
     * Payload of the most recent link-creation request the app sent to Branch; it stays null until
     * the app asks for a link, and only the share test reads it.
     */
    private JSONObject linkData;

    /**
     * Runs before every test; the Branch instance is shared, so its remote interface is installed
     * again each time to start from a fresh recorder.
     */
    @Before
    public void keepLinkRequests() throws Exception {
        // Branch's link server, keeping what the app asked a link for.
        Branch.getInstance().setBranchRemoteInterface(new BranchLinkServer() {
            @Override
            public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
                // Only link-creation calls are recorded; every other Branch request goes through
                // untouched.
                if (url.contains("/v1/url")) {
                    linkData = payload;
                }
                // The request is still passed to the stub, so the app gets its usual reply and can
                // build the share text.
                return super.doRestfulPost(url, payload);
            }
        });
    }

    @Test
    public void myProductsShowEachImageNameFirstVariantPricesAndRating() {
        ProductList list = openProducts(logIn());

        // Row 0 is the first seeded product; the discounted and full prices shown come from its
        // first variant.
        View saree = row(list.findViewById(R.id.recyclerProductList), 0);
        assertEquals("Banarasi Silk Saree", text(saree, R.id.txtProdName));
        assertEquals("₹ 4499", text(saree, R.id.txtProdDiscPrice));
        assertEquals("₹ 4999", text(saree, R.id.txtProdPrice));
        assertEquals("4.5", text(saree, R.id.tvRating));
        // Compared with contains, so only the image path needs to match whatever full address
        // Glide was given.
        assertTrue(imageRequest(saree.findViewById(R.id.imgProduct)).contains("/media/product-301-a.jpg"));
        View candles = row(list.findViewById(R.id.recyclerProductList), 1);
        assertEquals("Scented Soy Candle Set", text(candles, R.id.txtProdName));
        assertEquals("₹ 699", text(candles, R.id.txtProdDiscPrice));
        assertEquals("4.0", text(candles, R.id.tvRating));
    }

    @Test
    public void addAProductWithAPhotoAndAVariantSavesItOnTheServerAndItsImageOnS3() throws Exception {
        HallAndServiceListActivity home = logIn();
        // Saving the product uploads its photo to S3, so the test waits until the app has stored
        // its AWS key before going further.
        waitFor("the AWS keys", () -> Preferences.getSavedString(app, "awsKey") != null);
        ProductList list = openProducts(home);
        click(list, R.id.btnAddProducts);
        AddProduct add = follow(AddProduct.class);
        type(add, R.id.etProductName, "Brass Wall Plate");
        pickCategory(add, "Home Decor");
        pickSubcategory(add, "Wall Art");
        type(add, R.id.etProdDetails, "Hand-engraved brass plate.");
        // The bytes of the photo are kept so they can be compared with the object that lands in
        // S3.
        byte[] photo = takePhoto(add);

        AddVariants variants = openVariants(add);
        View variant = row(variants.findViewById(R.id.recyclerVariant), 0);
        fillVariant(variant, "Large", "1200", "999");
        variant.findViewById(R.id.txtAddColor).performClick();
        // The colour dialog's swatches sit in a GridLayout; the fourth child is tapped, and its
        // colour value is the one asserted in the saved variant below.
        find(latestDialog().getWindow().getDecorView(), GridLayout.class).getChildAt(3).performClick();
        variant.findViewById(R.id.txtAddMoreQty).performClick();
        // The quantity dialog adds to the variant's stock; a fresh variant has none, so adding 7
        // shows 7.
        Dialog qty = latestDialog();
        ((TextView) qty.findViewById(R.id.etQuantity)).setText("7");
        qty.findViewById(R.id.btnAdd).performClick();
        assertEquals("7", text(variant, R.id.txtQtyAvailable));
        RecyclerView attributes = variant.findViewById(R.id.recyclerAttributes);
        // The attribute rows come from the chosen category, in order: Dimensions, then Material,
        // matching the saved list checked at the end.
        assertEquals("Dimensions", text(row(attributes, 0), R.id.txtAttName));
        ((TextView) row(attributes, 0).findViewById(R.id.etAttValue)).setText("60 cm");
        ((TextView) row(attributes, 1).findViewById(R.id.etAttValue)).setText("Brass");
        // The variant count label is singular for one variant.
        saveVariants(add, variants);
        assertEquals("1 Variant", text(add, R.id.txtVariantSize));

        click(add, R.id.btnAddProduct);
        waitForToast("Product added successfully");
        assertTrue(add.isFinishing());
        // The fake server appends a new product, so the last entry is the one just saved.
        JsonArray products = server.data().getAsJsonArray("products");
        JsonObject p = products.get(products.size() - 1).getAsJsonObject();
        assertEquals("Brass Wall Plate", p.get("productName").getAsString());
        // Category and subcategory are sent as ids, not as the names picked on screen.
        assertEquals("3", p.get("productCategory").getAsString());
        assertEquals("32", p.get("subcategoryId").getAsString());
        Map<String, byte[]> s3 = server.s3Objects();
        // One photo was taken, so exactly one object must have been uploaded, holding the same
        // bytes.
        assertEquals(1, s3.size());
        String key = s3.keySet().iterator().next();
        assertArrayEquals(photo, s3.get(key));
        // The image address stored with the product is the media host followed by the S3 key with
        // its leading folder removed.
        assertEquals("https://media.venueapp.example/" + key.substring("venue-product-images/".length()),
                p.getAsJsonArray("images").get(0).getAsJsonObject().get("image").getAsString());
        JsonObject v = p.getAsJsonArray("variant").get(0).getAsJsonObject();
        // The five variant fields are joined with spaces so that a single assertion reports all of
        // them when one differs.
        assertEquals("Large 1200 999 #3f51b5 7", v.get("variantName").getAsString() + " " + v.get("price").getAsString()
                + " " + v.get("disPrice").getAsString() + " " + v.get("color").getAsString() + " "
                + v.get("variantStock").getAsString());
        // Attributes are saved as name/value pairs, in the same order as their rows.
        assertEquals("[{\"name\":\"Dimensions\",\"value\":\"60 cm\"},{\"name\":\"Material\",\"value\":\"Brass\"}]",
                v.get("catAttributesList").toString());
    }

    /**
     * Validation happens in a set order: images first, then at least one variant; the discount
     * check is made on the variants screen itself when saving.
     */
    @Test
    public void aProductWithoutAnImageOrAVariantOrWithTheDiscountAboveThePriceIsRefused() throws Exception {
        ProductList list = openProducts(logIn());
        click(list, R.id.btnAddProducts);
        AddProduct add = follow(AddProduct.class);
        type(add, R.id.etProductName, "Brass Wall Plate");
        pickCategory(add, "Home Decor");
        type(add, R.id.etProdDetails, "Hand-engraved brass plate.");
        click(add, R.id.btnAddProduct);
        // No photo has been taken yet, so images are the first thing refused, even though no
        // subcategory was picked either.
        assertEquals("Please select images", ShadowToast.getTextOfLatestToast());

        takePhoto(add);
        click(add, R.id.btnAddProduct);
        assertEquals("Please add at least 1 variant", ShadowToast.getTextOfLatestToast());

        AddVariants variants = openVariants(add);
        fillVariant(row(variants.findViewById(R.id.recyclerVariant), 0), "Small", "500", "650");
        click(variants, R.id.btnSaveVariant);
        // A discount of 650 above a price of 500 is refused, and the variants screen stays open.
        assertEquals("Enter discount price lesser than price", ShadowToast.getTextOfLatestToast());
        assertFalse(variants.isFinishing());
        // Two is the seeded product count, so nothing was added, and no photo was uploaded.
        assertEquals(2, server.data().getAsJsonArray("products").size());
        assertTrue(server.s3Objects().isEmpty());
    }

    @Test
    public void editAProductFilledFromItsDetailsDeletesAnImageAndAVariantAndSavesTheChange() {
        AddProduct edit = openProduct(0);
        assertEquals("Banarasi Silk Saree", text(edit, R.id.etProductName));
        // The labels reflect the seeded product: two variants and two reviews.
        assertEquals("2 Variants", text(edit, R.id.txtVariantSize));
        assertEquals("(2) Reviews", text(edit, R.id.txtReviewCount));
        // The category name is filled in only after the categories load, some time after the
        // product's details.
        waitFor("the category", () -> text(edit, R.id.etProdCatagory).equals("Ethnic Wear"));
        RecyclerView images = edit.findViewById(R.id.recycleImageList);
        assertEquals(2, images.getAdapter().getItemCount());
        // Closing an image deletes it on the server right away, not on save; the remaining image
        // is the former second one, with id 1008.
        row(images, 0).findViewById(R.id.imgClose).performClick();
        waitForToast("Image deleted successfully");
        assertEquals(1, images.getAdapter().getItemCount());
        assertEquals("1008", product("301").getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsString());

        AddVariants variants = openVariants(edit);
        RecyclerView rows = variants.findViewById(R.id.recyclerVariant);
        // Two variants give three rows, because the list ends with a blank row for adding one
        // more.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The blank row is removed first; that removal is local and sends nothing, after which
        // deleting row 1 goes to the server.
        row(rows, 2).findViewById(R.id.txtDeleteVariant).performClick();
        row(rows, 1).findViewById(R.id.txtDeleteVariant).performClick();
        waitForToast("Variant deleted successfully");
        assertEquals(1, product("301").getAsJsonArray("variant").size());
        ((TextView) row(rows, 0).findViewById(R.id.etProdPrice)).setText("5199");
        saveVariants(edit, variants);
        type(edit, R.id.etProductName, "Banarasi Silk Saree (Maroon)");
        click(edit, R.id.btnAddProduct);

        waitForToast("Product updated successfully");
        assertTrue(edit.isFinishing());
        JsonObject p = product("301");
        assertEquals("Banarasi Silk Saree (Maroon)", p.get("productName").getAsString());
        JsonObject maroon = p.getAsJsonArray("variant").get(0).getAsJsonObject();
        // The surviving variant keeps its id and carries the price edited on its row.
        assertEquals("3101 5199", maroon.get("variantId").getAsString() + " " + maroon.get("price").getAsString());
        assertEquals(1, p.getAsJsonArray("images").size());
    }

    /**
     * The blank row's view is captured before the deletion, so the test can tap the same row after
     * it has moved up.
     */
    @Test
    public void deletingAVariantThenTheRowShownBelowItDeletesThatRow() {
        AddVariants variants = openVariants(openProduct(0));
        RecyclerView rows = variants.findViewById(R.id.recyclerVariant);
        View blank = row(rows, 2);
        row(rows, 1).findViewById(R.id.txtDeleteVariant).performClick();
        waitForToast("Variant deleted successfully");
        // Relays out the list so the blank row is rebound at its new position 1.
        row(rows, 0);

        // Tapping the captured view must remove that row, now at position 1, not whatever sits at
        // its old index 2; the real variant priced 4999 is what remains.
        blank.findViewById(R.id.txtDeleteVariant).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("4999", text(row(rows, 0), R.id.etProdPrice));
    }

    @Test
    public void twoVariantsDeletedBeforeTheFirstReplyLeaveTheNewRow() {
        AddVariants variants = openVariants(openProduct(0));
        RecyclerView rows = variants.findViewById(R.id.recyclerVariant);
        // Captured before the first deletion, so the second tap targets this variant even though
        // the rows shift once the first reply is handled.
        View second = row(rows, 1);
        row(rows, 0).findViewById(R.id.txtDeleteVariant).performClick();
        // The server has deleted the first before the app handles its reply.
        waitForServer("the first variant deleted", () -> product("301").getAsJsonArray("variant").size() < 2);
        second.findViewById(R.id.txtDeleteVariant).performClick();

        waitFor("both variants to go", () -> product("301").getAsJsonArray("variant").size() == 0
                && rows.getAdapter().getItemCount() == 1);
        // Only the blank row is left, so its price field is empty.
        assertEquals("", text(row(rows, 0), R.id.etProdPrice));
    }

    /**
     * After scrolling to the end and back, the recycled row at position 0 must show that variant's
     * own price, 1000, not one from another variant.
     */
    @Test
    public void variantsScrolledThroughKeepTheirOwnPrices() {
        RecyclerView rows = scrolledThroughVariants();
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1000", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.etProdPrice));
    }

    @Test
    public void aVariantWithoutAttributesScrolledToShowsNone() {
        RecyclerView rows = scrolledThroughVariants();
        // The last row is the blank one, so count minus 2 is the eighth variant: position 7, price
        // 1007, one of the four saved with an empty attribute list.
        int last = rows.getAdapter().getItemCount() - 2;
        RecyclerView attributes = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.recyclerAttributes);
        // A list with no adapter counts as showing no attributes.
        assertEquals(0, attributes.getAdapter() == null ? 0 : attributes.getAdapter().getItemCount());
    }

    @Test
    public void anAttributeRowReboundToAnotherAttributeKeepsBothValues() {
        AddVariants variants = openVariants(openProduct(0));
        RecyclerView attributes = row(variants.findViewById(R.id.recyclerVariant), 0).findViewById(R.id.recyclerAttributes);
        RecyclerView.ViewHolder holder = attributes.findViewHolderForAdapterPosition(0);
        // The list reuses the row for the second attribute, and later for the first again.
        AttributeAdapter adapter = (AttributeAdapter) attributes.getAdapter();
        // Binding the same holder directly to position 1 and then back to 0 imitates the list
        // recycling it; the first attribute's value must still read Silk.
        adapter.bindViewHolder((AttributeAdapter.Myholder) holder, 1);
        adapter.bindViewHolder((AttributeAdapter.Myholder) holder, 0);
        assertEquals("Silk", text(holder.itemView, R.id.etAttValue));
    }

    @Test
    public void stockIsAddedToAVariantWithoutStock() {
        // Removing the stock field from the seed checks that adding 5 to a variant without stock
        // shows 5.
        product("301").getAsJsonArray("variant").get(0).getAsJsonObject().remove("variantStock");
        AddVariants variants = openVariants(openProduct(0));
        View variant = row(variants.findViewById(R.id.recyclerVariant), 0);
        variant.findViewById(R.id.txtAddMoreQty).performClick();
        Dialog qty = latestDialog();
        ((TextView) qty.findViewById(R.id.etQuantity)).setText("5");
        qty.findViewById(R.id.btnAdd).performClick();
        assertEquals("5", text(variant, R.id.txtQtyAvailable));
    }

    @Test
    public void deleteAProductAfterConfirming() {
        // Row 1 of the list is the product with id 302, which product() later looks up.
        AddProduct edit = openProduct(1);
        click(edit, R.id.txtDeleteProduct);
        Dialog confirm = latestDialog();
        assertEquals("Are you sure to delete this product?", ((TextView) confirm.findViewById(R.id.headingtext)).getText().toString());
        confirm.findViewById(R.id.button_yes).performClick();

        waitForToast("Product deleted successfully");
        assertTrue(edit.isFinishing());
        // The product must be gone from the fake server, not merely hidden on screen.
        assertNull(product("302"));
    }

    @Test
    public void productReviewsOpenFromTheDetails() {
        AddProduct edit = openProduct(0);
        click(edit, R.id.txtRatingReview);
        ProductRatingAndReview reviews = follow(ProductRatingAndReview.class);

        View first = row(reviews.findViewById(R.id.reviewRecycler), 0);
        assertEquals("Sneha Iyer", text(first, R.id.tvUserName));
        assertEquals("Rich colour and the zari work is neat.", text(first, R.id.tvComment));
        assertEquals("5.0", text(first, R.id.tvRating));
        // Review time is shown as day-month-year with a 12-hour clock and AM/PM.
        assertEquals("18-01-2025 07:30 AM", text(first, R.id.tvDate));
        assertEquals(2, ((RecyclerView) reviews.findViewById(R.id.reviewRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void aProductWithoutReviewsSaysSo() {
        JsonArray reviews = server.data().getAsJsonArray("productReviews");
        // Runs backwards so each removal shifts only entries that have already been checked.
        for (int i = reviews.size() - 1; i >= 0; i--) {
            if (reviews.get(i).getAsJsonObject().get("productId").getAsString().equals("302")) {
                reviews.remove(i);
            }
        }
        AddProduct edit = openProduct(1);
        // The count label uses the singular word for zero.
        assertEquals("(0) Review", text(edit, R.id.txtReviewCount));
        click(edit, R.id.txtRatingReview);

        assertEquals("No reviews on product.", ShadowToast.getTextOfLatestToast());
        // With no reviews the screen only shows a toast and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareAProductsLinkNamedAfterTheProduct() {
        AddProduct edit = openProduct(0);
        share(edit, R.id.btnShareProduct, "Share");

        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text is a fixed sentence followed by the link the Branch stub returned.
        assertEquals("Check out this nice product https://partner.app.link/product/301", send.getStringExtra(Intent.EXTRA_TEXT));
        // The link's preview title is the product's name, read from the payload recorded in setup.
        assertEquals("Banarasi Silk Saree", linkData.optJSONObject("data").optString("$og_title"));
    }

    @Test
    public void aProductNotYetSavedHasNoShareButton() {
        ProductList list = openProducts(logIn());
        click(list, R.id.btnAddProducts);
        AddProduct add = follow(AddProduct.class);

        // A product that has not been saved yet has no link to share, so the share button is
        // hidden.
        assertEquals(View.GONE, add.findViewById(R.id.btnShareProduct).getVisibility());
    }

    @Test
    public void variantsOpenedWithoutAVariantListStartWithOneBlankRow() {
        // Only an empty attribute list is passed, with no variants at all.
        Intent open = new Intent(app, AddVariants.class).putParcelableArrayListExtra("productAttributes", new ArrayList<CatAttributes>());
        AddVariants variants = Robolectric.buildActivity(AddVariants.class, open).setup().get();

        // With no variants passed, the screen still shows one blank row to fill in.
        assertEquals(1, ((RecyclerView) variants.findViewById(R.id.recyclerVariant)).getAdapter().getItemCount());
    }

    @Test
    public void deletingTheLastProductShowsNoProductsFound() {
        // With product 301 removed, 302 is the only product, so deleting it leaves the list empty.
        server.data().getAsJsonArray("products").remove(product("301"));
        logIn();
        // The list is built through a controller so that it can be paused and resumed below.
        ActivityController<ProductList> list = Robolectric.buildActivity(ProductList.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recyclerProductList);
        waitFor("the product", () -> rows.getAdapter() != null);
        row(rows, 0).performClick();
        AddProduct edit = follow(AddProduct.class);
        waitFor("the product's details", () -> text(edit, R.id.etProductName).length() > 0);
        click(edit, R.id.txtDeleteProduct);
        latestDialog().findViewById(R.id.button_yes).performClick();
        waitForToast("Product deleted successfully");

        // Resuming the list reloads it; with no products left it shows the empty view and hides
        // the list.
        list.pause().resume();
        waitFor("no products found", () -> list.get().findViewById(R.id.linearNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void aClosedGalleryIsLetGo() {
        // The gallery queries MediaStore, so a fake provider is registered before the activity is
        // built.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new HallsTest.HostMediaStore());
        ActivityController<CustomGalleryActivity> gallery = Robolectric.buildActivity(CustomGalleryActivity.class).setup();
        WeakReference<CustomGalleryActivity> closed = new WeakReference<>(gallery.get());
        gallery.pause().stop().destroy();
        // The controller holds the activity, so it is dropped too; otherwise the weak reference
        // could never clear.
        gallery = null;

        // GC runs on every poll until the destroyed gallery is collected, which can only happen
        // once nothing still refers to it.
        waitFor("the closed gallery to be collected", () -> {
            System.gc();
            return closed.get() == null;
        });
    }

    @Test
    public void shopOrdersShowTheirStatusAndAcceptingOneFromItsDetailsMakesItAccepted() {
        RecyclerView orders = shopOrders(logIn());
        View first = row(orders, 0);
        assertEquals("Order Id: 7001", text(first, R.id.txtOrderId));
        assertEquals("ORDERED", text(first, R.id.txtStatus));
        assertEquals("Name: Sneha Iyer", text(first, R.id.txtCustName));
        // Row 0's total is 9298 and its item count 2, matching the two lines in the details below.
        assertEquals("Total: 9298", text(first, R.id.txtTotalPrice));
        assertEquals("Items: 2", text(first, R.id.txtItemCount));
        assertEquals("11-02-2025 06:42 AM", text(first, R.id.txtOrderTime));
        assertEquals("ACCEPTED", text(row(orders, 1), R.id.txtStatus));
        assertEquals("CANCELLED", text(row(orders, 2), R.id.txtStatus));

        OrderDetailsActivity details = openOrder(orders, 0, "7001");
        assertEquals("ORDERED", text(details, R.id.tvStatus));
        assertEquals("Sneha Iyer", text(details, R.id.customerName));
        assertEquals("₹ 9298", text(details, R.id.tvTotalAmount));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_history_list)).getAdapter().getItemCount());
        // Accepting hides the accept button, leaves cancel visible, and the server stores status
        // "1" for the order.
        click(details, R.id.btnAcceptOrder);

        waitFor("the order to show accepted", () -> text(details, R.id.tvStatus).equals("ACCEPTED"));
        assertEquals(View.GONE, details.findViewById(R.id.btnAcceptOrder).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnCancelOrder).getVisibility());
        assertEquals("1", order("7001").get("status").getAsString());
    }

    @Test
    public void anOrderPlacedAtNoonShowsPm() {
        // Changing the seeded order time to 12:42 checks that a noon hour is shown as 12 with PM.
        order("7001").addProperty("created", "2025-02-11 12:42:10");
        RecyclerView orders = shopOrders(logIn());
        assertEquals("11-02-2025 12:42 PM", text(row(orders, 0), R.id.txtOrderTime));
    }

    @Test
    public void cancelAnOrderAfterConfirmingTheSheet() {
        OrderDetailsActivity details = openOrder(shopOrders(logIn()), 1, "7002");
        click(details, R.id.btnCancelOrder);
        // The cancel confirmation is a sheet added under the tag "frag".
        View sheet = sheet(details, "frag");
        assertEquals("Cancel Order?", text(sheet, R.id.title));
        sheet.findViewById(R.id.yes).performClick();

        waitFor("the order to show cancelled", () -> text(details, R.id.tvStatus).equals("CANCELLED"));
        // A cancellation made from this screen is labelled as done by the vendor, the buttons are
        // hidden, and the server stores status "2".
        assertEquals("By Vendor", text(details, R.id.tvCancelBy));
        assertEquals(View.GONE, details.findViewById(R.id.llBtnAccCancel).getVisibility());
        assertEquals("2", order("7002").get("status").getAsString());
    }

    @Test
    public void anOrderIsNotCancelledWhenTheSheetIsDeclined() {
        OrderDetailsActivity details = openOrder(shopOrders(logIn()), 0, "7001");
        click(details, R.id.btnCancelOrder);
        sheet(details, "frag").findViewById(R.id.no).performClick();
        // A second for any request the tap might have sent to reach the server and come back.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);

        // Declining must dismiss the sheet and leave both the order's status and the screen
        // unchanged.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("frag"));
        assertEquals("0", order("7001").get("status").getAsString());
        assertEquals("ORDERED", text(details, R.id.tvStatus));
    }

    @Test
    public void aVendorWithoutOrdersSeesNoOrdersFound() {
        // Replaces the seeded orders with an empty array before logging in.
        server.data().add("orders", new JsonArray());
        HallAndServiceListActivity home = logIn();
        RecyclerView rows = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> rows.getAdapter() != null);
        click(home, R.id.rbProducts);

        waitFor("the empty orders", () -> home.findViewById(R.id.linearNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("No Orders Found", text(home, R.id.txtnobookingfound));
        assertEquals(View.GONE, rows.getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private ProductList openProducts(HallAndServiceListActivity home) {
        // The drawer item opens the product list; the list counts as loaded once its adapter has
        // been set.
        drawer(home, R.id.product_list);
        ProductList list = follow(ProductList.class);
        RecyclerView rows = list.findViewById(R.id.recyclerProductList);
        waitFor("the products", () -> rows.getAdapter() != null);
        return list;
    }

    /** The edit screen of the product in that row of my products. */
    private AddProduct openProduct(int position) {
        ProductList list = openProducts(logIn());
        row(list.findViewById(R.id.recyclerProductList), position).performClick();
        AddProduct edit = follow(AddProduct.class);
        // The details arrive after the screen opens; a filled name field shows they have been
        // loaded.
        waitFor("the product's details", () -> text(edit, R.id.etProductName).length() > 0);
        return edit;
    }

    /** Home's Products tab, once the halls tab it opens on has loaded. */
    private RecyclerView shopOrders(HallAndServiceListActivity home) {
        RecyclerView rows = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> rows.getAdapter() != null);
        click(home, R.id.rbProducts);
        waitFor("the orders", () -> rows.getAdapter() instanceof OrderAdapter);
        return rows;
    }

    private OrderDetailsActivity openOrder(RecyclerView orders, int position, String orderId) {
        row(orders, position).performClick();
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        // The details have loaded once the order id label reads exactly in the form "Order ID :"
        // followed by the id.
        waitFor("the order's details", () -> text(details, R.id.tvOrderId).equals("Order ID :" + orderId));
        return details;
    }

    /**
     * Searches the fake server's orders by their orderid field and returns null when no order
     * matches.
     */
    private JsonObject order(String id) {
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Searches products by id and returns the live JSON object, so changes made through it alter
     * the server's data; returns null when the product is missing.
     */
    private JsonObject product(String id) {
        for (JsonElement e : server.data().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void pickCategory(AddProduct add, String name) {
        // The field opens the sheet once the categories have come; until then a tap does nothing.
        waitFor("the categories", () -> {
            click(add, R.id.etProdCatagory);
            add.getSupportFragmentManager().executePendingTransactions();
            return add.getSupportFragmentManager().findFragmentByTag("TAG") != null;
        });
        View sheet = sheet(add, "TAG");
        RecyclerView categories = sheet.findViewById(R.id.recyclerr_cat);
        // Taps every row whose name matches; the loop does not stop at the first match.
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            if (text(row(categories, i), R.id.tvname).equals(name)) {
                row(categories, i).performClick();
            }
        }
        // Continue confirms the choice, after which the field shows the picked name.
        sheet.findViewById(R.id.btncontinue).performClick();
        assertEquals(name, text(add, R.id.etProdCatagory));
    }

    private void pickSubcategory(AddProduct add, String name) {
        Spinner spinner = add.findViewById(R.id.spSubCategory);
        waitFor("the subcategories", () -> spinner.getAdapter() != null);
        // Items are compared with the name using equals, so the spinner's items must be equal to
        // the plain name.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(name)) {
                spinner.setSelection(i);
            }
        }
        // Runs the main looper so the spinner's selection listener fires before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The variants screen of a product with eight variants priced 1000 to 1007, the last four
     * without attributes, scrolled as a user does to its end.
     */
    private RecyclerView scrolledThroughVariants() {
        // Builds eight copies of the first variant, then removes both original variants, index 1
        // before 0 so the first removal does not shift the second.
        JsonArray list = product("301").getAsJsonArray("variant");
        JsonObject variant = list.get(0).getAsJsonObject();
        list.remove(1);
        list.remove(0);
        for (int i = 0; i < 8; i++) {
            // Copied deeply so that each variant's id, price and attributes can be changed on its
            // own.
            JsonObject v = variant.deepCopy();
            // Ids run from 3110 to 3117 and prices from 1000 to 1007; copies 4 to 7 get an empty
            // attribute list.
            v.addProperty("variantId", String.valueOf(3110 + i));
            v.addProperty("price", String.valueOf(1000 + i));
            if (i >= 4) {
                v.add("catAttributesList", new JsonArray());
            }
            list.add(v);
        }
        RecyclerView rows = openVariants(openProduct(0)).findViewById(R.id.recyclerVariant);
        shadowOf(Looper.getMainLooper()).idle();
        // This last position is the blank row that follows the eight variants.
        int last = rows.getAdapter().getItemCount() - 1;
        // Scrolls in 100-pixel steps, at most 200 times, until the last row has a holder, so
        // earlier rows get recycled along the way.
        for (int i = 0; i < 200 && rows.findViewHolderForAdapterPosition(last) == null; i++) {
            rows.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows;
    }

    private AddVariants openVariants(AddProduct add) {
        // The activity the app started is checked to be the variants screen, then built from a
        // parcelled copy of that intent.
        click(add, R.id.txtAddVariant);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddVariants.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AddVariants.class, parcelled(started)).setup().get();
    }

    /** The intent as the other side gets it: the system parcels it, so its lists are copies. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static void fillVariant(View row, String name, String price, String discount) {
        ((TextView) row.findViewById(R.id.etProdName)).setText(name);
        ((TextView) row.findViewById(R.id.etProdPrice)).setText(price);
        ((TextView) row.findViewById(R.id.etDiscountPrice)).setText(discount);
    }

    /** Saves the variants and hands their result back to the product screen, as the system does. */
    private static void saveVariants(AddProduct add, AddVariants variants) {
        click(variants, R.id.btnSaveVariant);
        // Saving must finish the screen, otherwise there is no result to hand back.
        assertTrue(variants.isFinishing());
        shadowOf(add).receiveResult(variants.getIntent(), shadowOf(variants).getResultCode(),
                parcelled(shadowOf(variants).getResultIntent()));
    }

    /**
     * Idles the looper, then measures at 1080 pixels wide and up to 4000 high and lays the list
     * out, so holders exist for the rows that fit in that space.
     */
    private static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog latestDialog() {
        // Runs pending main-thread work first so that a dialog just requested has actually been
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** What Glide was asked to load into the view. */
    private static String imageRequest(View image) {
        // Reads the tag Glide sets on the view; String.valueOf gives the text "null" when no load
        // was requested.
        return String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
