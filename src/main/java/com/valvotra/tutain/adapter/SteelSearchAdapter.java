/*
 * Shows a list of OptionsBean names in a RecyclerView and narrows it by typed text through its
 * Filter. setSteelOptionsList stores one list as both the shown list and the backup, so it has to
 * run before any filtering. MyFilter always matches against the backup, and publishResults swaps
 * only the shown list. Each row's highlight follows the bean's isSelected flag. A row click
 * reports the bean's index in the backup list, so callers can index their full list even while the
 * view shows a filtered subset.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.OptionsBean;
import com.valvotra.tutain.databinding.ItemSteelSearchLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 铁铁搜索适配器
 */
public class SteelSearchAdapter extends RecyclerView.Adapter<SteelSearchAdapter.MyViewHolder> implements Filterable {
    /**
     * The list currently drawn; after filtering it is either a subset of mBackOptionsList or the
     * same object.
     */
    private List<OptionsBean> mOptionsList;
    private Context mContext;
    private int index = 0; //当前选择的铁铁搜索列表item
    private ClickListener mClickListener;
    /**
     * The full list, kept for matching and for turning a clicked bean into a caller-side index.
     */
    private List<OptionsBean> mBackOptionsList;
    private MyFilter myFilter; //匹配过滤器对象

    public SteelSearchAdapter(Context mContext, ClickListener mClickListener) {
        this.mContext = mContext;
        this.mClickListener = mClickListener;
    }

    /**
     * Both fields point at the same list object, so until a filter result arrives the shown list
     * and the backup are one list.
     */
    public void setSteelOptionsList(List<OptionsBean> optionsList) {
        this.mOptionsList = optionsList;
        mBackOptionsList = optionsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_steel_search_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // 得到binding
        final ItemSteelSearchLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // position indexes the shown list, which may be filtered, not the backup.
        final OptionsBean optionsBean = mOptionsList.get(position);
        binding.itemSteelName.setText(optionsBean.getName());

        binding.itemSteelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click stores the bound position, reports the row's index in the unfiltered
                // list (the list the caller indexes), then redraws every row.
                index = position;
                mClickListener.onClick(v, mBackOptionsList.indexOf(optionsBean));
                notifyDataSetChanged();
            }
        });

        // Both branches set the row and its text, because a recycled holder keeps whatever
        // selected state the previous row gave it.
        if (optionsBean.isSelected()) { //选中
            binding.itemSteelLl.setSelected(true);
            binding.itemSteelName.setSelected(true);
        } else {
            binding.itemSteelLl.setSelected(false);
            binding.itemSteelName.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // Null until setSteelOptionsList runs, and counted as an empty list.
        if (this.mOptionsList == null) {
            return 0;
        }
        return this.mOptionsList.size();
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one Filter.
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }

    //自定义过滤器类
    class MyFilter extends Filter {
        /**
         * 过滤返回的集合
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<OptionsBean> newValues;
            FilterResults filterResults = new FilterResults();
            // Null or empty text restores the whole backup list. Example: with backup names
            // "Q235", "Q345" and "HRB400", the constraint "Q3" keeps only "Q345", since
            // String.contains is case-sensitive.
            if (TextUtils.isEmpty(constraint)) {
                newValues = mBackOptionsList;
            } else {
                newValues = new ArrayList<>();
                for (OptionsBean optionsBean : mBackOptionsList) {
                    if (optionsBean.getName().contains(constraint)) {
                        newValues.add(optionsBean);
                    }
                }
            }
            filterResults.values = newValues;
            filterResults.count = newValues.size();
            return filterResults;
        }

        /**
         * 将过滤返回的集合赋值给原来的集合，并显示
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is replaced and redrawn on every result, an empty one included.
            mOptionsList = (List<OptionsBean>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the binding, although onBindViewHolder fetches it again through
     * DataBindingUtil.getBinding.
     */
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
