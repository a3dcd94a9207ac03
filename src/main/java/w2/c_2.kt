@file:JvmName("c_2")
@file:JvmMultifileClass

package w2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

// Kotlin's Intrinsics checks and lifecycle's viewModelScope under the names the code calls.

fun q(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun p(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun h(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

fun Q(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
