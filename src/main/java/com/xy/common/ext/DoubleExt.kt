/*
 * Formats with two decimals, using the default locale's decimal separator.
 */
package com.xy.common.ext

/**
 * Double转保留两位小数的字符串
 */
inline fun Double.format2FString(): String {
    return String.format("%.2f", this)
}
