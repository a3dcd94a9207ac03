@file:JvmName("i_2")
@file:JvmMultifileClass

package x2

import android.view.View
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

// Kotlin's throwOnFailure and enumEntries, and the view-tree owner lookups, under the names the
// code calls.

fun t1(result: Any?) = CoroutineUtils.throwOnFailure(result)

fun <E : Enum<E>> b0(values: Array<E>) = z4.a_2(values)

fun j0(view: View) = view.findViewTreeViewModelStoreOwner()

fun k0(view: View) = view.findViewTreeSavedStateRegistryOwner()

fun k1(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
