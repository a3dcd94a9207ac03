/*
 * Resumes a continuation on a scheduler thread. run installs the continuation's thread context and
 * takes the state once. A CompletedExceptionally state resumes with its cause, and any other state
 * resumes as a value, unless a cancellable mode finds the job inactive. The context is restored
 * afterwards and afterTask always runs. A failure of this machinery is reported through the
 * coroutine exception handler.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.NonBlockingContext

/**
 * Dispatched coroutine task: a [run] method that resumes the delegate continuation
 * with the taken state, paired with a [taskContext].
 */
internal abstract class DispatchedTask<in T>(
    @JvmField
    public var resumeMode: Int
) : SchedulerTask(0L, NonBlockingContext) {
    /**
     * Only a CompletedExceptionally state yields a cause; any other state gives null and is
     * treated as a success.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Called when the job was found cancelled while this task was being run.
     */
    internal abstract fun cancelResult(state: Any?, cause: CancellationException)

    internal abstract fun takeState(): Any?

    public abstract fun getDelegate(): Continuation<T>

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            // NO_THREAD_ELEMENTS means the context holds no thread elements, so nothing was
            // installed and no undispatched completion needs checking.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val result = getExceptionalResult(state)
                // The job is consulted only for a non-exceptional state in a cancellable mode; an
                // exceptional state is delivered unchanged.
                val job = if (result == null && resumeMode.isCancellableMode) continuationContext[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // The subclass sees the discarded state before the continuation resumes with
                    // the cancellation cause instead of it.
                    cancelResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (result != null) {
                        continuation.resumeWithException(result)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Restore the thread context unless the undispatched completion still owns it
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // This instead is an exception in dispatcher machinery itself, should crash
            fatalException = e
        } finally {
            // afterTask runs even when run failed, and its own failure is captured rather than
            // thrown, so both errors reach handleFatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // If run failed with A and afterTask with B, B is suppressed into A and A becomes the
        // cause; if only one failed, that one is used.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(getDelegate().context, reason)
    }
}
