// Stand-in (own code) for com.loveplusplus.update.UpdateDialog of the "update" checker library.
package com.loveplusplus.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shows the release notes of a new version; the update button hands the download url to the system. */
public class UpdateDialog {

    public static void show(Context context, String content, String url) {
        builder(context, content, url)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The forced form: titled with the version name, no cancel button, not cancelable. */
    public static void show(Context context, String content, String url, String name, String tag) {
        builder(context, content, url)
                .setTitle(name)
                .setCancelable(false)
                .show();
    }

    private static AlertDialog.Builder builder(Context context, String content, String url) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(com.valvotra.tutain.R.string.update_now, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
