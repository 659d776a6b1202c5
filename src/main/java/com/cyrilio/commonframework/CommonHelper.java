/*
 * Keeps the current activity, options menu and interstitial ad in static fields, so other classes
 * can reach them without holding a reference. The constructor must run first, as MainActivity's
 * onCreate does, because loadJSONDataFromFile and loadTestDetailsWebHere both read the static
 * activity. loadJSONDataFromFile stores an asset's text in the shared DataConstants.JSON_DATA map.
 * loadTestDetailsWebHere passes the activity to NotesHtmlLoader. hideOrShowMenuItems works on the
 * menu MainActivity stores in onCreateOptionsMenu.
 */
package com.cyrilio.commonframework;

import android.util.Log;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.commonframework.constants.DataConstants;
import com.cyrilio.commonframework.constants.KConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import ads.InterstitialAd;
import app.webview.NotesHtmlLoader;

/**
 * Holds the activity for the classes that open files, and the work they share.
 */
public final class CommonHelper {
    /**
     * This field is static, so each new CommonHelper replaces the activity for every caller.
     */
    public static AppCompatActivity activity;
    public static String TAG = "CommonHelper";
    /**
     * The interstitial ad shown before notes and PDFs; null while none is loaded.
     */
    public static InterstitialAd miad;
    /**
     * The options menu the activity hands over when it creates it.
     */
    public static Menu menu;

    public CommonHelper(@NonNull AppCompatActivity activity) {
        CommonHelper.activity = activity;
    }

    /**
     * Hides every options-menu item for true, and shows them again for false.
     */
    public static void hideOrShowMenuItems(boolean hide) {
        // The menu stays null until onCreateOptionsMenu has run, and until then the call does
        // nothing.
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(!hide);
            }
        }
    }

    /**
     * The flag is read on every call, so a change to KConstants.isAppAvailable takes effect at
     * once.
     */
    public boolean availabilityOfApp() {
        return KConstants.isAppAvailable;
    }

    /**
     * Reads the asset of that name into DataConstants.JSON_DATA. A name with no asset, such as a
     * PDF's Drive id, is logged and left out.
     */
    public void loadJSONDataFromFile(@NonNull String fileName) {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends, so one is added back after every line, the last
                // included: lines "a" and "b" are stored as "a\nb\n".
                json.append(line).append('\n');
            }
            // The map is written only after the whole file is read. Reading the same name again
            // replaces the earlier entry.
            DataConstants.JSON_DATA.put(fileName, json.toString());
        } catch (IOException ex) {
            // The exception stops here, so a caller learns of the failure only by finding no entry
            // under that name.
            Log.e(TAG, "No data file " + fileName, ex);
        }
    }

    /**
     * A test's JSON has the notes shape with istest true, so NotesHtmlLoader shows it.
     */
    public void loadTestDetailsWebHere() {
        NotesHtmlLoader.loadNotes(activity);
    }
}
