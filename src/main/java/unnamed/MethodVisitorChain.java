/*
 * Passes method-call instructions along a chain of visitors. At API level 327680 or above,
 * visitMethodInsn hands the call to the subclass's doVisitMethodInsn and sets the interface flag
 * from the opcode. Below that level it forwards the call unchanged to next, if there is one.
 */
package unnamed;

public abstract class MethodVisitorChain {
    public MethodVisitorChain next;
    public final int api;

    public abstract void doVisitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface);

    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor) {
        if (this.api >= 327680) {
            // 185 is the INVOKEINTERFACE opcode
            this.doVisitMethodInsn(opcode, owner, name, descriptor, opcode == 185);
            return;
        }
        MethodVisitorChain next = this.next;
        if (next != null) {
            next.visitMethodInsn(opcode, owner, name, descriptor);
        }
    }

    public MethodVisitorChain() {
        super();
        // 327680 is the ASM5 API level
        this.api = 327680;
    }
}
