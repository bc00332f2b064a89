package unnamed;

/**
 * Moves a closed or not yet opened connection to the opening state and opens it.
 */
public final class ConnectionOpener implements Runnable {
    public final r0b owner;

  public ConnectionOpener(r0b owner) {
    this.owner = owner;
  }

  @Override
    public void run() {
        r0b.b s = owner.k;
        // A null state counts as never opened; an instance in any other state is left untouched,
        // so repeated runs do not reopen.
        if (s == r0b.b.CLOSED || s == null) {
            owner.k = r0b.b.OPENING;
            owner.g();
        }
    }
}
