package com.welderix.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.welderix.adapter.ListAdapter;

/**
 * Swipe for ListAdapter rows (row_recycler): a left swipe slides the row's content over by at
 * most the holder's action width, uncovering its edit and delete actions.
 */
public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        // Only ListAdapter holders may be passed; any other holder throws ClassCastException. The
        // returned view is what slides.
        return ((ListAdapter.MyViewHolder) viewHolder).mViewContent;
    }
}
