/*
 * A closed set of actions: two stateless singletons for cancel and dismiss, plus three value
 * classes each holding one experience id or one reason string. Each value class bases equals and
 * hashCode on its single field, which may be null. Two instances of the same class with equal
 * fields therefore compare equal and hash alike. Instances of different classes never do.
 */
package unnamed;

import java.util.UUID;

public abstract class ExperienceAction {
    
    /**
     * Holds no state, so the shared INSTANCE is used, and identity equality is enough.
     */
    public static final class Cancelled extends ExperienceAction {
        public static final Cancelled INSTANCE = new Cancelled();
    }
    
    public static final class Dismissed extends ExperienceAction {
        public static final Dismissed INSTANCE = new Dismissed();
    }
    
    public static final class ExperienceCompletion extends ExperienceAction {
        public final UUID fromExperienceId;
        
        public ExperienceCompletion(UUID uuid) {
            this.fromExperienceId = uuid;
        }
        
        /**
         * Equal only to another completion with the same id; two null ids also count as equal
         * through areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExperienceCompletion)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromExperienceId, ((ExperienceCompletion) obj).fromExperienceId);
        }
        
        @Override
        public int hashCode() {
            // A null id hashes to 0, which fits equals treating two null ids as equal.
            UUID id = this.fromExperienceId;
            return id == null ? 0 : id.hashCode();
        }
        
        @Override
        public String toString() {
            // The printed label reads ExperienceCompletionAction rather than the class name.
            return "ExperienceCompletionAction(fromExperienceId=" + this.fromExperienceId + ')';
        }
    }
    
    public static final class LaunchExperience extends ExperienceAction {
        public final UUID fromExperienceId;
        
        public LaunchExperience(UUID uuid) {
            this.fromExperienceId = uuid;
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A launch is never equal to a completion with the same id, because the type check
            // runs first.
            if (!(obj instanceof LaunchExperience)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromExperienceId, ((LaunchExperience) obj).fromExperienceId);
        }
        
        @Override
        public int hashCode() {
            UUID id = this.fromExperienceId;
            return id == null ? 0 : id.hashCode();
        }
        
        @Override
        public String toString() {
            return "LaunchExperienceAction(fromExperienceId=" + this.fromExperienceId + ')';
        }
    }
    
    public static final class Qualification extends ExperienceAction {
        public final String reason;
        
        public Qualification(String str) {
            this.reason = str;
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Qualification)) {
                return false;
            }
            // Reasons are compared by string content, and two null reasons count as equal.
            return Intrinsics.areEqual(this.reason, ((Qualification) obj).reason);
        }
        
        @Override
        public int hashCode() {
            String value = this.reason;
            return value == null ? 0 : value.hashCode();
        }
        
        @Override
        public String toString() {
            return "Qualification(reason=" + this.reason + ')';
        }
    }
}
