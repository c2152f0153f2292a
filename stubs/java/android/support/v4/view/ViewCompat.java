package android.support.v4.view;

/** Stand-in (jetifier-style) for the pre-AndroidX support class that SmartRefreshLayout (io.github.scwang90, published against the support library) names: the AndroidX class under the old name. */
public class ViewCompat extends androidx.core.view.ViewCompat {
}
