/*
 * Lets the user pick documents from storage, list them, add remarks and upload them. Picking goes
 * through the same storage check under code 0; each result is turned into an absolute path and
 * added as one FileBean. submitClick clears uploadedUrls and asks the presenter to upload every
 * file. uploadFileSuccess gathers the returned URLs, and when the count matches it sends a
 * SubmitFileRequest with the comma-joined URLs, the fixed string "20" and the trimmed remarks. A
 * true submitSuccess shows a prompt and closes the screen, and the start-up PermissionHelper
 * request asks for storage only.
 */
package com.valvotra.tutain.home.steel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.App;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SelectedFilesAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.FileBean;
import com.valvotra.tutain.bean.request.SubmitFileRequest;
import com.valvotra.tutain.databinding.ActivityUploadFilesBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.GetFilePathFromUri;
import com.valvotra.tutain.utils.PermissionHelper;
import com.valvotra.tutain.utils.PermissionInterface;
import com.valvotra.tutain.utils.SpaceGridItemDecoration;
import com.valvotra.tutain.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

public class UploadFilesActivity extends BaseActivity<ActivityUploadFilesBinding> implements
        PriceCalculationContract.View, PermissionInterface {

    /**
     * onActivityResult only reads document-picker results that carry this code.
     */
    private static final int SELECT_FILE_REQUEST = 0x11;
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Grows by one entry per picked document, and the adapter shares this same list through
     * setFileList.
     */
    private ArrayList<FileBean> mSelectFiles = new ArrayList<>();
    private SelectedFilesAdapter filesAdapter;
    private ActivityUploadFilesBinding mBinding;
    private PriceCalculationPresenter presenter;
    private PermissionHelper mPermissionHelper;

    private List<String> uploadedUrls = new ArrayList<>();

    @Override
    protected ActivityUploadFilesBinding getViewBinding() {
        return ActivityUploadFilesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_files);
        mBinding.setEventListener(new EventListener());


        final Toolbar toolbar = mBinding.tbBack;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        presenter = new PriceCalculationPresenter(this, PortalRepository.newInstance(getPortalService()));

        mBinding.rvSelectedImage.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mBinding.rvSelectedImage.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 5)));
        filesAdapter = new SelectedFilesAdapter(this, getLanguage(), new SelectedFilesAdapter.ClickListener() {
            @Override
            public void onClick(int position) {
                // Removes the file at the tapped position and notifies only that row; unlike the
                // image screen, no counter is updated.
                mSelectFiles.remove(position);
                filesAdapter.notifyItemRemoved(position);
            }

            @Override
            public void selectPhoneClick(View view) {
                // The picker opens only with both read and write storage granted; otherwise both
                // are requested under code 0.
                int per_read = ContextCompat.checkSelfPermission(UploadFilesActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                int per_write = ContextCompat.checkSelfPermission(UploadFilesActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (per_read == PackageManager.PERMISSION_GRANTED
                        && per_write == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    ActivityCompat.requestPermissions(UploadFilesActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            }
        });
        filesAdapter.setFileList(mSelectFiles);
        mBinding.rvSelectedImage.setAdapter(filesAdapter);

        mPermissionHelper = new PermissionHelper(this, this);
        // The start-up request is keyed by code 10000, separate from the picker's code 0.
        mPermissionHelper.requestPermissions();
    }


    @Override
    public String[] getPermissions() {
        // Only storage is requested at start-up; there is no camera entry here.
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        App.getInstance().setPermissionsGranted(true);
    }

    @Override
    public void requestPermissionsFail() {
        App.getInstance().setPermissionsGranted(false);
        // A failed start-up request clears the app-wide flag and asks again at once.
        mPermissionHelper.requestPermissions();
    }

    public class EventListener {
        public void submitClick(View view) {
            Log.d(TAG, "submitClick: ");
            // Submitting with no file selected shows an error and starts no upload.
            if (mSelectFiles.size() <= 0) {
                showError("Please upload drawing");
                return;
            }
            // Resetting the URL list lets uploadFileSuccess count only this round's uploads.
            uploadedUrls.clear();
            presenter.uploadFiles(mSelectFiles);
        }


    }

    private void openFilePicker() {
        // From API 27 on, the document picker opens at the root of primary external storage; older
        // versions use ACTION_GET_CONTENT through a chooser with no start location. Both accept
        // any MIME type and only openable items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:");
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            /* 过滤只显示可以打开的文件 */
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            /* 设置根目录 */
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
            startActivityForResult(intent, SELECT_FILE_REQUEST);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "选择文件"), SELECT_FILE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for the document picker are handled; a missing intent returns with
        // nothing added.
        if (resultCode == RESULT_OK && requestCode == SELECT_FILE_REQUEST) {
            if (null == data) return;

            // The content Uri is turned into an absolute path, and if that path is null or empty
            // the pick is silently dropped.
            String path = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
            if (TextUtils.isEmpty(path)) return;

            // The display name is the last path segment; for example,
            // "/storage/emulated/0/docs/plan.pdf" gives "plan.pdf". A path with no "/" splits into
            // one part and is skipped.
            final String[] split = path.split("/");
            if (split.length > 1) {
                // Picks are added, never replaced, so picking the same file twice lists it twice.
                mSelectFiles.add(new FileBean(split[split.length - 1], path));
                filesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only read storage, the first entry, is checked. Denial or an empty result shows
                // the toast and asks again only while the system still shows the request, so a
                // denial for good does not loop; a later tap asks anew.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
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
    public int getPermissionsRequestCode() {
        return 10000;
    }

    @Override
    public void uploadFileSuccess(String url) {
        // URLs are joined with the same rule as the image screen; for example, two files give
        // "u1,u2" once the second URL arrives.
        uploadedUrls.add(url);
        if (uploadedUrls.size() == mSelectFiles.size()) {
            StringBuilder fileArray = new StringBuilder();
            for (String s : uploadedUrls) {
                fileArray.append(s).append(",");
            }
            final String s = fileArray.toString();
            String substring = s.substring(0, s.length() - 1);

            Log.d(TAG, "submitImages: " + substring);

            // The request carries the joined URLs, the fixed string "20" and the trimmed remarks.
            SubmitFileRequest submitFileRequest = new SubmitFileRequest(substring, "20", mBinding.etRemarks.getText().toString().trim());

            presenter.submitFiles(submitFileRequest);
        }
    }

    @Override
    public void submitSuccess(boolean flag) {
        // Only a true result shows the upload prompt and closes the screen; false leaves the
        // screen as it is with no message from here.
        if (flag) {
            showToast(R.string.upload_prompt);
            finish();
        }
    }
}
