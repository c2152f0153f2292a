package app.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Contains the base logic for all Annotation objects.
 */
@Deprecated
public abstract class Annotation implements Comparable<Annotation> {
  /**
   * Stays -1 until setAnnotationId is called, so any two unassigned annotations are equal and
   * compare as 0.
   */
  private long annotationId = -1;
  protected MapView mapView;
  protected MapboxMap mapboxMap;

  protected Annotation() {
    // Empty constructor
  }

  /**
   * Returns the annotation id.
   *
   * @return the annotation id
   */
  public long getAnnotationId() {
    return annotationId;
  }

  /**
   * Sets the annotation id.
   *
   * @param annotationId the new annotation id
   */
  public void setAnnotationId(long annotationId) {
    this.annotationId = annotationId;
  }

  protected MapboxMap getMapboxMap() {
    return mapboxMap;
  }

  public void setMapView(MapView mapView) {
    this.mapView = mapView;
  }

  public void setMapboxMap(MapboxMap mapboxMap) {
    this.mapboxMap = mapboxMap;
  }

  // Orders annotations by descending id.
  @Override
  public int compareTo(Annotation another) {
    // The comparison is reversed so that a larger id sorts first. For example, ids 3, 9 and 5 sort
    // as 9, 5, 3.
    if (annotationId < another.getAnnotationId()) {
      return 1;
    } else if (annotationId > another.getAnnotationId()) {
      return -1;
    }
    return 0;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int the way Long.hashCode does, so equal ids give equal hashes.
    return (int) (getAnnotationId() ^ (getAnnotationId() >>> 32));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || !(obj instanceof Annotation)) {
      return false;
    }

    Annotation another = (Annotation) obj;

    // Equality depends only on the id. The map references are ignored.
    return !(annotationId != another.getAnnotationId());

  }
}
