/*
 * Holds static, unsynchronised fields that are read and written across the app. Each value lasts
 * until it is set again, including across screens and across tests in one process.
 */
package com.cyrilio.commonframework.constants;

/**
 * The app's settings and the state of the screen, read and set across the app.
 */
public abstract class KConstants {
    /**
     * True when the app opens its own content; false sends the user to the site instead.
     */
    public static boolean myapp = true;
    public static boolean isDebug = false;
    public static boolean isNigthMode = false;
    /**
     * A theme name known to NotesPageBuilder.buildPage.
     */
    public static String currentTheme = "defaultTheme";
    public static boolean isSearchAllowed = false;
    public static boolean enableAllAds = false;
    /**
     * Read by CommonHelper.availabilityOfApp; false refuses every file with SERVER_ERROR.
     */
    public static boolean isAppAvailable = true;
    /**
     * MainActivity.onItemClick sets this together with SELECTED_TEST_TITLE. Both stay empty until
     * the first click.
     */
    public static String SELECTED_FILE_NAME = "";
    public static String SELECTED_TEST_TITLE = "";
    /**
     * The id of the section to jump to when a page finishes; empty for none.
     */
    public static String CURRENT_DESC_ID = "";
    public static String CURRENT_WORKING_VIEW = "";
    /**
     * #AARRGGBB: the action-bar title drops the first three characters and uses the rest.
     */
    public static String titleColor = "#FFFFFFFF";
    public static String SERVER_ERROR = "Server not available, please try again later";
}
