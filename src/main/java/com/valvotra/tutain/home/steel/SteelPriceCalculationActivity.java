/*
 * Lets the user pick drawing images, type remarks and submit them for a price calculation. The
 * image picker opens only after a storage check whose request uses code 0, and its result comes
 * back through onActivityResult under SELECT_IMAGE_REQUEST. submitClick clears uploadedUrls and
 * asks the presenter to upload the selection. Each uploadFileSuccess call then adds one URL, and
 * once the count matches the selection the comma-joined URLs and the remarks go out as a
 * SubmitRequest. submitSuccess shows a dialog whose button leads to MyInquiriesActivity, while a
 * separate PermissionHelper request at start-up uses code 10000.
 */
package com.valvotra.tutain.home.steel;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.App;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SelectedImagesAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.bean.request.SubmitRequest;
import com.valvotra.tutain.databinding.ActivitySteelPriceCalculationBinding;
import com.valvotra.tutain.image.SelectImageActivity;
import com.valvotra.tutain.personal.MyInquiriesActivity;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.PermissionHelper;
import com.valvotra.tutain.utils.PermissionInterface;
import com.valvotra.tutain.utils.SpaceGridItemDecoration;
import com.valvotra.tutain.utils.TDevice;
import com.valvotra.tutain.web.WebViewActivity;
import com.valvotra.tutain.widget.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SteelPriceCalculationActivity extends BaseActivity<ActivitySteelPriceCalculationBinding> implements
        OnItemClickListener, PriceCalculationContract.View, PermissionInterface {

    /**
     * Only activity results carrying this code are read in onActivityResult; results for any other
     * request are ignored.
     */
    private static final int SELECT_IMAGE_REQUEST = 0x11;
    /**
     * Both picker permission requests use this code, and onRequestPermissionsResult matches it to
     * decide whether to open the picker.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The adapter gets this same list object through setImageList, and the picker result refills
     * it in place, so the adapter never needs a new list.
     */
    private ArrayList<ImageBean> mSelectImages = new ArrayList<>();
    private SelectedImagesAdapter mImageAdapter;
    private ActivitySteelPriceCalculationBinding mBinding;
    private PriceCalculationPresenter presenter;
    private PermissionHelper mPermissionHelper;

    /**
     * Collects the upload URLs for one submit, and uploadFileSuccess compares its size with the
     * selection size to tell when every image is in.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    @Override
    protected ActivitySteelPriceCalculationBinding getViewBinding() {
        return ActivitySteelPriceCalculationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The content view is set from the layout here and the binding is kept in mBinding,
        // through which all later view access goes.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_steel_price_calculation);
        // The binding gets an EventListener, whose public methods below handle the submit, help
        // and picker clicks.
        mBinding.setEventListener(new EventListener());


        final Toolbar toolbar = mBinding.tbPriceCalculationBack;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mBinding.etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length through the remarks format string; for
                // example, 57 typed characters format it with 57.
                mBinding.tvInputSize.setText(String.format(getResources().getString(R.string.remarks), s.length()));
                // At 200 characters or more the error is shown on every change; nothing here stops
                // further input.
                if (s.length() >= 200) {
                    showError("The input information has been capped.");
                }
            }
        });

        // The presenter receives this activity as its view, so its results come back through
        // uploadFileSuccess and submitSuccess.
        presenter = new PriceCalculationPresenter(this, PortalRepository.newInstance(getPortalService()));

        // Thumbnails sit in a four-column vertical grid, with the 5 dp gap converted to pixels for
        // the item decoration.
        mBinding.rvSelectedImage.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mBinding.rvSelectedImage.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 5)));
        mImageAdapter = new SelectedImagesAdapter(this, new SelectedImagesAdapter.ClickListener() {
            @Override
            public void onClick(int position) {
                // Removes the image at the tapped position, notifies just that row, then refreshes
                // the count text.
                mSelectImages.remove(position);
                mImageAdapter.notifyItemRemoved(position);

                updatePhoneAmount();
            }

            @Override
            public void selectPhoneClick(View view) {
                // Opens the picker only when read and write storage are both granted; otherwise it
                // asks for both under code 0, and onRequestPermissionsResult finishes the flow.
                int per_read = ContextCompat.checkSelfPermission(SteelPriceCalculationActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                int per_write = ContextCompat.checkSelfPermission(SteelPriceCalculationActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (per_read == PackageManager.PERMISSION_GRANTED
                        && per_write == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {
                    ActivityCompat.requestPermissions(SteelPriceCalculationActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            }
        });
        mImageAdapter.setImageList(mSelectImages);
        mBinding.rvSelectedImage.setAdapter(mImageAdapter);

        // This start-up request covers storage and camera, keyed by code 10000 from
        // getPermissionsRequestCode. It is kept apart from code 0, which the picker flow uses.
        mPermissionHelper = new PermissionHelper(this, this);
        mPermissionHelper.requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first entry, read storage, is checked. An empty result array takes the
                // denial branch, which shows the toast and asks again only while the system still
                // shows the request, so a denial for good does not loop; a later tap asks anew.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                    }
                    showToast("需要您的存储权限!");
                }
                break;
        }
    }


    @Override
    public void onItemClick(int position) {

    }

    public class EventListener {
        public void submitClick(View view) {
            Log.d(TAG, "submitClick: ");
            // Submitting with no image shows an error and starts no upload.
            if (mSelectImages.size() <= 0) {
                showError("Please upload drawing");
                return;
            }
            // Clearing first makes the count in uploadFileSuccess start from zero for this round,
            // so URLs from an earlier attempt cannot complete it early.
            uploadedUrls.clear();
            presenter.uploadFile(mSelectImages);
        }

        public void helpClick(View view) {
            Log.d(TAG, "helpClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            // WebViewActivity receives the key HELP_DESCRIPTION under the extra name "id".
            intent.putExtra("id", "HELP_DESCRIPTION");
            startActivity(intent);
        }

        public void selectPhoneClick(View view) {
            Log.d(TAG, "helpClick: ");
            Context context = view.getContext();

            int per_read = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int per_write = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Same rule as the adapter's picker button: both storage permissions are needed, or
            // both are requested under code 0.
            if (per_read == PackageManager.PERMISSION_GRANTED
                    && per_write == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                ActivityCompat.requestPermissions(SteelPriceCalculationActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // The current selection goes to the picker under "selected_images".
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        startActivityForResult(intent, SELECT_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_IMAGE_REQUEST) {
            if (data == null) {
                return;
            }
            // The list returned under EXTRA_RESULT replaces the whole selection rather than adding
            // to it.
            ArrayList<ImageBean> dataArray = data.getParcelableArrayListExtra("EXTRA_RESULT");
            mSelectImages.clear();
            mSelectImages.addAll(dataArray);
            mImageAdapter.notifyDataSetChanged();

            updatePhoneAmount();
        }
    }

    private void updatePhoneAmount() {
        // Shows the selection size over a fixed 8; for example, three images read "3/8".
        mBinding.tvPhoneAmount.setText(String.format("%d/8", mSelectImages.size()));
    }

    @Override
    public void uploadFileSuccess(String url) {
        // Each call adds one URL, and the request is built only when the count equals the
        // selection size. For example, with three images the third call appends "a,", "b," and
        // "c,", then drops the last character to give "a,b,c".
        uploadedUrls.add(url);
        if (uploadedUrls.size() == mSelectImages.size()) {
            StringBuilder fileArray = new StringBuilder();
            for (String s : uploadedUrls) {
                fileArray.append(s).append(",");
            }
            final String s = fileArray.toString();
            String substring = s.substring(0, s.length() - 1);

            Log.d(TAG, "submitImages: " + substring);

            // The remarks are trimmed before they go into the request along with the joined URLs.
            SubmitRequest submitRequest = new SubmitRequest(substring, mBinding.etRemarks.getText().toString().trim());

            presenter.submitAccounting(submitRequest);
        }
    }

    @Override
    public void submitSuccess(boolean flag) {
        Dialog submitDialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View rootView = inflater.inflate(R.layout.popup_submit_layout, null);

        submitDialog.setContentView(rootView);
        Window dialogWindow = submitDialog.getWindow();
        WindowManager manager = getWindowManager();

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog is 75% of the display width; for example, a 1080 px wide display gives 810
        // px.
        params.width = (int) (d.getWidth() * 0.75);
        dialogWindow.setAttributes(params);

        submitDialog.show();
        // Because the dialog cannot be cancelled, it closes only through its OK button, which
        // dismisses it and moves on to MyInquiriesActivity.
        submitDialog.setCancelable(false);

        rootView.findViewById(R.id.btn_submit_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.dismiss();
                finishStartActivity(SteelPriceCalculationActivity.this, MyInquiriesActivity.class);
            }
        });
    }

    @Override
    public String[] getPermissions() {
        // The start-up request asks for camera access as well as both storage permissions.
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        // The app-wide flag records the outcome of the start-up request.
        App.getInstance().setPermissionsGranted(true);
    }

    @Override
    public void requestPermissionsFail() {
        App.getInstance().setPermissionsGranted(false);
        // On failure the flag is cleared and the helper asks again right away.
        mPermissionHelper.requestPermissions();
    }

    @Override
    public int getPermissionsRequestCode() {
        // This code keeps the helper's start-up request apart from code 0, which the picker flow
        // uses.
        return 10000;
    }


}
