/*
 * Loads each URL of a string list into a thumbnail with Glide and hands image taps, with the
 * tapped position, to the ClickListener given at construction. An unset list counts as zero rows,
 * so the adapter can be attached before any data arrives.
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
import com.valvotra.tutain.databinding.ItemImageLayoutBinding;

import java.util.List;

/**
 * Thumbnails of one inquiry's image URLs. A tap reports the image index.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mImageList;
    private ClickListener mClickListener;

    public ImageAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setImageList(List<String> imageList) {
        mImageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // mImageList is set by now: getItemCount returns 0 while it is null, so no bind happens
        // before setImageList.
        Glide.with(mContext).load(mImageList.get(position))
                .placeholder(R.mipmap.icon_defaultimg)
                .error(R.mipmap.icon_errorimg)
                .into(holder.binding.ivImage);
        // The position is read from the holder at tap time instead of being captured from
        // position, so it still matches after items move without a rebind.
        holder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null means no list has been set yet and yields zero rows, for example before the first
        // response; an empty list also yields zero.
        return (mImageList == null) ? 0 : mImageList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemImageLayoutBinding binding;

        MyViewHolder(ItemImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
