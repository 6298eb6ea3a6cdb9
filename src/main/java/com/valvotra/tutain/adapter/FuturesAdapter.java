/*
 * Shows futures market rows as a cover image and a name, and each row opens its entry through
 * Utils.setWx when tapped. setList copies the incoming list and redraws every row, so later
 * changes to the caller's list stay unseen until setList runs again.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.FuturesBean;
import com.valvotra.tutain.databinding.ItemFuturesBinding;
import com.valvotra.tutain.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Futures market rows. A tap opens the row's mini program.
 */
public class FuturesAdapter extends RecyclerView.Adapter<FuturesAdapter.MyViewHolder> {

    private Context mContext;
    private List<FuturesBean.ResultsBean> mList = new ArrayList<>();

    public FuturesAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows with a copy of the given list and redraws.
     */
    public void setList(List<FuturesBean.ResultsBean> list) {
        // Copying detaches the adapter from the caller's list; a null list throws here, because
        // the ArrayList copy constructor needs a collection.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFuturesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_futures, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FuturesBean.ResultsBean bean = mList.get(position);
        // Glide shows the placeholder while loading and the error image when the load fails; a new
        // into() call on the same view also drops any load still pending from a recycled row.
        Glide.with(mContext).load(bean.getCover())
                .placeholder(R.mipmap.icon_defaultimg)
                .error(R.mipmap.icon_errorimg)
                .into(holder.binding.ivFutures);
        holder.binding.tvFuturesName.setText(bean.getName());
        // A fresh listener on every bind captures this row's bean, so a recycled holder opens the
        // bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.setWx(mContext, bean.getId(), bean.getAppId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemFuturesBinding binding;

        MyViewHolder(ItemFuturesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
