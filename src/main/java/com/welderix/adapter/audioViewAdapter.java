/*
 * Shows one pager page per audio message and plays one clip at a time through a single MediaPlayer
 * shared by all pages. Tapping a page's record icon releases any current player, then loads and
 * starts that page's file. It also switches the page to its pause control and starts a Handler
 * loop that each second moves the seek bar and writes elapsed and total time. The pause and play
 * controls of any page act on that same shared player and shared isPlaying flag, and they stop or
 * restart the loop. The clip is released when it ends, when another record icon is tapped, or when
 * the playing page's record icon leaves the window; delete taps go to the ItemClickListener as
 * "audio" at the page's position.
 */
package com.welderix.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageAudio;
import com.welderix.util.TextThumbSeekBar;

import java.io.IOException;
import java.util.ArrayList;

public class audioViewAdapter extends PagerAdapter {
    /**
     * Held by reference; getCount and each instantiateItem read it, so it must cover every
     * position the pager asks for.
     */
    private ArrayList<MessageAudio> messageAudioArrayList;
    private Context context;
    private LayoutInflater inflater;
    private Runnable mRunnable;
    private Handler mHandler;
    /**
     * Shared by all pages; null until a record icon is tapped and again after each release, which
     * is what the play and pause handlers check for.
     */
    public MediaPlayer audioPlayPlayer = null;
    /**
     * Set true when a clip starts or resumes and false on pause or completion; the play control
     * resumes only while it is false.
     */
    public boolean isPlaying = false;
    private ItemClickListener clickListener;
    /**
     * The record icon of the page whose clip the player holds.
     */
    private View playingRecord;
    String finalTimerString = "";
    String secondsString = "";


    /**
     * Leaves the list, inflater and listener unset, while instantiateItem needs the list and
     * inflater that only the three-argument constructor sets.
     */
    public audioViewAdapter(Context context) {
        this.context = context;
    }

    public audioViewAdapter(Context context, ArrayList<MessageAudio> messageAudioArrayList, ItemClickListener clickListener) {
        this.context = context;
        this.messageAudioArrayList = messageAudioArrayList;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for a page is its own view, as instantiateItem returns it.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed here; if it held the playing clip, its record icon's detach
        // listener releases the player.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list size is read on each call, so additions show after notifyDataSetChanged.
        return messageAudioArrayList.size();
    }

    /**
     * Pages capture their position, so after notifyDataSetChanged every page is built afresh.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Stops the progress updates and releases the player.
     */
    private void clearMediaPlayer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (audioPlayPlayer != null) {
            audioPlayPlayer.release();
            audioPlayPlayer = null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflated without attaching, since the page is added to the container at the end of this
        // method.
        View elementView = inflater.inflate(R.layout.audio_view_pagers, container, false);
        TextView title = elementView.findViewById(R.id.typeTitle);
        ImageView delete = elementView.findViewById(R.id.typeDelete);
        final ImageView viewRecord = elementView.findViewById(R.id.viewRecord);
        final LinearLayout viewAudioLayout = elementView.findViewById(R.id.viewAudioLayout);
        final ImageView pauseViewAudio = elementView.findViewById(R.id.pauseViewAudio);
        final ImageView playViewAudio = elementView.findViewById(R.id.playViewAudio);
        final TextThumbSeekBar audioViewSeekbar = elementView.findViewById(R.id.audioViewSeekbar);


        title.setText(messageAudioArrayList.get(position).getTitle());
        // The record handler reads this tag back through String.valueOf(getTag()) as the data
        // source path.
        viewRecord.setTag(messageAudioArrayList.get(position).getPath());


        viewRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Stops the clip played before (of any page), so this page's clip starts afresh.
                clearMediaPlayer();
                playingRecord = viewRecord;
                // A new Handler on the main looper, where click handlers run, is made only after
                // clearMediaPlayer has removed the old callback, so no earlier loop keeps running.
                mHandler = new Handler();

                // The controls row is shown before loading and stays shown if loading fails.
                viewAudioLayout.setVisibility(View.VISIBLE);
                // The player released above is created again for this page's clip.
                if (audioPlayPlayer == null)
                {
                    audioPlayPlayer = new MediaPlayer();
                    try {
                        audioPlayPlayer.setDataSource(String.valueOf(viewRecord.getTag()));
                        // prepare() loads synchronously, so getDuration further down already has
                        // the clip's length.
                        audioPlayPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A clip that cannot be loaded is not started.
                        clearMediaPlayer();
                        return;
                    }
                    // A clip that plays to its end is released, and the page shows its record icon
                    // alone again, as before the first tap.
                    audioPlayPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            clearMediaPlayer();
                            isPlaying = false;
                            viewAudioLayout.setVisibility(View.GONE);
                        }
                    });
                    audioPlayPlayer.start();
                    // The page switches to its playing state: pause control shown, play control
                    // hidden.
                    if (pauseViewAudio.getVisibility() ==View.GONE)
                    {
                        pauseViewAudio.setVisibility(View.VISIBLE);
                    }
                    playViewAudio.setVisibility(View.GONE);
                    isPlaying=true;
                    // Length in milliseconds, final so the Runnable can capture it; it stays fixed
                    // for this clip.
                    final int duration = audioPlayPlayer.getDuration();
                    audioViewSeekbar.setProgress(0);
                    // The seek bar counts whole seconds: a 125000 ms clip gives max 125, and a
                    // position of 61500 ms shows as progress 61.
                    audioViewSeekbar.setMax(duration / 1000);
                    // Runs once a second and re-posts itself while the clip plays. removeCallbacks
                    // in the pause handler or clearMediaPlayer also ends the loop.
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (audioPlayPlayer != null) {
                                int mCurrentPosition = audioPlayPlayer.getCurrentPosition() / 1000;
                                audioViewSeekbar.setProgress(mCurrentPosition);
                                // The total length is written as two-digit minutes and seconds:
                                // for 125000 ms, minute is 2 and seconds is 5, giving Duration
                                // "02:05".
                                int minute = duration / 1000 / 60;
                                String minutesString, secondString;

                                Log.e("AUDIO ADAPTER", "Value is ==>" + minute);
                                Log.e("AUDIO ADAPTER", "Value is ==>" + minute);
                                if (minute == 0) {
                                    minutesString = "00";
                                } else {
                                    if (minute < 10) {
                                        minutesString = "0" + minute;
                                    } else {
                                        minutesString = String.valueOf(minute);
                                    }
                                }
                                int seconds = ((duration / 1000) % 60);
                                if (seconds < 10) {
                                    secondString = "0" + seconds;
                                } else {
                                    if (seconds < 10) {
                                        secondString = "0" + seconds;
                                    } else {
                                        secondString = String.valueOf(seconds);
                                    }
                                }
                                String  Duration =minutesString + ":" +secondString ;
                                int remaining = (duration - audioPlayPlayer.getCurrentPosition()) - duration;
                                Log.e("Duration == >","Total length ==>"+(duration/1000)+" Remaining ==>"+remaining);
                                int remainingSeconds = remaining / 1000;
                                int sec = ((remainingSeconds % 60) - ((duration/1000)/ 60));
                                String second1 = String.valueOf(sec);
                                if(second1.length()<2){
                                    second1 = 0 +second1 ;
                                }
                                int min = (remainingSeconds / 60);
                                String rem = min +":"+second1;
                                Log.e("Remaining Duration == >"," Remaining ==>"+ rem);
                                Log.e("Cuurent Position is==>", String.valueOf(mCurrentPosition));
                                // The text shows elapsed time against total; 61500 ms into the
                                // 125000 ms clip it reads "01:01/02:05".
                                audioViewSeekbar.setProgressText(milliSecondsToTimer(audioPlayPlayer.getCurrentPosition())+"/"+Duration);
                            }
                            // isPlaying() is false once the player is paused or has reached its
                            // end, so the loop also stops on its own then.
                            if (audioPlayPlayer != null && audioPlayPlayer.isPlaying()) {
                                mHandler.postDelayed(mRunnable, 1000);
                            }
                        }
                    };
                    // The first tick comes one second after start, so the bar stays at the 0 set
                    // above until then.
                    mHandler.postDelayed(mRunnable, 1000);

                }
            }
        });

        // Every page's record icon gets this listener, but only the one stored in playingRecord
        // acts on detach.
        viewRecord.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A page that is destroyed, or a pager that leaves the screen, releases the clip
                // that the page plays.
                if (v == playingRecord) {
                    clearMediaPlayer();
                }
            }
        });

        audioViewSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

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

                // clearMediaPlayer may have released the player, e.g. for a clip that failed to
                // load.
                if (audioPlayPlayer != null) {
                    audioPlayPlayer.pause();
                }
                if(mHandler != null){
                    // Stops the seek bar loop so it does not keep polling a paused player.
                    mHandler.removeCallbacks(mRunnable);
                }
                // Reset so the play control of any page may resume the shared player.
                isPlaying=false;
                playViewAudio.setVisibility(View.VISIBLE);
                pauseViewAudio.setVisibility(View.GONE);
            }
        });

        playViewAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resuming needs a held player, so after a clip ends or is released the play
                // control does nothing and the record icon must be tapped again.
                if (isPlaying == false && audioPlayPlayer != null)
                {
                    // start() on a paused MediaPlayer continues from the paused position.
                    audioPlayPlayer.start();
                    isPlaying =true;
                    pauseViewAudio.setVisibility(View.VISIBLE);
                    playViewAudio.setVisibility(View.GONE);
                    // The loop is rebuilt here with this page's seek bar, and its seek bar text is
                    // formed the same way as in the record handler's loop.
                    final int duration = audioPlayPlayer.getDuration();
                    // Only reached after pause, which removed the previous loop, so replacing
                    // mRunnable still leaves a single loop running.
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (audioPlayPlayer != null) {
                                int mCurrentPosition = audioPlayPlayer.getCurrentPosition() / 1000;
                                audioViewSeekbar.setProgress(mCurrentPosition);
                                int minute = duration / 1000 / 60;
                                String minutesString, secondString;

                                Log.e("AUDIO ADAPTER", "Value is ==>" + minute);
                                if (minute == 0) {
                                    minutesString = "00";
                                } else {
                                    if (minute < 10) {
                                        minutesString = "0" + minute;
                                    } else {
                                        minutesString = String.valueOf(minute);
                                    }
                                }
                                int seconds = ((duration / 1000) % 60);
                                if (seconds < 10) {
                                    secondString = "0" + seconds;
                                } else {
                                    if (seconds < 10) {
                                        secondString = "0" + seconds;
                                    } else {
                                        secondString = String.valueOf(seconds);
                                    }
                                }
                                String  Duration =minutesString + ":" +secondString ;
                                int remaining = (duration - audioPlayPlayer.getCurrentPosition()) - duration;
                                Log.e("Duration == >","Total length ==>"+(duration/1000)+" Remaining ==>"+remaining);
                                int remainingSeconds = remaining / 1000;
                                int sec = ((remainingSeconds % 60) - ((duration/1000)/ 60));
                                String second1 = String.valueOf(sec);
                                if(second1.length()<2){
                                    second1 = 0 +second1 ;
                                }
                                String minutesString1;

                                int min = (remainingSeconds / 60);
                                if (min == 0) {
                                    minutesString1 = "00";
                                } else {
                                    if (min < 10) {
                                        minutesString1 = "0" + min;
                                    } else {
                                        minutesString1 = "00";
                                    }
                                }
                                String rem = minutesString1 +":"+second1;
                                Log.e("Remaining Duration == >"," Remaining ==>"+ rem);
                                Log.e("Cuurent Position is==>", String.valueOf(mCurrentPosition));
                                audioViewSeekbar.setProgressText(milliSecondsToTimer(audioPlayPlayer.getCurrentPosition())+"/"+Duration);
                            }
                            if (audioPlayPlayer != null && audioPlayPlayer.isPlaying()) {
                                mHandler.postDelayed(mRunnable, 1000);
                            }
                        }
                    };
                    // As with the record tap, the first update comes one second after resuming.
                    mHandler.postDelayed(mRunnable, 1000);

                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // position is the page's index when this page was built; POSITION_NONE makes
                    // the pager rebuild pages after changes, so it follows the list.
                    clickListener.onWriteDeleteClick("audio", position);
                }
            }
        });
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(elementView, 0);

        return elementView;
    }

    protected void initializeAudioSeekBar() {
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds. For example, 65000 gives "01:05" and
     * 600000 gives "10:00"; from an hour on the hours lead, 3665000 gives "1:01:05". The result is
     * also left in the finalTimerString and secondsString fields.
     */
    private String milliSecondsToTimer(long milliSeconds) {
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        // Minutes and seconds come from the remainder past whole hours, so they stay below 60.
        int minutes = (int) ((milliSeconds % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        finalTimerString = "";
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        if (minutes != 0) {
            if (minutes < 10) {
                finalTimerString += "0" + minutes + ":" + secondsString;
            } else {
                finalTimerString += minutes + ":" + secondsString;
            }
        }
        else {
            // Under a minute the minutes print as "00", so 5000 ms gives "00:05".
            finalTimerString += "00" + ":" + secondsString;
        }
        return finalTimerString;
    }
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setClickListener(ItemClickListener clickListener) {
        // Handlers built earlier read this field when tapped, so existing pages use the new
        // listener too.
        this.clickListener = clickListener;
    }
}
