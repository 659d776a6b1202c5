/*
 * On page finish, hides the progress bar and index, shows detailsView and jumps to the stored
 * anchor, as NotesWebViewClient does. It differs only in hiding searchView just when
 * KConstants.isSearchAllowed is true; otherwise that view keeps its current visibility.
 * PdfHtmlLoader installs it after queuing the PDF page.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.commonframework.R;
import com.cyrilio.commonframework.constants.KConstants;

public final class SearchNotesWebViewClient extends WebViewClient {
    public final AppCompatActivity activity;
    public final WebView webView;

    public SearchNotesWebViewClient(@NonNull AppCompatActivity activity, @NonNull WebView webView) {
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
        if (KConstants.isSearchAllowed) {
            if (activity.findViewById(R.id.searchView) != null) {
                activity.findViewById(R.id.searchView).setVisibility(View.GONE);
            }
        }
        // Skipped when CURRENT_DESC_ID is empty; otherwise the id is quoted into a glocation call
        // run in the loaded page.
        if (!KConstants.CURRENT_DESC_ID.equals("")) {
            webView.loadUrl("javascript:glocation('" + KConstants.CURRENT_DESC_ID + "')");
        }
    }
}
