/*
 * Lists OrganDon records in a RecyclerView, each in an organdon_edit_item row showing the hospital
 * name and details. Binding stores the row's position as the container's tag and registers the
 * adapter as the container's click listener. onClick then forwards the container's view id and
 * that stored position to the ItemClickListener.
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
import com.welderix.model.OrganDon;

import java.util.ArrayList;

public class OrganDonListAdapter extends RecyclerView.Adapter<OrganDonListAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Held by reference from the constructor, so edits made by the caller only show after the
     * adapter is notified.
     */
    private ArrayList<OrganDon> organDonArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView hospname,details;
        public LinearLayout  itemOrganDonationView;


        public MyViewHolder(View view){
            super(view);
            hospname = view.findViewById(R.id.viewHosp);
            details = view.findViewById(R.id.viewDetails);
            itemOrganDonationView = view.findViewById(R.id.itemOrganDonationView);
        }
    }

    public OrganDonListAdapter(ArrayList<OrganDon> organDonArrayList, int action_status,ItemClickListener itemClickListener){
        this.organDonArrayList = organDonArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public OrganDonListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.organdon_edit_item,parent,false);
        return new OrganDonListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrganDonListAdapter.MyViewHolder holder, int position) {
        OrganDon organDon = organDonArrayList.get(position);
        holder.hospname.setText(organDon.getHospName());
        holder.details.setText(organDon.getDetails());
        // The tag is read back in onClick; it holds the position from the last bind of this
        // holder.
        holder.itemOrganDonationView.setTag(position);
        holder.itemOrganDonationView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only clicks whose id is itemOrganDonationView are passed on, which is the one view this
        // adapter registers itself on.
        switch (v.getId()){
            case R.id.itemOrganDonationView:
                // For example, a row bound at position 4 reports (itemOrganDonationView, 4). The
                // cast fails if the tag was never set.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return organDonArrayList.size();
    }
}
