package unnamed

// Loads the messages of one channel and pairs them with the channel id.
suspend fun selectChannelsMessages(channelId: String, repository: ChatRepositoryFacade,
                                   query: ChannelQueryOptions
): Pair<String, Any?> {
    val channelIdParam = channelId
    val messages =
        repository.messagesDataSource.selectChannelsMessages(channelId, query)
    // The id is returned with the messages so callers can tell which channel they belong to.
    return Pair(channelIdParam, messages)
}
