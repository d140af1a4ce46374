/*
 * Binds OrganTrans records to organtrans_edit_item rows in a RecyclerView, showing hospital name
 * and details. Each row's container carries its bind-time position as a tag, and one shared
 * listener, the adapter itself, reads that tag when a container is tapped. The tap is reported to
 * the ItemClickListener with the container's view id and the position.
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
import com.welderix.model.OrganTrans;

import java.util.ArrayList;

public class OrganTransListAdapter extends RecyclerView.Adapter<OrganTransListAdapter.MyViewHolder> implements View.OnClickListener{

    /**
     * Not copied, so the caller owns this list and must notify the adapter after changing it.
     */
    private ArrayList<OrganTrans> organTransArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView hospname,details;
        public LinearLayout  itemOrganTransView;


        public MyViewHolder(View view){
            super(view);
            hospname = view.findViewById(R.id.viewHosp);
            details = view.findViewById(R.id.viewDetails);
            itemOrganTransView = view.findViewById(R.id.itemOrganTransView);
        }
    }

    public OrganTransListAdapter(ArrayList<OrganTrans> organTransArrayList, int action_status, ItemClickListener itemClickListener){
        this.organTransArrayList = organTransArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public OrganTransListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.organtrans_edit_item,parent,false);
        return new OrganTransListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrganTransListAdapter.MyViewHolder holder, int position) {

        OrganTrans organTrans = organTransArrayList.get(position);
        holder.hospname.setText(organTrans.getHospName());
        holder.details.setText(organTrans.getDetails());
        // Setting the tag on every bind matters because holders are reused; a recycled row would
        // otherwise report its old position.
        holder.itemOrganTransView.setTag(position);
        holder.itemOrganTransView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any id other than itemOrganTransView are ignored.
        switch (v.getId()){
            case R.id.itemOrganTransView:
                // For example, the first row reports (itemOrganTransView, 0). The listener must be
                // non-null.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return organTransArrayList.size();
    }
}
