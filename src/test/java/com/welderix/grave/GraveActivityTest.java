/*
 * Covers the grave screen's burial method and grave details sections using the shared SectionSteps
 * helpers, checking which rows each section shows and stores as "first/second" strings. One test
 * adds, edits and deletes through dialogs while the other list is open; the other stores inline
 * text with the add button and the Done key, then adds through a dialog.
 */
package com.welderix.grave;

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
public class GraveActivityTest {

    @Test
    public void burialMethodAndGraveDetailsEachAddEditAndDeleteTheirOwnRows() {
        GraveActivity a = Robolectric.buildActivity(GraveActivity.class).setup().get();
        tap(a.findViewById(R.id.burialMethod_btn));
        tap(a.findViewById(R.id.mBurialMethodAdd));
        fill("Cremation", "Ashes kept");
        tap(a.findViewById(R.id.mBurialMethodAdd));
        fill("Burial at sea", "Off Kamakura");

        // Grave details added while the burial list is open; with a field empty nothing is stored.
        tap(a.findViewById(R.id.mGraveDetailsAdd));
        // An empty second field must leave the dialog open and store nothing.
        fill("Aoyama Cemetery", "");
        assertTrue(dialog().isShowing());
        assertEquals(asList(), stored(a, "gravedetails"));
        // The retry goes into the same open dialog.
        fill("Aoyama Cemetery", "Plot 12");
        // The burial list shows the later row first and does not include the grave details row
        // added while it was open.
        assertEquals(asList("Burial at sea/Off Kamakura", "Cremation/Ashes kept"), shown(a, R.id.burialMethodView));

        // Position 1 is Cremation, which the edit dialog shows filled in.
        tap(row(a, R.id.burialMethodView, 1).findViewById(R.id.view_list_edit));
        assertEquals("Cremation", ((TextView) dialog().findViewById(R.id.mFirst)).getText().toString());
        fill("Tree burial", "Ashes kept");
        // A complete save closes the dialog.
        assertFalse(dialog().isShowing());
        assertEquals(asList("Burial at sea/Off Kamakura", "Tree burial/Ashes kept"), shown(a, R.id.burialMethodView));

        tap(a.findViewById(R.id.graveDetails_btn));
        // Opening grave details hides the burial list.
        assertEquals(View.GONE, a.findViewById(R.id.burialMethodView).getVisibility());
        assertEquals(asList("Aoyama Cemetery/Plot 12"), shown(a, R.id.graveDetailsView));
        tap(row(a, R.id.graveDetailsView, 0).findViewById(R.id.view_list_delete));
        tap(dialog().findViewById(R.id.deletebutton));
        assertEquals(asList(), shown(a, R.id.graveDetailsView));
        assertEquals(asList(), stored(a, "gravedetails"));
        // The burial table keeps insertion order with Tree burial in Cremation's place, so the
        // edit updated that row.
        assertEquals(asList("Tree burial/Ashes kept", "Burial at sea/Off Kamakura"), stored(a, "burial"));
    }

    @Test
    public void inlineAddButtonAndDoneKeyStoreTheInlineTextBeforeAnyDialog() {
        GraveActivity a = Robolectric.buildActivity(GraveActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.editBurialMethod)).setText("Cremation");
        ((TextView) a.findViewById(R.id.editBurialDetails)).setText("Ashes kept");
        tap(a.findViewById(R.id.addBurialMethodBtn));
        ((TextView) a.findViewById(R.id.editGraveCompany)).setText("Aoyama Cemetery");
        ((TextView) a.findViewById(R.id.editGraveDetails)).setText("Plot 12");
        ((TextView) a.findViewById(R.id.editGraveDetails)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Both inline saves are stored before any dialog has been opened.
        assertEquals(asList("Cremation/Ashes kept"), stored(a, "burial"));
        assertEquals(asList("Aoyama Cemetery/Plot 12"), stored(a, "gravedetails"));

        tap(a.findViewById(R.id.mBurialMethodAdd));
        fill("Tree burial", "Hill");
        assertFalse(dialog().isShowing());
        // The dialog row is stored after the inline one.
        assertEquals(asList("Cremation/Ashes kept", "Tree burial/Hill"), stored(a, "burial"));
    }
}
