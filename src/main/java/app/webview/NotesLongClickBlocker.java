/*
 * Consumes every long press on the notes WebView by returning true, so no default long-press
 * action runs.
 */
package app.webview;

import android.view.View;

public final class NotesLongClickBlocker implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
