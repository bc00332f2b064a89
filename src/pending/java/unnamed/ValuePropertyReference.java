package unnamed;

/**
 * Property reference to ValueHolder.value; get reads it from the bound receiver.
 */
public final class ValuePropertyReference extends PropertyReferenceBase {
    public ValuePropertyReference(DeclarationContainer declarationContainer) {
        super(declarationContainer, ValueHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object get() {
        return ((ValueHolder) this.receiver).getValue();
    }
}
