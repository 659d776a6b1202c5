/*
 * Checks connectivity and app availability, then prepares the screen and sends the selected file
 * to the notes loader, the PDF loader or the helper's test-details view according to its
 * extension. It reads shared state from static CommonHelper and KConstants fields, and it touches
 * views and toasts, so it has to run on the UI thread. Each failed check ends with a short toast
 * and nothing is loaded.
 */
package com.cyrilio.commonframework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.webview.NotesHtmlLoader;
import app.webview.PdfHtmlLoader;

import com.cyrilio.commonframework.constants.KConstants;

public final class NetworkValidationTask implements Runnable {
    public final CommonHelper helper;

    public NetworkValidationTask(@NonNull CommonHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        boolean isNetworkAvailable = false;
        ConnectivityManager manager = (ConnectivityManager) CommonHelper.activity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        // Only an active Wi-Fi or mobile network counts. No manager, no active network, or another
        // type such as ethernet leaves the flag false.
        if (null != manager && null != (networkInfo = manager.getActiveNetworkInfo()) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
            isNetworkAvailable = true;
        }
        if (isNetworkAvailable) {
            // A false result from availabilityOfApp shows the server error toast and loads
            // nothing.
            if (helper.availabilityOfApp()) {
                if (KConstants.isDebug) {
                    Toast.makeText(CommonHelper.activity, "Network Available called", Toast.LENGTH_SHORT).show();
                }
                if (KConstants.isDebug) {
                    Log.e(CommonHelper.TAG, "#### Validation Before Proceed on CLick is success");
                }
                if (CommonHelper.activity.findViewById(R.id.progressBar) != null) {
                    CommonHelper.activity.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                }
                if (CommonHelper.activity.findViewById(R.id.indexView) != null) {
                    CommonHelper.activity.findViewById(R.id.indexView).setVisibility(View.GONE);
                }
                // substring(3) drops the first three characters of titleColor, so #FF1A2B3C
                // becomes 1A2B3C, an RRGGBB value for the font tag. A color shorter than three
                // characters makes substring throw.
                CommonHelper.activity.getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#" + KConstants.titleColor.substring(3) + "\"> " + KConstants.SELECTED_TEST_TITLE + " </font>"));
                CommonHelper.hideOrShowMenuItems(true);
                // Runs for every file type, before the extension branch below.
                helper.loadJSONDataFromFile(KConstants.SELECTED_FILE_NAME);
                // Only the end of the name is matched, so notes.pdf.html goes to the notes loader.
                // A name with neither ending falls through to loadTestDetailsWebHere.
                if (KConstants.SELECTED_FILE_NAME.endsWith(".html")) {
                    // The ad is shown only when ads are enabled and miad is set, and always before
                    // the loader starts.
                    if (KConstants.enableAllAds && CommonHelper.miad != null) {
                        CommonHelper.miad.show(CommonHelper.activity);
                    }
                    NotesHtmlLoader.loadNotes(CommonHelper.activity);
                } else if (KConstants.SELECTED_FILE_NAME.endsWith(".pdf")) {
                    if (KConstants.enableAllAds && CommonHelper.miad != null) {
                        CommonHelper.miad.show(CommonHelper.activity);
                    }
                    PdfHtmlLoader.loadPdf(CommonHelper.activity);
                } else {
                    if (KConstants.isDebug) {
                        Log.e(CommonHelper.TAG, "#### Before Load Test Details Web Here called here..");
                    }
                    helper.loadTestDetailsWebHere();
                }
            } else {
                Toast.makeText(CommonHelper.activity, KConstants.SERVER_ERROR, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(CommonHelper.activity, "Network Not available", Toast.LENGTH_SHORT).show();
        }
    }
}
