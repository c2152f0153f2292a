/*
 * Binds a schedule bar layout with a ConstraintLayout root, a schedule bar view and a nested times
 * group. bind treats the root as the content layout, finds the bar, then finds the times view and
 * binds it with GuidelinesBinding. timesLayout then gives access to the times group's guidelines.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovio.base.widget.policy.ScheduleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.Layouts;
import app.resources2.ViewIds;

public final class ScheduleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind stores the root in both places.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScheduleBarView scheduleBar;

  @NonNull
  public final GuidelinesBinding timesLayout;

  private ScheduleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ScheduleBarView scheduleBar,
      @NonNull GuidelinesBinding timesLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scheduleBar = scheduleBar;
    this.timesLayout = timesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(Layouts.schedule_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The bar lives under the id sbvHoliday, not scheduleBar.
      id = ViewIds.sbvHoliday;
      ScheduleBarView scheduleBar = (ScheduleBarView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleBar == null) {
        break missingId;
      }

      id = ViewIds.times;
      View times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }
      // A missing guideline inside times is reported by GuidelinesBinding's own exception, not by
      // the error at the end of this method. times must itself be a ConstraintLayout.
      GuidelinesBinding timesLayout = GuidelinesBinding.bind(times);

      return new ScheduleBarBinding((ConstraintLayout) rootView, contentLayout, scheduleBar,
          timesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
