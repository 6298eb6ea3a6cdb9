/*
 * Opens WebViewActivity under Robolectric with an id, a url or a previewUrl extra, then checks
 * through the WebView's shadow what it was told to load and which title the screen shows. Only the
 * id case waits for an answer from the local test portal; the other cases have loaded by the time
 * setup returns.
 */
package com.valvotra.tutain.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity activity;

    /**
     * Starts the test portal first, so the app's server setting points at it before the activity
     * reads it. It then runs the activity through setup with the given extra and the title
     * "Reply", which the id case replaces with the server's title.
     */
    private ShadowWebView open(String key, String value) {
        TestPortal.start();
        activity = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra(key, value).putExtra("title", "Reply")).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.wb));
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_wb_title)).getText().toString();
    }

    @Test
    public void byIdShowsTheServersTitleAndHtml() {
        ShadowWebView web = open("id", "USER_AGREEMENT");
        // The page comes back on the io threads, so the main looper has to run until
        // loadDataWithBaseURL has been called.
        TestPortal.await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议", title());
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("<h3>用户协议</h3><p>1. "));
    }

    @Test
    public void byUrlShowsTheGivenHtml() {
        // The url extra is loaded as the HTML itself, as text/html data, not fetched as an
        // address.
        ShadowWebView.LoadDataWithBaseURL page = open("url", "<p>Quote: 4100</p>").getLastLoadDataWithBaseURL();
        assertEquals("Reply", title());
        assertEquals("<p>Quote: 4100</p> text/html", page.data + " " + page.mimeType);
    }

    @Test
    public void previewShowsPdfInTheOwnViewerAndOtherFilesInTheOfficeViewer() throws Exception {
        String pdf = "http://127.0.0.1/files/list.pdf", xlsx = "http://127.0.0.1/files/list.xlsx";
        // A .pdf link goes to the bundled pdf.js viewer, with the link encoded into its file
        // parameter; the asset check below makes sure that viewer page reads this parameter.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(pdf), open("previewUrl", pdf).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("pdfjs/web/viewer.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("get('file')"));
        }
        // A non-pdf file, here .xlsx, goes to the online Office viewer instead.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(xlsx), open("previewUrl", xlsx).getLastLoadedUrl());
    }

    @Test
    public void theOwnPdfViewerGetsNoFileAccess() {
        open("previewUrl", "http://127.0.0.1/files/list.pdf");
        WebSettings settings = ((WebView) activity.findViewById(R.id.wb)).getSettings();
        assertFalse(settings.getAllowFileAccess() || settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
    }
}
