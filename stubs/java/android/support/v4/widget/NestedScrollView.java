package android.support.v4.widget;

/** Stand-in (jetifier-style) for the pre-AndroidX support class that SmartRefreshLayout (io.github.scwang90, published against the support library) names: the AndroidX class under the old name. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
