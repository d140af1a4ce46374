/*
 * Binds RealEstate records to realestate_edit_item rows in a RecyclerView, each showing an address
 * and a status. The adapter registers itself as the click listener on every row container and
 * marks the container with its bind-time position. When a container is tapped, onClick looks up
 * that position and passes it, with the view id, to the ItemClickListener.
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
import com.welderix.model.RealEstate;

import java.util.ArrayList;

public class RealEstateListAdapter extends RecyclerView.Adapter<RealEstateListAdapter.MyViewHolder> implements View.OnClickListener  {

    /**
     * The caller's list is used directly, so getItemCount and bound rows follow it only after the
     * adapter is notified of changes.
     */
    private ArrayList<RealEstate> realEstateArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;


    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView address,status;
        public LinearLayout  itemRealEstateView;

        public MyViewHolder(View view){
            super(view);
            address = view.findViewById(R.id.viewAddress);
            status = view.findViewById(R.id.viewStatus);
            itemRealEstateView = view.findViewById(R.id.itemRealEstateView);
        }
    }

    public RealEstateListAdapter(ArrayList<RealEstate> realEstateArrayList, int action_status, ItemClickListener itemClickListener){
        this.realEstateArrayList = realEstateArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RealEstateListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.realestate_edit_item,parent,false);
        return new RealEstateListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RealEstateListAdapter.MyViewHolder holder, int position) {
        RealEstate realEstate = realEstateArrayList.get(position);
        holder.status.setText(realEstate.getStatus());
        holder.address.setText(realEstate.getAddress());
        // The position stored here is what onClick reports, so it must be refreshed on each bind
        // of a reused holder.
        holder.itemRealEstateView.setTag(position);
        holder.itemRealEstateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the itemRealEstateView id is handled; other ids fall through with no effect.
        switch (v.getId()){
            case R.id.itemRealEstateView:
                // For example, the fourth row reports (itemRealEstateView, 3). A missing tag or
                // null listener throws.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return realEstateArrayList.size();
    }
}
