package app.base;

import com.ui.uid.authenticator.R;

/** View ids the bases look up. */
public final class IdResources {
    public static final int toolbar = R.id.toolbar;
    public static final int ivBack = R.id.ivBack;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvError = R.id.tvError;
}
