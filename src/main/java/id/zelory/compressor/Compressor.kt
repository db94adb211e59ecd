/*
 * Compresses an image by copying it to the cache and passing the copy through each configured
 * constraint in order, on the given context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package id.zelory.compressor

import android.content.Context
import imagecompression.ConstraintList
import imagecompression.addCompression
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Compressor {

  suspend fun compress(
    context: Context,
    imageFile: File,
    coroutineContext: CoroutineContext = Dispatchers.IO,
    compressor: ConstraintList.() -> Unit = { addCompression() }
  ) = withContext(coroutineContext) {
    ConstraintList().apply { compressor(this) }.getConstraints()
      .fold(copyToCache(context, imageFile)) { file, constraint ->
        var result = file
        // Each constraint is applied again to its own output until it reports itself satisfied,
        // and then the result feeds the next constraint.
        while (!constraint.isSatisfied(result)) {
          result = constraint.satisfy(result)
        }
        result
      }
  }
}
