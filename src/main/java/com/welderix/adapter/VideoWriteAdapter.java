/*
 * Backs a list view of video messages with one row each. A row shows the message title, keeps the
 * message's file path as the tag of its record icon, and reports a tap on its delete icon to the
 * ItemClickListener as a "video" delete at that row's position. getCount, getItem and getView all
 * read the list handed to the constructor, so the caller's later changes to that list appear once
 * the list view redraws. clearMediaPlayer stops and releases whatever ExoPlayer instance
 * mSimpleExoPlayer holds.
 */
package com.welderix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageVideo;

import java.util.ArrayList;

public class VideoWriteAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; positions passed to getItem and getView must lie in 0 to
     * size()-1 of this list.
     */
    private ArrayList<MessageVideo> messageVideoArrayList;
    private Context context;
    private SimpleExoPlayer mSimpleExoPlayer;
    private DataSource.Factory mDataSourceFactory;
    private LayoutInflater inflater;
    private DataSource.Factory mFactory;
    private SimpleCache mSimpleCache;

    private AdaptiveTrackSelection.Factory mAdaptiveTrackSelectionFactory;
    private LoadControl mLoadControl;
    private DefaultBandwidthMeter mBandwidthMeter;
    private TrackSelector mTrackSelector;
    private LoopingMediaSource mLoopingMediaSource;


    /**
     * May be null, in which case delete taps are dropped; the click handler reads this field at
     * tap time.
     */
    private ItemClickListener clickListener;
    public VideoWriteAdapter(ArrayList<MessageVideo> messageVideoArrayList, Context context, ItemClickListener clickListener) {
        this.messageVideoArrayList = messageVideoArrayList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return messageVideoArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageVideoArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after an item is removed the later items take new ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView would keep the title, path and position of its earlier row, so
        // every row is inflated and bound afresh.
        convertView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_view_pagers, null);
            TextView title = convertView.findViewById(R.id.typeTitle);
            LinearLayout deleteLayout = convertView.findViewById(R.id.deletelayout);
            LinearLayout topLayout = convertView.findViewById(R.id.layoutTop);
            ImageView delete = convertView.findViewById(R.id.typeDelete);
            ImageView videoSnap = convertView.findViewById(R.id.viewRecord);
            LinearLayout viewVideoLayout = convertView.findViewById(R.id.viewVideoLayout);
            ImageView typeEdit= convertView.findViewById(R.id.typeEdit);

            SimpleExoPlayerView simpleExoPlayerView = convertView.findViewById(R.id.videoView);
            title.setText(messageVideoArrayList.get(position).getTitle());
            convertView.setTag("1");
            videoSnap.setTag(messageVideoArrayList.get(position).getPath());

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickListener!=null)
                    {
                        // position is the one this row was built for; since getView builds each
                        // row anew, it matches the list index at the last redraw.
                        clickListener.onWriteDeleteClick("video",position);
                    }
                }
            });

        }

        return convertView;
    }


    private void playMedia(String path) {
    }
    public void clearMediaPlayer() {
        // Does nothing while no player is held; stop comes before release, which frees the
        // player's resources so it cannot be used again.
        if(mSimpleExoPlayer != null) {
            mSimpleExoPlayer.stop();
            mSimpleExoPlayer.release();
        }
    }
}
