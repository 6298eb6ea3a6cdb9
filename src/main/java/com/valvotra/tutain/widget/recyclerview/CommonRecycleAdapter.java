/*
 * Base adapter whose view type is the item's layout resource id, chosen per item by a
 * MultiTypeSupport. getItemViewType asks the type support, onCreateViewHolder inflates that id
 * into a CommonViewHolder, and onBindViewHolder passes the item and the same id to the subclass's
 * convert.
 */
package com.valvotra.tutain.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list whose item layouts come from a MultiTypeSupport; the layout id is the view
 * type. Subclasses fill each item in convert.
 */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Held by reference, so a caller that edits this list must also call one of the notify
     * methods.
     */
    private final List<T> mDatas;
    private final MultiTypeSupport<T> mTypeSupport;

    public CommonRecycleAdapter(Context context, List<T> datas, MultiTypeSupport<T> typeSupport) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mTypeSupport = typeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mTypeSupport.getLayoutId(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // The view type is inflated directly, so every value getLayoutId returns must be a layout
        // resource id.
        return new CommonViewHolder(mInflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The layout id is looked up again so that convert can tell which layout it is filling.
        convert(holder, mDatas.get(position), getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void convert(CommonViewHolder holder, T item, int viewType);
}
