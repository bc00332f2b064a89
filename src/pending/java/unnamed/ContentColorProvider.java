/*
 * Derives ripple values from the color read at n12.a_4 and the flag from fs1.a_4's g(). When the
 * flag is set, a returns i69.b if luminance exceeds 0.5 and i69.c otherwise; when it is clear, a
 * returns i69.d. b returns hq1.d only when the flag is clear and luminance is below 0.5, and
 * otherwise returns the color itself.
 */
package unnamed;

public final class ContentColorProvider implements h69 {

    public static final ContentColorProvider INSTANCE = new ContentColorProvider();

    @Override
    public final w59 a(ow1 composer) {
        composer.u(-1419762518);
        long color = ((hq1) composer.H(n12.a_4)).a;
        w59 rippleAlpha = ((es1) composer.H(fs1.a_4)).g() ? uf5.l(color) > 0.5 ? i69.b : i69.c : i69.d;
        composer.J();
        return rippleAlpha;
    }

    @Override
    public final long b(ow1 composer) {
        composer.u(550536719);
        long color = ((hq1) composer.H(n12.a_4)).a;
        boolean isLight = ((es1) composer.H(fs1.a_4)).g();
        float luminance = uf5.l(color);
        long result = !isLight && luminance < 0.5 ? hq1.d : color;
        composer.J();
        return result;
    }
}
