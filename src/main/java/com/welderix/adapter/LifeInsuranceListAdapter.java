/*
 * Displays life insurance records in a RecyclerView, each lifeinsurance_edit_item row showing a
 * company name and account number. MyViewHolder looks up the text views and row container once per
 * inflated row, and onBindViewHolder refills them when RecyclerView binds a position. Binding also
 * stores the position on the row container and makes this adapter its click listener. onClick
 * reads the position back and passes it, with the container's id, to the ItemClickListener given
 * at construction.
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
import com.welderix.model.LifeInsurance;

import java.util.ArrayList;

public class LifeInsuranceListAdapter extends RecyclerView.Adapter<LifeInsuranceListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The list the caller owns, read directly for both count and content; removing elements
     * without notifying RecyclerView can make onBindViewHolder index past the end.
     */
    private ArrayList<LifeInsurance> lifeInsuranceArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public LifeInsuranceListAdapter(ArrayList<LifeInsurance> lifeInsuranceArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.lifeInsuranceArrayList = lifeInsuranceArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LifeInsuranceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lifeinsurance_edit_item, parent, false);

        return new LifeInsuranceListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LifeInsuranceListAdapter.MyViewHolder holder, final int position) {
        LifeInsurance insurance = lifeInsuranceArrayList.get(position);

        holder.compname.setText(insurance.getCompName());
        holder.number.setText(insurance.getAccNumber());

        // One adapter-level listener serves every row, so the row's own index travels in the tag.
        // It is set only here, at bind time.
        holder.itemLifeInsuranceView.setTag(position);
        holder.itemLifeInsuranceView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return lifeInsuranceArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView compname, number;
        public LinearLayout itemLifeInsuranceView;

        public MyViewHolder(View view) {
            super(view);

            compname = view.findViewById(R.id.viewName);
            number = view.findViewById(R.id.viewNumber);
            itemLifeInsuranceView = view.findViewById(R.id.itemLifeInsuranceView);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called only for the row container; any other clicked view matches no
        // case.
        switch (v.getId()){
            case R.id.itemLifeInsuranceView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
