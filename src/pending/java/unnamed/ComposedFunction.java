/*
 * Adapts ChannelConfigLoader.INSTANCE.load into a Function1 by binding a DAO and a resolver at
 * construction and taking the continuation handle as the only argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposedFunction implements Function1 {
	public final ChannelConfigDao channelConfigDao;
	public final ChannelConfigResolver resolver;

	public ComposedFunction(ChannelConfigDao channelConfigDao, ChannelConfigResolver resolver) {
		this.channelConfigDao = channelConfigDao;
		this.resolver = resolver;
	}

	@Override
	public final Object invoke(Object obj) {
		// A value that is not a ContinuationHandle throws ClassCastException here.
		return ChannelConfigLoader.INSTANCE.load(this.channelConfigDao, this.resolver, (ContinuationHandle) obj);
	}
}
