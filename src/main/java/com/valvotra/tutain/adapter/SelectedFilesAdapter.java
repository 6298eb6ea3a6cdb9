/*
 * getItemCount adds the tile slot, and onBindViewHolder treats every position at or past the list
 * size as that tile, so both must change together. Remove taps report the file's position and add
 * taps call selectPhoneClick; the caller then edits the shared list and notifies.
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
import com.valvotra.tutain.databinding.ItemSelectedFileBinding;

import java.util.List;

/**
 * The chosen files, each with a remove button, then one add tile while fewer than MAX are chosen.
 */
public class SelectedFilesAdapter extends RecyclerView.Adapter<SelectedFilesAdapter.MyViewHolder> {

    /**
     * Reaching 8 files removes the add tile, which is the only place in this list that calls
     * selectPhoneClick.
     */
    private static final int MAX = 8;

    private Context mContext;
    private List<FileBean> mFileList;
    private ClickListener mClickListener;

    /**
     * The language flag is accepted for the caller's sake; the tiles take their labels from
     * resources.
     */
    public SelectedFilesAdapter(Context context, boolean language, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller changes it and notifies.
     */
    public void setFileList(List<FileBean> fileList) {
        mFileList = fileList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_file, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemSelectedFileBinding binding = holder.binding;
        // A position equal to the list size is the add tile: with 3 files, positions 0 to 2 are
        // files and 3 is the tile. mFileList.size() is read here, so setFileList must run before
        // the first bind.
        boolean isAdd = position >= mFileList.size();
        // Passing null for the tile clears the file a recycled holder may still be bound to.
        binding.setFile(isAdd ? null : mFileList.get(position));
        binding.executePendingBindings();
        binding.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.tvRemove.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.selectPhoneClick(view);
            }
        });
        binding.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION comes back while the row is being removed or the adapter is
                // mid-update, so a quick second tap right after a removal is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mClickListener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = (mFileList == null) ? 0 : mFileList.size();
        // Examples: 0 files give 1 row (just the tile), 3 give 4, and 8 give 8 with no tile.
        return size < MAX ? size + 1 : size;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectedFileBinding binding;

        MyViewHolder(ItemSelectedFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(int position);

        void selectPhoneClick(View view);
    }
}
