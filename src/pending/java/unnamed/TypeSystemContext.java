/*
 * Declares type-system queries and builders over marker types and extends TypeSystemBase; none of
 * its methods has a default body. Methods are grouped by the marker they take: KotlinTypeMarker
 * for whole types, TypeConstructorMarker for constructors, ClassTypeConstructorMarker for
 * class-level facts, CapturedTypeMarker for captured types, and TypeArgumentMarker or
 * TypeArgumentListMarker for arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeSystemContext extends TypeSystemBase {
	boolean isIntersection(KotlinTypeMarker type);

	boolean isClassType(TypeConstructorMarker constructor);

	/**
	 * The index-based lookups getArgument, getArgumentAt, getArgumentOf and getParameter take a
	 * position but declare no range or failure behaviour.
	 */
	TypeArgumentMarker getArgument(TypeConstructorMarker constructor, int index);

	boolean isAnnotationClass(ClassTypeConstructorMarker classConstructor);

	boolean isDenotable(ClassTypeConstructorMarker classConstructor);

	TypeConstructorMarker lowerBoundIfFlexible(TypeConstructorMarker constructor);

	TypeArgumentMarker getArgumentAt(KotlinTypeMarker type, int index);

	DefaultTypeInfo typeForClassifier(TypeParameterMarker parameter);

	/**
	 * registerSupertype is the only void method here; every other member returns a value.
	 */
	void registerSupertype(TypeConstructorMarker constructor, ClassTypeConstructorMarker classConstructor);

	KotlinTypeMarker makeNullable(KotlinTypeMarker type);

	boolean isSubtypeOfConstructor(TypeConstructorProjection projection, ClassTypeConstructorMarker classConstructor);

	int getParameterCount(KotlinTypeMarker type);

	boolean isStarArgument(TypeArgumentMarker argument);

	ProjectionKind getTypeProjection(TypeArgumentMarker argument);

	TypeArgumentListMarker getArguments(TypeConstructorMarker constructor);

	boolean isSingleClassifierType(TypeConstructorMarker constructor);

	TypeProjectionImpl getCaptureStatus(CapturedTypeMarker capturedType);

	boolean isPrimitiveType(TypeConstructorMarker constructor);

	DefaultTypeInfo getLowerBound(KotlinTypeMarker type);

	/**
	 * The returned collection has no declared order or mutability.
	 */
	Collection<KotlinTypeMarker> getSupertypes(ClassTypeConstructorMarker classConstructor);

	boolean isInterface(ClassTypeConstructorMarker classConstructor);

	boolean isDynamic(TypeConstructorMarker constructor);

	boolean isUnion(KotlinTypeMarker type);

	TypeBase asSimpleType(KotlinTypeMarker type);

	boolean isTypeVariable(TypeConstructorMarker constructor);

	boolean isCapturedFlexible(CapturedTypeMarker capturedType);

	CapturedTypeMarker asCapturedType(TypeConstructorMarker constructor);

	int getTypeParameterCount(TypeArgumentListMarker arguments);

	DefaultTypeInfo createTypeForParameter(TypeParameterMarker parameter);

	boolean isMarkedNullable(KotlinTypeMarker type);

	boolean areEqualConstructors(ClassTypeConstructorMarker first, ClassTypeConstructorMarker second);

	TypeBase getTypeOfProjection(TypeArgumentMarker argument);

	TypeAnnotations getTypeAnnotations(KotlinTypeMarker type);

	boolean isInnerClass(ClassTypeConstructorMarker classConstructor);

	StubTypeMarker getStubType(KotlinTypeMarker type);

	DefaultTypeInfo getUpperBoundOf(KotlinTypeMarker type);

	boolean isValueClass(ClassTypeConstructorMarker classConstructor);

	boolean isSealedClass(ClassTypeConstructorMarker classConstructor);

	DefaultTypeInfo getUnderlyingType(NonNullType type);

	ProjectionKind getVariance(TypeConstructorProjection projection);

	boolean getRequiresOptIn(ClassTypeConstructorMarker classConstructor);

	TypeBase getUpperBound(CapturedTypeMarker capturedType);

	boolean isOldCapturedType(CapturedTypeMarker capturedType);

	Collection<KotlinTypeMarker> getBounds(TypeConstructorMarker constructor);

	TypeArgumentMarker getArgumentOf(TypeArgumentListMarker arguments, int index);

	boolean isNothingType(TypeConstructorMarker constructor);

	CapturedTypeConstructorMarker getCapturedTypeConstructor(CapturedTypeMarker capturedType);

	NonNullTypeMarker asDefinitelyNotNull(TypeConstructorMarker constructor);

	boolean isNullableType(KotlinTypeMarker type);

	boolean hasUnsafeVarianceAnnotationOrPlatformOrStubTypeInside(KotlinTypeMarker type);

	TypeProjectionApproximator getApproximator(TypeConstructorMarker constructor);

	/**
	 * Nullability can be queried with isMarkedNullable, isNullableType and isDefinitelyNotNull,
	 * and changed with makeNullable, withNullability, makeDefinitelyNotNull and
	 * asDefinitelyNotNull; the changing methods return a type value rather than a flag.
	 */
	DefaultTypeInfo withNullability(TypeConstructorMarker constructor, boolean nullable);

	TypeParameter createTypeArgument(TypeArgumentInput input);

	boolean isDefinitelyNotNull(TypeConstructorMarker constructor);

	DefaultTypeInfo makeDefinitelyNotNull(TypeConstructorMarker constructor);

	int getArity(ClassTypeConstructorMarker classConstructor);

	DefaultTypeInfo asDefaultType(KotlinTypeMarker type);

	StubTypeMarker getStubTypeFor(TypeConstructorMarker constructor);

	/**
	 * Takes a raw ArrayList, so its element type is not checked at compile time.
	 */
	TypeBase createIntersectionType(ArrayList types);

	TypeProjectionBase2 asTypeProjection(KotlinTypeMarker type);

	CapturedTypeResult createCaptured(CapturedTypeInput input);

	TypeConstructorProjection getParameter(ClassTypeConstructorMarker classConstructor, int index);
}
