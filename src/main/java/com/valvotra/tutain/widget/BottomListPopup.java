/*
 * Shows a full-width bottom popup with a heading over a one-column list of product entries, and
 * hands the tapped entry's id to a caller-supplied listener. The caller sets the heading, the list
 * and the listener, then calls show with any view of the target window. The inner adapter reads
 * the popup's current list and listener each time it binds or is tapped, so later calls to setList
 * or setOnItemOnClickListener apply without rebuilding anything.
 */
package com.valvotra.tutain.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.databinding.ItemPopupListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup at the bottom of the window: the parent category's name over the list of its children.
 * A tap on a child reports the child's id.
 */
public class BottomListPopup extends PopupWindow {
    private final TextView mTvSteelName;
    /**
     * A single adapter instance is attached once in the constructor; setList changes only the list
     * it reads from.
     */
    private final ListAdapter mAdapter = new ListAdapter();
    /**
     * Starts empty so the list is valid before setList is called; a null list would fail in
     * getItemCount.
     */
    private List<ProductBean.ResultsBean> mList = new ArrayList<>();
    private OnItemOnClickListener mOnItemOnClickListener;

    public BottomListPopup(Context context) {
        // The final true makes the popup focusable, so it takes key and touch focus while it is
        // showing.
        super(LayoutInflater.from(context).inflate(R.layout.popup_bottom_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTvSteelName = getContentView().findViewById(R.id.tv_popup_steel_name);
        RecyclerView rvList = getContentView().findViewById(R.id.rv_popup_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(mAdapter);
        // A background is set together with outside-touchable so that a touch outside the popup
        // can dismiss it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popmenu_animation);
    }

    public void setSteelName(String steelName) {
        mTvSteelName.setText(steelName);
    }

    /**
     * Keeps the caller's list by reference and redraws every row, so later changes to that list
     * show up at the next redraw.
     */
    public void setList(List<ProductBean.ResultsBean> list) {
        mList = list;
        mAdapter.notifyDataSetChanged();
    }

    public void show(View anchor) {
        // Gravity.BOTTOM with zero offsets places the popup flush with the bottom of the anchor's
        // window, not next to the anchor.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mOnItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void itemOnclick(String id);
    }

    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPopupListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The entry is captured per bind, so a recycled row reports the id of the entry it
            // shows now.
            ProductBean.ResultsBean child = mList.get(position);
            holder.binding.tvPopupTitle.setText(child.getTitle());
            holder.itemView.setOnClickListener(v -> {
                // With no listener set, a tap does nothing.
                if (mOnItemOnClickListener != null) {
                    mOnItemOnClickListener.itemOnclick(child.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPopupListBinding binding;

            ViewHolder(ItemPopupListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
