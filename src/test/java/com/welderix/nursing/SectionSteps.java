/*
 * Helpers shared by the section screens' Robolectric tests. Each tap lets the main looper run
 * before returning, so a test can read the newest dialog, the rows on screen and the table rows
 * straight after it. The shown and stored methods give both in the same "first/second" form, so
 * screen and table compare directly.
 */
package com.welderix.nursing;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.model.ItemModel;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Steps the two-field section screens' tests share: taps, dialog input, rows on screen and in the table. */
public final class SectionSteps {

    /**
     * Runs the main looper's queued work and anything posted up to 300 ms ahead, so dialogs and
     * list updates a click starts are in place before the next check.
     */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * The most recently shown dialog; it stays the latest after it is dismissed, which is why
     * tests can check isShowing() is false.
     */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the open dialog_add and taps its add button. */
    public static void fill(String first, String second) {
        ((TextView) dialog().findViewById(R.id.mFirst)).setText(first);
        ((TextView) dialog().findViewById(R.id.mSecond)).setText(second);
        tap(dialog().findViewById(R.id.mAdd));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position the list has not laid out, so
     * only laid-out rows can be asked for.
     */
    public static View row(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Rows in adapter order as name/second text, for example "Hill Care/2 Elm St"; an empty list
     * gives an empty result.
     */
    public static List<String> shown(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(activity, listId, i);
            rows.add(((TextView) row.findViewById(R.id.viewText)).getText() + "/" + ((TextView) row.findViewById(R.id.viewNumber)).getText());
        }
        return rows;
    }

    /**
     * Reads through a fresh DatabaseHelper, in the order getAllList returns for the given type.
     */
    public static List<String> stored(Activity activity, String type) {
        List<String> rows = new ArrayList<>();
        for (ItemModel item : new DatabaseHelper(activity).getAllList(type)) {
            rows.add(item.getRow_first() + "/" + item.getRow_second());
        }
        return rows;
    }
}
