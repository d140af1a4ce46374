/*
 * Lists individual account entries in a RecyclerView, each individual_edit_item row showing the
 * account and its account number. MyViewHolder caches two text views and the row container when a
 * row is created, and onBindViewHolder fills them from the entry at the bound position. The row is
 * tagged with that position and wired to this adapter's onClick. onClick forwards the container id
 * and the tagged position to the ItemClickListener so the caller can open the matching entry.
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
import com.welderix.model.Individual;

import java.util.ArrayList;

public class IndividualListAdapter extends RecyclerView.Adapter<IndividualListAdapter.MyViewHolder> implements View.OnClickListener {

    private ArrayList<Individual> individualArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public IndividualListAdapter(ArrayList<Individual> individualArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.individualArrayList = individualArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public IndividualListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_edit_item, parent, false);

        return new IndividualListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final IndividualListAdapter.MyViewHolder holder, final int position) {
        Individual individual = individualArrayList.get(position);

        // The account value goes into the view held as compname (id viewName) and the account
        // number into number (id viewNumber).
        holder.compname.setText(individual.getAccount());
        holder.number.setText(individual.getAccountNumber());

        // The tag is refreshed on every bind, so a recycled row always reports the element it was
        // last bound to. The list must be rebound after edits for that to stay correct.
        holder.itemIndividualPensionView.setTag(position);
        holder.itemIndividualPensionView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return individualArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView compname, number;
        public LinearLayout itemIndividualPensionView;

        public MyViewHolder(View view) {
            super(view);

            compname = view.findViewById(R.id.viewName);
            number = view.findViewById(R.id.viewNumber);
            itemIndividualPensionView = view.findViewById(R.id.itemIndividualPensionView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row container id triggers the listener; clicks from other views are dropped.
        switch (v.getId()){
            case R.id.itemIndividualPensionView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
