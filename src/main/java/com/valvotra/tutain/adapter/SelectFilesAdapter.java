/*
 * Lists FileBean rows through data binding and reports a row tap to the ClickListener with its
 * current adapter position. Each bind hands the bean to the layout's file variable, so what a row
 * shows is defined by that layout's binding expressions.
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
import com.valvotra.tutain.bean.FileBean;
import com.valvotra.tutain.databinding.ItemSelectFileLayoutBinding;

import java.util.List;

/**
 * Document files to choose from. A tap reports the row position.
 */
public class SelectFilesAdapter extends RecyclerView.Adapter<SelectFilesAdapter.MyViewHolder> {

    private Context mContext;
    private List<FileBean> mFileList;
    private ClickListener mClickListener;

    public SelectFilesAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setFileList(List<FileBean> fileList) {
        mFileList = fileList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectFileLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_file_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // executePendingBindings applies the new bean now rather than on the next frame, so a
        // recycled row does not briefly show the previous file.
        holder.binding.setFile(mFileList.get(position));
        holder.binding.executePendingBindings();
        // The listener is replaced on every bind; its position comes from the holder at tap time,
        // so it stays right after insertions or removals above the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setFileList runs, counts as zero rows, so no bind ever reads it.
        return (mFileList == null) ? 0 : mFileList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectFileLayoutBinding binding;

        MyViewHolder(ItemSelectFileLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
