package com.welderix.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.welderix.adapter.ContactsListAdapter;

/**
 * Swipe for ContactsListAdapter rows (contact_item): a left swipe slides the row's content over by at
 * most the holder's action width, uncovering its edit and delete actions.
 */
public class ContactTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        // Only ContactsListAdapter holders may be passed; any other holder throws
        // ClassCastException. The returned view is what slides.
        return ((ContactsListAdapter.MyViewHolder) viewHolder).mViewContent;
    }
}
