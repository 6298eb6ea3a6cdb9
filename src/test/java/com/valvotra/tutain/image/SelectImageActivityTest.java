/*
 * Exercises SelectImageActivity against a content provider registered under the MediaStore
 * authority, whose rows live in a static list. The tests cover the image grid with its leading
 * camera tile, images passed in as already selected, the cap of eight, the camera flow and the
 * confirm result. start seeds ten paths, registers the provider and launches the activity. grid,
 * tile, count and confirm then read its views after draining the main looper.
 */
package com.valvotra.tutain.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.ImageBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {
    private SelectImageActivity activity;

    /** The device's images as MediaStore serves them: row id = index, a deleted row is null. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, and the tests must
         * reach the same rows through the class.
         */
        static final List<String> rows = new ArrayList<>();

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (int i = 0; i < rows.size(); i++) {
                // A query on the whole images collection returns every live row. A query on a
                // single-item uri returns only the row whose index equals its id.
                if (rows.get(i) != null && (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || ContentUris.parseId(uri) == i)) cursor.addRow(new Object[]{rows.get(i)});
            }
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Each insert appends a path named after its own index. With ten seeded rows, the
            // first shot becomes /DCIM/shot10 with id 10.
            rows.add("/DCIM/shot" + rows.size());
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        public int delete(Uri uri, String selection, String[] args) {
            // The row is cleared instead of removed, so every later index still equals its id.
            rows.set((int) ContentUris.parseId(uri), null);
            return 1;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void start(String... selected) {
        Media.rows.clear();
        for (int i = 0; i < 10; i++) Media.rows.add("/DCIM/p" + i);
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        ArrayList<ImageBean> beans = new ArrayList<>();
        for (String p : selected) beans.add(new ImageBean(p));
        // The already chosen paths travel as ImageBean parcelables under the "selected_images"
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class).putParcelableArrayListExtra("selected_images", beans);
        activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
    }

    @Test
    public void showsDeviceImagesKeepsSelectionStopsAtEightAndConfirmReturnsIt() {
        start("/DCIM/p3");
        // Ten images plus the camera tile at position 0, so image pN sits at position N+1, and the
        // preselected p3 is at position 4.
        assertEquals(11, grid().getAdapter().getItemCount());
        assertEquals("1/8", count());
        assertTrue(tile(4).findViewById(R.id.iv_selected).isSelected());
        // Trace from p3: the taps at 1, 2, 3, 5, 6, 7 and 8 add p0, p1, p2, p4, p5, p6 and p7,
        // which makes eight. The tap at 1 then removes p0, leaving seven, and 9 adds p8 to make
        // eight again. The second 1 and then 10 are refused at the cap. Selection order is kept,
        // which gives the list confirmed at the end.
        for (int position : new int[]{1, 2, 3, 5, 6, 7, 8, 1, 9, 1, 10}) tile(position).findViewById(R.id.iv_image).performClick();
        assertEquals("8/8", count());
        assertFalse(tile(1).findViewById(R.id.iv_selected).isSelected());
        assertFalse(tile(10).findViewById(R.id.iv_selected).isSelected());
        assertEquals("[/DCIM/p3, /DCIM/p1, /DCIM/p2, /DCIM/p4, /DCIM/p5, /DCIM/p6, /DCIM/p7, /DCIM/p8]", confirm());
    }

    @Test
    public void cameraTileTakesPhotoAndACancelledShotLeavesNothing() {
        start();
        tile(0).findViewById(R.id.iv_camera).performClick();
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drops whatever was started before the grant, so the next read returns the camera intent.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // Request code 1 and grant result 0, which is PERMISSION_GRANTED, replay the permission
        // callback by hand.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{0});
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output uri is the row the activity inserted, id 10 after the ten seeded rows.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 10), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // A successful shot adds the new image at position 1, right after the camera tile, already
        // selected.
        assertEquals(12, grid().getAdapter().getItemCount());
        assertTrue(tile(1).findViewById(R.id.iv_selected).isSelected());
        assertEquals("1/8", count());

        tile(0).findViewById(R.id.iv_camera).performClick();
        // A cancelled shot deletes the row inserted for it, id 11, so the grid and the selection
        // stay as they were.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(Media.rows.get(11));
        assertEquals(12, grid().getAdapter().getItemCount());
        assertEquals("[/DCIM/shot10]", confirm());
    }

    private RecyclerView grid() {
        // Drains the main looper so pending adapter updates are laid out before views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_images);
    }

    private View tile(int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, so callers
        // may only ask for visible tiles.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    private String confirm() {
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<String> paths = new ArrayList<>();
        // The returned ImageBean paths are collected into List.toString form for a single string
        // comparison.
        for (Parcelable b : shadowOf(activity).getResultIntent().getParcelableArrayListExtra(SelectImageActivity.EXTRA_RESULT)) {
            paths.add(((ImageBean) b).getPath());
        }
        return paths.toString();
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.tv_count)).getText().toString();
    }
}
