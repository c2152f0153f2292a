/*
 * Binds the scan layout: a ConstraintLayout root holding a CameraX PreviewView, a ViewfinderView,
 * a TitleBar, a tip TextView, a Button and three container layouts. inflate builds the tree and
 * hands it to bind. bind resolves eight required children in a fixed order and either returns a
 * binding holding them all or throws a NullPointerException naming the first missing id. The
 * binding does not start or configure any camera; it only holds references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.ui.uid.authenticator.R;
import com.privovio.base.widget.TitleBar;

public final class ScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnScan;

    /**
     * A nested ConstraintLayout distinct from the root returned by getRoot. Both have the same
     * type, so they are easy to confuse.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout flCameraPreview;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TitleBar tbToolbar;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ViewfinderView viewfinder;

    private ScanBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnScan,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull FrameLayout flCameraPreview,
        @NonNull LinearLayout llBottom,
        @NonNull PreviewView previewView,
        @NonNull TitleBar tbToolbar,
        @NonNull TextView tvTip,
        @NonNull ViewfinderView viewfinder
    ) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.constraintLayout = constraintLayout;
        this.flCameraPreview = flCameraPreview;
        this.llBottom = llBottom;
        this.previewView = previewView;
        this.tbToolbar = tbToolbar;
        this.tvTip = tvTip;
        this.viewfinder = viewfinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScanBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params. attachToParent true requires a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor order. id is updated before each one, so the code after the
        // block knows which view was missing.
        missingId: {
            id = R.id.btnScan;
            Button btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.flCameraPreview;
            FrameLayout flCameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (flCameraPreview == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // PasswordInputBinding and SettingsBinding look up the same tbToolbar id, but each
            // search is limited to its own root.
            id = R.id.tbToolbar;
            TitleBar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.viewfinder;
            ViewfinderView viewfinder = ViewBindings.findChildViewById(rootView, id);
            if (viewfinder == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root. Any other root type fails here with
            // ClassCastException, after all eight lookups have succeeded.
            return new ScanBinding((ConstraintLayout) rootView, btnScan, constraintLayout, flCameraPreview, llBottom,
                    previewView, tbToolbar, tvTip, viewfinder);
        }
        // Example: a layout lacking only the viewfinder passes the first seven checks and leaves
        // id at R.id.viewfinder, so the message ends in id/viewfinder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
