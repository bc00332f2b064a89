package unnamed;

/**
 * Holds a sequence of [TextFieldState]s, newest first.
 *
 * The maximum length of the buffer is set through [maxSize], counted in characters of text and not
 * in the number of [TextFieldState] elements. Every inserted element adds the length of its text,
 * and when that length is higher than [maxSize] the oldest element is removed from the tail of the
 * list.
 */
public final class BoundedTextBuffer {
    public final int maxSize;
    public Node head;
    public Node tail;
    public int length;

    public Long pendingKey;
    public boolean dirty;

    public BoundedTextBuffer() {
        this(0);
    }

    public BoundedTextBuffer(int size) {
        // The argument is ignored. maxSize is always 100000 characters.
        this.maxSize = 100000;
    }

    public final void append(TextFieldState value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // dirty is cleared on every call, including those that change nothing.
        this.dirty = false;
        String textString = null;
        if (Intrinsics.areEqual(value, this.head != null ? this.head.value : null)) {
            return;
        }
        String targetText = value.annotatedText.text;
        Node node = this.head;
        if (node != null && node.value != null) {
            textString = node.value.annotatedText.text;
        }
        // Same text but a different state replaces the head in place and leaves length unchanged.
        if (Intrinsics.areEqual(targetText, textString) != false) {
            Node headNode = head;
            if (headNode != null) {
                headNode.value = value;
            }
            return;
        }
        head = new Node(head, value);
        tail = null;
        // For example, appending "abc" adds 3.
        length += targetText.length();
        if (length > maxSize) {
            Node newest = this.head;
            // Trimming needs at least two nodes. A lone node over the limit stays.
            if (newest != null && newest.previous != null) {
                // Walk to the second-to-last node so the last one can be cut off.
                Node currentNode = newest;
                while (true) {
                    if (currentNode == null) break;
                    Node node2 = currentNode.previous;
                    // Stops once the next node is the last one.
                    if ((node2 != null ? node2.previous : null) == null) {
                        node2 = null;
                    }
                    if (node2 == null) {
                        break;
                    } else {
                        currentNode = node2;
                    }
                }
                if (currentNode == null) {
                    return;
                }
                // Each append over the limit drops only the single oldest node.
                currentNode.previous = null;
            }

        }
    }

    public static final class Node {
        public Node previous;
        public TextFieldState value;

        public Node(Node previous, TextFieldState value) {
            super();
            Intrinsics.checkParameterIsNotNull(value, "value");
            this.previous = previous;
            this.value = value;
        }
    }
}
