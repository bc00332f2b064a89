/*
 * Retrofit call adapter factory that handles service methods returning RetrofitCall and builds a
 * RetrofitCallAdapter for the element type, giving each adapter the same parser and scope.
 */
package unnamed;

import io.getstream.chat.android.client.call.RetrofitCall;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RetrofitCallAdapterFactory extends CallAdapter.Factory {
    public final ResponseParser parser;
    public final CoroutineScopeProvider scope;

    /**
     * scope arrives as ClientScope but is stored as CoroutineScopeProvider, so ClientScope must be
     * assignable to it.
     */
    public RetrofitCallAdapterFactory(ResponseParser parser, ClientScope scope) {
        this.parser = parser;
        this.scope = scope;
    }

    @Override
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Checks.checkParameterNotNull(type, "returnType");
        Checks.checkParameterNotNull(annotationArr, "annotations");
        Checks.checkParameterNotNull(retrofit, "retrofit");
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the next registered factory.
        if (!Checks.areEqual(CallAdapter.Factory.getRawType(type), RetrofitCall.class)) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Index 0 picks the single type argument: RetrofitCall<User> yields User, and a
            // wildcard such as ? extends User yields its bound, User.
            Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
            Checks.checkExpressionNotNull(parameterUpperBound, "getParameterUpperBound(...)");
            return new RetrofitCallAdapter(parameterUpperBound, this.parser, this.scope);
        }
        // A raw RetrofitCall with no type argument is rejected here rather than left to another
        // factory.
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo>".toString());
    }
}
