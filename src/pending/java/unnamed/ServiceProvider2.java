/*
 * Returns one of three dependencies chosen by kind, casting target to the module that owns it: 0
 * gives the scope module's scope, 1 gives the shared SingletonValue instance, and any other value
 * builds a new logging interceptor.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

// Supplies one of several dependencies; kind selects which one.
public final class ServiceProvider2 implements ValueSource {
    public final Object target;
    public final int kind;

    public ServiceProvider2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int selected = this.kind;
        Object obj = this.target;
        switch (selected) {
            case 0: {
                CoroutineScopeProvider scope = ((ScopeModule) obj).scope;
                ProvisionChecks.requireNonNull(scope);
                return scope;
            }
            case 1: {
                ((SingletonModule) obj).getClass();
                SingletonValue instance = SingletonValue.INSTANCE;
                ProvisionChecks.requireNonNull(instance);
                return instance;
            }
            // Any kind other than 0 or 1 lands here, so target must then be a LoggingModule or the
            // cast throws ClassCastException.
            default:
                ((LoggingModule) obj).getClass();
                // A fresh interceptor is built on every call, unlike the shared instance in case
                // 1.
                HttpLogger logger = new HttpLogger();
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
                // Level NONE logs nothing; Authorization is redacted as well, so the header stays
                // hidden if the level is later raised.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                httpLoggingInterceptor.redactHeader("Authorization");
                return httpLoggingInterceptor;
        }
    }
}
