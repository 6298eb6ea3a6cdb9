/*
 * Binds a grid for picking images. An item with a non-empty path shows a thumbnail that toggles
 * selection, and an item without a path is the camera button, which only forwards taps to the
 * camera listener. Selection state is kept in two places: each ImageBean's select flag and the
 * caller's selectImages list, which this adapter changes in place. After every thumbnail tap, the
 * count and the list go to the count listener and the whole grid is redrawn.
 */
package com.valvotra.tutain.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.widget.recyclerview.CommonRecycleAdapter;
import com.valvotra.tutain.widget.recyclerview.CommonViewHolder;
import com.valvotra.tutain.widget.recyclerview.MultiTypeSupport;

import java.util.List;

public class ImageSelectAdapter extends CommonRecycleAdapter<ImageBean> {
    private Context mContext;
    /**
     * Caller-owned list that the adapter adds to and removes from directly, so the caller sees
     * every change. The click handler keeps it at no more than 8 entries.
     */
    private List<ImageBean> mSelectImages;
    private onSelectImageCountListener mSelectImageCountListener;
    private onCameraClickListener mOnCameraClickListener;

    public void setSelectImageCountListener(onSelectImageCountListener selectImageCountListener) {
        mSelectImageCountListener = selectImageCountListener;
    }

    public void setOnCameraClickListener(onCameraClickListener onCameraClickListener) {
        mOnCameraClickListener = onCameraClickListener;
    }

    public ImageSelectAdapter(Context context, List<ImageBean> datas, List<ImageBean> selectImages, MultiTypeSupport support) {
        super(context, datas, support);
        mContext = context;
        mSelectImages = selectImages;
    }

    @Override
    protected void convert(CommonViewHolder holder, ImageBean bean, int viewtype) {
        // Path emptiness is the only test that tells thumbnails from the camera item, so it
        // decides which view ids are looked up below.
        if(!TextUtils.isEmpty(bean.getPath())){//不是作为拍照按钮的item
            ImageView ivSelected = holder.getView(R.id.iv_selected);
            View mask = holder.getView(R.id.mask);
            ImageView ivImage = holder.getView(R.id.iv_image);
            Glide.with(mContext)
                    .load(bean.getPath())
                    .into(ivImage);
            //点击选中/取消选中，最多选8张
            ivImage.setOnClickListener(view -> {
                if(bean.isSelect()){
                    bean.setSelect(false);
                    mSelectImages.remove(bean);
                    ivSelected.setSelected(false);
                }else{
                    // A tap beyond the eighth selection changes nothing but still notifies the
                    // listener and refreshes. For example, with 8 selected, the count reported
                    // stays 8.
                    if(mSelectImages.size() < 8){
                        bean.setSelect(true);
                        mSelectImages.add(bean);
                        ivSelected.setSelected(true);
                        mask.setVisibility(bean.isSelect()?View.VISIBLE:View.GONE);
                    }
                }
                if (mSelectImageCountListener != null) {
                    mSelectImageCountListener.onSelectImageCount(mSelectImages.size());
                    mSelectImageCountListener.onSelectImageList(mSelectImages);
                }
                // A full refresh rebinds every row so the check mark and mask re-read each bean's
                // flag. This is also the step that hides the mask of a deselected item.
                notifyDataSetChanged();
            });
            //动态刷新
            ivSelected.setSelected(bean.isSelect());
            mask.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        }else{//没有path的item是camera
            holder.getView(R.id.iv_camera).setOnClickListener(v -> {
                if(mOnCameraClickListener != null){
                    mOnCameraClickListener.onCameraClick();
                }
            });
        }
    }


    public interface onSelectImageCountListener{

        void onSelectImageCount(int selectCount);
        void onSelectImageList(List<ImageBean> mSelectImages);
    }

    public interface onCameraClickListener{

        void onCameraClick();

    }
}
