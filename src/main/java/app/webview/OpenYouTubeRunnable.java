/*
 * Holds a URL and the bridge whose activity is needed, so that LinkLauncher.openYouTube runs later
 * on the UI thread once NotesJsInterface.openYouTube posts it.
 */
package app.webview;

import androidx.annotation.NonNull;

import util.LinkLauncher;

/**
 * @noinspection ClassCanBeRecord
 */
public final class OpenYouTubeRunnable implements Runnable {
    public final NotesJsInterface bridge;
    public final String url;

    public OpenYouTubeRunnable(@NonNull NotesJsInterface bridge, @NonNull String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        LinkLauncher.openYouTube(bridge.activity, url);
    }
}
