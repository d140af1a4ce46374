/*
 * Shows home care entries in a RecyclerView, each homecare_edit_item row holding a name and an
 * address. onCreateViewHolder inflates a row and MyViewHolder looks up its views once, and
 * onBindViewHolder writes an entry's name and address into them as rows are reused. Each bind tags
 * the row container with the entry's index and sets this adapter as its click listener. On a tap,
 * onClick sends the container id and that index to the ItemClickListener supplied at construction.
 */
package com.welderix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.HomeCare;

import java.util.ArrayList;

public class HomeCareListAdapter extends RecyclerView.Adapter<HomeCareListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, held directly; its size drives the row count, so changes to it must be
     * followed by a notify call.
     */
    private ArrayList<HomeCare> homeCareArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public HomeCareListAdapter(ArrayList<HomeCare> homeCareArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.homeCareArrayList = homeCareArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public HomeCareListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homecare_edit_item, parent, false);

        return new HomeCareListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeCareListAdapter.MyViewHolder holder, final int position) {
        HomeCare care = homeCareArrayList.get(position);

        holder.name.setText(care.getName());
        holder.address.setText(care.getAddress());

        // The int index is stored boxed and cast back in onClick; a row tapped before any bind has
        // no tag to read.
        holder.itemHomeCareView.setTag(position);
        holder.itemHomeCareView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return homeCareArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView name, address;
        public LinearLayout itemHomeCareView;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.viewName);
            address = view.findViewById(R.id.viewAddress);
            itemHomeCareView = view.findViewById(R.id.itemHomeCareView);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are forwarded only for the row container id; the switch ignores any other view.
        switch (v.getId()){
            case R.id.itemHomeCareView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }

}
