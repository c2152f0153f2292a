package app.bridge

import android.widget.ImageView

/**
 * 桥接 - 头像加载器
 *
 */
interface AvatarLoader {

    /** 加载图标 */
    fun loadIcon(iconRes: Int, view: ImageView)

    /** 加载头像 */
    fun loadAvatar(url: String, firstName: String, lastName: String, showName: String, view: ImageView)

}
