@file:JvmName("a_2")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package u7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes [continuation] with [Unit] through its interceptor.
 * A failure while doing so is passed on to [fatalCompletion].
 */
fun a(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
    // This catches anything thrown by the dispatcher or the resume. The failure goes to
    // fatalCompletion, not to continuation.
    runCatching {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    }.onFailure {
        fatalCompletion.resumeWith(Result.failure(it))
    }
}

/**
 * Creates a coroutine from this block with the given [receiver] and [completion] and resumes it
 * through its interceptor, handing [onCancellation] on to the resume.
 * A failure while doing so resumes [completion] with the exception.
 */
fun <R, T> (suspend R.() -> T).b(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // A failure while creating, dispatching or resuming reaches completion as an exception instead
    // of being thrown to the caller.
    runCatching {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.Companion.success(Unit), onCancellation)
    }.onFailure {
        completion.resumeWithException(it)
    }
}
