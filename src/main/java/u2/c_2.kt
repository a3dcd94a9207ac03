@file:JvmName("c_2")
@file:JvmMultifileClass

package u2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// kotlinx.coroutines' launch and lifecycle's view-tree owner under the names the code calls.

fun r(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    CoroutineBuilders.launch(scope, context, start, block, mask)

fun k(view: View) = view.findViewTreeLifecycleOwner()

fun x(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)
