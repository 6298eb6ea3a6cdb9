package com.valvotra.tutain.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows HTML in a TextView. The text is set at once; when the HTML has images they are loaded on a
 * worker thread, narrowed to the view's width when wider, and the text is set again with them.
 */
public class HtmlFromUtils {

    public static void setTextFromHtml(final Activity activity, final TextView textView, final String html) {
        textView.setText(Html.fromHtml(html));
        if (!html.contains("<img")) {
            return;
        }
        new Thread(() -> {
            int width = textView.getWidth() > 0 ? textView.getWidth()
                    : activity.getResources().getDisplayMetrics().widthPixels;
            Spanned spanned = Html.fromHtml(html, source -> loadImage(activity, source, width), null);
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing()) {
                    textView.setText(spanned);
                }
            });
        }).start();
    }

    private static Drawable loadImage(Activity activity, String source, int maxWidth) {
        try (InputStream in = new URL(source).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            int w = Math.min(bitmap.getWidth(), maxWidth);
            drawable.setBounds(0, 0, w, bitmap.getHeight() * w / bitmap.getWidth());
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
