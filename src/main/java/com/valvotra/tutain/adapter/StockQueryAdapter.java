/*
 * Shows stock-query rows in a RecyclerView, each bound to a StockQueryBean.ResultsBean through
 * data binding, with rows striped white and grey by position. removeProTag splits a product name
 * marked with pro tags into two parts, and highlightName colors the first part orange and the rest
 * dark. getItemViewType tags position 0 as a header, and getRealPosition subtracts one to allow
 * for it. onCreateViewHolder inflates the same item layout for every view type.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.StockQueryBean;
import com.valvotra.tutain.databinding.ItemStockLayoutBinding;

import java.util.List;

/**
 * 库存查询适配器
 */
public class StockQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by setStockQueryList; the adapter does not notify itself, so the caller refreshes the
     * view after setting it.
     */
    private List<StockQueryBean.ResultsBean> stockQueryList;
    private Context mContext;

    public StockQueryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setStockQueryList(List<StockQueryBean.ResultsBean> stockQueryList) {
        this.stockQueryList = stockQueryList;
    }

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stock_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only returns MyViewHolder, so this check passes for every row,
        // position 0 included.
        if (holder instanceof MyViewHolder) {
            // 得到binding
            final StockQueryBean.ResultsBean stockQueryBean = stockQueryList.get(position);
            final ItemStockLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setStockQuery(stockQueryBean);
            // A tagged name such as "<pro>ABC</pro>DEF" becomes "ABC,DEF". The text is shown as
            // "ABCDEF", with its first 3 characters highlighted. Only a name with a closing tag
            // is split, so the split yields at least two parts; anything after a second comma is
            // dropped. Other names, "pro" in them or not, are shown as they are.
            if(stockQueryBean.getProductName().contains("</pro>")){
                String[] parts = removeProTag(stockQueryBean.getProductName()).split(",", -1);
                // Example: "<pro>ABC</pro>DEF" gives the parts "ABC" and "DEF", so the color
                // boundary falls at 3.
                binding.tvProductName.setText(highlightName(parts[0] + parts[1], parts[0].length()));
            }else{
                binding.tvProductName.setText(stockQueryBean.getProductName());
                binding.tvProductName.setTextColor(mContext.getColor(R.color.black33));
            }
            //偶数项颜色设置
            if (position % 2 == 0) {
                binding.llStockQuery.setBackgroundColor(mContext.getResources().getColor(R.color.white,null));
            } else {
                binding.llStockQuery.setBackgroundColor(mContext.getResources().getColor(R.color.greyEE,null));
            }
        }
    }
    // 商品搜索规格高亮显示
    private SpannableStringBuilder highlightName(String name, int startIndex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orangeFF)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black33,null)), startIndex, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private String removeProTag(String productName) {
        // Null or empty names pass through unchanged. The opening tag is dropped and each closing
        // tag becomes a comma, which is what the split in onBindViewHolder keys on.
        if(productName == null || productName.isEmpty()) return productName;
        return productName.replaceAll("<pro>","").replaceAll("</pro>", ",");

    }

    @Override
    public int getItemCount() {
        if (this.stockQueryList == null) {
            return 0;
        }
        return this.stockQueryList.size();
    }

    /**
     * 获取真实的position
     */
    public  int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is reported as a header; every other row is content.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_CONTENT;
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
    /**
     * Wraps a plain view that has no binding.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
