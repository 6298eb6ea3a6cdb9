/*
 * Lets the user pick a document file from external storage and sends it back to the caller.
 * initView sets up the toolbar and a vertical list backed by fileBeanList, then starts a
 * background thread. That thread walks the storage root recursively through getFileName, which
 * adds a FileBean for each .docx, .xlsx, .pptx or .pdf file it finds, posting each add to the main
 * thread. Tapping a row returns that FileBean under EXTRA_RESULT with RESULT_OK and closes the
 * screen. The two getFileContent overloads read text files as GBK into one string.
 */
package com.valvotra.tutain.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SelectFilesAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.FileBean;
import com.valvotra.tutain.databinding.ActivitySelectFileBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectFileActivity extends BaseActivity<ActivitySelectFileBinding> {
    /**
     * The caller reads the picked FileBean from the result Intent under this key.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    private ActivitySelectFileBinding mBinding;
    /**
     * Filled from the scan thread, but only through runOnUiThread, so it is changed only on the
     * main thread. The click listener reads rows from it by adapter position.
     */
    private List<FileBean> fileBeanList = new ArrayList<>();
    private SelectFilesAdapter filesAdapter;

    @Override
    protected ActivitySelectFileBinding getViewBinding() {
        return ActivitySelectFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_select_file);

        Toolbar toolbar=mBinding.tbBack;
        toolbar.setTitle("");
        //设置导航按钮 图
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvFiles.setLayoutManager(layoutManager);
        // position indexes fileBeanList, the same list handed to the adapter below.
        filesAdapter=new SelectFilesAdapter(this, new SelectFilesAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                // putSerializable needs a Serializable argument, so FileBean must stay
                // Serializable for this to compile.
                bundle.putSerializable(EXTRA_RESULT,fileBeanList.get(position));
                intent.putExtras(bundle);
                // The result is set before finish so it is delivered to the caller.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        filesAdapter.setFileList(fileBeanList);
        // Item spacing comes from SpacesItemDecoration.dp2px(10).
        mBinding.rvFiles.addItemDecoration(new SpacesItemDecoration(SpacesItemDecoration.dp2px(10)));
        mBinding.rvFiles.setAdapter(filesAdapter);

        // The scan runs on its own thread, so a large storage tree does not hold up the screen.
        new Thread(this::scanDocuments).start();
    }

    /**
    * 扫描外部存储根目录，记录其中文档文件的文件名
    */
    public void scanDocuments() {
        File myPath = new File(Environment.getExternalStorageDirectory() + File.separator);
        // Scans only when the storage state equals MEDIA_MOUNTED. Otherwise nothing is added and
        // the list stays empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // listFiles can return null, for example when the directory cannot be read.
            // getFileName then returns an empty string and adds nothing.
            File[] files = myPath.listFiles();
            // The joined names are only logged. The visible list is filled as a side effect of
            // getFileName.
            Log.i("eee", getFileName(files));
        }
    }

    /**
     * 读取指定目录下 txt 文件的内容（GBK 编码）
     **/
    protected String getFileContent(File[] files) {
        // Every line read is appended with a trailing newline, so a file holding the lines "a" and
        // "b" gives "a\nb\n".
        String fileContent = "";
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {// 若是目录
                    Log.i("zeng-eee", "若是文件目录。继续读1" + file.getName().toString() + file.getPath().toString() + "");
                    getFileContent(file.listFiles());
                    Log.i("zeng-eee", "若是文件目录。继续读2" + file.getName().toString() + file.getPath().toString() + "");
                } else {

                    // 若是文件
                    String filename = file.getName();
                    if (filename.endsWith(".txt")) {
                        try {
                            InputStream instream = new FileInputStream(file);
                            // If GBK were unsupported, the UnsupportedEncodingException is an
                            // IOException and would be caught below.
                            InputStreamReader inputreader = new InputStreamReader(instream, "GBK");
                            BufferedReader buffreader = new BufferedReader(inputreader);
                            String line = "";
                            while ((line = buffreader.readLine()) != null) {
                                fileContent += line + "\n";
                            }
                            instream.close();
                        } catch (FileNotFoundException e) {
                            Log.d("TestFile-eee", "The File doesn't not exist.");
                        } catch (IOException e) {
                            Log.d("TestFile-eee", e.getMessage());
                        }
                    }
                }
            }
        }
        return fileContent;

    }

    /**
     * Returns the matching names without their extension, one per line, in traversal order, and
     * appends the results of nested directories. For example, "report.pdf" adds "report\n" and a
     * FileBean built from "report.pdf" and its path.
     */
    private String getFileName(File[] files) {
        String fileName = "";
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {// 若是目录
                    fileName += getFileName(file.listFiles());
                } else {

                    // 若是文件
                    String filename = file.getName();
                    // endsWith is case-sensitive, so a file named "A.PDF" does not match.
                    if (filename.endsWith(".docx") || filename.endsWith(".xlsx")||filename.endsWith(".pptx")||filename.endsWith(".pdf")) {
                        Log.i("zeng-eee", "文件名txt：：   " + filename.substring(0, filename.lastIndexOf(".")).toString());
                        // The name always contains a dot here because it ends with one of the
                        // checked extensions, so lastIndexOf never returns -1.
                        fileName += filename.substring(0, filename.lastIndexOf(".")) + "\n";
                        FileBean fileBean = new FileBean(filename, file.getPath());
                        // The add is posted to the main thread because the adapter's data is read
                        // there. fileBean is effectively final, so the lambda can capture it.
                        runOnUiThread(() -> fileBeanList.add(fileBean));

                    }
                }
            }
        }
        // Notifies the adapter on every call, nested directory calls included. The list and the
        // adapter are changed on the main thread only, in the order the scan finds the files.
        runOnUiThread(filesAdapter::notifyDataSetChanged);
        return fileName;

    }


    /**
     * For a directory it only logs and returns an empty string. Only names ending in .txt or .doc
     * are read, line by line as GBK text.
     */
    private String getFileContent(File file) {
        String fileContent = "";
        if (file.isDirectory()) {
            Log.i("zeng", "The File doesn't not exist " + file.getName().toString() + file.getPath().toString());
        } else {
            String filename = file.getName();
            if (filename.endsWith(".txt") || filename.endsWith(".doc")) {
                try {
                    InputStream instream = new FileInputStream(file);
                    InputStreamReader inputreader = new InputStreamReader(instream, "GBK");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    while ((line = buffreader.readLine()) != null) {
                        fileContent += line + "\n";
                    }
                    instream.close();
                } catch (FileNotFoundException e) {
                    Log.d("TestFile", "The File doesn't not exist.");
                } catch (IOException e) {
                    Log.d("TestFile", e.getMessage());
                }
            }
        }
        return fileContent;
    }


}
