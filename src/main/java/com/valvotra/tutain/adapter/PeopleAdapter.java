/*
 * Lists account entries. A stored phone is shown as text, and an editable field is shown when none
 * is set. Typed numbers reach ClickListener.inputText only after typing pauses. Each edit records
 * the row position and trimmed text in shared fields and reposts a runnable one second later. That
 * runnable packs the two values into a Message for the Handler, which calls the listener. Because
 * position and text are adapter-wide, only the last edited row before a pause is reported.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.PeopleBean;
import com.valvotra.tutain.databinding.ItemPeopleLayoutBinding;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.MyViewHolder> {

    private Context mContext;
    private List<PeopleBean> peopleBeanList;
    private ClickListener mClickListener;


    public PeopleAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    public void setPeopleList(List<PeopleBean> peopleBeanList) {
        this.peopleBeanList = peopleBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_people_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemPeopleLayoutBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        PeopleBean peopleBean = peopleBeanList.get(position);
        itemBinding.setPeople(peopleBean);
        // The label counts from 1, so position 0 shows "账号1".
        itemBinding.tvPeople.setText("账号" + (position + 1));

        if (!TextUtils.isEmpty(peopleBean.getPhone())) {
            itemBinding.tvPeoplePhone.setVisibility(View.VISIBLE);
            itemBinding.etPhone.setVisibility(View.GONE);

        } else {
            itemBinding.etPhone.setVisibility(View.VISIBLE);
            itemBinding.tvPeoplePhone.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last row. With 3 rows, positions 0 and 1 show it and
        // position 2 hides it.
        itemBinding.viewLine.setVisibility((position != peopleBeanList.size() - 1) ? View.VISIBLE : View.GONE);


        // A recycled row first drops the watcher of its earlier bind, kept in the field's tag.
        itemBinding.etPhone.removeTextChangedListener((TextWatcher) itemBinding.etPhone.getTag());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.d(TAG, "onTextChanged() returned: " + "  ");

                //1s内再次输入则取消上次的run；如果之后再无输入操作，则调用run，发送结果。
                mHandler.removeCallbacks(mRunnable);
                // Set before postDelayed so that, when the runnable fires, it reads the values
                // from the latest keystroke.
                mPosition = position;
                // Reads the field itself and trims it, so leading or trailing spaces are never
                // reported.
                inputPhone= itemBinding.etPhone.getText().toString().trim();
                mHandler.postDelayed(mRunnable, 1000);

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        // Without the removal above, each rebind would stack another watcher, and one keystroke
        // would also report the positions of earlier binds.
        itemBinding.etPhone.addTextChangedListener(watcher);
        itemBinding.etPhone.setTag(watcher);
    }

    @Override
    public int getItemCount() {

        return (peopleBeanList == null) ? 0 : peopleBeanList.size();
    }

    /**
     * Message code written by mRunnable and checked by mHandler, so both must use the same value.
     */
    private int EDIT_OK = 0;
    private int mPosition;
    private String inputPhone = "";
    /**
     * Built with the no-argument constructor, so it attaches to the looper of the thread that
     * creates the adapter, which must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (EDIT_OK == msg.what) {
                Log.d(TAG, "handleMessage()   returned:" + "输入完成 ");
                Bundle bundle = msg.getData();
                // These bundle keys must match the ones mRunnable writes.
                mClickListener.inputText(bundle.getInt("position"), bundle.getString("inputPhone"));
            }
        }
    };

    private Runnable mRunnable = new Runnable() {
        public void run() {


            // The message carries a snapshot of mPosition and inputPhone taken when the delay
            // ends, not when the key was pressed.
            Message message = new Message();
            message.what = EDIT_OK;
            Bundle bundle = new Bundle();
            bundle.putInt("position", mPosition);
            bundle.putString("inputPhone", inputPhone);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    };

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

        void inputText(int position, String phone);
    }

    private static final String TAG = "SteelAdapter";

}
