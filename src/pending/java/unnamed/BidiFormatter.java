/*
 * Provides four text-direction formatters. LTR and RTL always answer with a fixed direction.
 * DEFAULT_LTR and DEFAULT_RTL first scan the text for its first strong directional character and
 * use their fixed direction only when none decides. Every query goes through
 * DirectionalityBase.isRtl(text, start), which checks the arguments, runs the estimator if there
 * is one and maps its 0, 1 or 2 result to true, false or the fixed fallback.
 */
package unnamed;

public final class BidiFormatter {
    public static final FixedDirectionFormatter LTR = new FixedDirectionFormatter(null, false);
    public static final FixedDirectionFormatter RTL = new FixedDirectionFormatter(null, true);
    public static final FixedDirectionFormatter DEFAULT_LTR;
    public static final FixedDirectionFormatter DEFAULT_RTL;

    static {
        FirstStrongEstimator firstStrongEstimator;
        // Both default formatters share the single estimator instance.
        DEFAULT_LTR = new FixedDirectionFormatter(firstStrongEstimator = FirstStrongEstimator.INSTANCE, false);
        DEFAULT_RTL = new FixedDirectionFormatter(firstStrongEstimator, true);
    }

    /**
     * The fixed direction is used when no estimator is set or when the estimator cannot decide.
     */
    public static final class FixedDirectionFormatter extends DirectionalityBase {
        public final boolean rtl;

        public FixedDirectionFormatter(FirstStrongEstimator directionalityEstimator, boolean z) {
            super(directionalityEstimator);
            this.rtl = z;
        }

        @Override
        public final boolean isRtl() {
            return this.rtl;
        }
    }

    /**
     * The result is 0 for right-to-left, 1 for left-to-right and 2 when the first characters,
     * counted by the second argument, give no answer.
     */
    public interface DirectionalityEstimator {
        int estimate(CharSequence charSequence, int i);
    }

    public static final class FirstStrongEstimator implements DirectionalityEstimator {
        public static final FirstStrongEstimator INSTANCE = new FirstStrongEstimator();

        // Returns 0 for the first strong right-to-left character, 1 for left-to-right, 2 if none is found.
        @Override
        public final int estimate(CharSequence text, int length) {
            int result = 2;
            // The scan stops at the first character that sets the result to 0 or 1. For "123 abc"
            // the digits and the space keep the result at 2, and 'a' ends the scan with 1.
            for (int index = 0; index < length && result == 2; index++) {
                byte directionality = Character.getDirectionality(text.charAt(index));
                FixedDirectionFormatter ltr = BidiFormatter.LTR;
                // Character.DIRECTIONALITY_LEFT_TO_RIGHT (0) skips straight to result = 1, while
                // RIGHT_TO_LEFT (1) and RIGHT_TO_LEFT_ARABIC (2) give 0.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        // The LRE and LRO codes (14, 15) break out of the switch to reach result =
                        // 1, and RLE and RLO (16, 17) give 0.
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        // Weak, neutral and all other classes leave the result at 2, so the next
                        // character is examined.
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public abstract static class DirectionalityBase implements cna {
        public final DirectionalityEstimator estimator;

        public DirectionalityBase(FirstStrongEstimator directionalityEstimator) {
            this.estimator = directionalityEstimator;
        }

        public final boolean isRtl(CharSequence text, int start) {
            // Rejects null text and a negative start; the length test fails only when start is
            // greater than the text length.
            if (text == null || start < 0 || text.length() - start < 0) {
                throw new IllegalArgumentException();
            }
            DirectionalityEstimator directionalityEstimator = this.estimator;
            // LTR and RTL are built without an estimator, so they answer with their fixed
            // direction here.
            if (directionalityEstimator == null) {
                return isRtl();
            }
            // start is passed as the number of characters to scan, so only the characters before
            // start are examined.
            int estimate = directionalityEstimator.estimate(text, start);
            // 0 maps to true and 1 to false, while 2 falls back to the fixed direction; for
            // example, DEFAULT_RTL on "123" returns true.
            return estimate != 0 ? estimate != 1 ? isRtl() : false : true;
        }

        public abstract boolean isRtl();
    }
}
