/*
 * Shows one pager page per typed message with its title, and turns taps into ItemClickListener
 * calls tagged "type" with the page's position. A tap on the page itself goes to onViewClick, the
 * delete icon to onWriteDeleteClick and the edit icon to onWriteEditClick. Pages read the list
 * given to the constructor, and every page is rebuilt when the data set changes.
 */
package com.welderix.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welderix.R;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.message.WriteActivity;
import com.welderix.model.MessageType;

import java.util.ArrayList;

public class typeViewAdapter extends PagerAdapter {

    /**
     * Held by reference; each page reads its title from it at build time.
     */
    private ArrayList<MessageType> messageTypeArrayList;
    private Context context;
    private LayoutInflater inflater;
    private WriteActivity writeActivity;
    private ItemClickListener clickListener;


    public typeViewAdapter(Context context, ArrayList<MessageType> messageTypeArrayList, ItemClickListener clickListener) {
        this.context = context;
        this.messageTypeArrayList = messageTypeArrayList;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return messageTypeArrayList.size();
    }

    /**
     * Pages capture their position, so after notifyDataSetChanged every page is built afresh.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflated without attaching; the page is added to the container at the end.
        View elementView = inflater.inflate(R.layout.type_view_pager, container, false);
        TextView title = elementView.findViewById(R.id.typeTitle);
        ImageView delete = elementView.findViewById(R.id.typeDelete);
        ImageView edit = elementView.findViewById(R.id.typeEdit);

        title.setText(messageTypeArrayList.get(position).getMessageTitle());
        // A tap anywhere on the page outside the icons, which take their own clicks, reports a
        // view of this item.
        elementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onViewClick("type", position);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Delete and edit taps are dropped while no listener is set.
                if (clickListener != null) {
                    clickListener.onWriteDeleteClick("type", position);
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onWriteEditClick("type", position);
                }
            }
        });
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(elementView, 0);
        return elementView;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Nothing of the pager's state is saved or restored.
        return null;
    }

    public void setClickListener(ItemClickListener clickListener) {
        // Handlers on existing pages read this field when tapped, so they use the new listener
        // too.
        this.clickListener = clickListener;
    }
}
