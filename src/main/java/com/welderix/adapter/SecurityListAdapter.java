/*
 * Shows Security entries in a RecyclerView as security_edit_item rows with a bank name and a
 * security account number. Binding tags each row container with its position and makes the adapter
 * that container's click listener. A tap reaches the ItemClickListener as the container's id and
 * that position.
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
import com.welderix.model.Security;
import com.welderix.util.RecyclerTouchListener;

import java.util.ArrayList;

public class SecurityListAdapter extends RecyclerView.Adapter<SecurityListAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Shared with the caller rather than copied, so it must be changed only together with an
     * adapter notification.
     */
    private ArrayList<Security> securityArrayList;
    private ItemClickListener itemClickListener;
    private int action_status;
    private RecyclerTouchListener.ClickListener clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView bank_name,account_number;
        public LinearLayout  itemSecurityView;


        public MyViewHolder(View view){
            super(view);
            // The viewText field holds the bank name and the viewNumber field holds the account
            // number.
            bank_name = view.findViewById(R.id.viewText);
            account_number = view.findViewById(R.id.viewNumber);
            itemSecurityView = view.findViewById(R.id.itemSecurityView);
        }
    }

    public SecurityListAdapter(ArrayList<Security> securityArrayList, int action_status,ItemClickListener itemClickListener){
        this.securityArrayList = securityArrayList;
        this.action_status= action_status;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SecurityListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.security_edit_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Security security = securityArrayList.get(position);
        holder.bank_name.setText(security.getBankName());
        holder.account_number.setText(security.getSecurityAccNumber());
        // Re-tagging on every bind keeps a reused holder from reporting the position of the row it
        // showed before.
        holder.itemSecurityView.setTag(position);
        holder.itemSecurityView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only taps on itemSecurityView are forwarded, and that is the one view the adapter
        // listens to.
        switch (v.getId()){
            case R.id.itemSecurityView:
                // For example, a row bound at position 2 reports (itemSecurityView, 2). A null
                // listener throws.
                itemClickListener.onViewClick(v.getId(),(int) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return securityArrayList.size();
    }
}
