/*
 * Covers the funeral screen's sections, two-value religion and expense rows and single-text
 * content rows, through their add dialogs, row edit and delete, and inline fields with the Done
 * key. Before reading a list, the test idles the main looper and measures and lays out the
 * RecyclerView at a fixed size, so its rows are bound and can be found by position. The checks
 * compare what each list shows with the rows read back through DatabaseHelper.
 */
package com.welderix.funeral;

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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FuneralActivityTest {
    /**
     * Set by each test before the helpers use it.
     */
    private FuneralActivity a;

    @Test
    public void addEditAndDeleteFuneralContentAndReligionRows() {
        a = Robolectric.buildActivity(FuneralActivity.class).setup().get();
        DatabaseHelper db = new DatabaseHelper(a);

        // Religion rows added while the expense list is open; one try has an empty field.
        a.findViewById(R.id.funeralExpense_btn).performClick();
        // With the second field empty, the dialog stays open and nothing is saved.
        add(R.id.mFuneralReligionAdd, "Buddhist", "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The retry fills the same dialog, still the latest one.
        fill("Buddhist", "Temple A");
        add(R.id.mFuneralReligionAdd, "Shinto", "Shrine B");
        // Religion rows added while the expense list is open do not appear in it.
        assertEquals(List.of(), shown(R.id.funeralExpenseView));
        // The screen shows the later Shinto first.
        assertEquals(List.of("Shinto", "Buddhist"), shown(R.id.funeralReligionView));

        a.findViewById(R.id.funeralReligion_btn).performClick();
        // Adapter position 1 is the Shinto row, as the filled field confirms, even though shown
        // lists it first.
        row(R.id.funeralReligionView, 1).findViewById(R.id.itemParentView).performClick();
        assertEquals("Shinto", field(R.id.mFirst));
        fill("Shinto", "Shrine C");

        // Funeral content: edit the second row, then delete a religion row.
        a.findViewById(R.id.funeralContent_btn).performClick();
        addText(R.id.mFuneralContentAdd, "Flowers");
        addText(R.id.mFuneralContentAdd, "Music");
        // Content rows open their edit dialog from ParentitemView; position 1 here is Flowers.
        row(R.id.funeralcontentsView, 1).findViewById(R.id.ParentitemView).performClick();
        assertEquals("Flowers", field(R.id.mEdit));
        // Passing 0 reuses the edit dialog that is already open.
        addText(0, "Lilies");
        // Lilies takes Flowers' place, so the edit did not add a row.
        assertEquals(List.of("Music", "Lilies"), shown(R.id.funeralcontentsView));

        a.findViewById(R.id.funeralReligion_btn).performClick();
        row(R.id.funeralReligionView, 0).findViewById(R.id.view_list_delete).performClick();
        // Position 0 is Buddhist, so confirming the delete leaves only Shinto.
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton).performClick();
        assertEquals(List.of("Shinto"), shown(R.id.funeralReligionView));

        List<String> religion = new ArrayList<>(), content = new ArrayList<>();
        for (ItemModel m : db.getAllList("funeralreligion")) religion.add(m.getRow_first() + "/" + m.getRow_second());
        for (TextModel m : db.getAllTextList("funeralcontent")) content.add(m.getRow_first());
        assertEquals(List.of("Shinto/Shrine C"), religion);
        // The content table keeps insertion order, with the edited Lilies still ahead of Music.
        assertEquals(List.of("Lilies", "Music"), content);
        // No expense rows were ever added in this test.
        assertEquals(0, db.getAllList("funeralexpense").size());
    }

    private void add(int plus, String first, String second) {
        a.findViewById(plus).performClick();
        fill(first, second);
    }

    private void fill(String first, String second) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.mFirst)).setText(first);
        ((TextView) d.findViewById(R.id.mSecond)).setText(second);
        d.findViewById(R.id.mAdd).performClick();
    }

    /** plus 0 types into the dialog already open. */
    private void addText(int plus, String text) {
        if (plus != 0) a.findViewById(plus).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.mEdit)).setText(text);
        d.findViewById(R.id.metadd).performClick();
    }

    private String field(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private RecyclerView laidOut(int id) {
        RecyclerView list = a.findViewById(id);
        // Idles for one second, then forces an exact 1000 by 2000 measure and layout so the
        // RecyclerView attaches and binds its rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private View row(int id, int position) {
        return laidOut(id).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shown(int id) {
        RecyclerView list = laidOut(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Content rows show their text in textView, while two-value rows use viewText.
            TextView t = list.getChildAt(i).findViewById(id == R.id.funeralcontentsView ? R.id.textView : R.id.viewText);
            texts.add(t.getText().toString());
        }
        return texts;
    }

    @Test
    public void inlineAddButtonAndDoneKeySaveTheInlineTextInTheirOwnSection() {
        a = Robolectric.buildActivity(FuneralActivity.class).setup().get();
        DatabaseHelper db = new DatabaseHelper(a);
        ((TextView) a.findViewById(R.id.editFunContactPerson)).setText("Ken");
        ((TextView) a.findViewById(R.id.editFunContactNumber)).setText("555");
        // The inline add button stores the contact person and number as an expense row.
        a.findViewById(R.id.addFuneralExpenseBtn).performClick();
        ((TextView) a.findViewById(R.id.editFunReligion)).setText("Buddhist");
        ((TextView) a.findViewById(R.id.editFunDetails)).setText("Temple A");
        ((TextView) a.findViewById(R.id.editFunDetails)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A second expense row comes through the dialog.
        add(R.id.mFuneralExpenseAdd, "Yui", "777");

        assertEquals(2, db.getAllList("funeralexpense").size());
        // The inline expense is stored first, ahead of the dialog row.
        assertEquals("Ken", db.getAllList("funeralexpense").get(0).getRow_first());
        assertEquals("Temple A", db.getAllList("funeralreligion").get(0).getRow_second());
        // The inline field is cleared after its save.
        assertEquals("", ((TextView) a.findViewById(R.id.editFunContactPerson)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.funeralExpenseView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.funeralReligionView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.funeralPetView)).getAdapter().getItemCount());
    }
}
