package unnamed;

/**
 * A text input session bound to a text input controller.
 */
public final class TextInputSession {
    public final TextInputController textInputService;
    public final PlatformInputService platformTextInputService;

    public TextInputSession(TextInputController textInputService, PlatformInputService platformTextInputService) {
        Intrinsics.f(textInputService, "textInputService");
        Intrinsics.f(platformTextInputService, "platformTextInputService");
        this.textInputService = textInputService;
        this.platformTextInputService = platformTextInputService;
    }

    /**
     * Returns true if this session is the controller's current session.
     */
    public final boolean isCurrentSession() {
        // Reads currentSession on every call. A session that has been replaced goes quiet without
        // being told.
        return Intrinsics.a((TextInputSession) this.textInputService.currentSession.get(), this);
    }

    /**
     * Forwards a state change to the platform service while this session is current.
     */
    public final void updateSelection(
            TextFieldState oldValue,
            TextFieldState sessionState
    ) {
        // Updates from a session that is no longer current are dropped without error instead of
        // reaching the platform service.
        if (isCurrentSession()) {
            this.platformTextInputService.updateState(oldValue, sessionState);
        }
    }
}
