/*
 * Shows the selected PDF in the detailsView WebView by wrapping a Google Drive preview page in a
 * full-screen iframe, or opens an external site when the app flag is off. The Drive file id is the
 * selected file name with .pdf removed. WebView setup follows the notes loader, but the bridge has
 * no working methods and the base URL is null. A SearchNotesWebViewClient takes over once the load
 * is queued and reveals the view.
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
import com.cyrilio.commonframework.constants.KConstants;

import util.LinkLauncher;

public abstract class PdfHtmlLoader {
    public static void loadPdf(@NonNull AppCompatActivity activity) {
        if (KConstants.myapp) {
            if (KConstants.isDebug) {
                Log.e("Test", KConstants.SELECTED_FILE_NAME);
            }
            // The body has no margin and hidden overflow, and the container is 100vh tall, so the
            // iframe fills one screen and scrolling happens inside the preview. replace removes
            // every .pdf occurrence, not only a suffix; for example, abc123.pdf yields abc123 as
            // the path segment before /preview.
            String pdf =
                    "<!DOCTYPE html><html lang=\"en\"><head>" +
                            "    <meta charset=\"UTF-8\">" +
                            "<meta name='viewport' content='width=device-width,minimum-scale=1,maximum-scale=10'>" +
                            "    <title>Custom PDF Viewer</title>" +
                            "    <style>" +
                            "        body {" +
                            "            margin: 0;" +
                            "            padding: 0;" +
                            "            overflow: hidden;" +
                            "        }" +
                            "        #pdf-container {" +
                            "            width: 100%;" +
                            "            height: 100vh;" +
                            "        }" +
                            "        object, iframe {" +
                            "            width: 100%;" +
                            "            height: 100%;" +
                            "        }" +
                            "    </style>" +
                            "</head>" +
                            "<body>" +
                            "    <div id=\"pdf-container\">" +
                            "        <iframe src='https://drive.google.com/file/d/" +
                            KConstants.SELECTED_FILE_NAME.replace(".pdf", "") +
                            "/preview' frameborder=\"0\" sandbox=\"allow-scripts allow-same-origin allow-modals\" scrolling=\"no\" ></iframe>" +
                            "    </div>" +
                            "</body>" +
                            "</html>";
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
            detailsView.setOnLongClickListener(new PdfLongClickBlocker());
            if (KConstants.isDebug) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
            // Uses the same bridge name as the notes loader, but PdfJsInterface offers only an
            // empty pdfactions method.
            detailsView.addJavascriptInterface(new PdfJsInterface(), "JSInterface");
            // Records the same ITS_NOTES marker that the notes loader sets.
            KConstants.CURRENT_WORKING_VIEW = "ITS_NOTES";
            // With a null base URL the page has no asset origin, so everything it needs comes from
            // the inline style and the remote iframe.
            detailsView.loadDataWithBaseURL(null, pdf, "text/html", "UTF-8", null);
            // Replaces the plain client after the load call, so this client handles onPageFinished
            // for the PDF page.
            detailsView.setWebViewClient(new SearchNotesWebViewClient(activity, detailsView));
        } else {
            LinkLauncher.openUrl(activity, "https://www.studyhub.example");
        }
    }
}
