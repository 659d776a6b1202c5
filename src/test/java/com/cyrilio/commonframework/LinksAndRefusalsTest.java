/*
 * Covers outward links and refused clicks. The JavaScript bridge's openYouTube should start a VIEW
 * intent. With myapp false, both a notes file and a PDF should open the site and load nothing. No
 * network, an ethernet-only network, or an unavailable app should each end in a toast with the
 * index still shown.
 */
package com.cyrilio.commonframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.webview.NotesJsInterface;

import com.cyrilio.commonframework.constants.KConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class LinksAndRefusalsTest extends IndexTestBase {
    @Test
    public void youTubeLinkFromTheNotesPageOpensAViewIntent() {
        click("cell_biology.html");
        // The bridge is found under the name "JSInterface"; the cast fails if some other type is
        // registered there.
        NotesJsInterface bridge = (NotesJsInterface) shadowOf(detailsView).getJavascriptInterface("JSInterface");

        // Robolectric runs no JavaScript, so the test calls the bridge directly, as the page's
        // script would.
        bridge.openYouTube("https://www.youtube.com/watch?v=cell-division");

        // getNextStartedActivity removes the intent it returns from the queue. That is why the
        // loop's second pass sees the PDF's intent and not the notes one again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=cell-division", intent.getDataString());
    }

    @Test
    public void notesAndPdfOpenTheSiteWhenNotMyApp() {
        KConstants.myapp = false;
        for (String file : new String[] {"cell_biology.html", "sample-drive-file-id.pdf"}) {
            click(file);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://www.studyhub.example", intent.getDataString());
        }
        // A null result means neither click reached loadDataWithBaseURL.
        assertNull(loaded());
    }

    @Test
    public void noWifiOrMobileNetworkAndUnavailableAppAreRefused() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        click("cell_biology.html");
        assertEquals("Network Not available", ShadowToast.getTextOfLatestToast());

        // Ethernet reports itself connected, yet the test still expects a refusal: only wifi or
        // mobile passes.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // The reset clears the earlier toast, so this assertion cannot pass on left-over text from
        // the first click.
        ShadowToast.reset();
        click("cell_biology.html");
        assertEquals("Network Not available", ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Wifi passes the network check, so this refusal comes from the unavailable app alone,
        // with the SERVER_ERROR text instead.
        KConstants.isAppAvailable = false;
        click("cell_biology.html");
        assertEquals(KConstants.SERVER_ERROR, ShadowToast.getTextOfLatestToast());

        assertNull(loaded());
        // The index stays visible after all three refusals.
        assertEquals(View.VISIBLE, visibility(R.id.indexView));
    }
}
