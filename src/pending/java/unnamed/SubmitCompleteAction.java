/*
 * Callback that clears the loading flag and then submits the selected option's value through
 * onSubmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitCompleteAction extends LambdaBase implements Function0 {
   public final Function1<String, Unit> onSubmit;
   public final FormFields.SelectField.Option dialogState;
   public final MutableValue<Boolean> loadingState;

   public SubmitCompleteAction(Function1<? super String, Unit> onSubmit, FormFields.SelectField.Option dialogState, MutableValue<Boolean> loadingState) {
      super(0);
      this.onSubmit = (Function1<String, Unit>) onSubmit;
      this.dialogState = dialogState;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      Boolean loading = Boolean.FALSE;
      // Loading is cleared before onSubmit runs, so it is already false even if onSubmit throws or
      // sets it again.
      this.loadingState.setValue(loading);
      String value = this.dialogState.value;
      this.onSubmit.invoke(value);
      return Unit.INSTANCE;
   }
}
