package unnamed;

/**
 * Validates the text of the current state and reports the result.
 */
public final class ValidationTask extends lf0 {

    public tgb state;

  public ValidationTask(int i, qhb handler) {
    super(i, handler);
  }

  @Override
    public void I0(tgb s) {
        this.state = s;
    }

    @Override
    public tgb i() {
        return state;
    }

  @Override
  public void R(tp7 context) {
    // A null context takes path b and any other context takes path a.
    if (context == null) {
      b();
    } else {
      a(context);
    }
  }

  @Override
  public void run() {
    /*
     * Required input that is left blank is invalid and optional input that is left blank is
     * valid. Otherwise, if state.c is set, the trimmed text is run against the validator.
     */
    String text = state.f == null ? null : state.f.b;
    boolean empty = text == null || text.length() == 0;
    boolean valid;
    if (state.b && empty) {
      valid = false;
    } else if ((state.b || !empty) && state.c) {
      valid = c(text == null ? "" : wca.c0(text).toString());
    } else {
      valid = true;
    }

    // The result is written into the shared state before it is reported.
    state.d = valid;
    d(state);
  }

  @Override
  public void A(t01 args) {
  }
}
