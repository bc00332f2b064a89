/*
 * Semantics block that sets the flag property to true and stores a RangeSemantics built from float
 * and int suppliers over the shared config plus isExpanded. When isRequired is set, it also puts a
 * MergeState wrapping a RangeChangeHandler under SemanticsActions.d.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsConfigurator extends LambdaBase implements Function1 {

  public final CoroutineScopeProvider parent;

  public final ItemSource config;

  public final boolean isExpanded;

  public final boolean isEditable;

  public final boolean isRequired;

  public SemanticsConfigurator(boolean z, boolean z2, boolean z3, ItemSource
      mutableState, CoroutineScopeProvider coroutineScope) {
    super(1);
    this.isExpanded = z;
    this.isEditable = z2;
    this.isRequired = z3;
    this.config = mutableState;
    this.parent = coroutineScope;
  }

  public final Object invoke(Object obj) {
    ValueSetter semantics = (ValueSetter) obj;
    Intrinsics.f(semantics, "$this$semantics");
    KProperty[] kPropertyArr = SemanticsDelegates.properties;
    PropertyAccessor propertyAccessor = SemanticsKeys.flagKey;
    // setValue receives both flagKey and the property taken from index 6 of the shared properties
    // array.
    KProperty kProperty = SemanticsDelegates.properties[6];
    Boolean bool = Boolean.TRUE;
    propertyAccessor.setValue(semantics, kProperty, bool);
    RangeSemantics rangeSemantics = new RangeSemantics(new FloatValueSupplier
        (this.config), new IntValueSupplier(this.config), this.isExpanded);
    // isEditable picks the key and the property index together: true gives rangeKey with index 9,
    // false gives alternateRangeKey with index 8.
    PropertyAccessor propertyAccessor2 = this.isEditable ? SemanticsKeys.rangeKey :
        SemanticsKeys.alternateRangeKey;
    propertyAccessor2.setValue(semantics, SemanticsDelegates.properties[this.isEditable ? 9 : 8],
        rangeSemantics);
    // When isRequired is false, nothing is put under SemanticsActions.d.
    if (this.isRequired) {
      RangeChangeHandler rangeChangeHandler = new RangeChangeHandler(this
          .parent, this.isEditable, this.config);
      // The MergeState's first argument is null, and its handler carries the parent scope,
      // isEditable and the shared config.
      MergeState createAndMerge = new MergeState(null, rangeChangeHandler);
      semantics.putValue(SemanticsActions.d, createAndMerge);
    }
    return Unit.INSTANCE;
  }
}
