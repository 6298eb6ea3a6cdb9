/*
 * Renders one calculator option per row through data binding and sends two events to the
 * ClickListener: a tap on the picker, with its position, and any user edit of the input field. The
 * TextWatcher and the click listener are attached once per holder in onCreateViewHolder. The
 * holder's isBinding flag lets the watcher tell the user's typing apart from text the binding
 * writes during onBindViewHolder. inputText carries no position and no text.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.databinding.ItemSteelLayoutBinding;

import java.util.List;

/**
 * One cell per calculator option: type "10" is an input (et_steel), type "20" a picker
 * (tv_steel_select). Every cell holds et_steel, which SteelActivity reads by position.
 */
public class SteelAdapter extends RecyclerView.Adapter<SteelAdapter.MyViewHolder> {

    private Context mContext;
    private List<CalculatorBean.Options> mOptionsList;
    private ClickListener mClickListener;

    public SteelAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setSteelOptionsList(List<CalculatorBean.Options> optionsList) {
        mOptionsList = optionsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSteelLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_steel_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        // Attached once per holder and never removed, so it keeps firing for whatever option the
        // holder is later bound to.
        binding.etSteel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set while binding is not the user's input.
                if (!holder.isBinding) {
                    mClickListener.inputText();
                }
            }
        });
        binding.tvSteelSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up when tapped and dropped when it is NO_POSITION, since
                // the holder outlives any single bind.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mClickListener.onClick(view, pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The flag must be raised before the binding writes et_steel's text, and
        // executePendingBindings must run before the flag is lowered. Otherwise the binding would
        // apply on the next frame, after the flag is false, and the watcher would report that text
        // as user input.
        holder.isBinding = true;
        holder.itemBinding.setOptions(mOptionsList.get(position));
        holder.itemBinding.executePendingBindings();
        holder.isBinding = false;
    }

    @Override
    public int getItemCount() {
        return (mOptionsList == null) ? 0 : mOptionsList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSteelLayoutBinding itemBinding;
        /**
         * True only inside onBindViewHolder; the TextWatcher reads it on the same main thread.
         */
        private boolean isBinding;

        MyViewHolder(ItemSteelLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface ClickListener {
        void onClick(View itemView, int position);

        void inputText();
    }
}
