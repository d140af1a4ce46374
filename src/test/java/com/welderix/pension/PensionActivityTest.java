package com.welderix.pension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.model.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PensionActivityTest {

    private final PensionActivity activity = Robolectric.buildActivity(PensionActivity.class).setup().get();

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private Dialog fillDialog(String first, String second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.mFirst)).setText(first);
        ((TextView) dialog.findViewById(R.id.mSecond)).setText(second);
        click(dialog.findViewById(R.id.mAdd));
        return dialog;
    }

    private View row(int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shown(int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(listId, i).findViewById(R.id.viewText)).getText() + "/"
                    + ((TextView) row(listId, i).findViewById(R.id.viewNumber)).getText());
        }
        return rows;
    }

    private List<String> stored(String type) {
        List<String> rows = new ArrayList<>();
        for (ItemModel item : new DatabaseHelper(activity).getAllList(type)) {
            rows.add(item.getRow_first() + "/" + item.getRow_second());
        }
        return rows;
    }

    @Test
    public void sectionsAddEditAndDeleteTheirOwnRows() {
        assertTrue(((AdView) activity.findViewById(R.id.adView)).requested);
        click(activity.findViewById(R.id.pension_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pensionView).getVisibility());

        click(activity.findViewById(R.id.mPensionAdd));
        Dialog dialog = fillDialog("Kosei", "");
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList(), stored("pension"));
        assertFalse(fillDialog("Kosei", "111").isShowing());
        click(activity.findViewById(R.id.mPensionAdd));
        fillDialog("Kokumin", "222");
        // Added while the pension list is open: it must land in the individual section only.
        click(activity.findViewById(R.id.mIndividualPensionAdd));
        fillDialog("iDeCo", "333");
        assertEquals(Arrays.asList("Kokumin/222", "Kosei/111"), shown(R.id.pensionView));
        assertEquals(Arrays.asList("Kosei/111", "Kokumin/222"), stored("pension"));
        assertEquals(Arrays.asList("iDeCo/333"), stored("individual"));
        assertEquals(Arrays.asList(), stored("corporatepension"));

        click(activity.findViewById(R.id.individualPension_btn));
        assertEquals(View.GONE, activity.findViewById(R.id.pensionView).getVisibility());
        click(row(R.id.individualPensionView, 0).findViewById(R.id.itemParentView));
        assertEquals("iDeCo", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mFirst)).getText().toString());
        assertFalse(fillDialog("iDeCo plus", "334").isShowing());
        assertEquals(Arrays.asList("iDeCo plus/334"), shown(R.id.individualPensionView));
        assertEquals(Arrays.asList("iDeCo plus/334"), stored("individual"));
        assertEquals(Arrays.asList("Kosei/111", "Kokumin/222"), stored("pension"));

        // Reopened in table order, Kosei first; it has id 1, as the individual row does.
        click(activity.findViewById(R.id.pension_btn));
        click(row(R.id.pensionView, 0).findViewById(R.id.view_list_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelbutton));
        assertEquals(2, stored("pension").size());
        click(row(R.id.pensionView, 0).findViewById(R.id.view_list_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deletebutton));
        assertEquals(Arrays.asList("Kokumin/222"), shown(R.id.pensionView));
        assertEquals(Arrays.asList("Kokumin/222"), stored("pension"));
        assertEquals(Arrays.asList("iDeCo plus/334"), stored("individual"));
    }

    @Test
    public void backGoesHomeWithTheTaskCleared() {
        click(activity.findViewById(R.id.buttonBack));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
    }
}
