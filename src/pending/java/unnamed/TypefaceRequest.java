/*
 * Immutable key for one typeface request: family, weight, style, synthesis and an optional
 * resource-loader cache key. equals and hashCode both cover all five fields and accept a null
 * family or cache key, so equal requests hash alike and can serve as map keys. toString prints
 * style and synthesis through their own formatting helpers.
 */
package unnamed;

public final class TypefaceRequest {

    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        Intrinsics.f(fontWeight, "fontWeight");
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; any non-TypefaceRequest is unequal.
        if (this != obj) {
            if (obj instanceof TypefaceRequest) {
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                // Family, weight and cache key compare by value; style and synthesis compare
                // through their own helpers rather than raw ints.
                if (Intrinsics.a(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.a(this.fontWeight, typefaceRequest.fontWeight) && FontStyle.a(this.fontStyle, typefaceRequest.fontStyle) && FontSynthesis.a(this.fontSynthesis, typefaceRequest.fontSynthesis) && Intrinsics.a(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int familyHash;
        FontFamily family = this.fontFamily;
        int keyHash = 0;
        // A null family contributes 0, just as a null cache key does below.
        if (family == null) {
            familyHash = 0;
        } else {
            familyHash = family.hashCode();
        }
        // fontWeight is read without a null check, unlike family and cache key. Example: a null
        // family and a weight whose a field is 400 give (0 * 31 + 400) * 31 = 12400 before style
        // and synthesis are combined in.
        int combined = IntHashHelper.combine(this.fontSynthesis, IntHashHelper.combine(this.fontStyle, ((familyHash * 31) + this.fontWeight.a) * 31, 31), 31);
        Object key = this.resourceLoaderCacheKey;
        if (key != null) {
            keyHash = key.hashCode();
        }
        // The cache key hash is added last, without a further multiply.
        return combined + keyHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=").append((Object) FontStyle.b(this.fontStyle)).append(", fontSynthesis=").append((Object) FontSynthesis.b(this.fontSynthesis)).append(", resourceLoaderCacheKey=");
        return StringBuilderUtils.appendAndClose(builder, this.resourceLoaderCacheKey, ')');
    }
}
