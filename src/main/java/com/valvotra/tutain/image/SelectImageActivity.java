/*
 * Lets the user pick images from the device gallery, or shoot a new one, and returns the picks to
 * the caller. initView sets up the toolbar, fills mImages through loadImages and hands both
 * mImages and mSelectImages to ImageSelectAdapter for a four-column grid. The camera tile starts
 * takePhoto, which may go through a permission request first. The shot comes back in
 * onActivityResult and is inserted into the same lists. The confirm button sends mSelectImages
 * back as the result, and the activity changes both lists in place.
 */
package com.valvotra.tutain.image;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.ImageSelectAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.databinding.ActivitySelectImageBinding;
import com.valvotra.tutain.widget.recyclerview.MultiTypeSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images with a camera tile first. Up to 8 can be picked; confirm returns
 * them as EXTRA_RESULT with RESULT_OK.
 */
public class SelectImageActivity extends BaseActivity<ActivitySelectImageBinding> {
    /**
     * Key under which the picked images go back to the caller as a Parcelable ArrayList.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Serves as both the permission request code and the camera request code. Each of the two
     * callbacks receives only its own kind of result.
     */
    private static final int TAKE_PHOTO_REQUEST = 1;

    private ActivitySelectImageBinding mBinding;
    private final List<ImageBean> mImages = new ArrayList<>();
    /**
     * Declared as an ArrayList because putParcelableArrayListExtra requires one. The same instance
     * is given to the adapter and later sent as the result.
     */
    private final ArrayList<ImageBean> mSelectImages = new ArrayList<>();
    private ImageSelectAdapter mAdapter;
    /**
     * Set by takePhoto and read when the camera returns. It is null if the MediaStore insert
     * returned no URI.
     */
    private Uri mPhotoUri;

    @Override
    protected ActivitySelectImageBinding getViewBinding() {
        return ActivitySelectImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_image);
        Toolbar toolbar = mBinding.tbBack;
        toolbar.setTitle(R.string.select_images);
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        loadImages();
        mAdapter = new ImageSelectAdapter(this, mImages, mSelectImages, new MultiTypeSupport<ImageBean>() {
            @Override
            public int getLayoutId(ImageBean item, int position) {
                // An empty path marks the camera tile. Example: the bean added first with "" gets
                // item_select_camera, and a gallery path gets item_select_image.
                return TextUtils.isEmpty(item.getPath()) ? R.layout.item_select_camera : R.layout.item_select_image;
            }
        });
        mAdapter.setSelectImageCountListener(new ImageSelectAdapter.onSelectImageCountListener() {
            @Override
            public void onSelectImageCount(int selectCount) {
                // Counts mSelectImages directly instead of using selectCount, so the label matches
                // the list the confirm button returns.
                updateCount();
            }

            @Override
            public void onSelectImageList(List<ImageBean> selectImages) {
            }
        });
        mAdapter.setOnCameraClickListener(this::takePhoto);
        // With four columns, the camera tile at index 0 sits top-left.
        mBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImages.setAdapter(mAdapter);
        // Shows the count of preselected images before any tap, since loadImages has already
        // filled mSelectImages.
        updateCount();

        mBinding.btnConfirm.setOnClickListener(v -> {
            Intent data = new Intent();
            // Sends the whole current selection, which may be empty.
            data.putParcelableArrayListExtra(EXTRA_RESULT, mSelectImages);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Camera tile, then the MediaStore images newest first. Incoming picks are swapped for the
     * grid's beans of the same path, so the tiles show them selected.
     */
    private void loadImages() {
        // The bean at index 0 with an empty path is the camera tile. onActivityResult relies on it
        // being first when it inserts at index 1.
        mImages.add(new ImageBean(""));
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Null paths are skipped, because an empty path would also be drawn as a camera
                // tile.
                if (cursor.getString(0) != null) mImages.add(new ImageBean(cursor.getString(0)));
            }
            // A null cursor leaves only the camera tile in the grid.
            cursor.close();
        }
        ArrayList<ImageBean> selected = getIntent().getParcelableArrayListExtra("selected_images");
        if (selected != null) {
            for (ImageBean bean : selected) {
                int index = mImages.indexOf(bean);
                // When a preselected image is not in the gallery list, the incoming bean itself is
                // marked and kept. It is then counted and returned on confirm, though no tile
                // shows it.
                ImageBean match = index >= 0 ? mImages.get(index) : bean;
                match.setSelect(true);
                mSelectImages.add(match);
            }
        }
    }

    private void updateCount() {
        // The string receives the current size. Example: three picks give the argument 3.
        mBinding.tvCount.setText(getString(R.string.selected_of_eight, mSelectImages.size()));
    }

    /**
     * No FileProvider here: the camera writes into a new MediaStore entry, whose file path is read
     * back in onActivityResult.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Asks and returns. onRequestPermissionsResult calls takePhoto again when the
            // permission is granted, and a denial leaves the grid as it is.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_REQUEST);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The entry exists before the camera runs, which is why a cancelled shot must delete it
        // again.
        mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        // The result arrives in onActivityResult with the same request code.
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, since CAMERA is the only permission requested.
        if (requestCode == TAKE_PHOTO_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /**
     * A taken photo goes in right after the camera tile and is selected while fewer than 8 are.
     * A cancelled shot removes its empty MediaStore entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and the case where no MediaStore entry could be created.
        if (requestCode != TAKE_PHOTO_REQUEST || mPhotoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(mPhotoUri, null, null);
            return;
        }
        // Reads back the file path of the entry the camera wrote, from the DATA column as in
        // loadImages.
        Cursor cursor = getContentResolver().query(mPhotoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ImageBean photo = new ImageBean(cursor.getString(0));
                // Index 1 keeps the camera tile first and puts the new photo where the newest
                // gallery image would sit.
                mImages.add(1, photo);
                // Example: with 7 picked, the photo becomes the 8th pick. With 8 picked, it is
                // added to the grid unselected.
                if (mSelectImages.size() < 8) {
                    photo.setSelect(true);
                    mSelectImages.add(photo);
                }
                // A full refresh, because inserting at index 1 shifts every later tile.
                mAdapter.notifyDataSetChanged();
                updateCount();
            }
            cursor.close();
        }
    }
}
