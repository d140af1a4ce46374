/*
 * Binds a list of Borrowing entries to RecyclerView rows that show the bank name and the loan
 * account number, and passes row taps on to an ItemClickListener. onBindViewHolder stores each
 * row's position in the row layout's tag and registers the adapter itself as that layout's click
 * listener. onClick reads the tag back and calls onViewClick with the view id and that position.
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
import com.welderix.model.Borrowing;

import java.util.ArrayList;

/**
 * One adapter instance is the click listener for every row, which is why each row carries its
 * position in a tag.
 */
public class BorrowingListAdapter extends RecyclerView.Adapter<BorrowingListAdapter.MyViewHolder>  implements
        View.OnClickListener {

    private ArrayList<Borrowing> borrowingArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView bankname, number;
        public LinearLayout itemBorrowingView;


        public MyViewHolder(View view) {
            super(view);
            bankname = view.findViewById(R.id.viewBank);
            number = view.findViewById(R.id.viewNumber);
            itemBorrowingView = view.findViewById(R.id.itemBorrowingView);
        }
    }

    /**
     * The list is kept by reference, so the caller's later changes show once the RecyclerView is
     * notified.
     */
    public BorrowingListAdapter(ArrayList<Borrowing> borrowingArrayList, int action_status, ItemClickListener aItemClickListener) {
        this.borrowingArrayList = borrowingArrayList;
        this.action_status = action_status;
        this.itemClickListener = aItemClickListener;
    }

    @Override
    public BorrowingListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.borrowing_edit_item, parent, false);

        return new BorrowingListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BorrowingListAdapter.MyViewHolder holder,
                                 final int position) {
        Borrowing
                borrowing = borrowingArrayList.get(position);
        holder.bankname.setText(borrowing.getBankName());
        holder.number.setText(borrowing.getLoadAccNumber());

        // The tag is rewritten on every bind, so a recycled holder reports the position it now
        // shows.
        holder.itemBorrowingView.setTag(position);
        holder.itemBorrowingView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the row layout is registered with this listener, so its id is the one case handled;
        // the tag is the Integer set at bind.
        switch (v.getId()) {
            case R.id.itemBorrowingView:
                this.itemClickListener.onViewClick(v.getId(), (Integer) v.getTag());
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's size.
        return borrowingArrayList.size();
    }
}
