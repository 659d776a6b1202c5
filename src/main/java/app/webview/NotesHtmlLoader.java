/*
 * Builds an HTML notes page from the JSON entry stored for the selected file name and shows it in
 * the activity's detailsView WebView, or opens an external site when the app flag is off. The page
 * head comes either from a fixed test head or from NotesPageBuilder, and the entry's csshead and
 * body fields follow it. The WebView is configured and given a JSInterface bridge, then the page
 * is loaded against the asset base URL. Last, a NotesWebViewClient is installed, which reveals the
 * view and jumps to the current anchor when loading ends.
 */
package app.webview;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.commonframework.R;
import com.cyrilio.commonframework.constants.DataConstants;
import com.cyrilio.commonframework.constants.KConstants;

import org.json.JSONException;
import org.json.JSONObject;

import util.HeadMarkup;
import util.LinkLauncher;

public abstract class NotesHtmlLoader {
    public static void loadNotes(@NonNull AppCompatActivity activity) {
        if (KConstants.myapp) {
            if (KConstants.isDebug) {
                Log.e("Test", KConstants.SELECTED_FILE_NAME);
            }
            StringBuilder concatStr = new StringBuilder("<html>");
            try {
                // A missing entry, or a value without csshead or body, throws JSONException. The
                // catch only prints it, so the WebView still loads whatever was appended by then,
                // at least the opening html tag.
                JSONObject mainObj = new JSONObject(DataConstants.JSON_DATA.get(KConstants.SELECTED_FILE_NAME));
                // When istest is present and true, a fixed head with asset stylesheet and scripts
                // is used; otherwise NotesPageBuilder supplies the head prefix. Either way the
                // head is left open for csshead and the closing tag appended next.
                concatStr.append(mainObj.has("istest") && mainObj.getBoolean("istest") ? "<head><title>Notes</title><meta charset='utf-8'><meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'><meta name='viewport' content='width=device-width,minimum-scale=1,maximum-scale=3'>" + HeadMarkup.headTags() + "<link rel='stylesheet' href='math.css'><script src='myscript.js'></script><script src=\"sticky.js\"></script>" : NotesPageBuilder.buildPage());
                concatStr.append(mainObj.getString("csshead"));
                concatStr.append("</head>");
                concatStr.append(mainObj.getString("body"));
                concatStr.append("</html>");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            String notes = concatStr.toString();
            WebView detailsView = activity.findViewById(R.id.detailsView);
            detailsView.setWebViewClient(new WebViewClient());
            detailsView.setWebChromeClient(new WebChromeClient());
            detailsView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            detailsView.getSettings().setJavaScriptEnabled(true);
            detailsView.getSettings().setBuiltInZoomControls(true);
            detailsView.getSettings().setDomStorageEnabled(true);
            detailsView.getSettings().setDisplayZoomControls(false);
            detailsView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            detailsView.setLongClickable(false);
            // setOnLongClickListener marks the view long-clickable again, so it is this listener
            // consuming the press that keeps the default long-press action from running.
            detailsView.setOnLongClickListener(new NotesLongClickBlocker());
            if (KConstants.isDebug) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
            detailsView.addJavascriptInterface(new NotesJsInterface(activity), "JSInterface");
            KConstants.CURRENT_WORKING_VIEW = "ITS_NOTES";
            // The asset base URL lets relative names such as math.css and myscript.js resolve to
            // files in the app's assets folder.
            detailsView.loadDataWithBaseURL("file:///android_asset/", notes, "text/html", "UTF-8", "");
            // Set after the load call; since WebView loads asynchronously, this client is the one
            // that receives onPageFinished for the notes page.
            detailsView.setWebViewClient(new NotesWebViewClient(activity, detailsView));
        } else {
            LinkLauncher.openUrl(activity, "https://www.studyhub.example");
        }
    }
}
