/*
 * Records a field's name, descriptor, optional signature and optional constant value in a shared
 * symbol table as constant pool indices. It also appends each new writer to the table's linked
 * list of fields. Annotations are kept in four singly linked lists, split by visibility and by
 * whether they are type annotations. Each list's head is the most recently added entry. Every
 * annotation writer starts from a fresh byte buffer that holds the descriptor index followed by a
 * zero count.
 */
package unnamed;

/** Holds the constant pool indices and annotations of a field while it is written. */
public final class FieldWriter {
    public final int accessFlags;
    public final int nameIndex;
    public final int descriptorIndex;

    /** The constant pool index of this field's signature. Zero if there is no signature. */
    public int signatureIndex;

    /**
     * The constant pool index of this field's constant value. Zero if the field has no constant value.
     */
    public int constantValueIndex;

    public final SymbolTable symbols;

    public AnnotationWriter annotations;
    public AnnotationWriter invisibleAnnotations;
    public AnnotationWriter typeAnnotations;
    public AnnotationWriter invisibleTypeAnnotations;
    public AttributeEntry attributes;

    public FieldWriter next = null;

    public FieldWriter(
            final SymbolTable symbolTable,
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final Object constantValue
    ) {

        // Appending through lastField keeps fields in creation order. This requires lastField to
        // be non-null whenever firstField is set.
        if (symbolTable.firstField == null) symbolTable.firstField = this;
        else symbolTable.lastField.next = this;

        symbolTable.lastField = this;

        this.symbols = symbolTable;
        this.accessFlags = access;

        this.nameIndex = symbolTable.newUtf8(name);
        this.descriptorIndex = symbolTable.newUtf8(descriptor);

        if (signature != null)
            this.signatureIndex = symbolTable.newUtf8(signature);
        if (constantValue != null)
            this.constantValueIndex = symbolTable.newConstItem(constantValue).index;
    }

    public final AnnotationWriter addAnnotation(final String descriptor, final boolean visible) {
        final var bytes = new ByteWriter();
        // The buffer is now four bytes: the descriptor index, then a zero pair count. The offset 2
        // passed below points at that count.
        bytes.writeShort(this.symbols.newUtf8(descriptor));
        bytes.writeShort(0);

        final var annotation = new AnnotationWriter(
                this.symbols, true, bytes, bytes, 2
        );

        if (visible) {
            // Each new annotation becomes the head, so each list runs from newest to oldest.
            annotation.next = this.annotations;
            this.annotations = annotation;
        } else {
            annotation.next = this.invisibleAnnotations;
            this.invisibleAnnotations = annotation;
        }
        return annotation;
    }

    public final AnnotationWriter addTypeAnnotation(final int typeRef, final TypePath typePath,
                                              final String descriptor, final boolean visible) {
        ByteWriter bytes = new ByteWriter();
        AnnotationWriter.putTypeAnnotation(typeRef, typePath, bytes);
        bytes.writeShort(this.symbols.newUtf8(descriptor));
        bytes.writeShort(0);

        // The count sits after a variable-length type target and path. For example, if
        // putTypeAnnotation wrote 4 bytes, position is 8 and this offset is 6.
        int offsetParam = bytes.position - 2;
        var annotation = new AnnotationWriter(this.symbols, true, bytes, bytes, offsetParam);

        if (visible) {
            annotation.next = this.typeAnnotations;
            this.typeAnnotations = annotation;
        } else {
            annotation.next = this.invisibleTypeAnnotations;
            this.invisibleTypeAnnotations = annotation;
        }
        return annotation;
    }
}
