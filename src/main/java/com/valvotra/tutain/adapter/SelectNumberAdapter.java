/*
 * Lists AreaCodeResult entries through data binding, each row bound to the layout's areaCode
 * variable, and passes the tapped row's adapter position to the ClickListener.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.AreaCodeResult;
import com.valvotra.tutain.databinding.ItemSelectNumberLayoutBinding;

import java.util.List;

/**
 * Dialling codes to choose from. A tap reports the row position.
 */
public class SelectNumberAdapter extends RecyclerView.Adapter<SelectNumberAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the same list object the caller passed, so a position reported on tap indexes
     * straight into the caller's own list.
     */
    private List<AreaCodeResult> mAreaList;
    private ClickListener mClickListener;

    public SelectNumberAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setSelectNumberList(List<AreaCodeResult> areaList) {
        mAreaList = areaList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectNumberLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_number_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding and then executing at once keeps a recycled row from flashing the code it showed
        // before.
        holder.binding.setAreaCode(mAreaList.get(position));
        holder.binding.executePendingBindings();
        // A new listener on each bind; the position is looked up when tapped rather than captured,
        // so it follows later moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set; an empty list and a null list both show nothing.
        return (mAreaList == null) ? 0 : mAreaList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectNumberLayoutBinding binding;

        MyViewHolder(ItemSelectNumberLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
