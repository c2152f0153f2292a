package app.bridge

import app.select.SelectDataSource

/**
 * 桥接 - 实现工厂
 *
 */
interface ImplFactory {

    /**
     * 创建数据源
     */
    fun createImpl(identityKey: String, implKey: String): SelectDataSource

}
