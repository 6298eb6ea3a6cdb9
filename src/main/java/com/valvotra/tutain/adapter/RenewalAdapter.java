/*
 * Shows purchasable plans as cards. Each row binds a RechargeBean, colours its texts with the
 * bean's font colour, loads its image, and builds price, gift-month and period labels from the
 * bean fields. The check box is disabled and unclickable, so the card is the only tap target. A
 * card tap calls ClickListener.onClick with the position and then refreshes all rows, so any
 * selected flags the listener changes are redrawn from each bean.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.RechargeBean;
import com.valvotra.tutain.databinding.ItemComboLayoutBinding;

import java.util.List;

public class RenewalAdapter extends RecyclerView.Adapter<RenewalAdapter.MyViewHolder> {

    private Context mContext;
    private List<RechargeBean> comboBeanList;
    private ClickListener mClickListener;


    public RenewalAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    public void setComboList(List<RechargeBean> comboBeanList) {
        this.comboBeanList = comboBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_combo_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemComboLayoutBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        RechargeBean comboBean = comboBeanList.get(position);
        itemBinding.setRecharge(comboBean);

        itemBinding.cbCombo.setEnabled(false);
        itemBinding.cbCombo.setClickable(false);
        // Color.parseColor accepts a value such as "#RRGGBB" or a known colour name and throws
        // IllegalArgumentException otherwise. The same colour goes to all six text views.
        itemBinding.tvComboTitle.setTextColor(Color.parseColor(comboBean.getFontColor()));
        itemBinding.tvComboSymbol.setTextColor(Color.parseColor(comboBean.getFontColor()));
        itemBinding.tvComboMoney.setTextColor(Color.parseColor(comboBean.getFontColor()));
        itemBinding.tvComboRenewMoney.setTextColor(Color.parseColor(comboBean.getFontColor()));
        itemBinding.tvComboPeriodLimit.setTextColor(Color.parseColor(comboBean.getFontColor()));
        itemBinding.tvComboGiftTime.setTextColor(Color.parseColor(comboBean.getFontColor()));

        Glide.with(mContext).load(comboBean.getImgUrl())
                .placeholder(R.mipmap.icon_defaultimg)
                .error(R.mipmap.icon_errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(itemBinding.rvCombo);
        itemBinding.tvComboMoney.setText("原价："+"￥"+comboBean.getMoney());
        // setFlags replaces the paint's flags rather than adding to them, leaving strike-through
        // as the only one.
        itemBinding.tvComboMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Tests whether the flag is a substring of "20", so "20", "2" and "0" all take this
        // branch. In it, the struck-through money line shows and the renew amount becomes the main
        // price. Otherwise the main price is the plain money value, and the struck line is
        // INVISIBLE so its space stays reserved.
        if("20".contains(comboBean.getRenewFlag())){
            itemBinding.tvComboFlag.setVisibility(View.VISIBLE);
            itemBinding.tvComboMoney.setVisibility(View.VISIBLE);
            itemBinding.tvComboRenewMoney.setText(String.valueOf(comboBean.getRenewMoney()));
        }else{
            itemBinding.tvComboFlag.setVisibility(View.GONE);
            itemBinding.tvComboMoney.setVisibility(View.INVISIBLE);
            itemBinding.tvComboRenewMoney.setText(String.valueOf(comboBean.getMoney()));
        }

        // vip_gift_month is a format string filled with giftMonth. The line keeps its space but is
        // INVISIBLE when giftMonth is 0 or less.
        itemBinding.tvComboGiftTime.setText(String.format(mContext.getResources().getString(R.string.vip_gift_month),comboBean.getGiftMonth()));
        itemBinding.tvComboGiftTime.setVisibility(comboBean.getGiftMonth() > 0? View.VISIBLE:View.INVISIBLE);

        String peopleString = "(单账户)";
        // A count of 1 or less keeps the single-account text, while 3, for example, gives
        // "(3个账户)".
        if(comboBean.getPeopleCount() > 1){
            peopleString = "("+comboBean.getPeopleCount()+"个账户)";
        }

        // Below 12 the label counts months, so 6 gives "/6个月". From 12 up it uses the year text
        // plus the remainder: 18 gives "/年6个月", and both 12 and 24 give "/年".
        int monthCount = comboBean.getMonth();
        if (monthCount < 12) {
            itemBinding.tvComboPeriodLimit.setText("/" + monthCount + "个月"+peopleString);
        } else {
            int extraMonths = monthCount % 12;
            if (extraMonths > 0) {
                itemBinding.tvComboPeriodLimit.setText("/年" + extraMonths + "个月"+peopleString);
            } else {
                itemBinding.tvComboPeriodLimit.setText("/年"+peopleString);
            }
        }

        // Overwrites both the gift and period labels set above, so it must stay after them. It
        // uses the same substring test on "20" as the renew flag.
        if("20".contains(comboBean.getType())){
            itemBinding.tvComboGiftTime.setText("永久使用");
            itemBinding.tvComboPeriodLimit.setText("永久");
        }

        itemBinding.llCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(view, position);
                // Rebinds every card so each check box re-reads its bean's selected flag after the
                // listener has run.
                notifyDataSetChanged();
            }
        });

        itemBinding.cbCombo.setSelected(comboBean.isSelected());

    }

    @Override
    public int getItemCount() {

        return (comboBeanList == null) ? 0 : comboBeanList.size();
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
    }
}
