/*
 * Shows a list of image URLs one page at a time in a ViewPager and keeps a text indicator in step
 * with the current page. The URL list and the start index come from the launching intent. The
 * adapter creates a Glide-loaded ImageView for each page and removes it when the pager drops it.
 * Page changes and the initial position both go through showIndex, the only method that writes the
 * indicator.
 */
package com.valvotra.tutain.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.databinding.ActivityImagePagerBinding;

import java.util.List;

/**
 * Full-width pager over "image_urlArrays", opened at "image_index", with an n/total indicator.
 */
public class ImagePagerActivity extends BaseActivity<ActivityImagePagerBinding> {

    private ActivityImagePagerBinding mBinding;
    /**
     * Read once in initView and shared by the adapter and showIndex. It must be set before the
     * adapter is attached, because getCount reads its size.
     */
    private List<String> mUrls;

    @Override
    protected ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_pager);
        mUrls = getIntent().getStringArrayListExtra("image_urlArrays");

        mBinding.vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Each URL is one page, so the list's size when the pager asks decides the page
                // count.
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh view. Pages the pager discards are removed in
                // destroyItem, not reused.
                ImageView imageView = new ImageView(container.getContext());
                // Glide is tied to the activity, so loads follow its lifecycle. The placeholder
                // shows while an image loads, and the error image shows if the URL fails.
                Glide.with(ImagePagerActivity.this).load(mUrls.get(position))
                        .placeholder(R.mipmap.icon_defaultimg)
                        .error(R.mipmap.icon_errorimg)
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mBinding.vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        // setCurrentItem reports no page selection when the pager is already on that page, as with
        // index 0, so the indicator is also set directly below.
        mBinding.vpImage.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        // Positions are zero-based. Example: page 2 of a 5-item list passes the arguments 3 and 5.
        mBinding.tvIndicator.setText(getString(R.string.position_of_total, position + 1, mUrls.size()));
    }
}
