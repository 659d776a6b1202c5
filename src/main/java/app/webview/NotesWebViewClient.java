/*
 * When the notes page finishes loading, hides the progress bar, index and search views, shows
 * detailsView and scrolls to the stored anchor. Each view is looked up and null-checked first, so
 * a layout lacking any of them is skipped without error.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.commonframework.R;
import com.cyrilio.commonframework.constants.KConstants;

public final class NotesWebViewClient extends WebViewClient {
    public final AppCompatActivity activity;
    public final WebView webView;

    public NotesWebViewClient(@NonNull AppCompatActivity activity, @NonNull WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.findViewById(R.id.progressBar) != null) {
            activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
        if (activity.findViewById(R.id.indexView) != null) {
            activity.findViewById(R.id.indexView).setVisibility(View.GONE);
        }
        if (activity.findViewById(R.id.detailsView) != null) {
            activity.findViewById(R.id.detailsView).setVisibility(View.VISIBLE);
        }
        if (activity.findViewById(R.id.searchView) != null) {
            activity.findViewById(R.id.searchView).setVisibility(View.GONE);
        }
        // An empty CURRENT_DESC_ID means no anchor. Otherwise the id is quoted into the page's
        // glocation function; for example, sec2 becomes javascript:glocation('sec2').
        if (!KConstants.CURRENT_DESC_ID.equals("")) {
            webView.loadUrl("javascript:glocation('" + KConstants.CURRENT_DESC_ID + "')");
        }
    }
}
