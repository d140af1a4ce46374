/*
 * Lists grave details records in a RecyclerView, each gravedetails_edit_item row showing a company
 * and a details text. MyViewHolder finds these two views and the row container once, and
 * onBindViewHolder fills them from the record at the given position. Binding also stores that
 * position as the row's tag. onClick reads the tag back and reports the row id and index to the
 * ItemClickListener, which the caller uses to act on the chosen record.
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
import com.welderix.model.GraveDetails;

import java.util.ArrayList;

public class GraveDetailsListAdapter extends RecyclerView.Adapter<GraveDetailsListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Referenced, not copied: getItemCount and onBindViewHolder both read this list directly, so
     * its size and contents must agree with what RecyclerView was last told.
     */
    private ArrayList<GraveDetails> graveDetailsArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public GraveDetailsListAdapter(ArrayList<GraveDetails> graveDetailsArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.graveDetailsArrayList = graveDetailsArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public GraveDetailsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gravedetails_edit_item, parent, false);

        return new GraveDetailsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GraveDetailsListAdapter.MyViewHolder holder, final int position) {
        GraveDetails details = graveDetailsArrayList.get(position);

        holder.company.setText(details.getCompany());
        holder.details.setText(details.getDetails());

        // Recycled rows get a fresh tag on each bind. Without a rebind after the list changes, a
        // tap would report the position the row had when last bound.
        holder.itemGraveDetailsView.setTag(position);
        holder.itemGraveDetailsView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return graveDetailsArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView company, details;
        public LinearLayout itemGraveDetailsView;

        public MyViewHolder(View view) {
            super(view);

            company = view.findViewById(R.id.viewCompany);
            details = view.findViewById(R.id.viewDetails);
            itemGraveDetailsView = view.findViewById(R.id.itemGraveDetailsView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on the grave details row container are forwarded; other ids are ignored.
        switch (v.getId()){
            case R.id.itemGraveDetailsView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }

}
