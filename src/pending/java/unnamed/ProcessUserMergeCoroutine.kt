package unnamed

import zendesk.conversationkit.android.model.UserMerge

/**
 * Dispatches a user merged action for the given user merge.
 *
 * @param userMerge The data describing the user merge.
 */
internal suspend fun DefaultSunCoFayeClient.processUserMerge(userMerge: UserMerge) {
    // The merge is wrapped in a UserMerged action and handed to dataSource.fetch.
    dataSource.fetch(UserAction.UserMerged(userMerge))
}
