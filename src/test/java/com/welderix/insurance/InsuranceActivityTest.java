/*
 * Tests InsuranceActivity's sections, each with a RecyclerView and a table of its own. Adding
 * through a section's dialog, or through its inline fields, must store the row only in that
 * section's table. Editing and deleting from a row must act on that row alone, and the back key
 * must go home with the task cleared. Dialog steps come from the nursing package's SectionSteps
 * helpers. The tests read tables back through its stored helper, as "name/second field" strings.
 */
package com.welderix.insurance;

import static com.welderix.nursing.SectionSteps.dialog;
import static com.welderix.nursing.SectionSteps.fill;
import static com.welderix.nursing.SectionSteps.stored;
import static com.welderix.nursing.SectionSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.welderix.R;
import com.welderix.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    private InsuranceActivity activity;

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers use it only while the list is shown.
     */
    private View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Reads every row's visible text in adapter order. This works only if all rows are laid out,
     * as they are for the few rows these tests add.
     */
    private List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i, R.id.viewText)).getText().toString());
        }
        return texts;
    }

    @Test
    public void addEditAndDeleteActOnTheTappedSectionsOwnListAndTable() {
        activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        RecyclerView beneficiaries = activity.findViewById(R.id.contBenView);
        RecyclerView life = activity.findViewById(R.id.lifeInsView);
        assertTrue(((AdView) activity.findViewById(R.id.adView)).requested);

        // Opening the beneficiary section must leave its list visible before rows are added.
        tap(activity.findViewById(R.id.cont_ben_btn));
        assertEquals(View.VISIBLE, beneficiaries.getVisibility());

        tap(activity.findViewById(R.id.mContactsBeneAdd));
        // An empty second field is refused: the dialog stays open and nothing is stored. The next
        // fill then reuses the same open dialog.
        fill("Hanako", "");
        assertTrue(dialog().isShowing());
        assertEquals(0, stored(activity, "conbenifi").size());
        fill("Hanako", "A1");
        tap(activity.findViewById(R.id.mContactsBeneAdd));
        fill("Taro", "B2");
        // A life-insurance row is added in between, to show it does not reach the beneficiary list
        // or table.
        tap(activity.findViewById(R.id.mLifeInsuAdd));
        fill("Nippon Life", "123");
        // The newest row is listed first: Taro was added after Hanako and appears at position 0.
        assertEquals(List.of("Taro", "Hanako"), shown(beneficiaries));

        // Tapping row 0 (Taro) opens its edit dialog, and the fill replaces it with Jiro/C3.
        tap(row(beneficiaries, 0, R.id.itemParentView));
        fill("Jiro", "C3");
        // Row 1 (Hanako) is deleted only once the confirmation dialog's delete button is tapped.
        tap(row(beneficiaries, 1, R.id.view_list_delete));
        tap(dialog().findViewById(R.id.deletebutton));

        assertEquals(List.of("Jiro"), shown(beneficiaries));
        // The table mirrors the list: only the edited row remains, with its new values.
        assertEquals(List.of("Jiro/C3"), stored(activity, "conbenifi"));
        assertEquals(List.of("Nippon Life/123"), stored(activity, "lifeinsurance"));
        tap(activity.findViewById(R.id.lifeInsurance_btn));
        // The life list shows its row once its own section button is tapped.
        assertEquals(List.of("Nippon Life"), shown(life));
    }

    @Test
    public void inlineAddsStoreTheInlineTextInTheirOwnSectionsList() {
        activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        RecyclerView life = activity.findViewById(R.id.lifeInsView);
        ((TextView) activity.findViewById(R.id.editInsCompany)).setText("Nippon Life");
        ((TextView) activity.findViewById(R.id.editAccDetails)).setText("123");
        // The inline life fields, set just above, are stored by the section's add button.
        tap(activity.findViewById(R.id.addLifeInsBtn));
        ((TextView) activity.findViewById(R.id.editName)).setText("Hanako");
        ((TextView) activity.findViewById(R.id.editICNumber)).setText("A1");
        ((TextView) activity.findViewById(R.id.editICNumber)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The beneficiary fields, by contrast, are stored by the keyboard's done action on the
        // IC-number field, with no button tapped.
        assertEquals(List.of("Nippon Life/123"), stored(activity, "lifeinsurance"));
        assertEquals(List.of("Hanako/A1"), stored(activity, "conbenifi"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.contBenView)).getAdapter().getItemCount());
        assertEquals(1, life.getAdapter().getItemCount());
    }

    @Test
    public void backKeyGoesHomeWithTheTaskCleared() {
        activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        // The back key must start HomeActivity with FLAG_ACTIVITY_CLEAR_TASK rather than just
        // return to the previous screen.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
