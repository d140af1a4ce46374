package com.welderix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.Extension;
import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.Contact;

import java.util.ArrayList;

/**
 * ContactActivity's swipeable contact list: a name and a type icon per row, with edit and delete
 * actions under it. getFilter() narrows the rows to names holding the typed text. Every callback
 * carries viewName and the contact's position in the full list given here (the list the activity
 * indexes), not its place among the filtered rows. The context and action status are unused.
 */
public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.MyViewHolder> implements Filterable {

    private ArrayList<Contact> contactArrayList;
    private ItemClickListener itemClickListener;
    private String viewName;
    /**
     * Kept lower-case, like the names it is matched against, so the match ignores case. It changes
     * only in publishResults, right before notifyDataSetChanged.
     */
    private String query = "";

    public ContactsListAdapter(Context mcontext, ArrayList<Contact> contactArrayList, int action_status,
                               ItemClickListener itemClickListener, String viewName) {
        this.contactArrayList = contactArrayList;
        this.itemClickListener = itemClickListener;
        this.viewName = viewName;
    }

    /**
     * The rows shown: the contacts of the full list whose name holds the query, taken afresh each
     * time, so adds and removes the activity makes on the full list show at once.
     */
    private ArrayList<Contact> shownList() {
        // Example: for the full list [Ann, Bob, Dan] and the query "d", the result is one row,
        // Dan.
        ArrayList<Contact> shown = new ArrayList<>();
        for (Contact contact : contactArrayList) {
            if (contact.getName().toLowerCase().contains(query)) {
                shown.add(contact);
            }
        }
        return shown;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        return new ItemSwipeWithActionWidthViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // getItemCount and this method rebuild the same list from the same query, so position
        // stays in range.
        holder.bind(shownList().get(position));

        holder.mViewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads holder.contact at tap time, so a recycled holder reports the contact it
                // now shows. Contact has no equals of its own, so indexOf finds this very object.
                // In the example above, tapping Dan passes 2.
                itemClickListener.onViewClick(viewName, contactArrayList.indexOf(holder.contact));
            }
        });
        // onCreateViewHolder only ever builds this subclass, so the cast holds.
        ItemSwipeWithActionWidthViewHolder swipeHolder = (ItemSwipeWithActionWidthViewHolder) holder;
        swipeHolder.mActionViewRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onEditViewClick(viewName, contactArrayList.indexOf(holder.contact));
            }
        });
        swipeHolder.mActionViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onDeleteViewClick(viewName, contactArrayList.indexOf(holder.contact));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownList().size();
    }

    /**
     * Filtering only keeps the typed text (lower case); shownList applies it on the UI thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the UI thread. The query is stored only in publishResults, so
                // getItemCount never sees it change during a layout.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                query = constraint == null ? "" : constraint.toString().toLowerCase();
                notifyDataSetChanged();
            }
        };
    }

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
            // How far the row may slide open: the action container's laid-out width, which is 0
            // until layout.
            return mActionContainer.getWidth();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView contact_name;
        public ImageView contact_icon;
        public View mViewContent;
        public View mActionContainer;
        /**
         * Set by bind and read by the click listeners.
         */
        Contact contact;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            contact_name = itemView.findViewById(R.id.contactName);
            contact_icon = itemView.findViewById(R.id.contactIcon);
            mViewContent = itemView.findViewById(R.id.itemParentView);
            mActionContainer = itemView.findViewById(R.id.view_list_repo_action_container);
        }

        public void bind(Contact contact) {
            this.contact = contact;
            // Type 1 is a colleague; every other type is friend or family.
            if (contact.getType() == 1)
                contact_icon.setImageResource(R.drawable.icon_colleague);
            else
                contact_icon.setImageResource(R.drawable.icon_friendfamily);
            contact_name.setText(contact.getName());
        }
    }
}
