/*
 * Abstract view state with two variants: Idle, and a singleton Loading.
 */
package unnamed;

public abstract class ViewState {
   public static final class Idle extends ViewState {
   }

   public static final class Loading extends ViewState {
      public static final ViewState.Loading INSTANCE = new ViewState.Loading();
   }
}
