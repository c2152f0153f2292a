/*
 * Gives typed access to a ConstraintLayout-rooted layout holding two ImageViews, three TextViews
 * and a UIDTextView. inflate produces the tree and passes it to bind. bind performs six id lookups
 * in sequence and calls the private constructor only once all have succeeded. If any lookup fails,
 * the method ends in a NullPointerException carrying the missing resource's name. The resulting
 * fields are public, final and non-null.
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

public final class ProfileBinding implements ViewBinding {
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
  public final TextView tvLabel3;

  @NonNull
  public final UIDTextView uidText;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivQrScan, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull UIDTextView uidText) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivQrScan = ivQrScan;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.uidText = uidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows parent's layout params, and attachment, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(2131558476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The id variable is overwritten before every search, so the break carries the id of the first
    // view not found. A missing tvLabel3 leaves 2131362672, and uidText is never searched for.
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

      id = 2131362659;
      TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = 2131362672;
      TextView tvLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = 2131362686;
      UIDTextView uidText = (UIDTextView) ViewBindings.findChildViewById(rootView, id);
      if (uidText == null) {
        break missingId;
      }

      // Both the children and the root type must match. A non-ConstraintLayout root fails on this
      // cast with ClassCastException.
      return new ProfileBinding((ConstraintLayout) rootView, ivQrCode, ivQrScan, tvLabel1,
          tvLabel2, tvLabel3, uidText);
    }
    // getResourceName gives a readable name for the failing id and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
