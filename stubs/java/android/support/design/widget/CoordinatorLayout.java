package android.support.design.widget;

/** Stand-in (jetifier-style) for the pre-AndroidX support class that SmartRefreshLayout (io.github.scwang90, published against the support library) names: the AndroidX class under the old name. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
