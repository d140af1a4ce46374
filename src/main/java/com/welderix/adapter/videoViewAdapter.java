/*
 * Shows one pager page per video message with its title, and reports taps through
 * ItemClickListener with "video" and the page's position. A tap on the page goes to
 * onWriteViewClick and a tap on its delete icon to onWriteDeleteClick. Pages read the list given
 * to the constructor and are all rebuilt when the data set changes.
 */
package com.welderix.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.message.WriteActivity;
import com.welderix.model.MessageVideo;

import java.util.ArrayList;

public class videoViewAdapter extends PagerAdapter {

    /**
     * Held by reference; its size gives the page count and each page reads its title from it.
     */
    private ArrayList<MessageVideo> messageVideoArrayList;
    private Context context;
    private LayoutInflater inflater;
    private WriteActivity writeActivity;
    private ItemClickListener clickListener;

    public videoViewAdapter(Context context, ArrayList<MessageVideo> messageVideoArrayList, ItemClickListener clickListener) {
        this.context = context;
        this.messageVideoArrayList = messageVideoArrayList;
        inflater = LayoutInflater.from(context);
        this.clickListener =clickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return messageVideoArrayList.size();
    }

    /**
     * Pages capture their position, so after notifyDataSetChanged every page is built afresh.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflated without attaching; it is added to the container at the end.
        View elementView = inflater.inflate(R.layout.video_view_pagers, container, false);
        TextView title = elementView.findViewById(R.id.typeTitle);
        ImageView delete = elementView.findViewById(R.id.typeDelete);
        ImageView videoSnap = elementView.findViewById(R.id.videoSnapView);

        title.setText(messageVideoArrayList.get(position).getTitle());
        elementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onWriteViewClick("video", position);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // position was captured when the page was built; since every page is rebuilt
                    // on data changes, it tracks the current list index.
                    clickListener.onWriteDeleteClick("video", position);
                }
            }
        });
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(elementView, 0);
        return elementView;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setClickListener(ItemClickListener clickListener) {
        // Handlers on existing pages read this field when tapped, so they use the new listener
        // too.
        this.clickListener = clickListener;
    }
}
