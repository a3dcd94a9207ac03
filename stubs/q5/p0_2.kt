package q5

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for kotlinx.coroutines' MutableStateFlow; k is its value setter. */
class p0_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun k(value: T) {
        this.value = value
    }
}
