/*
 * Query processor that returns an empty query unchanged and sends any other query through its text
 * transformer.
 */
package unnamed;

public final class QueryTrimmer implements QueryProcessor {
    public final TextTransformer delegate;

    public QueryTrimmer(TextTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String process(String query) {
        Intrinsics.f(query, "query");
        return query.length() == 0 ? query : this.delegate.transform(query);
    }
}
