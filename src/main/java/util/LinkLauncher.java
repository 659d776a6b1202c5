/*
 * Hands urls to other apps through implicit ACTION_VIEW intents; openYouTube only delegates to
 * openUrl.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public abstract class LinkLauncher {
    /**
     * Opens the url in whichever app views it, such as the browser.
     */
    public static void openUrl(@NonNull Activity activity, @NonNull String url) {
        // startActivity throws ActivityNotFoundException when no installed app can view the url,
        // and nothing here catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A YouTube link opens the same way; the YouTube app takes it where it is installed.
     */
    public static void openYouTube(@NonNull Activity activity, @NonNull String url) {
        openUrl(activity, url);
    }
}
