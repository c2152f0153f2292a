/*
 * Binds a ConstraintLayout that carries eleven Guideline children, with ids gl2 through gl22 in
 * even steps, and exposes each as a field named guideline plus the same number. There is only bind
 * and no inflate, so the layout is reached through a view already inflated elsewhere, as
 * ScheduleBarBinding does with its times child. bind looks the guidelines up one by one, stops at
 * the first missing id and throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

public final class GuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are declared in string order of their numbers (10, 12, 14, 16, 18, 2, 20, 22, 4, 6,
   * 8), not numeric order, and bind checks them in that same sequence.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  /**
   * Eleven Guideline parameters share one type, so the compiler cannot catch a swap. The order
   * must match the arguments passed at the end of bind.
   */
  private GuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline12, @NonNull Guideline guideline14,
      @NonNull Guideline guideline16, @NonNull Guideline guideline18,
      @NonNull Guideline guideline2, @NonNull Guideline guideline20,
      @NonNull Guideline guideline22, @NonNull Guideline guideline4,
      @NonNull Guideline guideline6, @NonNull Guideline guideline8) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline14 = guideline14;
    this.guideline16 = guideline16;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelinesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if gl12 and gl4 were both absent, gl12 is
      // checked earlier and is the one reported.
      id = ViewIds.gl10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = ViewIds.gl12;
      Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = ViewIds.gl14;
      Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = ViewIds.gl16;
      Guideline guideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = ViewIds.gl18;
      Guideline guideline18 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      // gl2 is checked sixth, after gl18, because of the string-order sequence; if gl2 alone is
      // missing, the error still names gl2.
      id = ViewIds.gl2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.gl20;
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = ViewIds.gl22;
      Guideline guideline22 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = ViewIds.gl4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = ViewIds.gl6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = ViewIds.gl8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException even
      // when all eleven guidelines were found.
      return new GuidelinesBinding((ConstraintLayout) rootView, guideline10, guideline12, guideline14,
          guideline16, guideline18, guideline2, guideline20, guideline22, guideline4, guideline6,
          guideline8);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
