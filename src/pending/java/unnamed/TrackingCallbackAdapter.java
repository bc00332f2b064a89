/*
 * Argument visitor that forwards each visit call to a wrapped collector. When visiting ends, it
 * stores the collected constant values as one array constant in the cache collector under key.
 * delegate and target hold the same collector, and visitEnd ends it before the array is built.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackingCallbackAdapter implements BinaryClass.ArgumentVisitor {
    public final BinaryClass.ArgumentVisitor delegate;
    public final AnnotationReader.ArgumentSink cache;
    public final SymbolName key;
    public final ArrayList<ConstantValue> values;

    public final BinaryClass.ArgumentVisitor target;

    public TrackingCallbackAdapter(AnnotationArgumentCollector delegate, AnnotationReader.ArgumentSink cache, SymbolName key, ArrayList<ConstantValue> value){
        this.delegate = delegate;
        this.cache = cache;
        this.key = key;
        this.values = value;
        // target refers to the same object as delegate; the visit methods below use it.
        this.target = delegate;
    }


    @Override
    public final void visitEnd() {
        this.delegate.visitEnd();
        ArrayConstant triggerOutputs = new ArrayConstant(ListUtils.copyOf(this.values));


        // The cache must be an AnnotationArgumentCollector; any other ArgumentSink fails this
        // cast.
        AnnotationArgumentCollector collector = (AnnotationArgumentCollector) this.cache;
        // With a null key nothing is stored, and the array built above is discarded.
        if (this.key != null) {
            collector.arguments.put(this.key, triggerOutputs);
        } else {
            collector.getClass();
        }
    }

    @Override
    public final void visitClassLiteral(SymbolName name, ClassLiteral literal) {
        // This and the remaining visit methods pass straight to target with no tracking of their
        // own.
        target.visitClassLiteral(name, literal);
    }

    @Override
    public final BinaryClass.ArrayVisitor visitArray(SymbolName name) {
        return target.visitArray(name);
    }

    @Override
    public final void visitEnum(SymbolName name, ClassKey enumClass, SymbolName entryName) {
        target.visitEnum(name, enumClass, entryName);
    }

    @Override
    public final BinaryClass.ArgumentVisitor visitAnnotation(ClassKey classKey, SymbolName name) {
        return target.visitAnnotation(classKey, name);
    }

    @Override
    public final void visit(Object obj, SymbolName name) {
        target.visit(obj, name);
    }
}
