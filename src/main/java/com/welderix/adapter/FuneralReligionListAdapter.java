/*
 * Displays religion entries in a RecyclerView, each row showing the religion and its details text
 * from the funeralreligion_edit_item layout. Rows are inflated in onCreateViewHolder, their views
 * are found once in MyViewHolder, and they are refilled in onBindViewHolder as RecyclerView reuses
 * them. Binding also records the element's index as the row's tag. The shared onClick forwards the
 * row's view id and that index to the ItemClickListener passed in, so the caller can look up the
 * tapped element in its own list.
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
import com.welderix.model.Religion;

import java.util.ArrayList;

public class FuneralReligionListAdapter extends RecyclerView.Adapter<FuneralReligionListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The same list object the caller passed in; row count and bound contents are read from it on
     * each call, so it must be changed only on the main thread with a matching notify.
     */
    private ArrayList<Religion> religionArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public FuneralReligionListAdapter(ArrayList<Religion> religionArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.religionArrayList = religionArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FuneralReligionListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.funeralreligion_edit_item, parent, false);

        return new FuneralReligionListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FuneralReligionListAdapter.MyViewHolder holder, final int position) {
        Religion religion = religionArrayList.get(position);

        holder.religion.setText(religion.getReligion());
        holder.details.setText(religion.getDetails());

        // Because views are recycled, a reused row's tag is overwritten here with the new
        // position; onClick relies on this having happened for the row's current element.
        holder.itemFuneralReligionView.setTag(position);
        holder.itemFuneralReligionView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return religionArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView religion, details;
        public LinearLayout itemFuneralReligionView;

        public MyViewHolder(View view) {
            super(view);

            religion = view.findViewById(R.id.viewReligion);
            details = view.findViewById(R.id.viewDetails);
            itemFuneralReligionView = view.findViewById(R.id.itemFuneralReligionView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row container id is handled; for it, the listener gets that id plus the stored
        // index, for example id of itemFuneralReligionView and 2 for the third row.
        switch (v.getId()){
            case R.id.itemFuneralReligionView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
