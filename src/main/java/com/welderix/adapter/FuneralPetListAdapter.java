/*
 * Lists pet entries in a RecyclerView, showing each entry's type and pet name in a
 * funeralpet_edit_item row. MyViewHolder caches the two text views and the row container when a
 * row is inflated. Each bind writes the element's fields and stores its position as the row's tag,
 * with this adapter as the row's click listener. onClick then reads that tag back and hands the
 * row id and position to the ItemClickListener supplied by the caller.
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
import com.welderix.model.PetLegalName;

import java.util.ArrayList;

public class FuneralPetListAdapter extends RecyclerView.Adapter<FuneralPetListAdapter.MyViewHolder> implements View.OnClickListener {

    private ArrayList<PetLegalName> petLegalNameArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;

    public FuneralPetListAdapter(ArrayList<PetLegalName> petLegalNameArrayList, int action_status
            , ItemClickListener itemClickListener) {
        this.petLegalNameArrayList = petLegalNameArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FuneralPetListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.funeralpet_edit_item, parent, false);

        return new FuneralPetListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FuneralPetListAdapter.MyViewHolder holder, final int position) {
        // The position comes straight from RecyclerView and indexes the shared list, so the list
        // must not shrink without a notify call, or get throws IndexOutOfBoundsException.
        PetLegalName name = petLegalNameArrayList.get(position);

        holder.type.setText(name.getType());
        holder.name.setText(name.getPetName());

        // The tag is unboxed with an int cast in onClick, so it must stay an Integer; the same
        // adapter instance serves as the listener for every row.
        holder.itemFuneralPetView.setTag(position);
        holder.itemFuneralPetView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return petLegalNameArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView type, name;
        public LinearLayout itemFuneralPetView;

        public MyViewHolder(View view) {
            super(view);

            type = view.findViewById(R.id.viewType);
            name = view.findViewById(R.id.viewName);
            itemFuneralPetView = view.findViewById(R.id.itemFuneralPetView);
        }
    }

    @Override
    public void onClick(View v) {
        // The switch filters on the row container's id; clicks from any other view are dropped
        // without a callback.
        switch (v.getId()){
            case R.id.itemFuneralPetView:
                itemClickListener.onViewClick(v.getId(), (int)v.getTag());
                break;
        }
    }
}
