package x2

import android.view.View
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.coroutineScope

/**
 * Kotlin's throwOnFailure and enumEntries, the view-tree owner lookups, coroutineScope and
 * Compose's Offset.isSpecified under the names the code calls.
 */
object i_2 {
    @JvmStatic
    fun t1(result: Any?) = CoroutineUtils.throwOnFailure(result)

    @JvmStatic
    fun <E : Enum<E>> b0(values: Array<E>) = z4.a_2(values)

    @JvmStatic
    fun j0(view: View) = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun k0(view: View) = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun k1(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)

    /** The packed offset is not the unspecified (NaN, NaN) one. */
    @JvmStatic
    fun L0(offset: Long) = offset != 0x7FC000007FC00000L

    suspend fun S(block: b0.e1_2) = coroutineScope { block(this) }
}
