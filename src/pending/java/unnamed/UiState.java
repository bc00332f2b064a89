/*
 * Closed set of screen states expressed as subclasses of UiState. Each of the nine states has no
 * fields and exposes one shared INSTANCE, so a state can be checked with instanceof or by
 * comparing with that INSTANCE.
 */
package unnamed;

public abstract class UiState extends StateBase {

  public static final class Loading extends UiState {

    public static final Loading INSTANCE = new Loading();
  }

  public static final class Interacting extends UiState {

    public static final Interacting INSTANCE = new Interacting();
  }

  public static final class Idle extends UiState {

    public static final Idle INSTANCE = new Idle();
  }

  public static final class Empty extends UiState {

    public static final Empty INSTANCE = new Empty();
  }

  public static final class Success extends UiState {

    public static final Success INSTANCE = new Success();
  }

  public static final class Offline extends UiState {

    public static final Offline INSTANCE = new Offline();
  }

  public static final class Retrying extends UiState {

    public static final Retrying INSTANCE = new Retrying();
  }

  public static final class Refreshing extends UiState {

    public static final Refreshing INSTANCE = new Refreshing();
  }

  /**
   * Inside UiState, the simple name Error refers to this nested class rather than to
   * java.lang.Error.
   */
  public static final class Error extends UiState {

    public static final Error INSTANCE = new Error();
  }
}
