package android.support.v7.widget;

/** Stand-in (jetifier-style) for the pre-AndroidX support class that SmartRefreshLayout (io.github.scwang90, published against the support library) names: the AndroidX class under the old name. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
