/*
 * Drives the contact screens end to end under Robolectric, from the home screen through the
 * contact list, the add and edit form and the detail view, checking both what the list shows and
 * what the contact table holds. The helpers chain screens: follow clicks a view and builds the
 * activity that click asked to start, so each step hands back a new activity object that later
 * steps must use. idle advances the paused main looper so posted work runs before assertions.
 * search polls because the list filter is not finished when the query text is set.
 */
package com.welderix.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.model.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    private static void idle() {
        // Moves the main looper clock forward 300 ms and runs every task due by then, so delayed
        // posts from clicks and dialogs have run before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Clicks the view and starts the activity it started, as Android would. */
    private static Activity follow(Activity from, View clicked) throws Exception {
        clicked.performClick();
        idle();
        // Robolectric records started intents without launching them, so the target is built from
        // the intent's component class name and passed through setup to reach the resumed state;
        // if the click started nothing, next is null and this line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    private static Activity save(Activity form, String name, String mobile, String email) throws Exception {
        ((TextView) form.findViewById(R.id.contactName)).setText(name);
        ((TextView) form.findViewById(R.id.contactMobile)).setText(mobile);
        ((TextView) form.findViewById(R.id.contactEmail)).setText(email);
        // Saving is expected to start the contact list again, so callers get the new list screen
        // back rather than the form.
        return follow(form, form.findViewById(R.id.addNewBtn));
    }

    private static View row(Activity list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this only works for rows currently bound on screen.
        return ((RecyclerView) list.findViewById(R.id.contactView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> shown(Activity list) {
        List<String> names = new ArrayList<>();
        // The count comes from the adapter, so after a search only the filtered rows are read.
        for (int i = 0; i < ((RecyclerView) list.findViewById(R.id.contactView)).getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.contactName)).getText().toString());
        }
        return names;
    }

    /** Types the query; the filter runs on its own thread, so waits until the rows change. */
    private static void search(Activity list, String query, int rows) throws Exception {
        ((TextView) list.findViewById(R.id.mSearch)).setText(query);
        RecyclerView view = list.findViewById(R.id.contactView);
        // Polls at most 200 times, sleeping 10 ms and idling each time, until the adapter count
        // equals rows; if it never does, the loop just ends and the following assertions report
        // the mismatch.
        for (int i = 0; i < 200 && view.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            idle();
        }
        // One more idle so the rows published by the filter are laid out before row or shown reads
        // them.
        idle();
    }

    /** Swipe delete on the first row, answered with the given button of contact_delete. */
    private static void delete(Activity list, int button) {
        row(list, 0).findViewById(R.id.view_list_delete).performClick();
        // The delete click shows a confirmation dialog, which is the latest dialog; the given
        // button answers it.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    private static List<String> stored(Activity activity) {
        List<String> rows = new ArrayList<>();
        // A fresh DatabaseHelper reads the table directly, so the stored rows are checked apart
        // from what the list displays.
        for (Contact contact : new DatabaseHelper(activity).getAllcontactList("contact")) {
            rows.add(contact.getName() + "/" + contact.getMobile() + "/" + contact.getEmail());
        }
        return rows;
    }

    @Test
    public void contactsAreAddedSearchedEditedViewedAndDeleted() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity list = follow(home, home.findViewById(R.id.contactBtn));
        assertEquals(ContactActivity.class, list.getClass());
        // With no contacts yet, the empty-state view is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.nocontacts).getVisibility());

        Activity form = follow(list, list.findViewById(R.id.addBtn));
        ((TextView) form.findViewById(R.id.contactName)).setText("Mia");
        // Only the name is filled, so saving must be refused: a toast, the form still open and
        // nothing stored.
        form.findViewById(R.id.addNewBtn).performClick();
        assertEquals("Please Fill All Fields", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(List.of(), stored(form));
        list = save(form, "Mia", "111", "mia@example.com");
        list = save(follow(list, list.findViewById(R.id.addBtn)), "Zoe", "222", "zoe@example.com");
        list = save(follow(list, list.findViewById(R.id.addBtn)), "Ben", "333", "ben@example.com");
        assertEquals(View.GONE, list.findViewById(R.id.nocontacts).getVisibility());
        // Inserted as Mia, Zoe, Ben but shown as Ben, Mia, Zoe, so the list is ordered by name.
        assertEquals(List.of("Ben", "Mia", "Zoe"), shown(list));

        // Zoe is second by insertion, last by name: edited from the narrowed list.
        search(list, "zo", 1);
        assertEquals(List.of("Zoe"), shown(list));
        // The edit button on the single filtered row opens the form filled with that contact, as
        // the mobile check confirms.
        Activity edit = follow(list, row(list, 0).findViewById(R.id.view_list_edit));
        assertEquals("222", ((TextView) edit.findViewById(R.id.contactMobile)).getText().toString());
        list = save(edit, "Zoe Ito", "999", "zoe@example.com");
        // Still three rows in name order, so the edit replaced Zoe's row rather than adding one.
        assertEquals(List.of("Ben/333/ben@example.com", "Mia/111/mia@example.com", "Zoe Ito/999/zoe@example.com"),
                stored(list));

        // "i" matches Mia and Zoe Ito but not Ben, giving two rows.
        search(list, "i", 2);
        assertEquals(List.of("Mia", "Zoe Ito"), shown(list));
        // Tapping the row body rather than its edit button opens the read-only ContactView.
        Activity view = follow(list, row(list, 0).findViewById(R.id.itemParentView));
        assertEquals(ContactView.class, view.getClass());
        assertEquals("Mia", ((TextView) view.findViewById(R.id.textName)).getText().toString());
        assertEquals("111", ((TextView) view.findViewById(R.id.textMobile)).getText().toString());
        assertEquals("mia@example.com", ((TextView) view.findViewById(R.id.textEmail)).getText().toString());

        // Cancel leaves all three contacts stored.
        delete(list, R.id.cancelbutton);
        assertEquals(3, stored(list).size());
        // Row 0 of the "i" filter is Mia, so deleting it leaves only Zoe Ito in the narrowed list.
        delete(list, R.id.deletebutton);
        assertEquals(List.of("Zoe Ito"), shown(list));
        // Clearing the query brings back every remaining contact.
        search(list, "", 2);
        assertEquals(List.of("Ben", "Zoe Ito"), shown(list));
        assertEquals(List.of("Ben/333/ben@example.com", "Zoe Ito/999/zoe@example.com"), stored(list));
        // With no filter, row 0 is Ben and then Zoe Ito, so two deletes empty the table and the
        // empty-state view returns.
        delete(list, R.id.deletebutton);
        delete(list, R.id.deletebutton);
        assertEquals(List.of(), stored(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.nocontacts).getVisibility());
    }
}
