/*
 * Tests the history screen's sections: family and childhood memories use single-text dialogs,
 * while education and career use two-field dialogs. Each test gets a freshly built activity, and
 * the helpers idle the main looper after every click so dialogs and list updates have run before
 * checks. stored picks the reader by table name, using the text API for names ending in "memory"
 * and the two-value API for the rest. The tests check that rows stay in the section they were
 * added to and that opening one section hides the others.
 */
package com.welderix.history;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.model.ItemModel;
import com.welderix.model.TextModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Built during construction, and JUnit makes a new instance per test, so no rows or screens
     * carry over.
     */
    private final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Types the texts into the latest dialog (one field: mEdit, two: mFirst and mSecond) and presses button. */
    private static void fill(int button, String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One text goes to the single-field dialog and two go to mFirst and mSecond; a third text
        // would run past this array.
        int[] fields = texts.length == 1 ? new int[]{R.id.mEdit} : new int[]{R.id.mFirst, R.id.mSecond};
        for (int i = 0; i < texts.length; i++) ((TextView) dialog.findViewById(fields[i])).setText(texts[i]);
        // The caller supplies the button because text dialogs save with metadd and two-field
        // dialogs with mAdd.
        dialog.findViewById(button).performClick();
        idle();
    }

    private View row(int list, int position, int view) {
        RecyclerView recycler = activity.findViewById(list);
        // Null if that position is not laid out, so only rows on screen can be used.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private List<String> shown(int list) {
        RecyclerView recycler = activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View item = recycler.findViewHolderForAdapterPosition(i).itemView;
            TextView text = item.findViewById(R.id.textView);
            // Rows with no textView are two-field rows, read as name and duration joined by a
            // space, e.g. "Minami High 4 years".
            texts.add(text != null ? text.getText().toString() : ((TextView) item.findViewById(R.id.viewText)).getText()
                    + " " + ((TextView) item.findViewById(R.id.viewNumber)).getText());
        }
        return texts;
    }

    private List<String> stored(String table) {
        DatabaseHelper db = new DatabaseHelper(activity);
        List<String> texts = new ArrayList<>();
        // Memory tables hold one text per row and are read through the text API.
        if (table.endsWith("memory")) {
            for (TextModel m : db.getAllTextList(table)) texts.add(m.getRow_first());
        } else {
            for (ItemModel m : db.getAllList(table)) texts.add(m.getRow_first() + " " + m.getRow_second());
        }
        return texts;
    }

    @Test
    public void memoriesAndEducationAreAddedShownEditedAndDeleted() {
        tap(R.id.fam_btn);
        tap(R.id.mFamilyMemAdd);
        fill(R.id.metadd, "Grandpa's farm");
        tap(R.id.mFamilyMemAdd);
        fill(R.id.metadd, "Our first car");
        tap(R.id.mChildHoodMemAdd);
        // An empty memory keeps the dialog open and stores nothing in the childhood table.
        fill(R.id.metadd, "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.emptyList(), stored("childhoodmemory"));
        // The retry types into the dialog still open.
        fill(R.id.metadd, "Summer at the river");
        // The screen lists the later memory first.
        assertEquals(asList("Our first car", "Grandpa's farm"), shown(R.id.familymemoryView));

        // Position 1 is Grandpa's farm, which the edit dialog shows.
        row(R.id.familymemoryView, 1, R.id.ParentitemView).performClick();
        assertEquals("Grandpa's farm", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mEdit)).getText().toString());
        fill(R.id.metadd, "Grandma's farm");
        assertEquals(asList("Our first car", "Grandma's farm"), shown(R.id.familymemoryView));
        // The table keeps insertion order with the edited text in place of the original.
        assertEquals(asList("Grandma's farm", "Our first car"), stored("familymemory"));

        // Opening each section hides the list of the previously open one.
        tap(R.id.fam_child_mem_btn);
        assertEquals(View.GONE, visibility(R.id.familymemoryView));
        assertEquals(asList("Summer at the river"), shown(R.id.childhoodmemoryView));
        tap(R.id.fam_btn);
        assertEquals(View.GONE, visibility(R.id.childhoodmemoryView));
        tap(R.id.fam_edu_btn);
        assertEquals(View.GONE, visibility(R.id.familymemoryView));

        tap(R.id.mFamEducationAdd);
        fill(R.id.mAdd, "Kita Primary", "6 years");
        tap(R.id.mFamEducationAdd);
        fill(R.id.mAdd, "Minami High", "3 years");
        // Position 0 is Minami High, the later row, changed to 4 years; position 1, Kita Primary,
        // is then deleted.
        row(R.id.educationView, 0, R.id.view_list_edit).performClick();
        fill(R.id.mAdd, "Minami High", "4 years");
        row(R.id.educationView, 1, R.id.view_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton).performClick();
        idle();
        assertEquals(asList("Minami High 4 years"), shown(R.id.educationView));
        assertEquals(asList("Minami High 4 years"), stored("education"));
        assertEquals(asList("Summer at the river"), stored("childhoodmemory"));
    }

    @Test
    public void aCareerRowAddedWhileEducationIsOpenStaysInCareer() {
        tap(R.id.fam_edu_btn);
        tap(R.id.mFamEducationAdd);
        fill(R.id.mAdd, "Kita Primary", "6 years");
        // A career row added while education is open must not show in the education list.
        tap(R.id.mCareerHistoryAdd);
        fill(R.id.mAdd, "Welderix", "10 years");
        assertEquals(asList("Kita Primary 6 years"), shown(R.id.educationView));
        row(R.id.educationView, 0, R.id.view_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton).performClick();
        idle();
        assertEquals(Collections.emptyList(), shown(R.id.educationView));
        assertEquals(Collections.emptyList(), stored("education"));
        // Deleting the education row leaves the career table untouched.
        assertEquals(asList("Welderix 10 years"), stored("career"));

        tap(R.id.fam_btn);
        tap(R.id.fam_car_btn);
        assertEquals(View.GONE, visibility(R.id.familymemoryView));
        // The career row appears once its own section is opened.
        assertEquals(asList("Welderix 10 years"), shown(R.id.careerView));
    }

    @Test
    public void inlineAddsStoreTheInlineTextInTheirOwnSection() {
        ((TextView) activity.findViewById(R.id.editSchoolName)).setText("Kita Primary");
        ((TextView) activity.findViewById(R.id.editSchoolDuration)).setText("6 years");
        // The inline add button stores the school fields as an education row.
        tap(R.id.addSchoolBtn);
        ((TextView) activity.findViewById(R.id.editCompany)).setText("Welderix");
        ((TextView) activity.findViewById(R.id.editCompanyDuration)).setText("10 years");
        ((TextView) activity.findViewById(R.id.editCompanyDuration)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(asList("Kita Primary 6 years"), stored("education"));
        assertEquals(asList("Welderix 10 years"), stored("career"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.educationView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.careerView)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAMemoryTextWithNoMemoriesOpensTheAddDialog() {
        // With no memories yet, tapping the memory text opens the add dialog, and each memory goes
        // to its own table.
        tap(R.id.viewFamilyMemory);
        fill(R.id.metadd, "Grandpa's farm");
        tap(R.id.viewChildhoodmemory);
        fill(R.id.metadd, "Summer at the river");
        assertEquals(asList("Grandpa's farm"), stored("familymemory"));
        assertEquals(asList("Summer at the river"), stored("childhoodmemory"));
    }
}
