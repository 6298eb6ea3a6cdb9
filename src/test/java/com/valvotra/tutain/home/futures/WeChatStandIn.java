/*
 * Makes the WeChat open SDK believe WeChat is installed, and records what the SDK asks its content
 * provider. install reads the signature constant the SDK compares against by reflection, and
 * registers the com.tencent.mm package with that signature in Robolectric's package manager. It
 * then routes content queries to a cursor that logs each URI path and its selection args into the
 * returned list.
 */
package com.valvotra.tutain.home.futures;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import org.robolectric.fakes.BaseCursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WeChat as its real open SDK sees it: com.tencent.mm signed with the key the SDK checks; returns what its provider is asked. */
public final class WeChatStandIn {

    public static List<String> install(Context context) throws Exception {
        // The SDK's own constant is read, so the installed signature always matches whatever value
        // the SDK checks.
        Field key = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        key.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) key.get(null))};
        shadowOf(context.getPackageManager()).installPackage(wx);
        List<String> received = new ArrayList<>();
        shadowOf(context.getContentResolver()).setCursor(new BaseCursor() {
            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] args, String order) {
                received.add(uri.getPath() + " " + Arrays.toString(args));
            }

            // Overridden so the SDK can close the cursor it got back without reaching BaseCursor's
            // unimplemented default.
            @Override
            public void close() {
            }
        });
        return received;
    }
}
