/*
 * Re-exports four layout ids from the app's R class, so the view bindings can inflate them by
 * these names.
 */
package app.resources2;

import com.ui.uid.authenticator.R;

/** Layouts the bindings of app.ui.binding inflate. */
public final class Layouts {
    public static final int activity_df_container = R.layout.activity_df_container,
            dialog_bottom_choose = R.layout.dialog_bottom_choose,
            dialog_bottom_choose_item = R.layout.dialog_bottom_choose_item,
            schedule_bar = R.layout.schedule_bar;
}
