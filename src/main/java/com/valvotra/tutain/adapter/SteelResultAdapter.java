/*
 * Displays calculator results read-only: each row binds one Result to the layout's result
 * variable, which decides how name, value and unit appear, and no row reacts to taps.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.databinding.ItemSteelResultLayoutBinding;

import java.util.List;

/**
 * Price results: name, value and unit.
 */
public class SteelResultAdapter extends RecyclerView.Adapter<SteelResultAdapter.MyViewHolder> {

    private Context mContext;
    private List<CalculatorBean.Result> mResultList;

    public SteelResultAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setSteelResultList(List<CalculatorBean.Result> resultList) {
        mResultList = resultList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate through DataBindingUtil, so the holder keeps the binding and each bind only
        // swaps its variable.
        ItemSteelResultLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_steel_result_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // executePendingBindings applies the result now, so a recycled row does not show the
        // previous result until the next frame.
        holder.binding.setResult(mResultList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Null before setSteelResultList runs, which gives zero rows; 3 results give 3 rows.
        return (mResultList == null) ? 0 : mResultList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSteelResultLayoutBinding binding;

        MyViewHolder(ItemSteelResultLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
