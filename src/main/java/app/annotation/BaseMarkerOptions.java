package app.annotation;

import android.os.Parcelable;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Contains the base logic for all Marker options objects.
 */
@Deprecated
public abstract class BaseMarkerOptions<U extends Marker, T extends BaseMarkerOptions<U, T>> implements Parcelable {
  /**
   * These fields stay null until their setter is called. The setters store whatever reference they
   * get, including null.
   */
  protected LatLng position;

  protected String title;

  protected String snippet;

  protected Icon icon;

  /**
   * Sets the icon for the Marker.
   *
   * @param icon the icon of the Marker
   * @return the options object from {@link #self()}
   */
  public T setIcon(Icon icon) {
    this.icon = icon;
    return self();
  }

  /**
   * Sets the position for the Marker.
   *
   * @param position the position of the Marker
   * @return the options object from {@link #self()}
   */
  public T setPosition(LatLng position) {
    this.position = position;
    return self();
  }

  /**
   * Sets the title for the Marker.
   *
   * @param title the title of the Marker
   * @return the options object from {@link #self()}
   */
  public T setTitle(String title) {
    this.title = title;
    return self();
  }

  /**
   * Sets the snippet for the Marker.
   *
   * @param snippet the snippet of the Marker
   * @return the options object from {@link #self()}
   */
  public T setSnippet(String snippet) {
    this.snippet = snippet;
    return self();
  }

  /**
   * Creates and returns a Marker object.
   *
   * @return Marker object with the properties of the Options object
   */
  public abstract U build();

  /**
   * Subclasses return themselves, so chained setters keep the concrete type T. For example,
   * setTitle(a).setSnippet(b) works without casts.
   */
  public abstract T self();
}
