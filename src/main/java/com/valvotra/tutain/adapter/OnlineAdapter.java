/*
 * Shows live broadcast entries. It loads each cover image with Glide, shows one of three status
 * views per row according to the live status, and opens the room through Utils.setWx when a row is
 * tapped. Unlike adapters that take a list reference, it owns its list. setOnlineList appends to
 * that list and refreshes, and only a null or empty argument clears it.
 */
package com.valvotra.tutain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.OnlineBean;
import com.valvotra.tutain.databinding.ItemOnlineBinding;
import com.valvotra.tutain.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts empty and is never replaced, so getItemCount needs no null check.
     */
    private List<OnlineBean.ResultsBean> list=new ArrayList<>();

    public OnlineAdapter(Context context) {
        mContext = context;
    }

    public void setOnlineList(List<OnlineBean.ResultsBean> onlineBeanList) {
        // Non-empty input is added after the existing items, so two pages of 10 give 20 rows. To
        // replace the contents, the caller first passes null or an empty list.
        if (onlineBeanList != null && ! onlineBeanList.isEmpty()) {
            list.addAll(onlineBeanList);

        } else {

            list.clear();


        }
        this.notifyDataSetChanged();

    }


    @NonNull
    @Override
    public OnlineAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_online, parent, false);
        return new OnlineAdapter.MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OnlineAdapter.MyViewHolder holder, int position) {
        ItemOnlineBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        OnlineBean.ResultsBean data = list.get(position);

        // The placeholder shows while loading and the error image if loading fails. RESULT keeps
        // the transformed image in the disk cache.
        Glide.with(mContext).load(data.getFeedsImg())
                .placeholder(R.mipmap.icon_defaultimg)
                .error(R.mipmap.icon_errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(itemBinding.ivImg);

        itemBinding.tvTitle.setText(data.getName());
        itemBinding.tvName.setText(data.getAnchorName());
        itemBinding.tvCompany.setText(data.getFactoryName());

            // Status 101 shows only tvZhibozhong, 102 only lyYugao with the start time, 103 only
            // tvHuifang, and anything else hides all three. Every branch sets all three views so a
            // recycled row keeps nothing from its last bind.
            if (data.getLiveStatus().equals("101")) {
                itemBinding.tvZhibozhong.setVisibility(View.VISIBLE);
                itemBinding.lyYugao.setVisibility(View.GONE);
                itemBinding.tvHuifang.setVisibility(View.GONE);
            } else if(data.getLiveStatus().equals("102")){

                itemBinding.tvZhibozhong.setVisibility(View.GONE);
                itemBinding.lyYugao.setVisibility(View.VISIBLE);
                itemBinding.tvHuifang.setVisibility(View.GONE);

                // startTime must be a numeric string. It is parsed as a long timestamp for Utils
                // to format, and Long.parseLong throws NumberFormatException otherwise.
                itemBinding.tvYugao.setText(Utils.convertTimeStampToDateString(Long.parseLong(data.getStartTime())));

            }else if(data.getLiveStatus().equals("103")){


                itemBinding.tvZhibozhong.setVisibility(View.GONE);
                itemBinding.lyYugao.setVisibility(View.GONE);
                itemBinding.tvHuifang.setVisibility(View.VISIBLE);

            }else {


                itemBinding.tvZhibozhong.setVisibility(View.GONE);
                itemBinding.lyYugao.setVisibility(View.GONE);
                itemBinding.tvHuifang.setVisibility(View.GONE);
            }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // roomId is converted to a String by concatenation before being passed on.
             Utils.setWx(mContext, data.getRoomId()+"","");
            }
        });
    }

    @Override
    public int getItemCount() {

        return list.size();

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



}
