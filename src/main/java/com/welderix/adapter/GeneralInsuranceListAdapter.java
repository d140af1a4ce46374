/*
 * Presents general insurance records in a RecyclerView, one generalinsurance_edit_item row per
 * record, showing the company name and account number. MyViewHolder resolves the row's text views
 * and container when the row is inflated, and onBindViewHolder copies a record's fields into them.
 * Each bound row is tagged with its index and routed to this adapter's onClick. onClick turns a
 * row tap into an ItemClickListener.onViewClick call carrying the container's view id and the
 * stored index.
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
import com.welderix.model.GeneralInsurance;

import java.util.ArrayList;

public class GeneralInsuranceListAdapter extends RecyclerView.Adapter<GeneralInsuranceListAdapter.MyViewHolder> implements View.OnClickListener {

    private ArrayList<GeneralInsurance> generalInsuranceArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public GeneralInsuranceListAdapter(ArrayList<GeneralInsurance> generalInsuranceArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.generalInsuranceArrayList = generalInsuranceArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public GeneralInsuranceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.generalinsurance_edit_item, parent, false);

        return new GeneralInsuranceListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GeneralInsuranceListAdapter.MyViewHolder holder, final int position) {
        GeneralInsurance insurance = generalInsuranceArrayList.get(position);

        // The company name goes into the view with id viewName and the account number into
        // viewNumber, as looked up in MyViewHolder.
        holder.compname.setText(insurance.getCompName());
        holder.number.setText(insurance.getAccNumber());

        // Storing the index as a tag lets one shared click handler serve all rows. The index is
        // fixed at bind time, so list changes need a notify call before taps report the right
        // record.
        holder.itemGeneralInsuranceView.setTag(position);
        holder.itemGeneralInsuranceView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return generalInsuranceArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView compname, number;
        public LinearLayout itemGeneralInsuranceView;

        public MyViewHolder(View view) {
            super(view);

            compname = view.findViewById(R.id.viewName);
            number = view.findViewById(R.id.viewNumber);
            itemGeneralInsuranceView = view.findViewById(R.id.itemGeneralInsuranceView);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the row container fall through the switch with no callback.
        switch (v.getId()){
            case R.id.itemGeneralInsuranceView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
