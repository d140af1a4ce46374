/*
 * Tests the message screen and its adapters. Written messages are added, edited and deleted
 * through dialogs. Audio clips are recorded, played and released when the screen pauses. A
 * captured video's content is copied into a file, and tapping it opens a viewer. The adapters are
 * also tested directly: recycled rows must act on their new position, pager pages on their
 * position after a removal, and each audio page must play its own clip. Helpers advance the main
 * looper, fill dialogs, find shown rows by title, make players strict and record listener calls.
 */
package com.welderix.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welderix.FileProviderRoots;
import com.welderix.R;
import com.welderix.adapter.AudioWriteAdapter;
import com.welderix.adapter.TypeWriteAdapter;
import com.welderix.adapter.VideoWriteAdapter;
import com.welderix.adapter.audioViewAdapter;
import com.welderix.adapter.typeViewAdapter;
import com.welderix.adapter.videoViewAdapter;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageAudio;
import com.welderix.model.MessageType;
import com.welderix.model.MessageVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WriteActivityTest {

    private static void idle() {
        // Moves Robolectric's main-looper clock forward 300 ms, running each task due by then.
        // fill calls it after every button so follow-up work has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Fills the latest dialog's fields by id and taps its button. */
    private static void fill(int button, Object... idsAndTexts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Arguments alternate between a view id and its text. For example, (R.id.mFirst, "To Ann")
        // sets one field. An odd count throws ArrayIndexOutOfBoundsException, and no pairs at all,
        // as in fill(R.id.deletebutton), just taps the button.
        for (int i = 0; i < idsAndTexts.length; i += 2)
            ((TextView) dialog.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        dialog.findViewById(button).performClick();
        idle();
    }

    /** The shown row or page of list whose title is title, or null. */
    private static View row(ViewGroup list, String title) {
        // Only attached children are searched, so an item the list or pager has not laid out
        // returns null. Every child must have a typeTitle view, or this throws
        // NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.typeTitle)).getText().toString().equals(title))
                return list.getChildAt(i);
        return null;
    }

    /** Players created from now on throw on a call their state does not allow, as real ones do. */
    private static void strictPlayers() {
        // The create listener applies to players made after this call. Under ASSERT, a call the
        // player's state forbids fails the test instead of being silently ignored.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    }

    /** A listener that notes each call it gets, e.g. "onWriteDeleteClick[type, 0]". */
    private static ItemClickListener recorder(List<String> calls) {
        // The proxy answers every interface method by recording it. Returning null suits void
        // methods, but a method with a primitive return type would throw NullPointerException when
        // called.
        return (ItemClickListener) Proxy.newProxyInstance(ItemClickListener.class.getClassLoader(),
                new Class<?>[]{ItemClickListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        FileProviderRoots.forget();
    }

    @Test
    public void writeEditDeleteAndRecordMessages() {
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<WriteActivity> controller = Robolectric.buildActivity(WriteActivity.class).setup();
        WriteActivity activity = controller.get();
        DatabaseHelper db = new DatabaseHelper(activity);
        ViewGroup types = activity.findViewById(R.id.typePager);
        ListView audios = activity.findViewById(R.id.audioList);
        ViewGroup videos = activity.findViewById(R.id.videoPager);

        activity.findViewById(R.id.typeAdd).performClick();
        // An empty title is refused, so nothing is stored. The dialog stays latest, and the next
        // fill completes it.
        fill(R.id.mAdd, R.id.mFirst, "", R.id.mSecond, "no title");
        assertEquals(0, db.getMessageTypeList().size());
        fill(R.id.mAdd, R.id.mFirst, "To Ann", R.id.mSecond, "Thank you");
        activity.findViewById(R.id.typeAdd).performClick();
        fill(R.id.mAdd, R.id.mFirst, "To Bob", R.id.mSecond, "Take care");

        // Each row's edit and delete buttons act on the message with that title, found among the
        // pager's shown pages.
        row(types, "To Ann").findViewById(R.id.typeEdit).performClick();
        fill(R.id.mAdd, R.id.mFirst, "To Ann and Joe", R.id.mSecond, "Thank you both");
        row(types, "To Bob").findViewById(R.id.typeDelete).performClick();
        fill(R.id.deletebutton);
        // Tapping a page opens a dialog showing the edited content in the standard message view.
        row(types, "To Ann and Joe").performClick();
        assertEquals("Thank you both", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(row(types, "To Bob"));
        List<MessageType> typeRows = db.getMessageTypeList();
        assertEquals(1, typeRows.size());
        assertEquals("Thank you both", typeRows.get(0).getMessageContent());
        // Saving stamps a date on the message.
        assertNotNull(typeRows.get(0).getMessageDate());

        // The permission is granted up front so the record taps go ahead without a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (String title : new String[]{"Voice", "Song"}) {
            // The first tap starts recording and the second stops it, which opens the title dialog
            // the fill completes.
            activity.findViewById(R.id.audioRecord).performClick();
            activity.findViewById(R.id.audioRecord).performClick();
            fill(R.id.metadd, R.id.mEdit, title);
        }
        List<MessageAudio> audioRows = db.getMessageAudioList();
        assertEquals(2, audioRows.size());
        assertEquals(2, audios.getChildCount());
        for (MessageAudio audio : audioRows) {
            assertEquals(activity.getFilesDir(), new File(audio.getPath()).getParentFile());
            // The shadow player needs media info for a source before it can play it. Here it gets
            // a 5000 ms clip with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
            row(audios, audio.getTitle()).findViewById(R.id.viewRecord).performClick();
        }
        // The second clip plays after the first; pausing the screen releases the player and stops
        // its progress updates.
        AudioWriteAdapter audioAdapter = (AudioWriteAdapter) audios.getAdapter();
        // Both clips were tapped in turn, and the adapter's one player now holds the second.
        assertEquals(DataSource.toDataSource(audioRows.get(1).getPath()), shadowOf(audioAdapter.audioPlayPlayer).getDataSource());
        controller.pause();
        // Pausing the screen releases the player and clears the field.
        assertNull(audioAdapter.audioPlayPlayer);
        idle();
        // A zero next-task time means the queue is empty, so no progress update is still
        // scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        controller.resume();
        idle();
        // A clip that cannot be read is not started (a real player throws on that).
        strictPlayers();
        // addException makes setting this path as the data source throw, as an unreadable file
        // would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(audioRows.get(0).getPath()), new IOException("unreadable"));
        row(audios, "Voice").findViewById(R.id.viewRecord).performClick();
        // The failed clip leaves no player behind rather than starting one.
        assertNull(((AudioWriteAdapter) audios.getAdapter()).audioPlayPlayer);
        // A row view the list recycles (on scrolling) shows its new position.
        View recycled = audioAdapter.getView(1, audios.getChildAt(0), audios);
        assertEquals("Song", ((TextView) recycled.findViewById(R.id.typeTitle)).getText().toString());

        activity.findViewById(R.id.videoRecord).performClick();
        // The video button asks the camera for a result through ACTION_VIDEO_CAPTURE.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        Uri video = Uri.parse("content://media/external/video/media/7");
        // The returned content URI yields exactly three bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(video));
        fill(R.id.metadd, R.id.mEdit, "Farewell");
        File videoFile = new File(db.getMessageVideoList().get(0).getPath());
        // The file length matches the three bytes, which shows the content was copied into the
        // app's own file.
        assertEquals(3, videoFile.length());
        row(videos, "Farewell").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());

        activity.findViewById(R.id.buttonBack).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking with the flag checks that FLAG_ACTIVITY_CLEAR_TASK is set, whatever other flags
        // come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageAdaptersActOnTheRowOrPageTheyShowAndPlayEachPagesClip() {
        // A bare Activity hosts the adapters so they are tested apart from WriteActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ItemClickListener listener = recorder(calls);
        ArrayList<MessageType> types = new ArrayList<>(Arrays.asList(new MessageType(1, "A", "", null), new MessageType(2, "B", "", null)));
        ArrayList<MessageVideo> videos = new ArrayList<>(Arrays.asList(new MessageVideo(1, "A", "/a.mp4", null), new MessageVideo(2, "B", "/b.mp4", null)));
        ArrayList<MessageAudio> audios = new ArrayList<>(Arrays.asList(new MessageAudio(1, "A", "/a.m4a", null), new MessageAudio(2, "B", "/b.m4a", null)));
        // A row view the list recycles shows and deletes its new position.
        ListView list = new ListView(activity);
        for (BaseAdapter adapter : new BaseAdapter[]{new TypeWriteAdapter(types, activity, listener), new VideoWriteAdapter(videos, activity, listener)}) {
            // The view built for position 0 (A) is reused for position 1. It must show B, and its
            // delete must report position 1.
            View recycled = adapter.getView(1, adapter.getView(0, null, list), list);
            assertEquals("B", ((TextView) recycled.findViewById(R.id.typeTitle)).getText().toString());
            recycled.findViewById(R.id.typeDelete).performClick();
        }
        // The listener gets the message kind and the position, recorded as e.g.
        // "onWriteDeleteClick[video, 1]".
        assertEquals(Arrays.asList("onWriteDeleteClick[type, 1]", "onWriteDeleteClick[video, 1]"), calls);

        // Once the first item is removed and the pager told, the page left acts on position 0.
        List<?>[] items = {types, videos, audios};
        PagerAdapter[] pages = {new typeViewAdapter(activity, types, listener), new videoViewAdapter(activity, videos, listener),
                new audioViewAdapter(activity, audios, listener)};
        calls.clear();
        for (int i = 0; i < pages.length; i++) {
            ViewPager pager = new ViewPager(activity);
            // The pager is placed in the content view so it is attached and lays out its pages.
            activity.setContentView(pager);
            pager.setAdapter(pages[i]);
            idle();
            items[i].remove(0);
            // After the first item is removed, the pager must drop page A and rebind B to position
            // 0.
            pages[i].notifyDataSetChanged();
            idle();
            assertNull(row(pager, "A"));
            row(pager, "B").findViewById(R.id.typeDelete).performClick();
        }
        assertEquals(Arrays.asList("onWriteDeleteClick[type, 0]", "onWriteDeleteClick[video, 0]", "onWriteDeleteClick[audio, 0]"), calls);

        // Each audio page plays its own clip; one that cannot be read is not started (and the pause
        // button left shown on another page does no harm); the progress updates end with the clip.
        strictPlayers();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/a.m4a"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/b.m4a"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource("/c.m4a"), new IOException("unreadable"));
        audioViewAdapter audio = new audioViewAdapter(activity, new ArrayList<>(Arrays.asList(new MessageAudio(1, "A", "/a.m4a", null),
                new MessageAudio(2, "B", "/b.m4a", null), new MessageAudio(3, "C", "/c.m4a", null))), listener);
        ViewPager pager = new ViewPager(activity);
        // With three pages and the current page at 0, the default limit of one would keep only
        // pages 0 and 1. A limit of two keeps A, B and C all attached, so row() can find each of
        // them.
        pager.setOffscreenPageLimit(2);
        activity.setContentView(pager);
        pager.setAdapter(audio);
        idle();
        row(pager, "A").findViewById(R.id.viewRecord).performClick();
        row(pager, "B").findViewById(R.id.viewRecord).performClick();
        // Tapping B after A moves the single player to B's clip.
        assertEquals(DataSource.toDataSource("/b.m4a"), shadowOf(audio.audioPlayPlayer).getDataSource());
        row(pager, "C").findViewById(R.id.viewRecord).performClick();
        // C's source throws, so no player is kept.
        assertNull(audio.audioPlayPlayer);
        // The pause button left shown on B's page is tapped with nothing playing. Under strict
        // players this must not make an invalid call.
        row(pager, "B").findViewById(R.id.pauseViewAudio).performClick();
        row(pager, "A").findViewById(R.id.viewRecord).performClick();
        // Seven seconds passes A's 5000 ms length, so completion runs and the queue is left empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // A clip played to its end, and one playing when the pager leaves the screen, is released.
        assertNull(audio.audioPlayPlayer);
        row(pager, "B").findViewById(R.id.viewRecord).performClick();
        // Replacing the content view detaches the pager, which must release the clip still
        // playing.
        activity.setContentView(new View(activity));
        assertNull(audio.audioPlayPlayer);
    }
}
