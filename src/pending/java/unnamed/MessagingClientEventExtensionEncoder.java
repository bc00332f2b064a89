/*
 * Singleton encoder that writes the value from a() on the given object to the encoder context
 * under the key messagingClientEventExtension.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements ne7 {
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();

    public static final rs3 KEY = rs3.a("messagingClientEventExtension");

    @Override
    public final void a(Object object, Object objectEncoderContext) throws IOException {
        ((oe7) objectEncoderContext).a(KEY, ((kh8) object).a());
    }
}
