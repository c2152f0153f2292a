/*
 * Binds a screen whose ConstraintLayout root holds a TitleBar, two TextViews and an
 * AppCompatTextView. inflate creates the tree from a layout resource and passes the root to bind.
 * bind finds the four children by resource id in a fixed order and builds the binding. A missing
 * child makes bind throw a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.base.widget.TitleBar;

public final class TitleBarLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView actionLabel;

  @NonNull
  public final TextView valueText;

  private TitleBarLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView label, @NonNull AppCompatTextView actionLabel,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.label = label;
    this.actionLabel = actionLabel;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, and bind must
    // receive that root to cast it. Here parent only supplies layout params.
    View root = inflater.inflate(2131558498, parent, false);
    // Attaches by hand, so a non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLabelsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves the absent view's id for the error path.
    // For example, if titleBar is found but label is not, the message names label's resource.
    missingId: {
      id = 2131362572;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131362617;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362675;
      AppCompatTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = 2131362686;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new TitleBarLabelsBinding((ConstraintLayout) rootView, titleBar, label, actionLabel,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
