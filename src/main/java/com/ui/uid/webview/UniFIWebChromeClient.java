/*
 * Chrome client for a WebView. It reports loading progress, page titles and title-detected load
 * errors to a WebViewListener, answers geolocation prompts from the coarse location permission,
 * and serves file uploads with an image picker. A file chooser request stores the WebView's
 * callback and starts the picker from the context, which must be an Activity. The picked files
 * reach the page only when uploadMessage is later called with the returned Intent and result code;
 * that call completes and clears the stored callback. Most other callbacks simply defer to the
 * WebChromeClient defaults.
 */
package com.ui.uid.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import log.AppLog;

public class UniFIWebChromeClient extends WebChromeClient {

    /**
     * Request code passed with the coarse location permission request, so the permission result
     * can be matched to it.
     */
    public static final int REQUEST_LOCATION = 100;
    /**
     * Pending upload callback held between starting the picker and uploadMessage. A newer chooser
     * request replaces it, and it is null when nothing is pending.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Request code used when starting the picker activity; the result carrying it is the one to
     * hand to uploadMessage.
     */
    public static int FILE_CHOOSER_RESULT_CODE = 1;

    private Context context;
    private WebView webView;
    /**
     * Latches after the first onShowContent and is never reset in this class, so each client
     * instance reports shown content at most once.
     */
    private boolean isShowContent = false;// 防止多次覆盖显示内容页

    private WebViewListener webListener;
    private CreateWindowListener createWindowListener;

    public UniFIWebChromeClient(WebView webView, Context context) {
        this.context = context;
        this.webView = webView;
    }

    public void setWebListener(WebViewListener webListener) {
        this.webListener = webListener;
    }


    public void setCreateWindowListener(CreateWindowListener handler) {
        // The listener is not stored
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // The origin is granted only when coarse location is already granted, with retain false so
        // the grant is not remembered. Otherwise an Activity context asks for the permission, and
        // a plain Context does nothing.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            if (context instanceof Activity){
                ActivityCompat.requestPermissions((Activity)context,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},REQUEST_LOCATION);
            }
        } else {
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
    }

    /**
     * 进度回调
     * @param newProgress 当前进度
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (webListener != null) {
            webListener.onProgress(newProgress);
            // Progress above 95 counts as content ready. The first update of 96 or more fires
            // onShowContent; 95 itself does not.
            if (newProgress > 95 && !isShowContent) {
                webListener.onShowContent();
                isShowContent = true;
            }
        }

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    /**
     * 获取Web页中的标题
     * @param title 当前webview网页的tittle
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A title containing "404" or the second marker text is reported as load error 1002
        // instead of as a title; either way the title is logged.
        if (title.contains("404") || title.contains("网页无法打开")) {
            if (webListener != null) {
                webListener.onLoadError(1002);
            }
        } else {
            if (webListener != null) {
                webListener.onTitleReceived(title);
            }
        }

        AppLog.INSTANCE.info("-------onReceivedTitle-------"+title+"----"+view.getUrl());
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

        AppLog.INSTANCE.info("-------onShowFileChooser------- "+ fileChooserParams);
        openFileChooserImpl(valueCallback, fileChooserParams);
        // Returning true tells the WebView that this client owns the callback and will invoke it,
        // either at once in openFileChooserImpl or later in uploadMessage.
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        String message = consoleMessage.message();
        consoleMessage.messageLevel();

        AppLog.INSTANCE.info("-------onConsoleMessage-------"+message+"----"+consoleMessage.sourceId());

        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    private void openFileChooserImpl(ValueCallback<Uri[]> uploadFile,
                                     FileChooserParams fileChooserParams) {

        AppLog.INSTANCE.debug("openFileChooser title "+fileChooserParams.getTitle());
        AppLog.INSTANCE.debug("openFileChooser mode "+fileChooserParams.getMode());
        AppLog.INSTANCE.debug("openFileChooser types "+fileChooserParams.getAcceptTypes());

        // Without an Activity no picker can be launched, so the request is answered with null at
        // once rather than left pending.
        if(context==null ||!(context instanceof Activity)) {
            uploadFile.onReceiveValue(null);
            return;
        }
        Activity activity = (Activity) context;
        mUploadMessage = uploadFile;
        Intent pickFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever accept types the page asked for; multi-select is
        // enabled only in MODE_OPEN_MULTIPLE.
        pickFileIntent.setType("image/*");
        if(fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE){
            pickFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(Intent.createChooser(pickFileIntent, "Please choose a file"),
                FILE_CHOOSER_RESULT_CODE);
    }

    public void uploadMessage(Intent data, int resultCode) {
        // With no pending chooser the result has nowhere to go, for example on a second delivery
        // after the callback was cleared.
        if (mUploadMessage == null)
            return;

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {

            // Any exception in here, such as from a null Intent, leaves results null, so the page
            // receives a cancelled upload.
            try {

                // A single pick arrives as the data string, and multiple picks arrive as ClipData;
                // three selected files give a three-element array.
                if (data.getDataString() != null) {
                    results = new Uri[]{Uri.parse(data.getDataString())};
                } else {

                    if (data.getClipData() != null) {
                        final int numSelectedFiles = data.getClipData().getItemCount();
                        results = new Uri[numSelectedFiles];
                        for (int i = 0; i < numSelectedFiles; i++) {
                            results[i] = data.getClipData().getItemAt(i).getUri();
                        }
                    }
                }

            } catch (Exception ignored) {
            }
        }

        // A result code other than RESULT_OK also delivers null. Clearing the field afterwards
        // means the callback is invoked only once.
        mUploadMessage.onReceiveValue(results);
        mUploadMessage = null;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }
}
