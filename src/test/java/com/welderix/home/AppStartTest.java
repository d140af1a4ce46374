/*
 * Drives the app the way Android starts it, beginning from the package's launch intent. The
 * launcher must be the language list with six entries, and the test taps the third entry. It then
 * keeps building whatever activity the current one started, recording each class name, until an
 * activity starts nothing. On the screen it reaches, it reads the grid labels, the title and the
 * basic-info text and prints them. It asserts the English labels together with a "ja"
 * configuration locale. The start helper turns every intent in the chain into a fully set-up
 * activity.
 */
package com.welderix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welderix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the manifest's launcher activity, a tap on a language, then each
 * started activity in turn, up to the home screen, which it prints. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughLanguageAndSplashToHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welderix");
        // The launcher is resolved from the manifest, not named here, so this fails if the
        // launcher entry changes.
        Activity activity = start(launch);
        assertEquals(LanguageActivity.class, activity.getClass());

        ListView languages = activity.findViewById(R.id.myLanguageList);
        assertEquals(6, languages.getAdapter().getCount());
        // Position 2 is the third language row. The final assertion expects this tap to leave the
        // configuration locale's language as "ja".
        languages.performItemClick(languages.getChildAt(2), 2, 0);

        List<String> path = new ArrayList<>();
        Intent next;
        // getNextStartedActivity removes and returns the oldest intent the current activity
        // started. Because activity is replaced on every pass, only the first intent each activity
        // starts is followed, and the loop ends at the first activity that starts none. Expected
        // trace: language list, then SplashActivity, then HomeActivity, which starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
            path.add(activity.getClass().getSimpleName());
        }
        assertEquals(List.of("SplashActivity", "HomeActivity"), path);

        GridView grid = activity.findViewById(R.id.homeMenu);
        List<String> labels = new ArrayList<>();
        // Passing null as the convertView makes the adapter inflate a fresh cell for each
        // position, so every label is read even if the grid has not laid that cell out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            labels.add(((TextView) grid.getAdapter().getView(i, null, grid)
                    .findViewById(R.id.homeMenuName)).getText().toString());
        }
        String title = ((TextView) activity.findViewById(R.id.memAcitivtyTitle)).getText().toString();
        String basicInfo = ((TextView) activity.findViewById(R.id.basicInfo)).getText().toString();
        System.out.println("Home screen: " + title + "\n  grid: " + labels + "\n  basic info: " + basicInfo);

        assertEquals(List.of("History", "Assets", "Insurance", "Pension", "Nursing",
                "End of life care", "Funeral", "Grave"), labels);
        // With no basic info stored, the label keeps the text "Basic info". HomeActivityTest shows
        // it switching to the stored name once a row exists.
        assertEquals("Basic info", basicInfo);
        assertEquals("ja", activity.getResources().getConfiguration().locale.getLanguage());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity, so a
        // non-activity launch stops the chain loudly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The intent is passed to the controller so the new activity sees its extras. setup()
        // creates, starts and resumes it before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
