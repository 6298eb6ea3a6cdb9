/*
 * Shows ProductBean.ResultsBean entries as cards in a RecyclerView. Each card is bound to the item
 * layout, has its cover loaded by Glide, and gets a frame chosen by the bean's isCld flag.
 * setSteelTypeList only stores the list reference, so the caller has to notify the adapter after
 * changing it. A card click hands the bound position to the ClickListener given to the
 * constructor.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.databinding.ItemSteelTypeLayoutBinding;

import java.util.List;

/**
 * 铁种Adapter
 */
public class SteelTypeAdapter extends RecyclerView.Adapter<SteelTypeAdapter.MyViewHolder> {
    private List<ProductBean.ResultsBean> mSteelTypeBeanList;
    private Context mContext;
    private ClickListener mClickListener;

    public SteelTypeAdapter(Context context, ClickListener clickListener) {
        this.mContext = context;
        this.mClickListener = clickListener;
    }

    public void setSteelTypeList(List<ProductBean.ResultsBean> steelTypeList) {
        this.mSteelTypeBeanList = steelTypeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_steel_type_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // 得到binding
        final ItemSteelTypeLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // position indexes mSteelTypeBeanList directly, with no header offset.
        final ProductBean.ResultsBean resultsBean = mSteelTypeBeanList.get(position);
        binding.setSteel(resultsBean);
        // 加载图标
        Glide.with(mContext)
                .load(resultsBean.getCover())
                .placeholder(R.mipmap.icon_defaultimg) // 占位图
                .error(R.mipmap.icon_errorimg) // 错误图
                .diskCacheStrategy(DiskCacheStrategy.RESULT) //缓存
                .into(binding.itemSteelIv);
        // 设置边框
        if (resultsBean.isCld()) {
            binding.itemSteelRl.setBackground(mContext.getResources().getDrawable(R.mipmap.card, null));
        } else {
            binding.itemSteelRl.setBackground(mContext.getResources().getDrawable(R.drawable.radio_steel_bg, null));
        }
        binding.itemSteelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                mClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null before setSteelTypeList runs, and counted as no cards.
        if (this.mSteelTypeBeanList == null) {
            return 0;
        }
        return this.mSteelTypeBeanList.size();
    }

    public interface ClickListener {
        void onClick(View view, int position);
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
