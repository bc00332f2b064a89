package unnamed

/**
 * Hands the query result, soft limit and channel identifiers to each registered plugin's
 * doOnResult in list order, logging each plugin's class first.
 */
internal suspend fun QueryChannelsResult.repliesMore(
    softLimit: Int,
    client: ChatClient,
    channelType: String,
    channelId: String
) {
    // run doOnResult for each plugin
    client.plugins.forEach { plugin ->
        client.logger.v { "[getRepliesMore] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
        plugin.doOnResult(softLimit, this, channelType, channelId)
    }
}
