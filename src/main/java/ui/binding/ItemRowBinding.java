/*
 * Binds a LinearLayout-rooted row layout to four typed children: three TextViews and an ImageView.
 * inflate creates the row, with optional attachment to a parent, then calls bind. bind finds every
 * child by id and either returns a filled holder or throws for the first one not found. Each
 * holder is tied to the single tree it was bound from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView packageName,
      @NonNull ImageView packageIcon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.packageName = packageName;
    this.packageIcon = packageIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the row in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups go in declaration order and end at the first miss. If text is absent, id remains
    // 2131362616 for the error message.
    missingId: {
      id = 2131361918;
      TextView packageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = 2131362182;
      ImageView packageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = 2131362616;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131362686;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails even when all four
      // children are found.
      return new ItemRowBinding((LinearLayout) rootView, packageName, packageIcon, text, title);
    }
    // The failing id is turned into its package:type/entry name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
