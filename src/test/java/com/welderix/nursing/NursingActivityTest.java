/*
 * Robolectric tests of the nursing screen, which holds a home care section and a facility section.
 * They use the SectionSteps helpers to add rows through the dialog or the inline fields, edit a
 * row by tapping it and delete one through a confirm dialog. After each step they compare the list
 * on screen with the table rows for "homecare" and "facility", to show that each action reaches
 * only its own section.
 */
package com.welderix.nursing;

import static com.welderix.nursing.SectionSteps.dialog;
import static com.welderix.nursing.SectionSteps.fill;
import static com.welderix.nursing.SectionSteps.row;
import static com.welderix.nursing.SectionSteps.shown;
import static com.welderix.nursing.SectionSteps.stored;
import static com.welderix.nursing.SectionSteps.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welderix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NursingActivityTest {

    @Test
    public void homeCareAndFacilityEachAddEditAndDeleteTheirOwnRows() {
        // setup() takes the activity through create, start and resume, so its views and lists are
        // laid out before the first tap.
        NursingActivity a = Robolectric.buildActivity(NursingActivity.class).setup().get();
        tap(a.findViewById(R.id.homeCare_btn));
        tap(a.findViewById(R.id.mHomeCareAdd));
        fill("Sunrise Care", "1 Oak St");
        tap(a.findViewById(R.id.mHomeCareAdd));
        fill("Hill Care", "2 Elm St");

        // A facility added while the home care list is open; with a field empty nothing is stored.
        tap(a.findViewById(R.id.mFacilityTenacyAdd));
        fill("Green Home", "");
        // The rejected add leaves this dialog open, so the next fill types into the same dialog.
        assertTrue(dialog().isShowing());
        assertEquals(asList(), stored(a, "facility"));
        fill("Green Home", "3 Pine St");
        // The screen lists newest first: Hill Care, added second, is row 0. The facility added
        // meanwhile does not appear in this list.
        assertEquals(asList("Hill Care/2 Elm St", "Sunrise Care/1 Oak St"), shown(a, R.id.homeCareView));

        // Row 1 is therefore Sunrise Care, and tapping its body opens the dialog filled with that
        // row's values.
        tap(row(a, R.id.homeCareView, 1).findViewById(R.id.itemParentView));
        assertEquals("Sunrise Care", ((TextView) dialog().findViewById(R.id.mFirst)).getText().toString());
        fill("Sunset Care", "1 Oak St");
        // A valid edit closes the dialog and replaces the row in place rather than adding a third.
        assertFalse(dialog().isShowing());
        assertEquals(asList("Hill Care/2 Elm St", "Sunset Care/1 Oak St"), shown(a, R.id.homeCareView));

        tap(a.findViewById(R.id.faciliyTenacy_btn));
        assertEquals(View.GONE, a.findViewById(R.id.homeCareView).getVisibility());
        assertEquals(asList("Green Home/3 Pine St"), shown(a, R.id.facilityView));
        tap(row(a, R.id.facilityView, 0).findViewById(R.id.view_list_delete));
        // Deleting asks first; only the confirm dialog's delete button removes the row, from both
        // the list and the table.
        tap(dialog().findViewById(R.id.deletebutton));
        assertEquals(asList(), shown(a, R.id.facilityView));
        assertEquals(asList(), stored(a, "facility"));
        // The table keeps insertion order, the reverse of the screen, and the edit kept Sunrise
        // Care's slot under its new name.
        assertEquals(asList("Sunset Care/1 Oak St", "Hill Care/2 Elm St"), stored(a, "homecare"));
    }

    @Test
    public void inlineAddButtonAndDoneKeyStoreTheInlineTextInTheirOwnSection() {
        NursingActivity a = Robolectric.buildActivity(NursingActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.editHomeCareName)).setText("Sunrise Care");
        ((TextView) a.findViewById(R.id.editHomeCareAdd)).setText("1 Oak St");
        // No dialog is opened here: the button stores the text already typed into the inline
        // fields.
        tap(a.findViewById(R.id.addHomeCareBtn));
        ((TextView) a.findViewById(R.id.editFacilityName)).setText("Green Home");
        ((TextView) a.findViewById(R.id.editFacilityAdd)).setText("3 Pine St");
        ((TextView) a.findViewById(R.id.editFacilityAdd)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Pressing the keyboard's Done key (delivered through onEditorAction) on the facility
        // address field stored the facility row, and neither inline add wrote to the other
        // section.
        assertEquals(asList("Sunrise Care/1 Oak St"), stored(a, "homecare"));
        assertEquals(asList("Green Home/3 Pine St"), stored(a, "facility"));
        tap(a.findViewById(R.id.faciliyTenacy_btn));
        assertEquals(asList("Green Home/3 Pine St"), shown(a, R.id.facilityView));
    }
}
