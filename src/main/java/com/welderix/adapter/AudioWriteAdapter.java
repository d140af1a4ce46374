/*
 * Shows a list of recorded audio clips, one row per MessageAudio with its title, and plays a row's
 * clip through a single MediaPlayer held by the adapter. Tapping a row's record icon first
 * releases any earlier player via clearMediaPlayer. It then loads the clip from the path kept in
 * the icon's tag and starts a Handler ticker that moves the row's TextThumbSeekBar each second and
 * labels it elapsed/total. The pause and play buttons stop and restart that ticker around
 * MediaPlayer.pause and start. The player, handler, ticker and isPlaying flag are fields shared by
 * all rows, so only one clip plays at a time, and row deletion is handed to the ItemClickListener.
 */
package com.welderix.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageAudio;
import com.welderix.util.TextThumbSeekBar;

import java.io.IOException;
import java.util.ArrayList;

public class AudioWriteAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read by position in getCount, getItem and getView; the adapter never adds or removes entries
     * itself.
     */
    private ArrayList<MessageAudio> messageAudioArrayList;
    private LayoutInflater inflater;
    private ItemClickListener clickListener;

    /**
     * The list is kept by reference, not copied. The click listener may be null, and the delete
     * button then does nothing.
     */
    public AudioWriteAdapter(ArrayList<MessageAudio> messageAudioArrayList, Context context, ItemClickListener aClickListener) {
        this.messageAudioArrayList = messageAudioArrayList;
        this.context = context;
        this.clickListener = aClickListener;
    }

    public AudioWriteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return messageAudioArrayList.size();
    }


    @Override
    public Object getItem(int position) {
        return messageAudioArrayList.get(position);
    }

    @Override
    public long getItemId(int ids) {
        // The row position serves as its id, so ids do not stay with an item when the list
        // changes.
        return ids;
    }


    // Clear the mediaplayer object and stop its progress updates
    public void clearMediaPlayer() {
        // The ticker is removed before the release so it cannot call into a released player. The
        // two null checks let this run before any clip has played, or twice in a row.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (audioPlayPlayer != null) {
            audioPlayPlayer.release();
            audioPlayPlayer = null;
        }
    }

    /**
     * These belong to the adapter rather than to a row, so every row's buttons drive the same
     * player, and starting a clip in one row ends the one playing in another. isPlaying is true
     * from a start until pause is tapped.
     */
    public MediaPlayer audioPlayPlayer = null;
    private Handler mHandler;
    private Runnable mRunnable;
    public boolean isPlaying = false;
    /**
     * Scratch strings that every milliSecondsToTimer call overwrites; they carry nothing between
     * calls that is still read.
     */
    String finalTimerString = "";
    String secondsString = "";

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled view would still show and act on the position it was first built for, so
        // every row is inflated and bound afresh.
        view = null;
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.audio_view_pagers, null);

            TextView titleText = view.findViewById(R.id.typeTitle);
            ImageView typeDelete = view.findViewById(R.id.typeDelete);
            ImageView typeEdit = view.findViewById(R.id.typeEdit);
            ImageView viewRecord = view.findViewById(R.id.viewRecord);
            LinearLayout viewAudioLayout = view.findViewById(R.id.viewAudioLayout);
            ImageView pauseViewAudio = view.findViewById(R.id.pauseViewAudio);
            ImageView playViewAudio = view.findViewById(R.id.playViewAudio);
            TextThumbSeekBar audioViewSeekbar = view.findViewById(R.id.audioViewSeekbar);


            titleText.setText(messageAudioArrayList.get(position).getTitle());

            // The clip's path rides in the icon's tag and is read back on tap, so the click plays
            // whatever path the tag holds at that moment.
            viewRecord.setTag(messageAudioArrayList.get(position).getPath());
            viewRecord.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Stops the clip played before (of any row), so this row's clip starts afresh.
                    clearMediaPlayer();
                    // Created after clearMediaPlayer so that its removeCallbacks still reaches the
                    // old handler and stops the old ticker. The no-argument Handler binds to the
                    // calling thread's Looper, here the UI thread that delivers the click, so the
                    // ticker runs there and may update views.
                    mHandler = new Handler();
                    viewAudioLayout.setVisibility(View.VISIBLE);
                    // clearMediaPlayer has just set the player to null, so this branch runs on
                    // every tap.
                    if (audioPlayPlayer == null) {
                        audioPlayPlayer = new MediaPlayer();
                        try {
                            // Appending "" turns the Object tag into the path string; prepare
                            // loads the file synchronously before start is called.
                            audioPlayPlayer.setDataSource(viewRecord.getTag() + "");
                            audioPlayPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A clip that cannot be loaded is not started.
                            clearMediaPlayer();
                            return;
                        }
                        audioPlayPlayer.start();
                        if (pauseViewAudio.getVisibility() == View.GONE)
                            pauseViewAudio.setVisibility(View.VISIBLE);
                        playViewAudio.setVisibility(View.GONE);
                        isPlaying = true;
                        // Held in a one-element array so the anonymous Runnable can read it; the
                        // value is in milliseconds.
                        final int[] duration = {audioPlayPlayer.getDuration()};
                        audioViewSeekbar.setProgress(0);
                        // Seek bar units are whole seconds: a 95000 ms clip gives a max of 95, and
                        // each tick sets progress to the current position divided by 1000 in the
                        // same units.
                        audioViewSeekbar.setMax(duration[0] / 1000);
                        mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayPlayer != null) {
                                    int mCurrentPosition = audioPlayPlayer.getCurrentPosition() / 1000;
                                    audioViewSeekbar.setProgress(mCurrentPosition);
                                    // Whole minutes and leftover seconds of the total, e.g. 95000
                                    // ms gives 1:35.
                                    String
                                            totalDuration = "" +
                                            duration[0] / 1000 / 60 +
                                            ":" +
                                            duration[0] / 1000 % 60;
                                    // totalLength, remaining, min, sec and remDuration only feed
                                    // the log lines; the text on the seek bar comes from
                                    // milliSecondsToTimer and totalDuration.
                                    int
                                            totalLength = duration[0] / 1000,
                                            remaining = duration[0] -
                                                    audioPlayPlayer.getCurrentPosition() - duration[0];
                                    Log.e("Duration == >",
                                            "Total length ==>" + totalLength + " Remaining ==>" + remaining);
                                    int
                                            min = remaining / 1000 / 60,
                                            sec = remaining / 1000 % 60 - duration[0] /
                                                    1000 / 60;
                                    String
                                            secstring = String.valueOf(sec);
                                    if (secstring.length() < 2)
                                        secstring = "0" + secstring;
                                    String remDuration = "" + min + ":" + secstring;
                                    Log.e("Remaining Duration == >", " Remaining ==>" + remDuration);
                                    Log.e("Cuurent Position is==>", String.valueOf(mCurrentPosition));
                                    // Shows elapsed over total, e.g. 7000 ms into a 95000 ms clip
                                    // reads 0:07/1:35.
                                    audioViewSeekbar.setProgressText(milliSecondsToTimer(audioPlayPlayer.getCurrentPosition()) + "/" + totalDuration);
                                }
                                // Reschedules itself every second whether or not a player exists.
                                // Only removeCallbacks in the pause handler or clearMediaPlayer
                                // stops it.
                                mHandler.postDelayed(mRunnable, 1000);
                            }
                        };
                        // The first tick comes one second after start, so the bar stays at 0 until
                        // then.
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                }
            });

            audioViewSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            pauseViewAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // clearMediaPlayer may have released the player, e.g. for a clip that failed
                    // to load.
                    if (audioPlayPlayer != null) {
                        audioPlayPlayer.pause();
                    }
                    if (mHandler != null) {
                        // Stopping the ticker leaves the bar on the paused position; the play
                        // button builds and posts a fresh ticker.
                        mHandler.removeCallbacks(mRunnable);
                    }
                    // Clearing the flag is what lets the play button act on its next tap.
                    isPlaying = false;
                    playViewAudio.setVisibility(View.VISIBLE);
                    pauseViewAudio.setVisibility(View.GONE);
                }
            });

            playViewAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps while the flag is set are ignored, so repeated taps do not post extra
                    // ticker chains.
                    if (!isPlaying) {
                        // The player exists only after a record-icon tap has loaded a clip, so
                        // mHandler is set as well. It resumes from where pause left it, whichever
                        // row's clip that is.
                        if (audioPlayPlayer != null) {
                            audioPlayPlayer.start();
                            isPlaying = true;
                            pauseViewAudio.setVisibility(View.VISIBLE);
                            playViewAudio.setVisibility(View.GONE);
                            // The duration is captured again because this new Runnable needs its
                            // own copy; its tick body matches the one built on the record tap.
                            final int[] duration = {audioPlayPlayer.getDuration()};
                            mRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (audioPlayPlayer != null) {
                                        int mCurrentPosition = audioPlayPlayer.getCurrentPosition() / 1000;
                                        audioViewSeekbar.setProgress(mCurrentPosition);
                                        String
                                                totalDuration = "" +
                                                duration[0] / 1000 / 60 +
                                                ":" +
                                                duration[0] / 1000 % 60;
                                        int
                                                totalLength = duration[0] / 1000,
                                                remaining = duration[0] -
                                                        audioPlayPlayer.getCurrentPosition() - duration[0];
                                        Log.e("Duration == >",
                                                "Total length ==>" + totalLength + " Remaining ==>" + remaining);
                                        int
                                                min = remaining / 1000 / 60,
                                                sec = remaining / 1000 % 60 - duration[0] /
                                                        1000 / 60;
                                        String
                                                secstring = String.valueOf(sec);
                                        if (secstring.length() < 2)
                                            secstring = "0" + secstring;
                                        String remDuration = "" + min + ":" + secstring;
                                        Log.e("Remaining Duration == >", " Remaining ==>" + remDuration);
                                        Log.e("Cuurent Position is==>", String.valueOf(mCurrentPosition));
                                        audioViewSeekbar.setProgressText(milliSecondsToTimer(audioPlayPlayer.getCurrentPosition()) + "/" + totalDuration);
                                    }
                                    mHandler.postDelayed(mRunnable, 1000);
                                }
                            };

                            // As on the record tap, the first update lands one second after
                            // resuming.
                            mHandler.postDelayed(mRunnable, 1000);
                        }
                    }
                }
            });
            // Only reports the type "audio" and the row position; removing the item and refreshing
            // the list are left to the listener.
            typeDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onWriteDeleteClick("audio", position);
                }
            });
        }
        return view;
    }

    protected void initializeAudioSeekBar() {

    }

    /**
     * Formats milliseconds as minutes and two-digit seconds, e.g. 67000 ms gives "1:07"; from an
     * hour on the hours lead, e.g. 3667000 ms gives "1:1:07".
     */
    private String milliSecondsToTimer(long milliseconds) {
        // Hours come from integer division by one hour. The remainder modulo an hour gives
        // minutes, and the remainder modulo a minute gives seconds, e.g. 3667000 ms yields 1, 1
        // and 7.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Reset because the field outlives each call and is extended with += below; without it,
        // earlier results would stay at the front of the string.
        finalTimerString = "";
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Only seconds are padded to two digits; hours and minutes print as they are.
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString += minutes + ":" + secondsString;

// return timer string
        return finalTimerString;
    }
}
