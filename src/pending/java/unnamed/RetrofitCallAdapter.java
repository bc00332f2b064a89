/*
 * A Retrofit CallAdapter that reports a fixed response type and wraps each Retrofit Call in a
 * RetrofitCall. Each wrapper carries the parser and the coroutine scope provider given at
 * construction.
 */
package unnamed;

import io.getstream.chat.android.client.call.RetrofitCall;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RetrofitCallAdapter<T> implements CallAdapter {
	public final Type responseType;
	public final ResponseParser parser;
	public final CoroutineScopeProvider coroutineScope;

	/**
	 * The parser and the scope provider must not be null, while the type is not checked.
	 */
	public RetrofitCallAdapter(Type type, ResponseParser parser, CoroutineScopeProvider coroutineScopeProvider) {
		Checks.checkNotNullParameter(parser, "parser");
		Checks.checkNotNullParameter(coroutineScopeProvider, "coroutineScope");
		this.responseType = type;
		this.parser = parser;
		this.coroutineScope = coroutineScopeProvider;
	}

	@Override
	public final Object adapt(Call call) {
		Checks.checkNotNullParameter(call, "call");
		// A new wrapper is made for each call, and the adapter itself keeps no per-call state.
		return new RetrofitCall<>(call, this.parser, this.coroutineScope);
	}

	@Override
	public final Type responseType() {
		return this.responseType;
	}
}
