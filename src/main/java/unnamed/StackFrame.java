/*
 * An immutable value for one stack frame, compared field by field; equals and hashCode call
 * methods on all three strings, so they must be non-null.
 */
package unnamed;

public final class StackFrame {
    public final String className;
    public final String fileName;
    public final int line;
    public final String methodName;

    public StackFrame(int line, String className, String methodName, String fileName) {
        this.line = line;
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StackFrame)) {
            return false;
        } else {
            StackFrame that = (StackFrame) other;
            return this.line == that.line && this.className.equals(that.className) && this.methodName.equals(that.methodName) && this.fileName.equals(that.fileName);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.className.hashCode();
        result = this.methodName.hashCode() * result;
        // The hash is fileHash * (methodHash * classHash) + line, so frames that are equal in all
        // four fields get the same hash.
        return this.fileName.hashCode() * result + this.line;
    }

    @Override
    public final String toString() {
        StringBuffer text = new StringBuffer()
                .append(this.className).append('.').append(this.methodName);

        text.append(this.fileName);
        text.append(" (").append(this.line).append(')');
        return text.toString();
    }
}
