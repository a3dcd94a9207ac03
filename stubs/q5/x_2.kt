package q5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Stands for kotlinx.coroutines' ReadonlyStateFlow, what asStateFlow() gives. */
class x_2<T>(flow: MutableStateFlow<T>) : n0_2<T>, StateFlow<T> by flow.asStateFlow()
