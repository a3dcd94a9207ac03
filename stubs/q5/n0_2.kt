package q5

import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines' StateFlow. */
interface n0_2<T> : StateFlow<T>
