/*
 * Fills article rows from the caller's list without data binding variables: Glide loads each cover
 * into ivCover and the text views are set directly. Taps report the row's position, which indexes
 * straight into that same list because the adapter keeps the caller's object.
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
import com.valvotra.tutain.bean.ArticleBean;
import com.valvotra.tutain.databinding.ItemSteelKnowledgeLayoutBinding;

import java.util.List;

/**
 * Article rows: cover, title, date and view count. A tap reports the row position.
 */
public class SteelKnowledgeAdapter extends RecyclerView.Adapter<SteelKnowledgeAdapter.MyViewHolder> {

    private Context mContext;
    private List<ArticleBean.ResultsBean> mArticleList;
    private ClickListener mClickListener;

    public SteelKnowledgeAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setSteelKnowledgeList(List<ArticleBean.ResultsBean> articleList) {
        mArticleList = articleList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSteelKnowledgeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_steel_knowledge_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemSteelKnowledgeLayoutBinding binding = holder.binding;
        // The list must be set first; getItemCount returns 0 while it is null, so this get only
        // runs once a list is present.
        ArticleBean.ResultsBean bean = mArticleList.get(position);
        // The placeholder shows during loading and the error image on failure; a new into() call
        // on the same view drops any load left over from a recycled row.
        Glide.with(mContext).load(bean.getCover())
                .placeholder(R.mipmap.icon_defaultimg)
                .error(R.mipmap.icon_errorimg)
                .into(binding.ivCover);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvTime.setText(bean.getCreateTime());
        // pageView is an int passed as the format argument of the page_views string, so the
        // wording comes from resources; a count that was never assigned shows as 0.
        binding.tvPageView.setText(mContext.getString(R.string.page_views, bean.getPageView()));
        // Replaced on each bind; the position is read at tap time, so it stays valid after the
        // list shifts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mArticleList == null) ? 0 : mArticleList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemSteelKnowledgeLayoutBinding binding;

        MyViewHolder(ItemSteelKnowledgeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
