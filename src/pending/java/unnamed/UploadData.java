/*
 * Value holder for a file to upload: uri, name, size and MIME type, with equality, hashing and
 * text built from all four.
 */
package unnamed;

public final class UploadData {

    public final String uri;
    public final String name;
    public final long size;
    public final String mimeType;

    public UploadData(String uri, String name, long size, String mimeType) {
        // uri, name and mimeType each go to Intrinsics.f with their names; size is a primitive and
        // takes any long.
        Intrinsics.f(uri, "uri");
        Intrinsics.f(name, "name");
        Intrinsics.f(mimeType, "mimeType");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UploadData)) return false;
        UploadData other = (UploadData) object;
        // Compare uri
        if (!Intrinsics.a(this.uri, other.uri)) return false;
        // Compare name
        if (!Intrinsics.a(this.name, other.name)) return false;
        // Compare size
        if (this.size != other.size) return false;
        // Compare mimeType
        return Intrinsics.a(this.mimeType, other.mimeType);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order; uri and mimeType are dereferenced directly, so they
        // must be non-null.
        int result = this.uri.hashCode() * 31;
        result = HashHelper.combineStringHash(this.name, result, 31);
        result = LongHashHelper.combineLongHash(this.size, result, 31);
        result = this.mimeType.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as Upload(uri=..., name=..., size=..., mimeType=...), using the label Upload
        // rather than the class name.
        sb.append("Upload(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }
}
