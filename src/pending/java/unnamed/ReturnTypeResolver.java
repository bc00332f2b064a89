/*
 * Zero-argument function whose work waits until invoke: it looks up the owner's member for the
 * context's memberRef, calls the context's caller with the member, the stored type arguments and
 * the descriptor's return type, and casts the result to ValueWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeResolver extends Lambda implements Function0 {
   public final MethodOwner owner;
   public final TypeArgs typeArgs;
   public final FunctionDescriptor descriptor;

   public ReturnTypeResolver(MethodOwner owner, TypeArgs typeArgs, FunctionDescriptor descriptor) {
      super(0);
      this.owner = owner;
      this.typeArgs = typeArgs;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      MethodOwner owner = this.owner;
      DeclarationContainer container = owner.getMember(owner.context.memberRef);
      // A missing member throws NullPointerException here.
      Intrinsics.checkNotNull(container);
      Caller caller = owner.context.bridge.caller;
      KotlinType returnType = this.descriptor.getReturnType();
      Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
      return (ValueWrapper) caller.call(container, this.typeArgs, returnType);
   }
}
