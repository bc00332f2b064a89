/*
 * Decides, as a one-argument function, whether a tracked declaration should be treated as
 * nullable, and returns a Boolean. A restricted marker counts as nullable at once. So does a type
 * parameter that is raw or is resolved under the type-parameter-bounds flag. In every other case,
 * the state's type reference must be non-null and nullable, and the resolver's type checker must
 * accept the marker as a subtype.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullabilityChecker extends LambdaBase implements Function1 {
   public final TypeResolver<Object> context;
   public final TypeResolver.State state;

   public NullabilityChecker(TypeResolver<Object> context, TypeResolver.State state) {
      super(1);
      this.context = context;
      this.state = state;
   }

   /**
    * Check if the declaration should be treated as nullable.
    */
   @Override
   public final Object invoke(Object $this$extractNullability) {
      Intrinsics.checkNotNullParameter($this$extractNullability, "$this$extractNullability");
      TypeReference type = state.TypeRef;
      SignatureTypeResolver resolver = (SignatureTypeResolver) (Object) this.context;
      // The result is not used; this call throws NullPointerException if the context is null.
      resolver.getClass();
      TrackedEvent marker = (TrackedEvent) $this$extractNullability;
      boolean result;
      // A marker that is restricted skips every type check and yields true.
      if (!(marker instanceof RestrictedMarker) || !((RestrictedMarker) marker).isRestricted()) {
         boolean isTypeParameter = marker instanceof TypeParameterMarker;
         ResolutionContext resolutionContext = resolver.resolutionContext;
         if (isTypeParameter) {
            ((ResolverComponents) resolutionContext.components).settings.getClass();
            // For type parameters, these early returns come before the state's type is looked at,
            // so a null type reference does not matter here.
            if (((TypeParameterMarker) marker).raw) {
               return true;
            }
            ResolutionFlag bounds = ResolutionFlag.TYPE_PARAMETER_BOUNDS;
            if (resolver.flag == bounds) {
               return true;
            }
         }
         // If any one of these three tests fails, the result is false.
         if (type == null || !TypeUtils.isNullable((KotlinType) type) || !resolver.getTypeChecker().isSubtype(marker)) {
            result = false;
         } else {
            ((ResolverComponents) resolutionContext.components).settings.getClass();
            result = true;
         }
      } else {
         result = true;
      }
      return result;
   }
}
