/*
 * Tests the upload screen for stock files, reusing the inquiry test's submit, permission and fetch
 * helpers through the static import. setUp starts the portal and signs in one phone number.
 * startAndOpenPicker grants storage, builds the activity and taps the add tile to get the picker
 * intent. pick registers a body for a document URI with the content resolver and returns that URI
 * as the picker's result. The cases check that a submitted file lands as a type "20" inventory
 * row, the rules for cancelled, unreadable, removed and empty files, and a denied storage request.
 */
package com.valvotra.tutain.home.steel;

import static com.valvotra.tutain.home.steel.SteelPriceCalculationActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.*;
import com.valvotra.tutain.bean.InventoryBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class UploadFilesActivityTest {
    private UploadFilesActivity activity;

    @Before
    public void setUp() {
        TestPortal.start();
        TestPortal.login(RuntimeEnvironment.getApplication(), "13900001411");
    }

    @Test
    public void pickedDocumentIsUploadedAndSubmittedAsType20() throws Exception {
        Intent picker = startAndOpenPicker();
        // This screen uses the system document picker, not the image picker used for drawings.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        pick(picker, "price-list.pdf", "stock list body");
        assertTrue(TestPortal.texts(tiles()).contains("price-list.pdf"));
        ((EditText) activity.findViewById(R.id.et_remarks)).setText("  May stock  ");

        submit(activity);
        // Success shows the upload_prompt toast and finishes the screen, so the test waits for
        // finishing.
        TestPortal.await(() -> activity.isFinishing());
        assertEquals(activity.getString(R.string.upload_prompt), ShadowToast.getTextOfLatestToast());
        // The new row is read back from the type-20 inventory list. Its title is the trimmed
        // remarks, and its file URL serves the uploaded body.
        InventoryBean.ResultsBean row = activity.getPortalService().getInventoryList("1", "20", "20").blockingFirst().getData().getResults().get(0);
        assertEquals("May stock", row.getTitle());
        assertEquals("stock list body", fetch(row.getFileUrl()));
    }

    @Test
    public void fileRulesAndErrors() {
        Intent picker = startAndOpenPicker();
        submit(activity);
        assertEquals("Please upload drawing", ShadowToast.getTextOfLatestToast());

        // A cancelled result and a URI with no registered stream both add nothing, so only the add
        // tile remains and the count is 1.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document("unreadable.pdf")));
        assertEquals(1, tiles().getAdapter().getItemCount());
        pick(picker, "first.xls", "one");
        pick(picker, "empty.pdf", "");
        tiles().getChildAt(0).findViewById(R.id.tv_remove).performClick();
        // Two files plus the add tile make 3 items; removing tile 0, first.xls, leaves 2.
        assertEquals(2, tiles().getAdapter().getItemCount());
        assertFalse(TestPortal.texts(tiles()).contains("first.xls"));

        submit(activity);
        // The empty file survives selection but its upload fails with "上传文件为空", and the screen
        // stays open.
        TestPortal.await(() -> "上传文件为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDeniedStorageRequestIsNotAskedAgainAtOnce() {
        activity = Robolectric.buildActivity(UploadFilesActivity.class).setup().get();
        // The start-up request is denied first, so the add tap below makes a fresh request instead
        // of meeting one still pending.
        denyStartupRequest(activity);
        tiles().getChildAt(0).findViewById(R.id.tv_add).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        answer(activity, 0, STORAGE, PackageManager.PERMISSION_DENIED);
        assertEquals("需要您的存储权限!", ShadowToast.getTextOfLatestToast());
        // After a denial the picker is not opened, so no further activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Intent startAndOpenPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity = Robolectric.buildActivity(UploadFilesActivity.class).setup().get();
        tiles().getChildAt(0).findViewById(R.id.tv_add).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private RecyclerView tiles() {
        // Idling lets the adapter changes from the last result reach the laid-out tiles before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_selected_image);
    }

    /** What the system document picker returns for a file in Download. */
    private static Uri document(String name) {
        // The document id encodes "primary:Download/" plus the name, with ":" as %3A and "/" as
        // %2F.
        return Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + name);
    }

    private void pick(Intent picker, String name, String body) {
        // The stream is registered before the result is delivered, because the screen reads the
        // document when the result arrives; an unregistered URI adds no tile.
        shadowOf(activity.getContentResolver()).registerInputStream(document(name), new ByteArrayInputStream(body.getBytes()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document(name)));
    }
}
