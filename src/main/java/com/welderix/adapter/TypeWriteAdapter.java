/*
 * Supplies MessageType entries to an AdapterView-style widget, building one type_view_pager view
 * per position that shows the entry's message title with delete and edit icons. A tap on the whole
 * view calls onViewClick, the delete icon calls onWriteDeleteClick, and the edit icon calls
 * onWriteEditClick. Each call passes "type" and the position the view was built for.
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

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageType;

import java.util.ArrayList;

public class TypeWriteAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater in getView.
     */
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MessageType> messageTypeArrayList;
    private ItemClickListener clickListener;

    public TypeWriteAdapter(ArrayList<MessageType> messageTypeArrayList, Context context, ItemClickListener clickListener) {
        this.messageTypeArrayList=messageTypeArrayList;
        this.context=context;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return messageTypeArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageTypeArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        TextView mTitle;
        ImageView mDelete,mEdit,mMsg;
        LinearLayout singleView;

        // A recycled convertView would keep the title and the position captured for its earlier
        // row, so every row is inflated and bound afresh.
        convertView = null;
        if (convertView == null) {
            v = LayoutInflater.from(context).inflate(R.layout.type_view_pager, null);

            mTitle = v.findViewById(R.id.typeTitle);
            mDelete = v.findViewById(R.id.typeDelete);
            mEdit = v.findViewById(R.id.typeEdit);
            mMsg = v.findViewById(R.id.viewTextmsg);
            singleView = v.findViewById(R.id.typeSingleView);
            // Only the title is bound; the other looked-up views keep their layout defaults.
            mTitle.setText(messageTypeArrayList.get(position).getMessageTitle());

            // position is final and captured by each listener, which is valid because every call
            // builds a new view for that position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This call has no null check, so row taps need a non-null clickListener,
                    // while the two icon handlers below skip the call when it is null.
                    clickListener.onViewClick("type", position);
                }
            });

            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onWriteDeleteClick("type", position);
                }
            });

            mEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onWriteEditClick("type", position);
                }
            });

        }
        // The new view is returned each time, whatever convertView was passed in.
        return v;
    }
}
