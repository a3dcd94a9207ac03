package n5;

import kotlinx.coroutines.CoroutineScope;

/** Stands for kotlinx.coroutines.CoroutineScope. */
public interface x_2 extends CoroutineScope {
}
