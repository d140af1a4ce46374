/*
 * Robolectric test that binds BorrowingListAdapter to a RecyclerView inside a bare activity,
 * checks that the second row shows its own two texts, and checks that tapping that row fires
 * exactly one listener call carrying the row view id and the position.
 */
package com.welderix.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.Borrowing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The typed list adapters are shown by no screen yet; BorrowingListAdapter stands for them. */
@RunWith(RobolectricTestRunner.class)
public class BorrowingListAdapterTest {

    @Test
    public void rowsShowTheirTextsAndATapReportsTheRowPosition() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements every ItemClickListener method by recording its name and
        // arguments, e.g. onViewClick[<id>, 1], so the test sees which callback fired and with
        // what; returning null suits the void callbacks.
        ItemClickListener listener = (ItemClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ItemClickListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        ArrayList<Borrowing> rows = new ArrayList<>(Arrays.asList(
                new Borrowing(1, "Mizuho", "111"), new Borrowing(2, "Resona", "222")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BorrowingListAdapter(rows, 1, listener));
        // Setting the list as the content view attaches it so it can be measured and laid out.
        activity.setContentView(list);
        // Idling the main looper runs the pending layout pass; before it,
        // findViewHolderForAdapterPosition has no holder to return.
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Resona", ((TextView) row.findViewById(R.id.viewBank)).getText().toString());
        assertEquals("222", ((TextView) row.findViewById(R.id.viewNumber)).getText().toString());
        row.performClick();
        // Exactly one call is expected: onViewClick with itemBorrowingView and position 1, the
        // index of the tapped row.
        assertEquals(Arrays.asList("onViewClick[" + R.id.itemBorrowingView + ", 1]"), calls);
    }
}
