/*
 * Shows inquiry results through data binding. Each row shows either tvInquiries or tvDetails
 * depending on its consult status, plus a horizontal strip of images built from a comma-separated
 * string. Taps on tvDetails go to ClickListener.onClick with the row position. Taps on an image go
 * to onImageClick with the image index and that row's full URL list. setMyInquiriesList installs
 * the list without refreshing, and getItemCount treats a null list as empty.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.MyInquiriesBean;
import com.valvotra.tutain.databinding.ItemInquiriesLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyInquiriesAdapter extends RecyclerView.Adapter<MyInquiriesAdapter.MyViewHolder> {

    private Context mContext;
    private List<MyInquiriesBean.ResultsBean> mMyInquiriesBeanList;
    private ClickListener mClickListener;


    public MyInquiriesAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * No notify here, so the caller refreshes after setting the list.
     */
    public void setMyInquiriesList(List<MyInquiriesBean.ResultsBean> myInquiriesBeanList) {
        mMyInquiriesBeanList = myInquiriesBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inquiries_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemInquiriesLayoutBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        MyInquiriesBean.ResultsBean resultsBean = mMyInquiriesBeanList.get(position);
        itemBinding.setInquiries(resultsBean);


        // The literal is compared against the value, so a null status simply takes the else
        // branch. Only "10" shows tvInquiries; every other value shows tvDetails.
        if ("10".equals(resultsBean.getConsultStatus())) {
            itemBinding.tvInquiries.setVisibility(View.VISIBLE);
            itemBinding.tvDetails.setVisibility(View.GONE);
        } else {
            itemBinding.tvInquiries.setVisibility(View.GONE);
            itemBinding.tvDetails.setVisibility(View.VISIBLE);
        }

        // Images arrive as one comma-separated string. A null or empty string builds no nested
        // image list and clears the one a recycled row still holds.
        if (!TextUtils.isEmpty(resultsBean.getImages())) {
            ArrayList<String> urlArrays = new ArrayList<>();
            // split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs, while an inner
            // gap as in "a,,b" keeps an empty entry.
            urlArrays.addAll(Arrays.asList(resultsBean.getImages().split(",")));
            // A fresh layout manager and ImageAdapter are built on every bind. A layout manager
            // can belong to only one RecyclerView, and each row has its own URL list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemBinding.itemRvMyInquiries.setLayoutManager(linearLayoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(mContext, new ImageAdapter.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // This position is the image index within urlArrays and shadows the row
                    // position of the enclosing method.
                    mClickListener.onImageClick(view, position, urlArrays);
                }
            });
            itemBinding.itemRvMyInquiries.setAdapter(imageAdapter);
            imageAdapter.setImageList(urlArrays);
            imageAdapter.notifyDataSetChanged();
        } else {
            itemBinding.itemRvMyInquiries.setAdapter(null);
        }


        itemBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the row position captured when this row was bound.
                mClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {

        return (mMyInquiriesBeanList == null) ? 0 : mMyInquiriesBeanList.size();
    }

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


    public interface ClickListener {
        void onClick(View view, int position);

        void onImageClick(View view, int position, ArrayList<String> urlArrays);
    }
}
