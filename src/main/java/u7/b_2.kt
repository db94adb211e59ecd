@file:JvmName("b_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withCoroutineContext

/**
 * Runs this block at once in the calling thread, with the thread context of [completion] in place,
 * and resumes [completion] with its result unless the block suspended.
 */
fun <R, T> (suspend R.() -> T).a(
    receiver: R, completion: Continuation<T>
) {
    // Resumes go through actualCompletion so that debug probes see the completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        // The completion's thread context elements stay in place only while the block runs in this
        // thread.
        withCoroutineContext(completion.context, null) {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension is delivered to the completion, not
        // thrown to the caller.
        actualCompletion.resumeWithException(e)
        return
    }
    // If the block suspended, it resumes the completion itself later.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(value as T)
    }
}

/**
 * Runs [block] at once in the calling thread for this scope coroutine and returns its result,
 * or [COROUTINE_SUSPENDED] while the block or the scope's children are still running.
 * A scope that completed with an exception rethrows it.
 */
internal fun <T, R> ScopeCoroutine<T>.b(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous exception becomes a completion state and is rethrown below.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still running, so the result arrives later through uCont.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // Rethrows the cause, with the stack trace recovered against uCont.
    if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, uCont)
    return state.unboxState()
}
