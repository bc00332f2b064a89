package unnamed

// Straight code of the coroutine that runs on start.
internal suspend fun DebuggerSession.onStartCoroutine(sessionId: String, event: CaptureState) {
    // This only runs while the session is not active. Initial and Started both become Started with
    // the new event, and every other state is left unchanged.
    if (!statusManager().isActive(sessionId)) {
        when (state.value) {
            is DebuggerSession.State.Initial -> state.value = DebuggerSession.State.Started(event)
            is DebuggerSession.State.Started -> state.value = DebuggerSession.State.Started(event)
            else -> null
        }
    }
}
