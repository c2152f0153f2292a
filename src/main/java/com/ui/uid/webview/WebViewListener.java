package com.ui.uid.webview;

/** What UniFIWebChromeClient reports of the page it shows. */
public interface WebViewListener {
    void onProgress(int progress);

    void onShowContent();

    void onLoadError(int code);

    void onTitleReceived(String title);
}
