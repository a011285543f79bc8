/*
 * Gives top-level shorthand access to the lazily created DataStoreConfig singleton.
 */
package com.qx.box.manager

val mDataStoreConfigs: DataStoreConfig
    get() = DataStoreConfig.instance
