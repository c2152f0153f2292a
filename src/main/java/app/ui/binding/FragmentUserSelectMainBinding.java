/*
 * Binds the user selection screen, whose CoordinatorLayout root holds a title bar, tabs over a
 * ViewPager2, a select title with a selected count, and a bottom area with a head, an expand icon
 * and a list. inflate creates the layout detached, attaches it on request and calls bind. bind
 * looks up eleven children by id in a fixed sequence, stops at the first one absent and throws a
 * NullPointerException carrying that view's full resource name. Otherwise it passes all eleven, in
 * the same order, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privovio.base.widget.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.Layouts;
import app.resources2.ViewIds;

public final class FragmentUserSelectMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the view found under dividerBottom. Most fields are renamed from their ids:
   * bottomHeadLayout comes from flBottomHead, expandIcon from ivExpand, bottomScrollLayout from
   * nsBottom and bottomList from rvBottomList.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout bottomHeadLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout bottomScrollLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView selectTitleText;

  /**
   * Comes from tvSelectedCount, while selectTitleText comes from tvSelectTitle and viewPager from
   * viewpager.
   */
  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters must stay in the same order as the arguments bind passes. divider and tabDivider
   * are both plain Views, so swapping them would compile but bind the wrong views.
   */
  private FragmentUserSelectMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull FrameLayout bottomHeadLayout,
      @NonNull ImageView expandIcon, @NonNull LinearLayout bottomScrollLayout,
      @NonNull RecyclerView bottomList, @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView selectTitleText,
      @NonNull TextView selectedCountText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.bottomHeadLayout = bottomHeadLayout;
    this.expandIcon = expandIcon;
    this.bottomScrollLayout = bottomScrollLayout;
    this.bottomList = bottomList;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.selectTitleText = selectTitleText;
    this.selectedCountText = selectedCountText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(Layouts.fragment_user_select_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectMainBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // First check: if dividerBottom is missing, no other view is looked up and the message names
      // dividerBottom.
      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.flBottomHead;
      FrameLayout flBottomHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomHead == null) {
        break missingId;
      }

      id = ViewIds.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = ViewIds.nsBottom;
      // The view under nsBottom is cast to LinearLayout, so it must be one in the layout or this
      // line throws ClassCastException.
      LinearLayout nsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nsBottom == null) {
        break missingId;
      }

      id = ViewIds.rvBottomList;
      RecyclerView rvBottomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = ViewIds.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tvSelectTitle;
      TextView tvSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSelectedCount;
      TextView tvSelectedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Last lookup: if only viewpager is missing, all ten earlier views are found first and the
      // message then names viewpager.
      id = ViewIds.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; any other root type throws here, after all lookups
      // have succeeded.
      return new FragmentUserSelectMainBinding((CoordinatorLayout) rootView, dividerBottom,
          flBottomHead, ivExpand, nsBottom, rvBottomList, tabDivider, tabLayout, titleBar,
          tvSelectTitle, tvSelectedCount, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
