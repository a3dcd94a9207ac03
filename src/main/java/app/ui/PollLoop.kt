/*
 * Hands off to the store's poll and suspends until it returns.
 */
package app.ui

import app.state.PollStore

suspend fun pollLoop(store: PollStore) {
    store.poll()
}
