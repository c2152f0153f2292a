/*
 * Fills a MainModel$Holder's ten view fields from one row view, each by its id and required class,
 * and unbind nulls the same ten fields. Because the holder's own bindView throws, this constructor
 * is the path that sets them. It must run on a root that contains every id.
 */
package com.ui.uid.authenticator.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.ui.uid.authenticator.R;

public class MainModel$Holder_ViewBinding implements Unbinder {
  private MainModel$Holder target;

  /**
   * A missing id or a wrong view class throws here, and any field after it stays null.
   */
  public MainModel$Holder_ViewBinding(MainModel$Holder target, View source) {
    this.target = target;

    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field \'tvProvider\'", TextView.class);
    target.tvPin = Utils.findRequiredViewAsType(source, R.id.tvPin, "field \'tvPin\'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field \'tvAccount\'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field \'tvDelete\'", TextView.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tvRename, "field \'tvRename\'", TextView.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field \'ivReload\'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field \'content\'", ConstraintLayout.class);
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.ivGroup, "field \'ivGroup\'", ImageView.class);
    // SwipeLayout comes from the swipe library, so the row layout must declare that class at this
    // id for the cast check to pass.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field \'swipeLayout\'", SwipeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field \'ivDelete\'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainModel$Holder target = this.target;
    // Unbinding twice throws, since the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvider = null;
    target.tvPin = null;
    target.tvAccount = null;
    target.tvDelete = null;
    target.tvRename = null;
    target.ivReload = null;
    target.content = null;
    target.ivGroup = null;
    target.swipeLayout = null;
    target.ivDelete = null;
  }
}
