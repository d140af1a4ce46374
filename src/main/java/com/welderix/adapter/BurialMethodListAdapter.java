/*
 * Binds a list of BurialMethod entries to RecyclerView rows that show the method and its details,
 * and passes row taps on to an ItemClickListener. onBindViewHolder puts each row's position in the
 * row layout's tag and registers the adapter itself as the click listener. onClick then reads the
 * tag back and reports the view id and position through onViewClick.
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
import com.welderix.model.BurialMethod;

import java.util.ArrayList;

/**
 * A single adapter instance listens to clicks on every row, so the row position has to travel in
 * the view's tag.
 */
public class BurialMethodListAdapter extends RecyclerView.Adapter<BurialMethodListAdapter.MyViewHolder>  implements
        View.OnClickListener {

    private ArrayList<BurialMethod> burialMethodArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView method, details;
        public LinearLayout itemBurialMehodView;


        public MyViewHolder(View view) {
            super(view);
            method = view.findViewById(R.id.viewMethod);
            details = view.findViewById(R.id.viewDetails);
            itemBurialMehodView = view.findViewById(R.id.itemBurialMehodView);
        }
    }

    /**
     * The list is kept by reference, not copied; the caller's edits appear after the RecyclerView
     * is notified.
     */
    public BurialMethodListAdapter(ArrayList<BurialMethod> burialMethodArrayList, int action_status, ItemClickListener aItemClickListener) {
        this.burialMethodArrayList = burialMethodArrayList;
        this.action_status = action_status;
        this.itemClickListener = aItemClickListener;
    }

    @Override
    public BurialMethodListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // The parent supplies layout params but the row is not attached here, because RecyclerView
        // attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.burialmethod_edit_item, parent, false);

        return new BurialMethodListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BurialMethodListAdapter.MyViewHolder holder,
                                 final int position) {
        BurialMethod
                burialMethod = burialMethodArrayList.get(position);
        holder.method.setText(burialMethod.getBurialMethod());
        holder.details.setText(burialMethod.getDetails());

        // The tag is set again on every bind, so a recycled holder always carries the position it
        // currently displays.
        holder.itemBurialMehodView.setTag(position);
        holder.itemBurialMehodView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the row layout is wired to this listener, so its id is the single case handled; the
        // tag holds the Integer set at bind.
        switch (v.getId()) {
            case R.id.itemBurialMehodView:
                this.itemClickListener.onViewClick(v.getId(), (Integer) v.getTag());
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's size.
        return burialMethodArrayList.size();
    }
}
