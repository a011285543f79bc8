package com.xy.common.dataStore

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import java.util.concurrent.ConcurrentHashMap

/**
 * 键值缓存，每个 name 对应一个 SharedPreferences 文件
 *
 * Must be created after init; instances with the same name share one preferences file, so a store
 * made with the constructor and one from getCacheStoreWithKey see the same values.
 */
@Keep
class CacheStore(name: String) {

    /**
     * Opened in the constructor, so creating a store before init throws IllegalStateException.
     */
    private val sp: SharedPreferences = requireContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    @SuppressLint("StaticFieldLeak")
    companion object {
        private var appContext: Context? = null

        private val stores = ConcurrentHashMap<String, CacheStore>()

        /**
         * 在 Application 中初始化，保存的是 applicationContext
         */
        fun init(context: Context) {
            // Keeps the application context so the companion never holds an Activity.
            appContext = context.applicationContext ?: context
        }

        /**
         * One shared store per key, created on first request.
         */
        fun getCacheStoreWithKey(key: String): CacheStore {
            // On a ConcurrentMap, getOrPut may build a second store in a race, but putIfAbsent
            // gives every caller the same stored one.
            return stores.getOrPut(key) { CacheStore(key) }
        }

        private fun requireContext(): Context {
            return appContext ?: throw IllegalStateException("CacheStore.init must be called first")
        }
    }

    /**
     * Strings, numbers and booleans are stored as themselves (Double as its text); any other
     * object is stored as JSON and read back with readParcelable. The write is applied
     * asynchronously; false means the value could not be serialized and nothing was written.
     */
    fun write(key: String, value: Any): Boolean {
        val editor = sp.edit()
        // SharedPreferences has no double type. Double goes in as text to keep full precision,
        // which putFloat would round.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putString(key, value.toString())
            is Boolean -> editor.putBoolean(key, value)
            else -> try {
                // A serialization error returns false before apply, so the key keeps its old
                // value.
                editor.putString(key, JSON.toJSONString(value))
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        // apply writes to disk in the background. Reads through this store see the new value at
        // once.
        editor.apply()
        return true
    }

    /**
     * A value stored under another type is read back as its text, e.g. an Int written as 1080
     * reads as "1080".
     */
    fun readString(key: String, defaultValue: String? = null): String? =
        read(key, defaultValue, { sp.getString(key, defaultValue) }, { it?.toString() })

    /**
     * Text that parses converts, so "42" reads as 42 and "4x" gives the default.
     */
    fun readInt(key: String, defaultValue: Int = 0): Int =
        read(key, defaultValue, { sp.getInt(key, defaultValue) }, {
            (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull()
        })

    fun readLong(key: String, defaultValue: Long = 0L): Long =
        read(key, defaultValue, { sp.getLong(key, defaultValue) }, {
            (it as? Number)?.toLong() ?: (it as? String)?.toLongOrNull()
        })

    /**
     * Doubles are kept as text; a Float or other number stored under the key is widened.
     */
    fun readDouble(key: String, defaultValue: Double = 0.0): Double =
        read(key, defaultValue, { sp.getString(key, null)?.toDoubleOrNull() ?: defaultValue }, {
            (it as? Number)?.toDouble()
        })

    /**
     * Only exact "true" or "false" convert from text. "TRUE" or "1" give the default.
     */
    fun readBool(key: String, defaultValue: Boolean = false): Boolean =
        read(key, defaultValue, { sp.getBoolean(key, defaultValue) }, {
            (it as? String)?.toBooleanStrictOrNull()
        })

    /**
     * Reads an object written with write; null when the key is missing or the JSON does not fit
     * the class.
     */
    fun <T : Parcelable> readParcelable(key: String, clazz: Class<T>): T? {
        val json = readString(key)
        // Missing or empty text gives null without attempting a parse.
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            JSON.parseObject(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The typed getter throws ClassCastException when the key holds another type; the stored
     * value is then converted, or the default returned.
     */
    private inline fun <T> read(key: String, defaultValue: T, typed: () -> T, convert: (Any?) -> T?): T {
        return try {
            typed()
        } catch (e: ClassCastException) {
            // The raw value is looked up only after a type mismatch. readInt on a key holding "7"
            // returns 7.
            convert(sp.all[key]) ?: defaultValue
        }
    }
}
