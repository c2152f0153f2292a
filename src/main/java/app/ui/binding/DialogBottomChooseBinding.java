/*
 * Binds the bottom chooser dialog layout: a LinearLayout root with a title, a divider, a scroll
 * area holding a value list, and a cancel text. Both inflate variants go through bind. bind looks
 * up the five children in a fixed order, stops at the first one missing and reports its resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.Layouts;
import app.resources2.ViewIds;

public final class DialogBottomChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the dividerTitle id. Several fields here are named differently from their ids:
   * valueLayout comes from llValue, titleText from title and cancelText from tvCancel.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  private DialogBottomChooseBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout valueLayout, @NonNull ScrollView scrollLayout,
      @NonNull TextView titleText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.valueLayout = valueLayout;
    this.scrollLayout = scrollLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(Layouts.dialog_bottom_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      // Example: if llValue is absent, id still holds ViewIds.llValue at the break, so the message
      // names that view and the three later views are never looked up.
      id = ViewIds.llValue;
      LinearLayout llValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = ViewIds.scrollLayout;
      ScrollView scrollLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even after every child was found.
      return new DialogBottomChooseBinding((LinearLayout) rootView, dividerTitle, llValue,
          scrollLayout, title, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
