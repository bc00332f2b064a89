/*
 * Maps a key to a star projection when it is one of the given type parameters, and to null
 * otherwise.
 */
package unnamed

class TypeParameterSubstitution(typeParameters: ArrayList<SubstitutionKey>) : TypeSubstitutionCompanion() {
    private val typeParameters: List<SubstitutionKey> = typeParameters

    override fun get(key: SubstitutionKey): SubstitutedProjection? {
        if (key in typeParameters) {

            val classifier: Classifier = key.classifier()
            // The cast throws ClassCastException if the classifier is not a
            // TypeParameterDescriptor.
            return StarProjections.starProjectionOf(classifier as TypeParameterDescriptor)
        }

        return null
    }
}
