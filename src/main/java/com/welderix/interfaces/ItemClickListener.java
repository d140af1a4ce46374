package com.welderix.interfaces;

import android.view.View;

/**
 * Callbacks from the list adapters to the screen that shows them. The String forms carry the name
 * of the list or message kind that raised them ("contact", "type", "audio", ...), the int form of
 * onViewClick the id of the tapped row view; the second argument is the row position.
 */
public interface ItemClickListener {

    void onViewClick(int id, int position);

    /**
     * For ContactsListAdapter, position is the index in its full contact list, not the index among
     * the filtered rows.
     */
    void onViewClick(String name, int position);

    void onWriteViewClick(String name, int position);

    void onEditViewClick(String name, int position);

    void onWriteEditClick(String name, int position);

    void onDeleteViewClick(String name, int position);

    void onWriteDeleteClick(String name, int position);

    /**
     * These two pass the tapped view in place of a name.
     */
    void onEditClick(View view, int position);

    void onTypeDeleteClick(View view, int position);
}
