/*
 * Shows a list of funeral expense entries in a RecyclerView, one row each, with the contact person
 * and contact number. onCreateViewHolder inflates the funeralexpense_edit_item layout, and
 * MyViewHolder looks up its text views and row container once per inflated row. onBindViewHolder
 * fills those views and tags the row with its list index. A tap on the row comes back to this
 * adapter's onClick, which passes the row's view id and the tagged index to the ItemClickListener
 * given at construction.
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
import com.welderix.model.FuneralExpense;

import java.util.ArrayList;

public class FuneralExpenseListAdapter extends RecyclerView.Adapter<FuneralExpenseListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference, not copied, so the caller's later edits show here once the RecyclerView
     * is notified; its size is the row count, and an empty list shows no rows.
     */
    private ArrayList<FuneralExpense> funeralExpenseArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public FuneralExpenseListAdapter(ArrayList<FuneralExpense> funeralExpenseArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.funeralExpenseArrayList = funeralExpenseArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FuneralExpenseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.funeralexpense_edit_item, parent, false);

        return new FuneralExpenseListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FuneralExpenseListAdapter.MyViewHolder holder, final int position) {
        FuneralExpense expense = funeralExpenseArrayList.get(position);

        holder.person.setText(expense.getContactPerson());
        holder.number.setText(expense.getContactNumber());

        // The index stored here is what onClick reports. It is written only at bind time, so after
        // elements are inserted or removed the adapter must be notified to rebind, or a tap
        // reports an old index.
        holder.itemFuneralExpenseView.setTag(position);
        holder.itemFuneralExpenseView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return funeralExpenseArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView person, number;
        public LinearLayout itemFuneralExpenseView;

        public MyViewHolder(View view) {
            super(view);

            person = view.findViewById(R.id.viewPerson);
            number = view.findViewById(R.id.viewNumber);
            itemFuneralExpenseView = view.findViewById(R.id.itemFuneralExpenseView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a click from the row container reaches the listener; any other view id matches no
        // case and is ignored.
        switch (v.getId()){
            case R.id.itemFuneralExpenseView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
