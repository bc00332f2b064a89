/*
 * Acts as a two-argument suspend lambda that logs the outcome of a URL enrichment for a client.
 * invoke first calls create, which builds a fresh instance holding the same client and URL and
 * stores the first argument in scope. invoke then runs invokeSuspend on that copy with Unit.
 * invokeSuspend never suspends. It reads scope back as an s39 and writes one log line when the
 * client's logger allows it, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@ph2(c = "io.getstream.chat.android.client.ChatClient$enrichUrl$2", f = "ChatClient.kt",
        l = {}, m = "invokeSuspend")
public final class EnrichUrlContinuation extends iha implements Function2 {
    public Object scope;
    public final jc1 client;
    public final String url;

    public EnrichUrlContinuation(jc1 client, String url,
            b32<? super EnrichUrlContinuation> continuation) {
        super(2, (b32) continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    public final b32<Unit> create(Object value, b32<?> continuation) {
        // A new instance per call keeps each run's scope separate, so the shared lambda object is
        // never mutated.
        EnrichUrlContinuation copy = new EnrichUrlContinuation(this.client, this.url,
                (b32) continuation);
        copy.scope = value;
        return (b32<Unit>) (b32) copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EnrichUrlContinuation) (Object) create((s39) value, (b32) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d72 coroutineSingletons = d72.COROUTINE_SUSPENDED;
        u39.b(obj);
        s39 result = (s39) this.scope;
        zlb companion = jc1.D;
        bka logger = this.client.q();
        z75 validator = logger.c;
        String tag = logger.a;
        // The level check comes first so the message string is built only when level 1 is enabled
        // for this tag.
        if (validator.b(1, tag)) {
            String message = "[enrichUrl] #doOnResult; completed(" + this.url + "): " + result;
            logger.b.a(1, tag, message, null);
        }
        return Unit.INSTANCE;
    }
}
