/*
 * Lists TextModel items in text_recycler rows, each showing the model's first-row text above a
 * swipe-revealed container with edit and delete buttons. onCreateViewHolder always builds the
 * no-spring swipe holder, whose getActionWidth gives the swipe helper library the action
 * container's width as the distance a row may open. onBindViewHolder then attaches a listener to
 * the row body and to each action button. Every callback sends the caller-supplied viewName with
 * the holder's current adapter position, so one ItemClickListener can tell several lists apart.
 */
package com.welderix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.Extension;
import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.TextModel;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so the caller must notify the adapter after adding or removing items, or
     * positions reported to the listener go stale.
     */
    private ArrayList<TextModel> itemTextArrayList;
    private ItemClickListener itemClickListener;
    /**
     * Passed as the first argument of every callback so the listener knows which list raised it.
     */
    private String viewName;
    private int action_status;
    private Context mcontext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView family_memory;
        public LinearLayout ParentitemView;
        /**
         * mViewContent is the tappable row body. mActionContainer holds the buttons the swipe
         * uncovers, and its width sets how far a row opens.
         */
        public View mViewContent, mActionContainer;

        public MyViewHolder(View view) {
            super(view);


            family_memory = view.findViewById(R.id.textView);
            mViewContent = view.findViewById(R.id.ParentitemView);
            mActionContainer = itemView.findViewById(R.id.view_text_repo_action_container);
        }

        public void bind(TextModel model) {
            // Always stores 0 as the body's tag, which the adapter's own onClick would read as the
            // position.
            mViewContent.setTag(0);
            family_memory.setText(model.getRow_first());

        }
    }

    /**
     * Holder with a delete button only; onBindViewHolder wires just that one button for this type.
     */
    class ItemViewHolderWithRecyclerWidth extends MyViewHolder {

        View mActionViewDelete;

        public ItemViewHolderWithRecyclerWidth(View itemView) {
            super(itemView);

            mActionViewDelete = itemView.findViewById(R.id.view_list_delete);
        }
    }

    class ItemSwipeWithActionWidthViewHolder extends MyViewHolder implements Extension {

        View mActionViewDelete, mActionViewRefresh;

        public ItemSwipeWithActionWidthViewHolder(View itemView) {
            super(itemView);
            mActionViewDelete = itemView.findViewById(R.id.view_list_delete);
            mActionViewRefresh = itemView.findViewById(R.id.view_list_edit);
        }

        /**
         * Measured at call time, so it reads 0 until the row has been laid out.
         */
        @Override
        public float getActionWidth() {
            return mActionContainer.getWidth();
        }
    }

    /**
     * This is the type onCreateViewHolder builds; as a subclass of
     * ItemSwipeWithActionWidthViewHolder it gets both edit and delete listeners in
     * onBindViewHolder.
     */
    public class ItemSwipeWithActionWidthNoSpringViewHolder extends ItemSwipeWithActionWidthViewHolder implements Extension {

        public ItemSwipeWithActionWidthNoSpringViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public float getActionWidth() {
            return mActionContainer.getWidth();
        }
    }

    public TextListAdapter(Context context, ArrayList<TextModel> itemTextArrayList,
                           int action_status, ItemClickListener itemClickListener, String viewName) {
        this.itemTextArrayList = itemTextArrayList;
        this.mcontext = context;
        this.action_status = action_status;
        this.itemClickListener = itemClickListener;
        this.viewName = viewName;
    }

    @Override
    public TextListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_recycler, parent, false);
        return new TextListAdapter.ItemSwipeWithActionWidthNoSpringViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TextListAdapter.MyViewHolder holder, int position) {

        holder.bind(itemTextArrayList.get(position));

        holder.mViewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // follows later inserts and removals. It is RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                itemClickListener.onViewClick(viewName, holder.getAdapterPosition());

            }
        });

        // Exactly one branch can match, because neither holder class extends the other. A plain
        // MyViewHolder gets only the body listener.
        if (holder instanceof ItemViewHolderWithRecyclerWidth) {
            ((ItemViewHolderWithRecyclerWidth) holder).mActionViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onDeleteViewClick(viewName, holder.getAdapterPosition());
                }
            });
        } else if (holder instanceof ItemSwipeWithActionWidthViewHolder) {

            ((ItemSwipeWithActionWidthViewHolder) holder).mActionViewRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mActionViewRefresh is the view_list_edit button, so a tap on it is reported
                    // as an edit.
                    itemClickListener.onEditViewClick(viewName, holder.getAdapterPosition());
                }
            });

            ((ItemSwipeWithActionWidthViewHolder) holder).mActionViewDelete.setOnClickListener(new View.OnClickListener() {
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

            // Forwards a ParentitemView click using the int in its tag, which bind sets to 0.
            case R.id.ParentitemView:
                itemClickListener.onViewClick(viewName, (int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemTextArrayList.size();
    }
}
