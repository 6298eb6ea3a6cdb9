/*
 * Shows inventory result rows through data binding and forwards taps on each row's tvOnlinePreview
 * view to a ClickListener along with the row position. setInventoryList stores the list without
 * refreshing, so the caller must call a notify method afterwards. Until a list is set, the adapter
 * reports zero rows. Each view holder wraps the binding inflated in onCreateViewHolder, and
 * onBindViewHolder reads that binding back from the item view.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.InventoryBean;
import com.valvotra.tutain.databinding.ItemInventoryLayoutBinding;

import java.util.List;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<InventoryBean.ResultsBean> mResultsBeanList;
    private ClickListener mClickListener;


    public InventoryAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    public void setInventoryList(List<InventoryBean.ResultsBean> resultsBeanList) {
        // Stores the reference only. No notify call is made here, and later changes to the
        // caller's list show up only after a refresh.
        mResultsBeanList = resultsBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inventory_layout, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The binding is read back from the item view, so its type must match
        // item_inventory_layout, which onCreateViewHolder inflates.
        ItemInventoryLayoutBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);

        // Position stays below the list size only as long as the list is not changed without
        // notifying the adapter.
        InventoryBean.ResultsBean inventoryBean = mResultsBeanList.get(position);
        itemBinding.setInventory(inventoryBean);

        itemBinding.tvOnlinePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so if rows move without a rebind the
                // listener receives the old index.
                mClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mResultsBeanList == null) ? 0 : mResultsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setBinding(ViewDataBinding binding) {

            this.binding = binding;
        }

        public ViewDataBinding getBinding() {

            return binding;
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
