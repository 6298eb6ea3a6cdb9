/*
 * Shows the paths of the chosen ImageBean items as thumbnails, each with a remove button, plus a
 * trailing add tile while fewer than MAX are chosen. The row count and the tile test in
 * onBindViewHolder share one rule: positions at or past the list size are the tile. Remove reports
 * the image's current position and add calls selectPhoneClick; the caller edits the shared list
 * and notifies.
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
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.databinding.ItemSelectedImageBinding;

import java.util.List;

/**
 * The chosen images, each with a remove button, then one add tile while fewer than MAX are chosen.
 */
public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.MyViewHolder> {

    private static final int MAX = 8;

    private Context mContext;
    private List<ImageBean> mImageList;
    private ClickListener mClickListener;

    public SelectedImagesAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller changes it and notifies.
     */
    public void setImageList(List<ImageBean> imageList) {
        mImageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_image, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemSelectedImageBinding binding = holder.binding;
        // With 2 images, positions 0 and 1 load paths and position 2 is the tile; with 8 there is
        // no tile position at all. mImageList must be set before the first bind, because its size
        // is read here.
        boolean isAdd = position >= mImageList.size();
        binding.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        binding.tvRemove.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            // Clearing cancels a load still running for a recycled holder, so a late image cannot
            // land on the tile, and setImageDrawable(null) removes the image the holder last
            // showed.
            Glide.clear(binding.ivImage);
            binding.ivImage.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(mImageList.get(position).getPath())
                    .placeholder(R.mipmap.icon_defaultimg)
                    .error(R.mipmap.icon_errorimg)
                    .into(binding.ivImage);
        }
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.selectPhoneClick(view);
            }
        });
        binding.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time and ignored when it is NO_POSITION, which
                // happens while the row is leaving the adapter.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mClickListener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = (mImageList == null) ? 0 : mImageList.size();
        // Counts: 0 images give 1 row, 5 give 6, and 8 give 8.
        return size < MAX ? size + 1 : size;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectedImageBinding binding;

        MyViewHolder(ItemSelectedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(int position);

        void selectPhoneClick(View view);
    }
}
