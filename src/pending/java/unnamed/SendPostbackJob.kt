/*
 * Returns a block that sends the postback through a_4, then returns Success carrying that payload.
 */
package unnamed

private fun sendPostbackJob(postback: ProcessorAction.PostbackAction): suspend UserActionProcessor.() -> ProcessResult {
  return {
      a_4.sendPostback(postback.postbackId, postback.payload)
        ProcessResult.Success(ActionResponse.Payload(postback.payload))
    }
}
