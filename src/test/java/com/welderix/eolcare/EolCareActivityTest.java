/*
 * Exercises the end-of-life care screen's three two-value sections, long-life diseases, organ
 * donation and organ transplant, through their add dialogs, row edit and delete, and inline
 * fields. The checks make sure each action lands in the section it was started from, whichever
 * list is open, both on screen and in the tables read through DatabaseHelper. The helpers act on
 * the latest dialog, so every fillAndAdd must follow the click that opened its dialog.
 */
package com.welderix.eolcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.model.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EolCareActivityTest {
    /**
     * Set at the start of each test; the helpers below read it.
     */
    private EolCareActivity activity;

    @Test
    public void addEditAndDeleteActOnEachSectionsOwnListAndTable() {
        activity = Robolectric.buildActivity(EolCareActivity.class).setup().get();
        DatabaseHelper db = new DatabaseHelper(activity);

        // Right after create the organ donation rows are the loaded ones.
        tap(R.id.mLongLifeAdd);
        // A long-life disease added while the organ donation list is open.
        fillAndAdd("Cancer", "2010");
        tap(R.id.longLife_btn);
        tap(R.id.mOrgDonAdd);
        fillAndAdd("City Hospital", "Kidney");
        tap(R.id.mLongLifeAdd);
        fillAndAdd("Asthma", "");
        // An empty second field keeps the dialog open and stores nothing, so the table still holds
        // one row.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, db.getAllList("longlife").size());
        // The retry types into the dialog still open from the failed attempt.
        fillAndAdd("Asthma", "2015");
        // The screen lists the newer Asthma before Cancer.
        assertEquals(Arrays.asList("Asthma", "Cancer"), shown(R.id.longLifeView));

        // Tapping the row body opens the add dialog filled with that row, here Cancer.
        row(R.id.longLifeView, 1).findViewById(R.id.itemParentView).performClick();
        assertEquals("Cancer", field(R.id.mFirst).getText().toString());
        fillAndAdd("Diabetes", "2011");
        assertEquals(Arrays.asList("Asthma", "Diabetes"), shown(R.id.longLifeView));
        // The table keeps insertion order and the edit replaced Cancer in place, so Diabetes comes
        // first.
        assertEquals(Arrays.asList("Diabetes 2011", "Asthma 2015"), table(db, "longlife"));

        tap(R.id.organDon_btn);
        assertEquals(Arrays.asList("City Hospital"), shown(R.id.organDonView));
        // The delete is confirmed, removing the organ donation row from screen and table.
        row(R.id.organDonView, 0).findViewById(R.id.view_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton).performClick();
        assertEquals(Arrays.asList(), shown(R.id.organDonView));
        assertEquals(Arrays.asList(), table(db, "organdon"));
        // The long-life rows are untouched by the organ donation delete.
        assertEquals(2, db.getAllList("longlife").size());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private TextView field(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private void fillAndAdd(String first, String second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        field(R.id.mFirst).setText(first);
        field(R.id.mSecond).setText(second);
        dialog.findViewById(R.id.mAdd).performClick();
    }

    private android.view.View row(int list, int position) {
        // Idles first so pending adapter updates are laid out and the view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shown(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        List<String> texts = new ArrayList<>();
        // Reads attached child views, which are the rows laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.viewText)).getText().toString());
        return texts;
    }

    private List<String> table(DatabaseHelper db, String type) {
        List<String> rows = new ArrayList<>();
        for (ItemModel m : db.getAllList(type)) rows.add(m.getRow_first() + " " + m.getRow_second());
        return rows;
    }

    @Test
    public void inlineAddButtonAndDoneKeySaveTheInlineTextInTheirOwnSection() {
        activity = Robolectric.buildActivity(EolCareActivity.class).setup().get();
        DatabaseHelper db = new DatabaseHelper(activity);
        ((TextView) activity.findViewById(R.id.editDiseases)).setText("Cancer");
        ((TextView) activity.findViewById(R.id.editSince)).setText("2010");
        // The inline add button stores the two inline fields as a long-life row.
        tap(R.id.addLongLifeBtn);
        ((TextView) activity.findViewById(R.id.editHospName)).setText("City Hospital");
        ((TextView) activity.findViewById(R.id.editOrganTransDetails)).setText("Liver");
        ((TextView) activity.findViewById(R.id.editOrganTransDetails)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        tap(R.id.mLongLifeAdd);
        fillAndAdd("Asthma", "2015");

        assertEquals(Arrays.asList("Cancer 2010", "Asthma 2015"), table(db, "longlife"));
        assertEquals(Arrays.asList("City Hospital Liver"), table(db, "organtrans"));
        // A successful inline save clears the inline field.
        assertEquals("", ((TextView) activity.findViewById(R.id.editDiseases)).getText().toString());
        // Each section's adapter holds only its own rows: two long-life, one transplant, none for
        // donation.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.longLifeView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.organTransView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.organDonView)).getAdapter().getItemCount());
    }
}
