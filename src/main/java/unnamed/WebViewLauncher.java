/*
 * Opens a web page with a title by delegating straight to PWebViewActivity.start.
 */
package unnamed;

import android.content.Context;

import com.jin.webview.PWebViewActivity;

public class WebViewLauncher {
    public static void openWebPage(Context context, String url, String title) {
        PWebViewActivity.start(context, url, title);
    }
}
