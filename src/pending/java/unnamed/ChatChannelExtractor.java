/*
 * Shared function object that takes a TypeNode, looks up its type constructor's declaration
 * descriptor and returns it when it is a PlainRow, otherwise null; an argument that is not a
 * TypeNode fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChatChannelExtractor extends LambdaBase implements Function1 {
    public static final ChatChannelExtractor instance = new ChatChannelExtractor(1);

    public ChatChannelExtractor(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TypeDescriptor descriptor = ((TypeNode) obj).getTypeConstructor().getDeclarationDescriptor();
        if (descriptor instanceof PlainRow) {
            return (PlainRow) descriptor;
        }
        return null;
    }
}
