/*
 * Shows Pension entries in a RecyclerView as pension_edit_item rows with the account and account
 * number. Each bound row container keeps its position as a tag and shares the adapter as click
 * listener. A tap is handed to the ItemClickListener as that view's id and the stored position.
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
import com.welderix.model.Pension;

import java.util.ArrayList;

public class PensionListAdapter extends RecyclerView.Adapter<PensionListAdapter.MyViewHolder> implements View.OnClickListener{

    /**
     * The constructor stores the caller's list itself, so it must be changed only with a matching
     * adapter notification.
     */
    private ArrayList<Pension> pensionArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView compname,number;
        public LinearLayout  itemPensionView;

        public MyViewHolder(View view){
            super(view);
            compname = view.findViewById(R.id.viewName);
            number = view.findViewById(R.id.viewNumber);
            itemPensionView = view.findViewById(R.id.itemPensionView);
        }
    }

    public PensionListAdapter(ArrayList<Pension> pensionArrayList, int action_status, ItemClickListener itemClickListener){
        this.pensionArrayList = pensionArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PensionListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pension_edit_item,parent,false);
        return new PensionListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PensionListAdapter.MyViewHolder holder, int position) {

        Pension pension = pensionArrayList.get(position);
        // compname shows the account value and number shows the account number.
        holder.compname.setText(pension.getAccount());
        holder.number.setText(pension.getAccountNumber());
        // The tag is rewritten on every bind so a reused holder reports its new position.
        holder.itemPensionView.setTag(position);
        holder.itemPensionView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.itemPensionView:
                // The Integer tag unboxes to the position, e.g. 1 for the second row; a null
                // listener throws.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return pensionArrayList.size();
    }
}
