/*
 * Displays a list of address JSON objects supplied through setData and reports taps to one
 * listener as a row position plus an action code. Each bind reads name, phone, address and the
 * default flag, then reattaches four click handlers to the recycled holder. The list is stored as
 * given, and getObj lets the listener read the tapped row's object by position.
 */
package com.solratra.auction.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solratra.auction.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per address. The listener gets the row's position and an action: -1 a tap on the row,
 * 0 set as default, 1 delete, 2 edit.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, int action);
    }

    private final Context context;
    /**
     * Starts empty so the list can be shown, with no rows, before any data arrives.
     */
    private List<JSONObject> data = new ArrayList<>();
    private OnItemClickListener listener;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<JSONObject> data) {
        this.data = data;
        // Redraws every row, since no per-item change is reported.
        notifyDataSetChanged();
    }

    public JSONObject getObj(int position) {
        return data.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject obj = data.get(position);
        holder.nameTv.setText(obj.optString("name"));
        holder.phoneTv.setText(obj.optString("phone"));
        holder.addressTv.setText(obj.optString("address"));
        // Only a default value of exactly 1 shows as the default address; any other value offers
        // to set it.
        holder.defaultTv.setText(1 == obj.optInt("default") ? "默认地址" : "设为默认");
        // The handlers capture the holder instead of the bound position, so a row that has moved
        // reports where it is now.
        holder.itemView.setOnClickListener(v -> click(holder, -1));
        holder.defaultTv.setOnClickListener(v -> click(holder, 0));
        holder.delTv.setOnClickListener(v -> click(holder, 1));
        holder.editTv.setOnClickListener(v -> click(holder, 2));
    }

    private void click(ViewHolder holder, int action) {
        if (listener != null) {
            // getAdapterPosition is -1 (NO_POSITION) while a row is being removed or before layout
            // catches up, and the listener receives it unchanged.
            listener.onItemClick(holder.getAdapterPosition(), action);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.default_tv)
        TextView defaultTv;
        @BindView(R.id.edit_tv)
        TextView editTv;
        @BindView(R.id.del_tv)
        TextView delTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the six fields through AddressAdapter$ViewHolder_ViewBinding, and it throws if
            // the item layout lacks any of the six ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
