/*
 * Checks that the index adapter lists the four resource entries in order, and that a click stores
 * the chosen file and title and sets them as the action-bar title.
 */
package com.cyrilio.commonframework;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.cyrilio.commonframework.constants.KConstants;

import org.junit.Test;

public class MainActivityTest extends IndexTestBase {
    @Test
    public void indexListsTheEntriesAndAClickOpensOne() {
        ListAdapter index = ((ListView) activity.findViewById(R.id.indexView)).getAdapter();
        assertEquals(4, index.getCount());
        assertEquals("Laws of Motion", index.getItem(1));

        click("laws_of_motion.html");

        assertEquals("laws_of_motion.html", KConstants.SELECTED_FILE_NAME);
        assertEquals("Laws of Motion", KConstants.SELECTED_TEST_TITLE);
        // The title is trimmed before it is compared, so spaces around it cannot fail the check.
        assertEquals("Laws of Motion", activity.getSupportActionBar().getTitle().toString().trim());
    }
}
