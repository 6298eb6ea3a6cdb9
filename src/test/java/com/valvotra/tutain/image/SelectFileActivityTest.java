/*
 * Checks that SelectFileActivity lists the office documents found in all folders under external
 * storage and returns the tapped one as its result. The open helper mounts storage, creates the
 * given empty files and starts the activity. The test then waits for the list, taps its first row
 * and reads the finished activity's result intent.
 */
package com.valvotra.tutain.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.bean.FileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SelectFileActivityTest {

    private static RecyclerView open(String... names) throws Exception {
        // Storage is marked as mounted before its root is read, so the activity sees a usable
        // external directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        // The nested folder is created first so that files can be placed two levels below the
        // root.
        new File(root, "Download/offers").mkdirs();
        // createNewFile returns false for a name that already exists, so a name given twice fails
        // here instead of silently counting once.
        for (String name : names) assertTrue(new File(root, name).createNewFile());
        return Robolectric.buildActivity(SelectFileActivity.class).setup().get().findViewById(R.id.rv_files);
    }

    @Test
    public void listsTheDocumentsUnderExternalStorageAndReturnsTheTappedOne() throws Exception {
        RecyclerView list = open("plan.docx", "notes.txt", "scan.PDF", "Download/stock.xlsx",
                "Download/offers/price.pdf", "Download/offers/deck.pptx");
        // Exactly four of the six created files must be listed. The name pattern checked on the
        // result accepts only lower-case docx, xlsx, pptx and pdf, which rules out notes.txt and
        // scan.PDF.
        TestPortal.await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        String row = TestPortal.texts(list.getChildAt(0));
        list.getChildAt(0).performClick();
        Activity activity = (Activity) list.getContext();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FileBean file = (FileBean) shadowOf(activity).getResultIntent().getSerializableExtra(SelectFileActivity.EXTRA_RESULT);
        // The row's text must begin with the file name and a newline, so the name is the first
        // text shown in the row.
        assertTrue(file.getFileName().matches("\\w+\\.(docx|xlsx|pptx|pdf)") && row.startsWith(file.getFileName() + "\n"));
        // The returned path must point to a real file whose last segment is the returned name.
        assertEquals(new File(file.getFilePath()).getName(), file.getFileName());
        assertTrue(new File(file.getFilePath()).isFile());
    }

}
