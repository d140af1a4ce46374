/*
 * Binds a list of Contact entries to RecyclerView rows that show the contact's name and an icon
 * chosen by the contact's type; rows have no click handling.
 */
package com.welderix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderix.R;
import com.welderix.model.Contact;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.MyViewHolder> {

    private ArrayList<Contact> contactArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView contact_name;
        public ImageView contact_icon;

        public MyViewHolder(View view) {
            super(view);
            contact_name = view.findViewById(R.id.contactName);
            contact_icon = view.findViewById(R.id.contactIcon);
        }
    }

    /**
     * The list is kept by reference, so the caller's changes show after the RecyclerView is
     * notified.
     */
    public ContactListAdapter(ArrayList<Contact> contactArrayList) {
        this.contactArrayList = contactArrayList;
    }

    @Override
    public ContactListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_item, parent, false);

        return new ContactListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactListAdapter.MyViewHolder holder, int position) {
        Contact
                contact = contactArrayList.get(position);
        // Type 1 gets the colleague icon and every other value gets the friend-or-family icon.
        // Both branches set the image, so a recycled holder never keeps the previous row's icon.
        if(contact.getType()==1)
            holder.contact_icon.setImageResource(R.drawable.icon_colleague);
        else
            holder.contact_icon.setImageResource(R.drawable.icon_friendfamily);

        holder.contact_name.setText(contact.getName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size.
        return contactArrayList.size();
    }
}
