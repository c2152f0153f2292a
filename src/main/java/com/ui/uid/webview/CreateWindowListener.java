package com.ui.uid.webview;

/** A handler for the pages' requests to open a window (UniFIWebChromeClient takes one and keeps none). */
public interface CreateWindowListener {
}
