/*
 * Turns each kind of UserAction into an AuthResult by calling the matching method on a
 * UserActionProcessor. Most branches pass the action on unchanged. Session id, user update and
 * user change build their result directly, and connect and disconnect call storage and then report
 * ConnectionUpdated. UnsupportedAction gives a failed RequestCompleted, and any other action is
 * Ignored.
 */
package unnamed

/**
 * This is private and suspending, so it can only be called from a coroutine in this file. A
 * suspending call in any branch suspends the whole dispatch.
 */
private suspend fun UserActionProcessor.process(action: UserAction): AuthResult =
    when (action) {
        is UserAction.SetSessionId -> {
            // No call is made here: the session id itself is returned in the result's user field.
            AuthResult.SessionIdUpdated(
                user = action.sessionId,
            )
        }

        is UserAction.CreateConversation -> {
            createConversation(action)
        }

        is UserAction.MarkAsRead -> {
            markAsRead(action)
        }
        is UserAction.LogInUser -> {
            logInUser(action)
        }

        is UserAction.LogoutUser -> {
            logoutUser()
        }

        is UserAction.CreateConversationForUser -> {
            createConversationForUser(action)
        }

        is UserAction.Connect -> {
            // The connect call runs before the result is built, so if it throws, no
            // ConnectionUpdated is returned.
            storage.connect()
            AuthResult.ConnectionUpdated
        }

        is UserAction.Disconnect -> {
            // This reports the same result as Connect, so the result alone does not show which of
            // the two ran.
            storage.disconnect()
            AuthResult.ConnectionUpdated
        }

        is UserAction.RequestPushToken -> {
            // Only the action's callback is passed on, not the action itself.
            requestPushToken(action.callback)
        }

        is UserAction.SendMessageToConversation -> {
            sendMessageToConversation(action)
        }

        is UserAction.GetUser -> {
            getUser()
        }

        is UserAction.GetConversations -> {
            getConversations()
        }

        is UserAction.SetPushToken -> {
            setPushToken(action)
        }

        is UserAction.FetchConversations -> {
            fetchConversations(action)
        }

        is UserAction.GetProactiveMessage -> {
            getProactiveMessage(action)
        }

        is UserAction.UploadFile -> {
            uploadFile(action)
        }

        is UserAction.GetConversationSummary -> {
            getConversationSummary(action)
        }

        is UserAction.FetchUserId -> {
            fetchUserId(action)
        }
        is UserAction.ResetStorage -> {
            resetStorage(action)
        }

        is UserAction.SendMessage -> {
            sendMessage(action)
        }

        is UserAction.UpdateMessage -> {
            updateMessage(action)
        }

        is UserAction.GetUnreadCount -> {
            getUnreadCount(action.userId)
        }

        is UserAction.GetConversationById -> {
            getConversationById(action)
        }

        is UserAction.FetchUserIdentity -> {
            fetchUserIdentity(action)
        }

        is UserAction.UpdateUser -> {
            // The action's user is returned as given, with no call to the processor or to storage.
            AuthResult.UserUpdated(
                user = action.user,
            )
        }

        is UserAction.LoginWithToken -> {
            // Only the token string is passed, and it goes to loginUser, not to logInUser, which
            // LogInUser uses.
            loginUser(action.tokenString)
        }

        is UserAction.RejectAction -> {
            rejectAction(action)
        }

        is UserAction.UpdateMetadata -> {
            updateMetadata(action)
        }

        is UserAction.RetryFailedMessage -> {
            retryFailedMessage(action)
        }

        is UserAction.SetConversationStatus -> {
            setConversationStatus(action)
        }

        is UserAction.ClearCachedConversation -> {
            clearCachedConversation(action)
        }

        is UserAction.ResetConversation -> {
            resetConversation(action)
        }

        is UserAction.ChangeUser -> {
            AuthResult.UserChanged(
                user = action.user,
            )
        }

        is UserAction.UnsupportedAction -> {
            // The failure carries ActionError.Unavailable, and the second argument is null.
            AuthResult.RequestCompleted(
                message = Outcome.Failure(ActionError.Unavailable),
                null,
            )
        }

        is UserAction.DeleteOldMessages -> {
            deleteOldMessages(action)
        }

        else -> {
            // Actions not handled here are ignored
            AuthResult.Ignored
        }
    }
