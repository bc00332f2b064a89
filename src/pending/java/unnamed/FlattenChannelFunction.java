/*
 * Function-reference wrapper: invoking it with a ChannelResponse checks the argument, then returns
 * ChannelMapper.callFlattenChannel applied to the bound mapper receiver and that response. The
 * constructor passes arity one plus the target's name and JVM signature.
 */
package unnamed;

import io.getstream.chat.android.client.api2.model.response.ChannelResponse;

import kotlin.jvm.functions.Function1;

public final class FlattenChannelFunction extends FunctionReferenceBase implements Function1 {
   public FlattenChannelFunction(ChannelMapper mapper) {
      super(1, mapper, ChannelMapper.class, "flattenChannel", "flattenChannel(Lio/getstream/chat/android/client/api2/model/response/ChannelResponse;)Lio/getstream/chat/android/models/Channel;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      ChannelResponse response = (ChannelResponse) value;
      NullChecks.checkParameter(response, "p0");
      return ChannelMapper.callFlattenChannel((ChannelMapper)this.receiver, response);
   }
}
