/*
 * Robolectric tests of BasicInfoActivity: creating the single basic-info record through its form
 * and pickers, how stored values are shown, how a blank first name blocks saving, and the round
 * trip to the family tree. shown joins the six display fields with "|" so one assertion covers all
 * of them, while type and tap act on views by id.
 */
package com.welderix.basicinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.FamilyTreeActivity;
import com.welderix.home.HomeActivity;
import com.welderix.model.BasicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoActivityTest {
    private Activity activity;

    @Test
    public void createShowEditTheRecordAndAnEmptyFieldStoresNothing() {
        activity = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        // With nothing stored, the empty-state view is visible and the button reads "Add info".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nobasicinfo).getVisibility());
        assertEquals("Add info", text(R.id.editBtn));
        tap(R.id.editBtn);
        type(R.id.editFirstName, "Ann Lee");
        type(R.id.editMobile, "555");
        type(R.id.editAddress, "1 Main St");
        tap(R.id.editGender);
        // Gender is chosen in a dialog by tapping its option.
        ShadowDialog.getLatestDialog().findViewById(R.id.femaletxt).performClick();
        tap(R.id.editDob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are 0-based here, so (2001, 2, 5) is 5 March and is shown as "5/3/2001", day
        // before month.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the picker's button posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.editBloodType);
        ShadowDialog.getLatestDialog().findViewById(R.id.abtxt).performClick();
        ((TextView) activity.findViewById(R.id.editAddress)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Mobile and date of birth are shown with a leading space.
        assertEquals("Ann Lee|Female| 555| 5/3/2001|AB+|1 Main St", shown());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A freshly built Home screen reads the stored first name.
        assertEquals("Ann Lee", ((TextView) home.findViewById(R.id.basicInfo)).getText().toString());

        // Tapping the button again reopens the form prefilled with the stored values.
        tap(R.id.editBtn);
        assertEquals("Ann Lee", text(R.id.editFirstName));
        type(R.id.editFirstName, "");
        // Saving with a blank first name marks that field with the error background and leaves the
        // stored name unchanged.
        tap(R.id.editBtn);
        assertEquals(R.drawable.error_edit_text,
                shadowOf(activity.findViewById(R.id.editFirstName).getBackground()).getCreatedFromResId());
        assertEquals("Ann Lee", new DatabaseHelper(activity).getBasicInfoList().get(0).getFname());
        type(R.id.editFirstName, "Ann Smith");
        tap(R.id.editBtn);
        // A valid save updates both the shown values and the stored record.
        assertEquals("Ann Smith|Female| 555| 5/3/2001|AB+|1 Main St", shown());
        assertEquals("Ann Smith", new DatabaseHelper(activity).getBasicInfoList().get(0).getFname());
    }

    @Test
    public void aStoredEmptyValueStillShows() {
        // Stores a record directly, with an empty first name and address, before the screen opens.
        new DatabaseHelper(Robolectric.setupActivity(Activity.class))
                .insertNewBasicInfo(new BasicInfo(0, "", "Male", "5", "1/1/1990", "A+", ""));
        activity = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        // Empty stored strings come back as empty texts between the separators.
        assertEquals("|Male| 5| 1/1/1990|A+|", shown());
    }

    @Test
    public void familyTreeOpensFromHereAndBackReturnsHere() {
        activity = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        tap(R.id.familyTree);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The family-tree button starts FamilyTreeActivity, which is then built from that same
        // intent.
        assertEquals(FamilyTreeActivity.class.getName(), started.getComponent().getClassName());
        activity = Robolectric.buildActivity(FamilyTreeActivity.class, started).setup().get();
        tap(R.id.buttonBack);
        // Its back button starts BasicInfoActivity and finishes itself.
        assertEquals(BasicInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(int id, String s) {
        ((TextView) activity.findViewById(id)).setText(s);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String shown() {
        return text(R.id.firstName) + "|" + text(R.id.gender) + "|" + text(R.id.mobile) + "|"
                + text(R.id.dob) + "|" + text(R.id.bloodType) + "|" + text(R.id.address);
    }
}
