/*
 * Three shared specs are built once in a static block. emphasizedSpec and standardSpec use the
 * same i82(0.4f, 0.6f) curve and differ only in 150 versus 120. defaultSpec pairs 120 with
 * ga3.a_4.
 */
package unnamed;

public final class AnimationSpecs {
    public static final u1b<v53> standardSpec;

    public static final u1b<v53> emphasizedSpec;

    public static final u1b<v53> defaultSpec;

    static {
        emphasizedSpec = new u1b<v53>(150, new i82(0.4f, 0.6f), 2);
        standardSpec = new u1b<v53>(120, new i82(0.4f, 0.6f), 2);
        defaultSpec = new u1b<v53>(120, ga3.a_4, 2);
    }
}
