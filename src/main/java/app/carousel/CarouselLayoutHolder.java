/*
 * Holds one MaskableFrameLayout in a final field, fixed at construction.
 */
package app.carousel;

import com.google.android.material.carousel.MaskableFrameLayout;

public final class CarouselLayoutHolder {
  public final MaskableFrameLayout layout;

  public CarouselLayoutHolder(MaskableFrameLayout layout) {
    this.layout = layout;
  }
}
