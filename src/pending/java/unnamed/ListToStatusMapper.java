/*
 * Stateless singleton that turns a status set into a TypeIndex: the shared EMPTY index for an
 * empty set, otherwise an index built from a list of the set's entries.
 */
package unnamed;

public final class ListToStatusMapper implements StatusMapper {
    public static final ListToStatusMapper INSTANCE = new ListToStatusMapper();

    @Override
    public final TypeIndex mapStatus(StatusSet status) {
        TypeIndex typeIndex;
        if (status.isEmpty()) {
            typeIndex = TypeIndex.EMPTY;
        } else {
            typeIndex = TypeIndex.factory.of(ListUtils.toList(new StatusSetIterable(status)));
        }
        return typeIndex;
    }
}
