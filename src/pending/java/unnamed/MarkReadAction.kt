/*
 * Passes a channel read mark straight to the receiver's markChannelRead.
 */
package unnamed

suspend fun ChannelReadMarker.MarkReadAction(channelType: String, channelId: String) =
    markChannelRead(channelType, channelId)
