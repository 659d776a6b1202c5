/*
 * Serves as the base for Robolectric tests. Before each test it resets the static KConstants
 * fields and the JSON map, since these would otherwise carry over between tests, and then builds
 * MainActivity. The helpers click an index entry by its file name, read the last
 * loadDataWithBaseURL call, and fire onPageFinished by hand.
 */
package com.cyrilio.commonframework;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.cyrilio.commonframework.constants.DataConstants;
import com.cyrilio.commonframework.constants.KConstants;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/**
 * Starts MainActivity as Android does, with KConstants at their defaults, and clicks its index.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class IndexTestBase {
    protected MainActivity activity;
    protected WebView detailsView;

    @Before
    public final void launch() {
        // Only these fields are reset; SELECTED_FILE_NAME, titleColor and the others keep whatever
        // an earlier test left.
        KConstants.myapp = true;
        KConstants.isNigthMode = false;
        KConstants.currentTheme = "defaultTheme";
        KConstants.isSearchAllowed = false;
        KConstants.isAppAvailable = true;
        KConstants.CURRENT_DESC_ID = "";
        DataConstants.JSON_DATA.clear();
        // setup() runs the lifecycle through to resume and visible. The tests rely on this having
        // set CommonHelper.menu.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        detailsView = activity.findViewById(R.id.detailsView);
    }

    protected final void click(String fileName) {
        ListView indexView = activity.findViewById(R.id.indexView);
        // A name that is not in files gives position -1.
        shadowOf(indexView).performItemClick(Arrays.asList(activity.files).indexOf(fileName));
    }

    /** What the click loaded into detailsView, or null when nothing was loaded. */
    protected final ShadowWebView.LoadDataWithBaseURL loaded() {
        // Only the latest call is kept, so after two loads only the second can be seen.
        return shadowOf(detailsView).getLastLoadDataWithBaseURL();
    }

    /** A page never finishes by itself here: hand the finish to the client the loader set. */
    protected final void finishPage() {
        shadowOf(detailsView).getWebViewClient().onPageFinished(detailsView, "about:blank");
    }

    protected final int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }
}
