/*
 * Exposes two methods to page JavaScript under the name JSInterface. openYouTube hands a link to
 * the UI thread through OpenYouTubeRunnable, and notesActions accepts a message and does nothing
 * with it.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * @noinspection unused
 */
public final class NotesJsInterface {
    public final AppCompatActivity activity;

    public NotesJsInterface(@NonNull AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * JavaScript bridge calls arrive off the main thread, so the link is opened by posting a
     * runnable to the activity's UI thread.
     */
    @JavascriptInterface
    public void openYouTube(@NonNull String url) {
        activity.runOnUiThread(new OpenYouTubeRunnable(this, url));
    }

    @JavascriptInterface
    @SuppressWarnings("UnusedParameters")
    public void notesActions(@NonNull String message) {
    }
}
