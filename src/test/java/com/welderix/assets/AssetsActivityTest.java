/*
 * Robolectric tests of AssetsActivity that drive its sections through the UI: add dialogs, row
 * taps, row action buttons, the inline entry fields and the Done key. After each scenario the rows
 * a RecyclerView shows are compared with the rows DatabaseHelper returns for that section's type,
 * so screen and storage must agree. Helpers fill the latest dialog, lay a list out to reach its
 * view holders, and turn rows into "first/second" strings.
 */
package com.welderix.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetsActivityTest {

    private AssetsActivity activity;

    /**
     * Acts on whichever dialog opened last, so it must follow the tap that opens an add or edit
     * dialog; it returns that dialog so callers can check whether Add closed it.
     */
    private Dialog fill(String first, String second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.mFirst)).setText(first);
        ((TextView) dialog.findViewById(R.id.mSecond)).setText(second);
        dialog.findViewById(R.id.mAdd).performClick();
        return dialog;
    }

    private void add(int plus, String first, String second) {
        activity.findViewById(plus).performClick();
        fill(first, second);
    }

    private RecyclerView.ViewHolder row(int list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = activity.findViewById(list);
        // Exact 480 px width and unbounded height (spec 0 is UNSPECIFIED) let every row be laid
        // out, so each position has a view holder to return.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view.findViewHolderForAdapterPosition(i);
    }

    /**
     * Reads each row's text and number in adapter order as "first/second".
     */
    private List<String> shown(int list) {
        List<String> texts = new ArrayList<>();
        RecyclerView view = activity.findViewById(list);
        for (int i = 0; i < view.getAdapter().getItemCount(); i++)
            texts.add(((TextView) row(list, i).itemView.findViewById(R.id.viewText)).getText() + "/"
                    + ((TextView) row(list, i).itemView.findViewById(R.id.viewNumber)).getText());
        return texts;
    }

    /**
     * Reads straight from the database through a new helper, independent of what the screen shows.
     */
    private List<String> stored(String type) {
        List<String> texts = new ArrayList<>();
        for (ItemModel item : new DatabaseHelper(activity).getAllList(type))
            texts.add(item.getRow_first() + "/" + item.getRow_second());
        return texts;
    }

    @Test
    public void rowsAreAddedEditedAndDeletedInTheirOwnSection() {
        activity = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        // Opens the deposit section first so its list is loaded and visible.
        activity.findViewById(R.id.deposit_btn).performClick();

        activity.findViewById(R.id.mDepositAdd).performClick();
        // With the second field empty, Add leaves the dialog open and stores nothing.
        assertTrue(fill("Mizuho", "").isShowing());
        assertEquals(List.of(), stored("deposit"));
        // With both fields filled, Add stores the row and closes the same dialog object.
        assertFalse(fill("Mizuho", "111").isShowing());
        add(R.id.mDepositAdd, "MUFG", "222");
        // An add from the security section is stored under the security type only.
        add(R.id.mAssSecurityAdd, "Nomura", "S1");
        // Newest first: the deposit added second shows at position 0.
        assertEquals(List.of("MUFG/222", "Mizuho/111"), shown(R.id.depositView));

        // Tapping row 0 opens the edit dialog prefilled with that row.
        row(R.id.depositView, 0).itemView.findViewById(R.id.itemParentView).performClick();
        assertEquals("MUFG", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mFirst)).getText().toString());
        // Saving the edit replaces row 0's texts and closes the dialog.
        assertFalse(fill("Resona", "333").isShowing());
        // Row 1, the first deposit added, is removed through its delete action and the
        // confirmation dialog.
        row(R.id.depositView, 1).itemView.findViewById(R.id.view_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton).performClick();

        assertEquals(List.of("Resona/333"), shown(R.id.depositView));
        assertEquals(List.of("Resona/333"), stored("deposit"));
        assertEquals(List.of("Nomura/S1"), stored("security"));
        // Opening the security section loads its row from the database.
        activity.findViewById(R.id.ass_sec_btn).performClick();
        assertEquals(List.of("Nomura/S1"), shown(R.id.securityView));
        // The edit action opens the same prefilled dialog as a row tap.
        row(R.id.securityView, 0).itemView.findViewById(R.id.view_list_edit).performClick();
        assertEquals("Nomura", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mFirst)).getText().toString());
    }

    @Test
    public void inlineAddButtonAndDoneKeySaveTheInlineTextInTheirOwnSection() {
        activity = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.editBankName)).setText("Mizuho");
        ((TextView) activity.findViewById(R.id.editAccNumber)).setText("111");
        // The inline add button stores the two inline deposit fields.
        activity.findViewById(R.id.addDepositBtn).performClick();
        ((TextView) activity.findViewById(R.id.editSecBankName)).setText("Nomura");
        ((TextView) activity.findViewById(R.id.editSecBankAccNumber)).setText("S1");
        ((TextView) activity.findViewById(R.id.editSecBankAccNumber)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A dialog add still reaches the deposit section even though it was never opened in this
        // test.
        add(R.id.mDepositAdd, "MUFG", "222");

        // Deposit rows come back from the database in the order they were inserted.
        assertEquals(List.of("Mizuho/111", "MUFG/222"), stored("deposit"));
        assertEquals(List.of("Nomura/S1"), stored("security"));
        // The inline field is cleared after saving.
        assertEquals("", ((TextView) activity.findViewById(R.id.editBankName)).getText().toString());
        // Counts show that the inline and dialog adds also reached the in-memory lists, and that
        // the borrowing section stayed empty.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.depositView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.securityView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.borrowingView)).getAdapter().getItemCount());
    }
}
