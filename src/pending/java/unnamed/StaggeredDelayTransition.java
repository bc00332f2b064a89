/*
 * An n2a whose l() supplies three ri8 children and whose k() sets each delegate's f to (i + 1) *
 * 200, giving 200, 400 and 600 in order.
 */
package unnamed;

public final class StaggeredDelayTransition extends n2a {
    // Staggers the children's delays in steps of 200.
    @Override
    public final void k(l2a... delegates) {
        for (int i = 0; i < delegates.length; i++) {
            delegates[i].f = (i + 1) * 200;
        }
    }

    @Override
    public final l2a[] l() {
        return new l2a[]{new ri8(), new ri8(), new ri8()};
    }
}
