/*
 * Builds a property map that describes the signed-in operator from the user repository and sends
 * it to the shared static tracker as an identify call keyed by the operator id. The class also
 * acts as a task listener whose construct step supplies a new empty deque.
 */
package unnamed;

import com.quavora.veryable.repositories.user.UserRepo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsHolder implements TaskListener {
    /**
     * Shared tracker for every caller. While it is null, sendOperatorProperties still reads the
     * repository and builds the map but sends nothing.
     */
    public static AnalyticsTracker ownerSeldevel;

    public AnalyticsHolder(DisposableHolder disposable) {
        // Only checks that the argument is non-null; nothing is stored.
        Intrinsics.checkNotNullParameter(disposable, "disposable");
    }

    public static void sendOperatorProperties() {
        // LinkedHashMap keeps the properties in the order they are put.
        Map linkedHashMap = new LinkedHashMap();
        UserRepo userRepo = UserRepo.INSTANCE;
        linkedHashMap.put("User Id", String.valueOf(userRepo.getUserId()));
        linkedHashMap.put("Operator Id", String.valueOf(userRepo.getOperatorId()));
        linkedHashMap.put("User Type", "Operator");
        linkedHashMap.put("District", userRepo.getOperatorDistrict());
        Float overallRating = userRepo.getOperator().getOverallRating();
        // A missing rating becomes -1.0, so the key is always present; a rating of 4.5f is sent as
        // the double 4.5.
        linkedHashMap.put("Overall Rating", overallRating != null ? (double) overallRating.floatValue() : -1.0d);
        Integer opsCompleted = userRepo.getOperator().getOpsCompleted();
        linkedHashMap.put("Ops Completed", opsCompleted != null ? opsCompleted.intValue() : -1);
        // Comparing with true turns a nullable Boolean into a plain flag: null and false both give
        // false. The certification flags below use the same mapping.
        linkedHashMap.put("Is Spanish Speaking", Boolean.valueOf(Intrinsics.areEqual(userRepo.getOperator().isSpanishSpeaking(), true)));
        linkedHashMap.put("Is Veteran", Boolean.valueOf(Intrinsics.areEqual(userRepo.getOperator().isVeteran(), true)));
        // Added exactly as the getter returns it, without the null-to-false mapping used for the
        // flags around it.
        linkedHashMap.put("Is Suspended", userRepo.getOperator().isSuspended());
        linkedHashMap.put("Is Student", userRepo.getOperator().isStudent());
        Integer reliability = userRepo.getOperator().getReliability();
        linkedHashMap.put("Operator Reliability", reliability != null ? reliability.intValue() : -1);
        linkedHashMap.put("Is Cleared To Work", userRepo.getOperator().isReadyToWork());
        linkedHashMap.put("Is OSHA Certified", Boolean.valueOf(Intrinsics.areEqual(userRepo.getOperator().isOshaCertified(), true)));
        linkedHashMap.put("Is Forklift Academy Certified", Boolean.valueOf(Intrinsics.areEqual(userRepo.getOperator().isForkliftAcademyCertified(), true)));
        AnalyticsTracker tracker = ownerSeldevel;
        if (tracker != null) {
            // The operator id is used twice, as the identify key and as the "Operator Id"
            // property.
            tracker.identify(String.valueOf(userRepo.getOperatorId()), linkedHashMap);
        }
    }

    @Override
    public Object construct() {
        // Returns a new deque on each call, so no two callers share one.
        return new ArrayDeque();
    }

    public AnalyticsHolder(ChainContext chainContext, ChainTask chainTask) {
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
    }

    public AnalyticsHolder() {
    }
}
