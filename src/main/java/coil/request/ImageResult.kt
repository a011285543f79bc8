package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * Outcome of executing an [ImageRequest]; every result exposes the request it came from and a
 * possibly null drawable.
 */
sealed class ImageResult {

    /** The [Drawable] from the execution of this request. */
    abstract val drawable: Drawable?

    /** The request that was executed. */
    abstract val request: ImageRequest

    /** Additional metadata for the request response. */
    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
