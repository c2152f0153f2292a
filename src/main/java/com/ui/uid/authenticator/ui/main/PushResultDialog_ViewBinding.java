/*
 * Assigns PushResultDialog's icon, content text, and retry and close buttons from a root view by
 * id and class, then nulls them on unbind. No click listeners are attached here.
 */
package com.ui.uid.authenticator.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ui.uid.authenticator.R;

public class PushResultDialog_ViewBinding implements Unbinder {
  private PushResultDialog target;

  /**
   * Each lookup throws on a missing id or mismatched class, leaving later fields unset.
   */
  public PushResultDialog_ViewBinding(PushResultDialog target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field \'ivIcon\'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field \'tvContent\'", TextView.class);
    target.btRetry = Utils.findRequiredViewAsType(source, R.id.btRetry, "field \'btRetry\'", Button.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.btClose, "field \'btClose\'", Button.class);
  }

  @Override
  public void unbind() {
    PushResultDialog target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvContent = null;
    target.btRetry = null;
    target.btClose = null;
  }
}
