/*
 * Acts as a flow collector whose kind decides what emit does with each value, casting owner and
 * target to match. Kind 0, used by FlowCollectBlock, either launches a TimedRequestBlock in the
 * target scope or stores the incoming z0.c_2 on the repository at once. Kind 1 keeps a list of
 * active changes in node.h.d and launches an f0.y_2 or f0.z_2 coroutine whenever the list's last
 * entry differs from node.h.e. Kind 2 forwards to owner.e, and any other kind runs emitLimited
 * against a shared Ref.BooleanRef.
 */
package app.coroutines

import i0.l3_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import r.u1_2

internal class StateChangeCollector(
    private val owner: Any,
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val delay = (value as z0.c_2).a
                val repository = owner as r.d_2
                // Animate when both positions are known and differ, otherwise jump straight to the new one
                if (x2.i_2.L0((repository.d() as z0.c_2).a) && x2.i_2.L0(delay) &&
                    z0.c_2.e((repository.d() as z0.c_2).a) != z0.c_2.e(delay)
                ) {
                    (target as CoroutineScope).launch { TimedRequestBlock(repository, delay).run() }
                } else {
                    // Equal values, or a failed L0 check, land here and are stored directly, with
                    // no coroutine launched.
                    repository.e(z0.c_2(delay))
                }
            }
            1 -> {
                val change = value as u.k_2
                val node = owner as f0.t_2
                val scope = target as CoroutineScope
                // o_2 goes to node.e with the scope, while p_2 and n_2 both pass their a field to
                // node.g; none of these touch the holder list.
                if (change is u.o_2) {
                    node.e(change, scope)
                } else if (change is u.p_2) {
                    node.g(change.a)
                } else if (change is u.n_2) {
                    node.g(change.a)
                } else {
                    // The remaining changes are tracked in holder.d: h_2, d_2 and b_2 are
                    // appended, and i_2, e_2, c_2 and a_2 remove the entry held in their a field.
                    val holder = node.h
                    val isPrimary = change is u.h_2
                    @Suppress("UNCHECKED_CAST")
                    val items = holder.d as MutableList<Any?>
                    if (isPrimary) {
                        items.add(change)
                    } else if (change is u.i_2) {
                        items.remove(change.a)
                    } else if (change is u.d_2) {
                        items.add(change)
                    } else if (change is u.e_2) {
                        items.remove(change.a)
                    } else if (change is u.b_2) {
                        items.add(change)
                    } else if (change is u.c_2) {
                        items.remove(change.a)
                    } else if (change is u.a_2) {
                        items.remove(change.a)
                    } else {
                        // Unrecognised types leave both the list and holder.e as they were.
                        return
                    }
                    // Only the last entry drives the holder. Example: add h_2 X, then d_2 Y, then
                    // remove Y with e_2. The list becomes [X] and next is X, which differs from Y,
                    // so f0.y_2 is relaunched from 0f with the default spring.
                    val next = items.lastOrNull() as u.k_2?
                    if ((holder.e as u.k_2?) != next) {
                        if (next != null) {
                            // The start value depends on the incoming change's type, not on next's
                            // type, so any removal starts from 0f.
                            val previousTarget = if (isPrimary) {
                                ((holder.b as l3_2<*>).value as f0.h_2).c
                            } else if (change is u.d_2) {
                                ((holder.b as l3_2<*>).value as f0.h_2).b
                            } else if (change is u.b_2) {
                                ((holder.b as l3_2<*>).value as f0.h_2).a
                            } else {
                                0f
                            }
                            var spring: u1_2 = f0.u_2.a
                            if (next !is u.h_2) {
                                if (next is u.d_2) {
                                    spring = u1_2(45, r.c0_2.c, 2)
                                } else if (next is u.b_2) {
                                    spring = u1_2(45, r.c0_2.c, 2)
                                }
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(block = f0.y_2(holder, previousTarget, spring, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // An emptied list launches f0.z_2 instead, and uses the slower 150
                            // spring only when the entry that just left was b_2.
                            val current = holder.e as u.k_2?
                            val spring = if (current !is u.h_2 && current !is u.d_2 && current is u.b_2) {
                                u1_2(150, r.c0_2.c, 2)
                            } else {
                                f0.u_2.a
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(block = f0.z_2(holder, spring, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recording next here means the following emit compares against the entry
                        // that was just launched for.
                        holder.e = next
                    }
                }
            }
            2 -> (owner as a4.e_2).e(target as e4.p_2, value as a4.c_2)
            else -> emitLimited((value as Number).toInt())
        }
    }

    /**
     * Emits START at most once while limiter.element stays true; values of zero or below are ignored.
     */
    private suspend fun emitLimited(value: Int) {
        if (value > 0) {
            val limiter = owner as Ref.BooleanRef
            if (!limiter.element) {
                limiter.element = true
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any>).emit(SharingCommand.START)
            }
        }
    }
}
