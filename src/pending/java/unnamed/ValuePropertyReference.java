package unnamed;

/**
 * Property reference to ReadableValue.value; get reads it from the bound receiver.
 */
public final class ValuePropertyReference extends PropertyReferenceBase {
    public ValuePropertyReference(DeclarationContainer declarationContainer) {
        super(declarationContainer, ReadableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object get() {
        return ((ReadableValue) this.receiver).getValue();
    }
}
