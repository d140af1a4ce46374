/*
 * Shows a list of LongLife records in a RecyclerView, one inflated longlife_edit_item row per
 * record, filled with its diseases and since text. Each bound row stores its list position in its
 * tag and uses the adapter itself as its click listener. A tap therefore reaches the
 * ItemClickListener as the row view's id plus that position.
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
import com.welderix.model.LongLife;

import java.util.ArrayList;

public class LongLifeListAdapter extends RecyclerView.Adapter<LongLifeListAdapter.MyViewHolder> implements View.OnClickListener  {

    /**
     * Kept by reference, not copied, so the caller must notify the adapter after changing it to
     * keep positions and getItemCount in step.
     */
    private ArrayList<LongLife> longLifeArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;


    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView diseases,since;
        public LinearLayout  itemLongLifeView;

        public MyViewHolder(View view){
            super(view);
            diseases = view.findViewById(R.id.viewDiseases);
            since = view.findViewById(R.id.viewSince);
            itemLongLifeView = view.findViewById(R.id.itemLongLifeView);
        }
    }

    public LongLifeListAdapter(ArrayList<LongLife> longLifeArrayList, int action_status, ItemClickListener itemClickListener){
        this.longLifeArrayList = longLifeArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LongLifeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.longlife_edit_item,parent,false);
        return new LongLifeListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LongLifeListAdapter.MyViewHolder holder, int position) {
        LongLife longLife = longLifeArrayList.get(position);
        holder.diseases.setText(longLife.getDiseases());
        holder.since.setText(longLife.getSince());
        // The position saved here is the bind-time one and stays on the view until the row is
        // bound again.
        holder.itemLongLifeView.setTag(position);
        holder.itemLongLifeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.itemLongLifeView:
                // The tag unboxes to the Integer set in onBindViewHolder; for example, tapping the
                // third row reports 2. A null itemClickListener throws here.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return longLifeArrayList.size();
    }
}
