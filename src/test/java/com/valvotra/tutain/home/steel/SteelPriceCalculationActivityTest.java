/*
 * Tests the price-inquiry screen, where the user picks drawing images, writes remarks and submits;
 * counters show images out of 8 and remark length out of 200. start signs a phone number in
 * through TestPortal and optionally grants storage before building the activity. Without the
 * grant, the start-up permission request is denied first. Images return from SelectImageActivity
 * through pickResult, tile reads a tile after idling the main looper, and submit taps the form's
 * last view. STORAGE and the static helpers are package-visible, which lets
 * UploadFilesActivityTest reuse them.
 */
package com.valvotra.tutain.home.steel;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.*;
import com.valvotra.tutain.bean.*;
import com.valvotra.tutain.image.SelectImageActivity;
import com.valvotra.tutain.personal.MyInquiriesActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SteelPriceCalculationActivityTest {
    /**
     * answer passes this array as the requested names, so it must list the same permissions the
     * screens request.
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private SteelPriceCalculationActivity activity;

    @Test
    public void chosenImagesAreUploadedThenSubmittedAndOkOpensMyInquiries() throws Exception {
        start("13900001401", true);
        pickResult(pick(0), file("drawing one"), file("drawing two"));
        // Two picked images give "2/8"; the add tile is at position 0 before any pick.
        assertEquals("2/8", text(R.id.tv_phone_amount));
        ((EditText) activity.findViewById(R.id.et_remarks)).setText("  Q345 plate, 12 t  ");
        // The counter counts the untrimmed text. "  Q345 plate, 12 t  " is 20 characters with its
        // four spaces, while the remark sent below is the trimmed 16.
        assertEquals("20/200", text(R.id.tv_input_size));

        submit(activity);
        // The wait is for the btn_submit_ok button rather than for any dialog, because the failure
        // dialog in the next case has no such button.
        TestPortal.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_ok) != null);
        // The inquiry just sent comes first in this user's inquiry list read back from the portal.
        MyInquiriesBean.ResultsBean sent = activity.getPortalService().getMyInquiry("1", "20").blockingFirst().getData().getResults().get(0);
        assertEquals("Q345 plate, 12 t", sent.getRemarks());
        String[] bodies = sent.getImages().split(",");
        // images is a comma-separated list of URLs. Each one is fetched and the bodies are sorted,
        // so the check does not depend on the order they were stored in.
        for (int i = 0; i < bodies.length; i++) bodies[i] = fetch(bodies[i]);
        Arrays.sort(bodies);
        assertEquals("[drawing one, drawing two]", Arrays.toString(bodies));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_ok).performClick();
        // OK on the dialog opens MyInquiriesActivity and finishes this screen.
        assertEquals(MyInquiriesActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectionRulesAndErrors() throws Exception {
        start("13900001402", false);
        submit(activity);
        // With nothing picked, submit only shows a toast and opens no dialog.
        assertEquals("Please upload drawing", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        tile(0).findViewById(R.id.tv_add).performClick();
        // Without the grant, tapping add requests storage instead of opening the picker. The
        // request appears as a started ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(ACTION_REQUEST_PERMISSIONS, next().getAction());
        answer(activity, 0, STORAGE, PERMISSION_DENIED);
        assertEquals("需要您的存储权限!", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and starts nothing.
        assertNull(next());
        tile(0).findViewById(R.id.tv_add).performClick();
        assertEquals(ACTION_REQUEST_PERMISSIONS, next().getAction());
        // The grant is set in the shadow application as well as reported in the answer, so any
        // later permission check the screen makes also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answer(activity, 0, STORAGE, PERMISSION_GRANTED);
        pickResult(next(), "/a", "/b", "/c");
        // Removing tile 1 drops /b, which leaves /a and /c with the add tile after them at
        // position 2.
        tile(1).findViewById(R.id.tv_remove).performClick();
        assertEquals("2/8", text(R.id.tv_phone_amount));
        Intent picker = pick(2);
        // The picker is reopened with the current selection, so /a and /c arrive as already
        // chosen.
        assertEquals(Arrays.asList(new ImageBean("/a"), new ImageBean("/c")), picker.getParcelableArrayListExtra("selected_images"));
        // The picker's result replaces the selection rather than adding to it: returning only /b
        // takes the count from 2 to 1.
        pickResult(picker, "/b");
        assertEquals("1/8", text(R.id.tv_phone_amount));

        // An empty temp file is accepted when picked, but the upload fails with the portal's
        // "上传文件为空".
        pickResult(picker, file(""));
        submit(activity);
        TestPortal.await(() -> "上传文件为空".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the error one, which lacks the OK button that success shows.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_ok));
    }

    private void start(String phone, boolean granted) {
        TestPortal.start();
        TestPortal.login(RuntimeEnvironment.getApplication(), phone);
        // Granting happens before the activity is built, because the screen makes its permission
        // request on start-up.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity = Robolectric.buildActivity(SteelPriceCalculationActivity.class).setup().get();
        if (!granted) denyStartupRequest(activity);
    }

    private View tile(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition only finds laid-out holders, so the looper is idled
        // first to bind the adapter's latest changes.
        return ((RecyclerView) activity.findViewById(R.id.rv_selected_image)).findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent pick(int addTile) {
        tile(addTile).findViewById(R.id.tv_add).performClick();
        return next();
    }

    private void pickResult(Intent picker, String... paths) {
        assertEquals(SelectImageActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageBean> images = new ArrayList<>();
        for (String p : paths) images.add(new ImageBean(p));
        // Results come back under EXTRA_RESULT as a list with one ImageBean per given path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", images));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String file(String content) throws IOException {
        File f = File.createTempFile("drawing", ".png");
        f.deleteOnExit();
        // An empty content string yields a zero-length file, which both tests use to trigger the
        // empty-upload error.
        java.nio.file.Files.write(f.toPath(), content.getBytes());
        return f.getPath();
    }

    static String fetch(String url) throws IOException {
        try (InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    /** Taps the submit button, the last view beside the remarks. */
    static void submit(Activity activity) {
        // Moving the button out of this parent, or adding a view after it, makes this tap hit
        // something else.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.et_remarks).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    /** The user first denies the screen's start-up request (its dialog is modal). */
    static void denyStartupRequest(Activity activity) {
        // The request code and names from the start-up request are echoed back, so the activity's
        // handler recognises this as its own request.
        ShadowActivity.PermissionsRequest startup = shadowOf(activity).getLastRequestedPermission();
        answer(activity, startup.requestCode, startup.requestedPermissions, PERMISSION_DENIED);
        // Removes the request intent from the started-activity queue, so later
        // getNextStartedActivity calls see only what later taps start.
        shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the pending permission request as the system does, which also ends it. */
    static void answer(Activity activity, int code, String[] permissions, int result) {
        // Every listed permission gets the same result.
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Activity's dispatchRequestPermissionsResult is not public, so it is reached by
        // reflection. The two extras carry the names and per-permission results it reads.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, code), ClassParameter.from(Intent.class, data));
    }
}
