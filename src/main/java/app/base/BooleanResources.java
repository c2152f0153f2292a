package app.base;

/**
 * Helper for access to the values R.boolean resources.
 */
public final class BooleanResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034114;
    /**
     * Assigned in a static block, so tablet is not a compile-time constant and its reads are not
     * inlined into callers.
     */
    public static final int tablet;
    static {
        tablet = 2131034115;
    }
}
