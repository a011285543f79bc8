/*
 * Holds the base addresses for debug and release builds, currently identical strings.
 */
package com.qx.box

object Constants {
    const val DOMAIN_DEBUG = "http://api.sample-host.example"
    const val DOMAIN_RELEASE = "http://api.sample-host.example"

}
