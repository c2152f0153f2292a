/*
 * Connects the week-schedule layout to seven ScheduleBarView fields, Sunday through Saturday.
 * inflate builds the view tree and passes its root to bind. bind finds each day view by id in a
 * fixed order and throws at once if one is absent. The private constructor then copies the array
 * slots into the day fields by index.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.base.widget.policy.ScheduleBarView;
import com.ui.uid.authenticator.R;

/** Binds the week schedule: one ScheduleBarView a day, Sunday to Saturday. */
public final class ScheduleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScheduleBarView sunday, monday, tuesday, wednesday, thursday, friday, saturday;

  /**
   * days must hold seven views in Sunday-to-Saturday order, as bind builds it; index 0 becomes
   * sunday and index 6 becomes saturday.
   */
  private ScheduleViewBinding(@NonNull View rootView, ScheduleBarView[] days) {
    this.rootView = rootView;
    sunday = days[0];
    monday = days[1];
    tuesday = days[2];
    wednesday = days[3];
    thursday = days[4];
    friday = days[5];
    saturday = days[6];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; the root is added by hand below, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleViewBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};
    ScheduleBarView[] days = new ScheduleBarView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      days[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (days[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new ScheduleViewBinding(rootView, days);
  }
}
