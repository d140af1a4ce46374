/*
 * Binds a list of CareerHistory entries to RecyclerView rows that show a company name and a
 * duration, and passes row taps on to an ItemClickListener. Each bind stores the row's position in
 * the row layout's tag and makes the adapter itself that layout's click listener. onClick reads
 * the tag and calls onViewClick with the view id and position.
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
import com.welderix.model.CareerHistory;

import java.util.ArrayList;

/**
 * One adapter instance handles clicks for all rows, so each row's position is carried in its tag
 * rather than captured per row.
 */
public class CareerHistoryListAdapter extends RecyclerView.Adapter<CareerHistoryListAdapter.MyViewHolder>  implements
        View.OnClickListener {

    private ArrayList<CareerHistory> careerHistoryArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView comp_name, comp_duration;
        public LinearLayout itemHistoryCareerView;


        public MyViewHolder(View view) {
            super(view);
            comp_name = view.findViewById(R.id.viewText);
            comp_duration = view.findViewById(R.id.viewDuration);
            itemHistoryCareerView = view.findViewById(R.id.itemHistoryCareerView);
        }
    }

    /**
     * The list is kept by reference, so changes the caller makes are shown once the RecyclerView
     * is told of them.
     */
    public CareerHistoryListAdapter(ArrayList<CareerHistory> careerHistoryArrayList, int action_status, ItemClickListener aItemClickListener) {
        this.careerHistoryArrayList = careerHistoryArrayList;
        this.action_status = action_status;
        this.itemClickListener = aItemClickListener;
    }

    @Override
    public CareerHistoryListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        // Inflated with the parent for correct layout params but left unattached, since
        // RecyclerView adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.career_edit_item, parent, false);

        return new CareerHistoryListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CareerHistoryListAdapter.MyViewHolder holder,
                                 final int position) {
        CareerHistory
                careerHistory = careerHistoryArrayList.get(position);
        holder.comp_name.setText(careerHistory.getName());
        holder.comp_duration.setText(careerHistory.getDuration());

        // The tag is rewritten on each bind, so a recycled holder reports the position it now
        // shows rather than the one it was created for.
        holder.itemHistoryCareerView.setTag(position);
        holder.itemHistoryCareerView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the row layout registers this listener, so its id is the one case handled; the tag
        // is the Integer stored at bind.
        switch (v.getId()) {
            case R.id.itemHistoryCareerView:
                this.itemClickListener.onViewClick(v.getId(), (Integer) v.getTag());
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's size.
        return careerHistoryArrayList.size();
    }
}
