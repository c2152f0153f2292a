/*
 * Runs a camera QR scanner screen: a CaptureHelper is built over the bound preview, viewfinder and
 * torch views in onCreate and then driven from the activity's resume, pause, destroy and touch
 * callbacks. Each decoded string arrives in onResultCallback, which inspects the parsed URI and
 * either posts it on the EventBus and opens the main route, or pauses scanning and shows a dialog
 * about the code's source. The resultHandled flag, shared by that callback and the dialog, blocks
 * new results while the dialog is open. Camera views give way to a disabled panel whenever camera
 * permission is missing, checked on start and after each permission request.
 */
package com.ui.uid.authenticator.ui.barcode;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.cmpts.UriHelper;
import com.ui.uid.authenticator.cmpts.event.ScanResultEvent;
import com.ui.uid.authenticator.utils.PermissionChecker;

import dagger.android.AndroidInjection;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import lib.common.base.activity.BaseMvpActivity;
import lib.common.router.Postcard;
import routing.Router;
import lib.common.router.navigation.NavigationCallback;
import lib.common.router.navigation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScanBarCodeActivity extends BaseMvpActivity<ScanBarCodePresenter>
        implements ScanBarCodeView, OnCaptureCallback {

    /**
     * Package-private so the view binding class can assign them directly; onCreate passes three of
     * them to CaptureHelper, so they must be bound by then.
     */
    ImageView ivTorch;

    ViewfinderView viewfinderView;

    SurfaceView surfaceView;

    LinearLayout llCameraDisabled;

    ConstraintLayout clBottom;

    private CaptureHelper captureHelper;

    /**
     * True while a source dialog is open; onResultCallback returns early during that time, so
     * another decode cannot open a second dialog or navigate away.
     */
    boolean resultHandled = false;

    @Override
    protected boolean isSdkFeatureEnabled() {
        // True only on API level 23 (M) or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.uum_scan_qr_code);

        // The helper receives the preview, viewfinder and torch views, and this activity as the
        // OnCaptureCallback that receives decoded strings.
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        captureHelper.setOnCaptureCallback(this);
        captureHelper.onCreate();
        captureHelper.e(true);
        captureHelper.a(true);
        captureHelper.b(true);
        captureHelper.d(true);

        // The extra defaults to true, so clBottom stays visible unless a caller explicitly passes
        // false.
        if (!getIntent().getBooleanExtra(
            "EXTRA_SCAN_QR_CAN_INPUT_KEY", true)) {
            clBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bar_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause and onResume below forward to the helper in the same way, keeping its state in
        // step with the activity lifecycle.
        captureHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events go to the helper first; its outcome is ignored and the base activity's
        // result is returned.
        captureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Opens the manual input route; the callback finishes this scanner only once navigation
     * succeeds, and a failed navigation leaves it open.
     */
    void btInputClicked() {

        Postcard postcard = Router.build("/manual/input");
        postcard.setCallback(new NavigationCallback() {
            @Override
            public void onNavigated(Route postcard) {
                finish();
            }

            @Override
            public void onFailed(Route postcard, int position) {
            }
        });
        postcard.navigation(this);
    }

    /**
     * Asks for the camera permission through PermissionX: an askable denial shows a rationale
     * dialog, a permanent denial shows a dialog leading to settings, and any outcome, granted or
     * not, refreshes the camera views.
     */
    void tvEnableCameraClicked() {
        PermissionBuilder request = PermissionX.init(this)
            .permissions(Arrays.asList("android.permission.CAMERA"));

        request.onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope rationale, List<String> permissions) {
                rationale.showRequestReasonDialog(permissions, getString(
                    R.string.rationale_message_permission_always_failed_no_format), "OK", "Cancel");
            }
        });

        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope callback,
                          List<String> permissions) {
                callback.showForwardToSettingsDialog(permissions, getString(
                    R.string.rationale_message_permission_always_failed_no_format), "OK", "Cancel");
            }
        });

        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                updateCameraViews();
            }
        });
    }

    private void updateCameraViews() {

        // Reads the current permission state rather than a request result, and shows either the
        // camera views or the disabled panel, never both.
        boolean cameraPermission = new PermissionChecker(this).hasPermissions(
            Collections.singletonList("android.permission.CAMERA"));
        if (cameraPermission) {
            surfaceView.setVisibility(View.VISIBLE);
            viewfinderView.setVisibility(View.VISIBLE);
            ivTorch.setVisibility(View.VISIBLE);
            llCameraDisabled.setVisibility(View.GONE);
        } else {
            surfaceView.setVisibility(View.GONE);
            viewfinderView.setVisibility(View.GONE);
            ivTorch.setVisibility(View.GONE);
            llCameraDisabled.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checking on every start picks up a permission granted or revoked in system settings
        // while the screen was hidden.
        updateCameraViews();
    }

    private void navigateToMain(String data) {
        // Posts the raw scanned text on the default EventBus before opening the main route, then
        // closes the scanner.
        EventBus.getDefault().post(new ScanResultEvent(data));
        Router.build("/main").navigation(this);
        finish();
    }

    @Override
    public boolean onResultCallback(String result) {

        // While a dialog is shown, results are ignored but still reported as handled.
        if (resultHandled) {
            return true;
        }

        // 解析URL
        try {
            Uri uri = Uri.parse(result);
            // Branches in order, so a supported authority wins over the source checks. For a
            // vendor.example URI: a wid parameter or p=uid navigates to main, p=google opens the
            // dialog, and with no wid and any other p no branch runs, so nothing happens and true
            // is still returned.
            if (UriHelper.isSupportedAuthority(Uri.parse(result)
                .getAuthority())) {
                navigateToMain(result);
            } else if (UriHelper.isFromSource(uri,
                "ExampleVendor")) {
                showSourceDialog(
                    "ExampleVendor",
                    result);
            } else if (UriHelper.isFromSource(uri,
                "vendor.example")) {
                if (uri.getQueryParameter("wid") != null) {
                    navigateToMain(result);
                } else if ("uid".equals(uri.getQueryParameter("p"))) {
                    navigateToMain(result);
                } else if ("google".equals(uri.getQueryParameter("p"))) {
                    showSourceDialog(
                        "vendor.example",
                        result);
                }
            } else {
                // Any code from no known source is passed on to the main route unchanged.
                navigateToMain(result);
            }

        } catch (Exception e) {
            // An exception while handling the result prints its trace and closes the scanner.
            e.printStackTrace();
            finish();
        }
        return true;
    }

    // Pauses scanning while the dialog is shown; resumes when it is dismissed.
    private void showSourceDialog(
        String source, String qrCode) {
        // Set first so onResultCallback ignores any further result while the dialog is up.
        this.resultHandled = true;

        captureHelper.onPause();

        // The first callback clears the flag and resumes the helper so scanning starts again; the
        // second closes the scanner.
        ScanSourceDialog
            .Companion.show(t(),
            v -> {
                this.resultHandled = false;
                captureHelper.onResume();
            }, v -> finish(), source);
    }
}
