/*
 * Function-reference object for equalTypes on a bound TypeEqualityChecker receiver, usable as a
 * two-argument function. getName, getOwner and getSignature supply reflection metadata. invoke
 * casts both arguments to KotlinType, rejects nulls as p0 and p1, and calls equalTypes on the
 * receiver passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EqualTypesReference extends FunctionReference implements Function2 {
	@Override
	public final String getName() {
		return "equalTypes";
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return ReflectionFactory.instance.getOrCreateKotlinClass(TypeEqualityChecker.class);
	}

	@Override
	public final String getSignature() {
		return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		KotlinType kotlinType = (KotlinType) obj;
		KotlinType kotlinType2 = (KotlinType) obj2;
		Intrinsics.checkNotNullParameter(kotlinType, "p0");
		Intrinsics.checkNotNullParameter(kotlinType2, "p1");
		return ((TypeEqualityChecker) this.receiver).equalTypes(kotlinType, kotlinType2);
	}

	public EqualTypesReference(int i, Object obj) {
		super(i, obj);
	}
}
