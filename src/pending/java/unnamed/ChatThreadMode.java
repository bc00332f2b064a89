/*
 * Mode of a chat view: either Normal, used through its shared INSTANCE, or MessageThread.
 * MessageThread carries a required parent message and a thread state that may be null. It has
 * value equality over both fields, so two modes built for the same parent and state compare equal
 * and hash alike.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public abstract class ChatThreadMode {
   
    public static final class Normal extends ChatThreadMode {

        public static final Normal INSTANCE = new Normal();
       
        /**
         * Normal keeps identity equality, so a separately constructed Normal does not equal
         * INSTANCE.
         */
        public Normal() {}

        public final String toString() {
            return "Normal";
        }
    }
   
    public static final class MessageThread extends ChatThreadMode {
        
        public final Message parentMessage;
        public final MessageThreadState threadState;
        
        public MessageThread(Message parentMessage, MessageThreadState threadState) {
            Intrinsics.checkNotNullParameter(parentMessage, "parentMessage");
            this.parentMessage = parentMessage;
            this.threadState = threadState;
        }

        /**
         * Two threads are equal when the other is a MessageThread with an equal parent message and
         * an equal thread state. Null states on both sides count as equal.
         */
        public final boolean equals(Object other) {
            boolean res = true;
            if (this == other) {
               return true;
            }

            if(!(other instanceof ChatThreadMode.MessageThread)) {
                res = false;
            } else {
                if(!Intrinsics.areEqual(this.parentMessage, ((ChatThreadMode.MessageThread)other).parentMessage)) {
                    res = false;
                } else if(!Intrinsics.areEqual(this.threadState, ((ChatThreadMode.MessageThread)other).threadState)) {
                    res = false;
                }
            }
      
            return res;
        }

        public final int hashCode() {
            // The hash is the parent hash times 31 plus the state hash, with 0 for a null state.
            // For example, parent hash 2 and a null state give 62.
            int code = this.parentMessage.hashCode()*0x1F;
            MessageThreadState threadState = this.threadState;
            int threadStateHash = threadState == null ? 0 : threadState.hashCode();
            int endResult = code + threadStateHash;
            
            return endResult;
        }

        public final String toString() {
            return "MessageThread(parentMessage=" + this.parentMessage + ", threadState=" + this.threadState + ")";
        }
    }
}
