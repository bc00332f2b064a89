/*
 * Shared caller for a declaration with no parameters, a void return type and no Java member. call
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class VoidReturnCallable implements FunctionCaller {
	
   public static final VoidReturnCallable INSTANCE = new VoidReturnCallable();
	
	/**
	 * Args are null-checked before the throw, so a null array fails that check instead of reaching
	 * the unsupported-operation error.
	 */
	public final Object call(Object[] args) {
      Intrinsics.checkNotNullParameter(args, "args");
      throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
   }

   public final List<Type> getParameterTypes() {
      return EmptyList.INSTANCE;
   }

   public final Type getReturnType() {
      Class type = Void.TYPE;
      Intrinsics.checkNotNullExpressionValue(type, "TYPE");
      return type;
   }

   public final Member getJavaMember() {return null;}

}
