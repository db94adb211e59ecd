/*
 * Implements ContextService around a held Android Context and adds no members of its own.
 */
package app.location

import android.content.Context

class ContextServiceImpl(
    private val context: Context,
) : ContextService {

}
