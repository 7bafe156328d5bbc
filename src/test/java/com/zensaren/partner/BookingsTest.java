/*
 * Checks the vendor's booking screens against StubServer's data: home's pending hall and service
 * lists with accept and cancel, the booking history, and the My Bookings tabs. Each test logs in
 * through AppTestBase and waits until a RecyclerView's adapter holds the expected count. It then
 * reads rows after scrolling them into view, taps their buttons, and checks both the toast and the
 * booking's status in the server's data, where "1" marks accepted and "2" cancelled. Some tests
 * first change the server to reach error, race and empty cases: they make it fail a path, hold a
 * reply, empty its lists or alter a booking.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensaren.partner.activity.BookingVendorHistoryActvity;
import com.zensaren.partner.activity.HallAndServiceListActivity;
import com.zensaren.partner.activity.MyBookingTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BookingsTest extends AppTestBase {

    @Test
    public void hallBookingsAreAcceptedAndRejectedUntilNoneIsLeft() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        // The two pending hall bookings in the server's data appear in the server's order.
        waitFor("the hall bookings", () -> count(list) == 2);
        View first = row(list, 0);
        assertEquals("Shree Ganesh Banquet", text(first, R.id.tv_hall_name));
        assertEquals("User Name : Amit Verma", text(first, R.id.tv_username));
        assertEquals("Booking : 2025-03-14 - 2025-03-15", text(first, R.id.tv_start_end_date));

        first.findViewById(R.id.btn_accept).performClick();
        waitForToast("Hall order accepted successfully.");
        // Accepting sets the booking's status to "1" on the server and removes its row, so the
        // second booking moves up to position 0.
        assertEquals("1", status("hallBookings", "401"));
        assertEquals(1, count(list));
        assertEquals("User Name : Priya Nair", text(row(list, 0), R.id.tv_username));

        row(list, 0).findViewById(R.id.btn_cancel).performClick();
        waitForToast("Hall order cancelled successfully.");
        // Cancelling sets "2"; with the last row gone, the no-data view shows.
        assertEquals("2", status("hallBookings", "402"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNoDataFound).getVisibility());
        assertEquals("No Bookings Found", text(home, R.id.txtnobookingfound));
    }

    @Test
    public void serviceBookingsAreAcceptedAndRejectedUntilNoneIsLeft() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> count(list) == 2);
        click(home, R.id.rbServices);
        // Both tabs hold two bookings, so a count of 2 alone can't show the switch; the wait also
        // needs the service row's own view.
        waitFor("the service bookings", () -> list.getAdapter().getItemCount() == 2
                && row(list, 0).findViewById(R.id.tvServiceName) != null);
        View first = row(list, 0);
        assertEquals("Annapurna Caterers (Catering)", text(first, R.id.tvServiceName));
        assertEquals("User Name : Neha Kulkarni", text(first, R.id.tv_username));
        assertEquals("Booked date: 2025-03-20 12:30", text(first, R.id.tvServiceDate));

        first.findViewById(R.id.btnAcceptService).performClick();
        // The app shows two toasts per action. The wait takes the one that ends up latest, and
        // showedToast finds the other among all toasts shown.
        waitForToast("Booking accepted");
        assertTrue(ShadowToast.showedToast("Service order accepted successfully."));
        assertEquals("1", status("serviceBookings", "501"));
        assertEquals("User Name : Rohan Deshpande", text(row(list, 0), R.id.tv_username));

        row(list, 0).findViewById(R.id.btnCancelService).performClick();
        waitForToast("Booking cancelled");
        assertTrue(ShadowToast.showedToast("Service order cancelled successfully."));
        assertEquals("2", status("serviceBookings", "502"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNoDataFound).getVisibility());
        assertEquals("No Bookings Found", text(home, R.id.txtnobookingfound));
    }

    @Test
    public void aBookingTheServerRefusesStaysListedWithTheServersMessage() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> count(list) == 2);
        // The customer cancels the booking meanwhile.
        booking("hallBookings", "401").addProperty("status", "2");

        row(list, 0).findViewById(R.id.btn_accept).performClick();
        waitForToast("This booking is already cancelled");
        assertEquals("2", status("hallBookings", "401"));
        // The refusal removes nothing from the list.
        assertEquals(2, count(list));
    }

    @Test
    public void aHallBookingAnsweredWithAServerErrorStaysListedAndTheSpinnerGoes() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> count(list) == 2);
        // From here on, every request to this path is answered with 500.
        server.setError("vendor/hall_status", 500);

        row(list, 0).findViewById(R.id.btn_accept).performClick();
        waitForToast("Internal Server Error");
        assertEquals(2, count(list));
        // No spinner remains over the screen once the error has been handled.
        assertEquals(0, spinnersShown(home));
    }

    @Test
    public void aServiceBookingAnsweredWithAServerErrorStaysListedAndTheSpinnerGoes() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = serviceBookings(home);
        // The failure is set only after the service list has loaded, so just the status request
        // fails.
        server.setError("vendor/service_status", 500);

        row(list, 0).findViewById(R.id.btnCancelService).performClick();
        waitForToast("Internal Server Error");
        assertEquals(2, count(list));
        assertEquals(0, spinnersShown(home));
    }

    @Test
    public void twoHallBookingsAcceptedBeforeTheFirstReplyAreBothRemoved() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> count(list) == 2);

        acceptBothBeforeTheFirstReply(list, R.id.btn_accept, "hallBookings", "401");
        waitFor("both bookings to leave the list", () -> count(list) == 0);
        // The second booking was accepted on the server too, even though its tap came while the
        // first reply was still unhandled.
        assertEquals("1", status("hallBookings", "402"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNoDataFound).getVisibility());
    }

    @Test
    public void twoServiceBookingsAcceptedBeforeTheFirstReplyAreBothRemoved() {
        HallAndServiceListActivity home = logIn();
        RecyclerView list = serviceBookings(home);

        acceptBothBeforeTheFirstReply(list, R.id.btnAcceptService, "serviceBookings", "501");
        waitFor("both bookings to leave the list", () -> count(list) == 0);
        assertEquals("1", status("serviceBookings", "502"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNoDataFound).getVisibility());
    }

    @Test
    public void theHistoryShowsAcceptedAndCancelledHallsAndServices() {
        HallAndServiceListActivity home = logIn();
        drawer(home, R.id.booking_history);
        BookingVendorHistoryActvity history = follow(BookingVendorHistoryActvity.class);
        RecyclerView list = history.findViewById(R.id.recycler_v_bookedhall);
        // Four history rows: the two halls come first, then the two services.
        waitFor("the history", () -> count(list) == 4);

        View hall = row(list, 0);
        assertEquals("Shree Ganesh Banquet", text(hall, R.id.tv_hall_name));
        assertEquals("User Name : Sanjay Patil", text(hall, R.id.tv_username));
        assertEquals("CheckIn date: 2025-01-25\nCheckOut date: 2025-01-26", text(hall, R.id.tv_start_end_date));
        assertEquals("ACCEPTED", text(hall, R.id.txtStatus));
        // Past bookings show no accept or cancel buttons.
        assertEquals(View.GONE, hall.findViewById(R.id.linearBtn).getVisibility());
        assertEquals("CANCELLED", text(row(list, 1), R.id.txtStatus));

        View service = row(list, 2);
        assertEquals("Click Moments Photography", text(service, R.id.tv_hall_name));
        assertEquals("User Name : Anjali Mehta", text(service, R.id.tv_username));
        // Service rows reuse the hall row's views, with an appointment-date label.
        assertEquals("Appointment date: 2025-02-01 10:00", text(service, R.id.tv_start_end_date));
        assertEquals("ACCEPTED", text(service, R.id.txtStatus));
    }

    @Test
    public void myBookingsShowCompletedCancelledAndPendingBookings() {
        logIn();
        // Opened directly with no extras; it loads with the session that logIn stored.
        MyBookingTabActivity tabs = Robolectric.buildActivity(MyBookingTabActivity.class).setup().get();
        RecyclerView completed = tabs.findViewById(R.id.rvlistsCompleted);
        RecyclerView cancelled = tabs.findViewById(R.id.rvlists_cancelled);
        waitFor("the completed and cancelled bookings", () -> count(completed) == 2 && count(cancelled) == 2);
        View hall = row(completed, 0);
        assertEquals("Shree Ganesh Banquet", text(hall, R.id.tvhotalName));
        assertEquals("₹ 135000", text(hall, R.id.tvPrice));
        assertEquals("Sanjay Patil", text(hall, R.id.tvAddress));
        assertEquals("2024-12-28", text(hall, R.id.tvDate));
        assertEquals("Click Moments Photography", text(row(completed, 1), R.id.tvhotalName));
        assertEquals("Cancelled", text(row(cancelled, 0), R.id.tvStatus));
        assertEquals("₹ 85500", text(row(cancelled, 0), R.id.tvPrice));

        TabLayout tabLayout = tabs.findViewById(R.id.tabLayoutMyBooking);
        // Tab index 2 is the third tab. Its pending list exists only once the tab is selected, so
        // the wait checks that the view is present before counting.
        tabLayout.getTabAt(2).select();
        waitFor("the pending bookings", () -> tabs.findViewById(R.id.rvlists_pending) != null
                && count(tabs.findViewById(R.id.rvlists_pending)) == 4);
        assertEquals("Green Leaf Lawns", text(row(tabs.findViewById(R.id.rvlists_pending), 1), R.id.tvhotalName));
    }

    @Test
    public void withoutBookingsEachListShowsItsNoDataView() {
        // Emptying both arrays before login makes every list the app loads from them empty.
        server.data().add("hallBookings", new JsonArray());
        server.data().add("serviceBookings", new JsonArray());
        HallAndServiceListActivity home = logIn();
        View noData = home.findViewById(R.id.linearNoDataFound);
        waitFor("the empty halls tab", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No Bookings Found", text(home, R.id.txtnobookingfound));
        // The no-data view takes the place of the list, which is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.recyclerHallService).getVisibility());

        drawer(home, R.id.booking_history);
        BookingVendorHistoryActvity history = follow(BookingVendorHistoryActvity.class);
        waitFor("the empty history", () -> history.findViewById(R.id.hidden_cancel_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.recycler_v_bookedhall).getVisibility());

        MyBookingTabActivity tabs = Robolectric.buildActivity(MyBookingTabActivity.class).setup().get();
        waitFor("the empty completed and cancelled tabs",
                () -> tabs.findViewById(R.id.hidden_completed_layout).getVisibility() == View.VISIBLE
                        && tabs.findViewById(R.id.hidden_cancel_layout).getVisibility() == View.VISIBLE);
        ((TabLayout) tabs.findViewById(R.id.tabLayoutMyBooking)).getTabAt(2).select();
        waitFor("the empty pending tab", () -> tabs.findViewById(R.id.hidden_pending_layout) != null
                && tabs.findViewById(R.id.hidden_pending_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tabs.findViewById(R.id.rvlists_pending).getVisibility());
    }

    @Test
    public void myBookingsShowAServerErrorInEachTab() {
        logIn();
        server.setError("user/myorder", 500);
        MyBookingTabActivity tabs = Robolectric.buildActivity(MyBookingTabActivity.class).setup().get();

        // Once no spinner remains, both tabs' requests have been answered.
        waitFor("both tabs' replies", () -> spinnersShown(tabs) == 0);
        assertTrue(ShadowToast.showedToast("Internal Server Error"));
        // Clearing toasts makes the next wait need a fresh toast from the pending tab, not the one
        // already shown.
        ShadowToast.reset();
        ((TabLayout) tabs.findViewById(R.id.tabLayoutMyBooking)).getTabAt(2).select();
        waitForToast("Internal Server Error");
        // The error leaves the screen open.
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void leavingMyBookingsBeforeAFailingReplyComes() {
        logIn();
        // Holding replies keeps the requests from every tab waiting at the server.
        server.hold("user/myorder");
        ActivityController<MyBookingTabActivity> tabs = Robolectric.buildActivity(MyBookingTabActivity.class).setup();
        ((TabLayout) tabs.get().findViewById(R.id.tabLayoutMyBooking)).getTabAt(2).select();
        // The screen is destroyed while its requests are still held.
        tabs.pause().stop().destroy();
        // The failure is set before release, so the held requests are answered with 500 and those
        // failures reach a destroyed screen.
        server.setError("user/myorder", 500);
        server.release("user/myorder");

        // Passes only if the late failures are handled without a crash and leave no spinner on the
        // destroyed screen's views.
        waitFor("the tabs' replies", () -> spinnersShown(tabs.get()) == 0);
    }

    /** Home's Services tab, once its two bookings show. */
    private RecyclerView serviceBookings(HallAndServiceListActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerHallService);
        waitFor("the hall bookings", () -> count(list) == 2);
        click(home, R.id.rbServices);
        waitFor("the service bookings", () -> list.getAdapter().getItemCount() == 2
                && row(list, 0).findViewById(R.id.tvServiceName) != null);
        return list;
    }

    /**
     * Taps accept on the first row and, once the server has accepted that booking but before the
     * app has handled its reply, on the second row.
     */
    private void acceptBothBeforeTheFirstReply(RecyclerView list, int accept, String bookings, String firstId) {
        // The second row's view is taken before the first tap, because removing the first row
        // shifts positions.
        View second = row(list, 1);
        row(list, 0).findViewById(accept).performClick();
        // Waits without running the looper, so the first reply is still unhandled when the second
        // tap comes.
        waitForServer("the first booking accepted", () -> "1".equals(status(bookings, firstId)));
        assertEquals("1", status(bookings, firstId));
        second.findViewById(accept).performClick();
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for 0 can't pass before the list has
        // loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at position as the list lays it out, scrolled into view as a user does. */
    private View row(RecyclerView list, int position) {
        // Rows outside the laid-out range have no view holder; scrolling and then letting the
        // looper lay out the list creates one.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject booking(String list, String id) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            // A linear search that compares ids as strings. The object returned is the server's
            // own, so changing it changes the server's data.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no booking " + id);
    }

    private String status(String list, String id) {
        // Reads the status as a string, so callers compare it with "1" or "2".
        return booking(list, id).get("status").getAsString();
    }
}
