/*
 * Re-exports two style ids from the app's R class for the base classes.
 */
package app.base;

import com.ui.uid.authenticator.R;

/** Styles the bases apply. */
public final class StringResources {
    public static final int ToolbarTitleText = R.style.ToolbarTitleText;
    public static final int BottomSheetDialogFullScreenWhiteTheme = R.style.BottomSheetDialogFullScreenWhiteTheme;
}
