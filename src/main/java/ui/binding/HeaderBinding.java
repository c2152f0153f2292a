/*
 * Wraps the views of one ConstraintLayout-rooted layout: two ImageViews, two TextViews and a
 * UIDTextView. Two inflate overloads lead to bind, which looks up each child by id and builds the
 * instance only when all five exist. The shorter overload is for a tree with no parent. The fields
 * are public and final, so a holder stays tied to the single tree it was bound from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovio.library.ui.UIDTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrScan;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final UIDTextView uidTextView;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivQrScan, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull UIDTextView uidTextView) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivQrScan = ivQrScan;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.uidTextView = uidTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent from which to build layout
    // params for the root. The caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params during inflation. Attaching is left to the addView
    // below so that both overloads share one path into bind.
    View root = inflater.inflate(2131558481, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each step records its id before searching, so the exception reports the first missing child
    // in this order. If ivQrCode is missing, id is still 2131362131 at the break.
    missingId: {
      id = 2131362131;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = 2131362182;
      ImageView ivQrScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrScan == null) {
        break missingId;
      }

      id = 2131362616;
      TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = 2131362622;
      TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = 2131362686;
      UIDTextView uidTextView = (UIDTextView) ViewBindings.findChildViewById(rootView, id);
      if (uidTextView == null) {
        break missingId;
      }

      // Casting rootView means bind also needs the root itself to be a ConstraintLayout, not only
      // the children to exist.
      return new HeaderBinding((ConstraintLayout) rootView, ivQrCode, ivQrScan, tvLabel1, tvLabel2,
          uidTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
