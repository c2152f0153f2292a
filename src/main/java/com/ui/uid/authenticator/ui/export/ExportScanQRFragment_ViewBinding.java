/*
 * Attaches an ExportScanQRFragment's expiry text and QR image fields to views found by id in a
 * given root view. On unbind it clears them again, so the fragment stops referencing those views.
 */
package com.ui.uid.authenticator.ui.export;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public final class ExportScanQRFragment_ViewBinding implements Unbinder {
  private ExportScanQRFragment target;

  public ExportScanQRFragment_ViewBinding(ExportScanQRFragment target, View source) {
    this.target = target;

    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field \'tvExpired\'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field \'ivQRCode\'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExportScanQRFragment target = this.target;
    // A second unbind call fails here, because the target reference is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpired = null;
    target.ivQRCode = null;
  }
}
