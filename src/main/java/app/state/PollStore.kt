package app.state

/** Something that refreshes its state from its source once per poll. */
interface PollStore {
    suspend fun poll()
}
