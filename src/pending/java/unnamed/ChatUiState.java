/*
 * State type for a chat screen with two value cases, one wrapping a chat event and one wrapping a
 * stream error. Each case compares and hashes by its single field, so two instances with equal
 * contents count as equal.
 */
package unnamed;

public abstract class ChatUiState {
    public static final class Message extends ChatUiState {
        public final BaseEvent chatEvent;

        public Message(BaseEvent chatEvent) {
            this.chatEvent = chatEvent;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Message)) {
                return false;
            }

            // areEqual compares the two events and treats two nulls as equal.
            return Intrinsics.areEqual(this.chatEvent, ((Message) other).chatEvent);
        }

        @Override
        public final int hashCode() {
            return this.chatEvent.hashCode();
        }

        @Override
        public final String toString() {
            return "Message(chatEvent=" + this.chatEvent + ")";
        }
    }

    public static final class StreamErrorState extends ChatUiState {
        public final StreamError streamError;

        /**
         * The constructor accepts only the Failure case, though the field is typed as the wider
         * StreamError.
         */
        public StreamErrorState(StreamError.Failure streamError) {
            this.streamError = streamError;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof StreamErrorState)) {
                return false;
            }

            return Intrinsics.areEqual(this.streamError, ((StreamErrorState) other).streamError);
        }

        @Override
        public final int hashCode() {
            return this.streamError.hashCode();
        }

        @Override
        public final String toString() {
            // Printed under the label Error rather than the class name.
            return "Error(streamError=" + this.streamError + ")";
        }
    }
}
