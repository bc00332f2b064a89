/*
 * A one-argument function that writes a fixed value to the writer it is given. The holder's
 * serializer turns the value into text using the stored type, and the writer is neither flushed
 * nor closed here.
 */
package unnamed;

import java.io.FileWriter;
import java.io.Writer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerializeToWriterAction extends LambdaBase implements Function1 {
    public final SerializerHolder serializerHolder;
    public final Object value;
    public final Class<Object> valueType;

    public SerializeToWriterAction(SerializerHolder serializerHolder, Object value, Class<Object> valueType) {
        super(1);
        this.serializerHolder = serializerHolder;
        this.value = value;
        this.valueType = valueType;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            // The argument must be a FileWriter. Any other type fails this cast, and the failure
            // is rethrown by the catch below.
            Writer writer = (FileWriter)object;
            g65.f(writer, "$this$writer");
            writer.write(this.serializerHolder.serializer.serialize(this.value, this.valueType));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from write, escapes invoke unchanged.
            // The throw here only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
