/*
 * Holds typed references to a LinearLayout-rooted screen with eleven required children: a
 * LinearLayout container, a TabLayout, a TextInputEditText inside or beside a TextInputLayout, an
 * ImageView, two EpoxyRecyclerViews, a TitleBar and three TextViews. inflate builds the tree and
 * hands it to bind. bind looks the children up one at a time by id and builds the holder through
 * the private constructor only when all eleven exist. On the first miss it throws, naming that id.
 * The fields are public and final, so a holder always refers to the tree it was bound from.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovio.base.widget.TitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final EpoxyRecyclerView typeList;

  @NonNull
  public final EpoxyRecyclerView typeList2;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTipContent;

  private TabListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TabLayout tabLayout, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull ImageView tipImage,
      @NonNull EpoxyRecyclerView typeList, @NonNull EpoxyRecyclerView typeList2,
      @NonNull TitleBar title, @NonNull TextView tvAppName, @NonNull TextView tvCompanyName,
      @NonNull TextView tvTipContent) {
    // The constructor only stores references. Every argument was already checked non-null by bind,
    // so each field is non-null for the holder's lifetime.
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tipImage = tipImage;
    this.typeList = typeList;
    this.typeList2 = typeList2;
    this.title = title;
    this.tvAppName = tvAppName;
    this.tvCompanyName = tvCompanyName;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the
    // view. The conditional addView then attaches it, and requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is updated before each lookup, so on a break it identifies the first child not found. For
    // example, if typeList2 is missing but the six earlier views exist, id is 2131362443, and the
    // four later lookups never run.
    missingId: {
      id = 2131361922;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362028;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362056;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = 2131362146;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131362164;
      ImageView tipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // The two recycler views are separate lookups with distinct ids, so each must be present on
      // its own. Finding one does not satisfy the other.
      id = 2131362423;
      EpoxyRecyclerView typeList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = 2131362443;
      EpoxyRecyclerView typeList2 = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeList2 == null) {
        break missingId;
      }

      id = 2131362572;
      TitleBar title = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362608;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = 2131362615;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = 2131362664;
      TextView tvTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since several share the types
      // TextView, LinearLayout or EpoxyRecyclerView, and a swap would still compile. The root cast
      // requires a LinearLayout root.
      return new TabListBinding((LinearLayout) rootView, container, tabLayout, textInputEditText,
          textInputLayout, tipImage, typeList, typeList2, title, tvAppName, tvCompanyName,
          tvTipContent);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
