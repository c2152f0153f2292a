package android.support.v4.view;

/** Stand-in (jetifier-style) for the pre-AndroidX support class that SmartRefreshLayout (io.github.scwang90, published against the support library) names: the AndroidX class under the old name. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(android.content.Context context) {
        super(context);
    }
}
