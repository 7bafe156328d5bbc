/*
 * Drives the enquiries screen through the app's own UI. Each test logs in, opens the screen from
 * the drawer and waits for the fake server's reply, then checks either the list or the no-data
 * view. The first test also taps a row and closes the details dialog it opens. The second empties
 * the server's enquiries before logging in, so its order of steps matters.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zensaren.partner.activity.EnquiryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EnquiryTest extends AppTestBase {

    @Test
    public void theVendorsEnquiriesAreListedAndARowOpensItsDetails() {
        drawer(logIn(), R.id.your_enquiries);
        EnquiryActivity enquiries = follow(EnquiryActivity.class);
        RecyclerView list = enquiries.findViewById(R.id.recyclerEnquiry);
        // Waits for an adapter and at least one laid-out child, because
        // findViewHolderForAdapterPosition(0) below returns null for a row that has not been laid
        // out.
        waitFor("the enquiries", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, enquiries.findViewById(R.id.linearNoDataFound).getVisibility());

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Shree Ganesh Banquet", text(row, R.id.txtHallName));
        assertEquals("Rahul Khanna", text(row, R.id.txtUserName));
        assertEquals("9812345670", text(row, R.id.txtUserMobile));
        assertEquals("Hall", text(row, R.id.txtType));

        row.performClick();
        // getLatestDialog returns the dialog shown most recently, which is the details dialog the
        // row click just opened.
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("rahul.khanna@example.com", text(details.getWindow().getDecorView(), R.id.txtEmail));
        assertEquals("Is the hall available on 10 May for a reception of about 400 guests?", text(details.getWindow().getDecorView(), R.id.txtMessage));
        assertEquals("Rahul Khanna", text(details.getWindow().getDecorView(), R.id.txtUserName));
        // btnYes is expected to dismiss the dialog rather than start anything else.
        details.findViewById(R.id.btnYes).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void noEnquiriesShowsTheNoDataView() {
        // Set before logIn, so the screen's request finds an empty array and the no-data view
        // replaces the list.
        server.data().add("enquiries", new JsonArray());
        drawer(logIn(), R.id.your_enquiries);
        EnquiryActivity enquiries = follow(EnquiryActivity.class);
        View noData = enquiries.findViewById(R.id.linearNoDataFound);
        waitFor("the no-data view", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, enquiries.findViewById(R.id.recyclerEnquiry).getVisibility());
    }
}
