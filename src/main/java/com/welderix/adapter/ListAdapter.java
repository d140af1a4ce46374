/*
 * Backs a RecyclerView whose rows show two text values from ItemModel and can be swiped open to
 * reveal edit and delete buttons. Every row is inflated from row_recycler and wrapped in the
 * no-spring swipe holder; the itemtouchhelperextension library sizes the swipe through the
 * holder's getActionWidth. onBindViewHolder fills the texts and attaches click handlers to the
 * content view and the action buttons. Each handler reports the viewName string given at
 * construction and the holder's current adapter position to ItemClickListener, so a caller can
 * share one listener across several lists.
 */
package com.welderix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.Extension;
import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.ItemModel;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mcontext;
    private ArrayList<ItemModel> itemModelArrayList;
    private int action_status;
    private ItemClickListener itemClickListener;
    /**
     * A label passed back on every callback so the listener can tell which list a click came from.
     */
    private String viewName;

    public ListAdapter(Context mcontext, ArrayList<ItemModel> itemModelArrayList, int action_status
            , ItemClickListener itemClickListener, String viewName) {
        this.mcontext = mcontext;
        this.itemModelArrayList = itemModelArrayList;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
        this.viewName = viewName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recycler, parent, false);

        // All holders are created as the no-spring swipe type, so every row supports the
        // edit-and-delete swipe handled in onBindViewHolder.
        return new ItemSwipeWithActionWidthNoSpringViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ListAdapter.MyViewHolder holder, int position) {
        // bind also resets the content view's tag to 0 before writing row_first and row_second
        // into the two text views.
        holder.bind(itemModelArrayList.get(position));

        holder.mViewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind, so it stays
                // right after rows above are inserted or removed. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                itemClickListener.onViewClick(viewName, holder.getAdapterPosition());
            }
        });

        // Holders made by onCreateViewHolder are ItemSwipeWithActionWidthNoSpringViewHolder, a
        // subclass of ItemSwipeWithActionWidthViewHolder, so they skip this branch and take the
        // next one, which wires both edit and delete. This branch wires only delete.
        if (holder instanceof ItemViewHolderWithRecyclerWidth) {
            ((ItemViewHolderWithRecyclerWidth) holder).mActionViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onDeleteViewClick(viewName, holder.getAdapterPosition());
                }
            });
        } else if (holder instanceof ItemSwipeWithActionWidthViewHolder) {
            // New listener objects are attached on each bind, replacing the ones set on the
            // previous bind of this recycled holder.
            ItemSwipeWithActionWidthViewHolder itemSwipeWithActionWidthViewHolder = (ItemSwipeWithActionWidthViewHolder) holder;
            itemSwipeWithActionWidthViewHolder.mActionViewRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onEditViewClick(viewName, holder.getAdapterPosition());
                }
            });
            itemSwipeWithActionWidthViewHolder.mActionViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onDeleteViewClick(viewName, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemParentView:
                itemClickListener.onViewClick(viewName, (int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemModelArrayList.size();
    }

    /**
     * Adds nothing beyond its parent, whose getActionWidth it overrides with the same logic; it is
     * the concrete holder type this adapter creates.
     */
    public class ItemSwipeWithActionWidthNoSpringViewHolder extends ListAdapter.ItemSwipeWithActionWidthViewHolder implements Extension {

        public ItemSwipeWithActionWidthNoSpringViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public float getActionWidth() {
            // The width is the action container's laid-out width, so a 200px container lets the
            // row slide 200px to uncover the buttons; before layout getWidth returns 0.
            return mActionContainer.getWidth();
        }
    }

    /**
     * A holder variant that has only a delete action and does not implement Extension.
     */
    class ItemViewHolderWithRecyclerWidth extends MyViewHolder {
        View mActionViewDelete;

        public ItemViewHolderWithRecyclerWidth(View itemView) {
            super(itemView);
            mActionViewDelete = itemView.findViewById(R.id.view_list_delete);
        }
    }

    /**
     * Finds both the delete and edit buttons inside the swipeable row and reports the action
     * container's width as the swipe distance.
     */
    class ItemSwipeWithActionWidthViewHolder extends MyViewHolder implements Extension {
        View mActionViewRefresh;
        View mActionViewDelete;

        public ItemSwipeWithActionWidthViewHolder(View itemView) {
            super(itemView);
            mActionViewDelete = itemView.findViewById(R.id.view_list_delete);
            mActionViewRefresh = itemView.findViewById(R.id.view_list_edit);
        }

        @Override
        public float getActionWidth() {
            return mActionContainer.getWidth();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView bank_name, account_number;
        public View mViewContent;
        public View mActionContainer;
        public LinearLayout itemParentView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            bank_name = itemView.findViewById(R.id.viewText);
            account_number = itemView.findViewById(R.id.viewNumber);
            mViewContent = itemView.findViewById(R.id.itemParentView);
            mActionContainer = itemView.findViewById(R.id.view_list_repo_action_container);
        }

        public void bind(ItemModel itemModel) {
            // The text views and content view are found in the constructor, so row_recycler must
            // contain viewText, viewNumber and itemParentView, or the setText calls throw
            // NullPointerException.
            mViewContent.setTag(0);
            bank_name.setText(itemModel.getRow_first());
            account_number.setText(itemModel.getRow_second());
        }
    }
}
