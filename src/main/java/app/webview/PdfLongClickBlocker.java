/*
 * Returns true for every long press on the PDF WebView, consuming it before any default action.
 */
package app.webview;

import android.view.View;

public final class PdfLongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
