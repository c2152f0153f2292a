package app.ui.appearance

/**
 * Entry ordinals double as switcher tab ids, so reordering entries changes them.
 */
enum class AppearanceMode {

    /** 亮色 */
    Light,

    /** 暗色 */
    Dark,

    /** 跟随系统 */
    System,

    ;

}
