/*
 * Serves as the JavaScript bridge for the PDF page; its only exposed method, pdfactions, ignores
 * its message.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

/**
 * @noinspection unused
 */
public final class PdfJsInterface {

    @JavascriptInterface
    @SuppressWarnings("UnusedParameters")
    public void pdfactions(@NonNull String message) {
    }
}
