/*
 * Input filter that removes every character outside the U+4E00–U+9FA5 ideograph range from text
 * entered into a field.
 */
package com.qx.box.view.filter

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Keeps only Chinese characters from the entered text.
 */
class ChineseFilter : InputFilter{
    val regex = "[\\u4e00-\\u9fa5]"

    /**
     * Tests each char of source in turn and returns the matches in order, e.g. "a中1文" gives "中文".
     * A null source returns an empty result, so nothing is inserted.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        var fullName = StringBuilder("")
        if (source != null) {
            for (i in 0 until source.length){
                val char = source.get(i)
                if (isChinese(char.toString())){
                    fullName.append(char)
                }else{
                    fullName.append("")
                }
            }
        }
        return fullName
    }
    /**
     * 判断字符是否是中文
     * @param c 字符
     * @return 是否是中文
     */
    fun isChinese(c: String?): Boolean {
        return Pattern.matches(regex, c)
    }
}
