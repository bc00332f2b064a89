/*
 * Groups small static lookups together with two interface callbacks that are unrelated to them.
 * The lookups map an integer kind to one of a matching pair of brackets, or to an environment
 * label, and throw on any value they do not list. onResult and create come from
 * SendDispatcher.Listener and ComponentFactory4, and share no state with the lookups.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class BracketUtils implements SendDispatcher.Listener, ComponentFactory4 {
    // Kinds 1 and 3 open with '{', kinds 2 and 4 with '['.
    public static char openingBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return '[';
                }
                return '{';
            }
            return '[';
        }
        return '{';
    }

    /**
     * Uses the same kind numbers as openingBracket so that the two always form a pair; for
     * example, kind 3 gives '{' and '}', and kind 4 gives '[' and ']'.
     */
    public static char closingBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return ']';
                }
                return '}';
            }
            return ']';
        }
        return '}';
    }

    /**
     * Kind 1 gives sandbox and kind 2 gives live; any other kind throws NullPointerException.
     */
    public static String environmentName(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return "live";
        }
        return "sandbox";
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public void onResult(SendResult it) {
        Checks.checkNotNullParameter(it, "it");
    }

    @Override
    public Object create(ServiceLocator container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}
