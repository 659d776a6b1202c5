/*
 * Follows each kind of file from the click to the finished page: notes HTML, test JSON and a PDF
 * named by a Drive id. It checks the spinner, index, search view and menu before and after the
 * finish, the page markup and theme choice, and the jump to CURRENT_DESC_ID.
 */
package com.cyrilio.commonframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;

import app.webview.NotesPageBuilder;

import com.cyrilio.commonframework.constants.DataConstants;
import com.cyrilio.commonframework.constants.KConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class OpenFilesTest extends IndexTestBase {
    @Test
    public void notesFileOpensAsThemedPage() {
        // The click must hide this added item, which shows that opening a file hides every menu
        // item.
        MenuItem search = CommonHelper.menu.add("Search");

        click("cell_biology.html");

        // Until the page finishes, the spinner shows and the index is already gone.
        assertEquals(View.VISIBLE, visibility(R.id.progressBar));
        assertEquals(View.GONE, visibility(R.id.indexView));
        assertFalse(search.isVisible());
        // The raw asset is cached under its file name.
        assertTrue(DataConstants.JSON_DATA.get("cell_biology.html").contains("id='cell-division'"));
        ShadowWebView.LoadDataWithBaseURL page = loaded();
        // The asset base url lets relative links such as utils.js and math.css load from the
        // bundled assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        // The expected prefix is built at test time from the same KConstants, so it tracks the
        // current theme.
        assertTrue(page.data.startsWith("<html>" + NotesPageBuilder.buildPage()
                + "<style>a{color:#c4302b}</style></head><body><div class='notesMainDiv'>"));
        assertTrue(page.data.contains("id='cell-division'"));
        assertTrue(page.data.endsWith("</body></html>"));
        assertTrue(shadowOf(detailsView).getJavascriptInterface("JSInterface") != null);
        // A true return means the long press is consumed.
        assertTrue(shadowOf(detailsView).getOnLongClickListener().onLongClick(detailsView));

        // After the finish, the spinner and search view are gone and the details show.
        finishPage();

        assertEquals(View.GONE, visibility(R.id.progressBar));
        assertEquals(View.GONE, visibility(R.id.indexView));
        assertEquals(View.GONE, visibility(R.id.searchView));
        assertEquals(View.VISIBLE, visibility(R.id.detailsView));
    }

    @Test
    public void nightModeWinsOverTheThemeAndAnUnknownThemeGetsAnEmptyStyle() {
        KConstants.isNigthMode = true;
        KConstants.currentTheme = "redTheme";
        click("cell_biology.html");
        assertTrue(loaded().data.contains("background-color:#242526"));
        // Night mode wins over redTheme: the page has the dark background and lacks redTheme's
        // colour.
        assertFalse(loaded().data.contains("#efdeed"));

        KConstants.isNigthMode = false;
        assertTrue(NotesPageBuilder.buildPage().contains("background-color:#efdeed"));
        KConstants.currentTheme = "noSuchTheme";
        // An unknown theme gives an empty style element and does not fail.
        assertTrue(NotesPageBuilder.buildPage().contains("<style></style><link rel='stylesheet' href='math.css'>"));
    }

    @Test
    public void testFileOpensWithTheTestHead() {
        click("biology_quiz.json");

        String page = loaded().data;
        assertTrue(page.contains("<script src='utils.js' type='text/javascript'></script>"
                + "<link rel='stylesheet' href='math.css'><script src='myscript.js'></script>"
                + "<script src=\"sticky.js\"></script><style>.answer{display:none}"));
        // The test head leaves out xcode.css.
        assertFalse(page.contains("xcode.css"));
        assertTrue(page.contains("<div class='question'>1. Which part of the cell holds the DNA?"));
    }

    @Test
    public void pdfOpensAsDrivePreviewAndHidesSearchOnlyWhenAllowed() {
        click("sample-drive-file-id.pdf");

        ShadowWebView.LoadDataWithBaseURL page = loaded();
        // A PDF has no base url; its iframe takes the name minus ".pdf", so
        // "sample-drive-file-id.pdf" becomes .../d/sample-drive-file-id/preview.
        assertNull(page.baseUrl);
        assertTrue(page.data.contains("<iframe src='https://drive.google.com/file/d/sample-drive-file-id/preview'"));
        finishPage();
        assertEquals(View.VISIBLE, visibility(R.id.detailsView));
        assertEquals(View.GONE, visibility(R.id.indexView));
        // With searching not allowed, the search view shows after the finish.
        assertEquals(View.VISIBLE, visibility(R.id.searchView));

        // The flag is read when the page finishes, so a second finish hides the search view
        // without a reload.
        KConstants.isSearchAllowed = true;
        finishPage();
        assertEquals(View.GONE, visibility(R.id.searchView));
    }

    @Test
    public void finishedPageJumpsToTheCurrentSectionOnlyWhenOneIsSet() {
        click("laws_of_motion.html");
        finishPage();
        // With no section id, the finish loads no url at all.
        assertNull(shadowOf(detailsView).getLastLoadedUrl());

        KConstants.CURRENT_DESC_ID = "second-law";
        finishPage();
        // With an id set, the finish calls loadUrl with the glocation script for that id.
        assertEquals("javascript:glocation('second-law')", shadowOf(detailsView).getLastLoadedUrl());
    }
}
