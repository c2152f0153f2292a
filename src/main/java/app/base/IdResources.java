/*
 * Re-exports view ids from the app's R class as constants, so the shared base classes can find
 * their views by these names.
 */
package app.base;

import com.ui.uid.authenticator.R;

/** View ids the bases look up. */
public final class IdResources {
    public static final int toolbar = R.id.toolbar;
    public static final int ivBack = R.id.ivBack;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvError = R.id.tvError, error_retry_view = R.id.error_retry_view,
            no_network_retry_view = R.id.no_network_retry_view, tvEmpty = R.id.tvEmpty, tvExtra = R.id.tvExtra,
            ivEmpty = R.id.ivEmpty, empty_view = R.id.empty_view, swipeLayout = R.id.swipeLayout;
}
