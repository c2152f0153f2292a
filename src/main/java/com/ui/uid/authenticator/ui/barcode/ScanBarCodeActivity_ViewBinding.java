/*
 * Binds ScanBarCodeActivity to its layout: the constructor assigns the five view fields the
 * activity uses for scanning and permission display, and wires btInput and tvEnableCamera to
 * btInputClicked and tvEnableCameraClicked through debounced click listeners. Those two views are
 * kept here so unbind can remove their listeners; unbind clears everything and may run only once.
 */
package com.ui.uid.authenticator.ui.barcode;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.ui.uid.authenticator.R;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View btInputView;

  private View tvEnableCameraView;

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five views.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.ivTorch = Utils.findRequiredViewAsType(source, R.id.ivTorch, "field 'ivTorch'", ImageView.class);
    target.llCameraDisabled = Utils.findRequiredViewAsType(source, R.id.llCameraDisabled, "field 'llCameraDisabled'", LinearLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    // These two views have no activity field; the reference kept here exists only so unbind can
    // clear the listener.
    view = Utils.findRequiredView(source, R.id.btInput, "method 'btInputClicked'");
    btInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btInputClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnableCamera, "method 'tvEnableCameraClicked'");
    tvEnableCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnableCameraClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivTorch = null;
    target.llCameraDisabled = null;
    target.clBottom = null;

    // Clearing the listeners drops the anonymous classes that captured the activity.
    btInputView.setOnClickListener(null);
    btInputView = null;
    tvEnableCameraView.setOnClickListener(null);
    tvEnableCameraView = null;
  }
}
