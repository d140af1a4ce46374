/*
 * Robolectric tests of the pension screen, run through the SectionSteps helpers. The first test
 * drives the pension and individual pension sections as a user would. It adds rows through the
 * dialog, edits one by tapping it and deletes through a confirm dialog. After each step it
 * compares the list on screen with the table rows for each type, to show that each action reaches
 * only its own section. The second test checks that the back button leaves for the home screen on
 * a cleared task.
 */
package com.welderix.pension;

import static com.welderix.nursing.SectionSteps.dialog;
import static com.welderix.nursing.SectionSteps.fill;
import static com.welderix.nursing.SectionSteps.row;
import static com.welderix.nursing.SectionSteps.shown;
import static com.welderix.nursing.SectionSteps.stored;
import static com.welderix.nursing.SectionSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.welderix.R;
import com.welderix.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PensionActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private final PensionActivity activity = Robolectric.buildActivity(PensionActivity.class).setup().get();

    @Test
    public void sectionsAddEditAndDeleteTheirOwnRows() {
        // The banner stub sets requested in loadAd, so this checks that the screen asked for a
        // banner while it was set up.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).requested);
        tap(activity.findViewById(R.id.pension_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pensionView).getVisibility());

        tap(activity.findViewById(R.id.mPensionAdd));
        fill("Kosei", "");
        // An empty second field keeps the dialog open and writes nothing.
        assertTrue(dialog().isShowing());
        assertEquals(Arrays.asList(), stored(activity, "pension"));
        fill("Kosei", "111");
        assertFalse(dialog().isShowing());
        tap(activity.findViewById(R.id.mPensionAdd));
        fill("Kokumin", "222");
        // Added while the pension list is open: it must land in the individual section only.
        tap(activity.findViewById(R.id.mIndividualPensionAdd));
        fill("iDeCo", "333");
        // The screen lists newest first, while the table below keeps insertion order.
        assertEquals(Arrays.asList("Kokumin/222", "Kosei/111"), shown(activity, R.id.pensionView));
        assertEquals(Arrays.asList("Kosei/111", "Kokumin/222"), stored(activity, "pension"));
        assertEquals(Arrays.asList("iDeCo/333"), stored(activity, "individual"));
        // The corporate pension section was never touched, so its table stays empty.
        assertEquals(Arrays.asList(), stored(activity, "corporatepension"));

        tap(activity.findViewById(R.id.individualPension_btn));
        // Opening the individual section hides the pension list.
        assertEquals(View.GONE, activity.findViewById(R.id.pensionView).getVisibility());
        tap(row(activity, R.id.individualPensionView, 0).findViewById(R.id.itemParentView));
        assertEquals("iDeCo", ((TextView) dialog().findViewById(R.id.mFirst)).getText().toString());
        // The dialog opened prefilled with the tapped row, and a valid edit replaces that row in
        // place without touching the pension rows.
        fill("iDeCo plus", "334");
        assertFalse(dialog().isShowing());
        assertEquals(Arrays.asList("iDeCo plus/334"), shown(activity, R.id.individualPensionView));
        assertEquals(Arrays.asList("iDeCo plus/334"), stored(activity, "individual"));
        assertEquals(Arrays.asList("Kosei/111", "Kokumin/222"), stored(activity, "pension"));

        // Reopened in table order, Kosei first; it has id 1, as the individual row does.
        tap(activity.findViewById(R.id.pension_btn));
        tap(row(activity, R.id.pensionView, 0).findViewById(R.id.view_list_delete));
        tap(dialog().findViewById(R.id.cancelbutton));
        // Cancelling the confirm dialog leaves both rows in the table.
        assertEquals(2, stored(activity, "pension").size());
        tap(row(activity, R.id.pensionView, 0).findViewById(R.id.view_list_delete));
        tap(dialog().findViewById(R.id.deletebutton));
        assertEquals(Arrays.asList("Kokumin/222"), shown(activity, R.id.pensionView));
        assertEquals(Arrays.asList("Kokumin/222"), stored(activity, "pension"));
        // Only Kosei is gone: the individual row that shares its id is left, so the delete is not
        // made by id alone.
        assertEquals(Arrays.asList("iDeCo plus/334"), stored(activity, "individual"));
    }

    @Test
    public void backGoesHomeWithTheTaskCleared() {
        tap(activity.findViewById(R.id.buttonBack));
        // The shadow records each started intent instead of launching it, and this takes the next
        // one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with the two flags ignores any other flags the screen adds and checks only that
        // both are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
    }
}
