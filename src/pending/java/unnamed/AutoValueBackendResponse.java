/*
 * Immutable value holding a backend response status and the wait before the next request, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class AutoValueBackendResponse extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public AutoValueBackendResponse(BackendResponse.Status status2, long nextRequestWaitMillis2) {
        this.status = status2;
        this.nextRequestWaitMillis = nextRequestWaitMillis2;
    }

    @Override // unnamed.BackendResponse
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // unnamed.BackendResponse
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so it can equal any BackendResponse with the same status
        // and wait, not only this class.
        if (!(o instanceof BackendResponse)) {
            return false;
        }
        BackendResponse anotherResponse = (BackendResponse) o;
        if (!this.status.equals(anotherResponse.getStatus()) || this.nextRequestWaitMillis != anotherResponse.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Mixes the status hash with the wait, folded from 64 to 32 bits by XOR of its halves; a
        // wait of 0 folds to 0, so the hash then depends on status alone.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
