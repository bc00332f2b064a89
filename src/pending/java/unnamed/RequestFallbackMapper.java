/*
 * Rewrites an image request state by putting in a configured Transformation. Success states get
 * successTransform, errors whose throwable is a NullRequestDataException get nullRequestTransform,
 * and other errors get defaultTransform. A null transformation leaves the state as it was, and
 * rewritten error states keep their original ErrorResult.
 */
package unnamed;

import coil.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class RequestFallbackMapper extends LambdaBase implements Function1 {
  public final Transformation successTransform;
  public final Transformation nullRequestTransform;
  public final Transformation defaultTransform;

  public RequestFallbackMapper(
      Transformation transformation,
      Transformation transformation2,
      Transformation transformation3) {
    super(1);
    this.successTransform = transformation;
    this.nullRequestTransform = transformation2;
    this.defaultTransform = transformation3;
  }

  public final Object invoke(Object obj) {
    ImageResult.State state = (ImageResult.State) obj;
    // States that are neither Success nor Error pass through unchanged.
    if (state instanceof ImageResult.State.Success) {
      Transformation transformation = this.successTransform;
      if (transformation != null) {
        state = new ImageResult.State.Success(transformation);
      }
    } else if (state instanceof ImageResult.State.Error) {
      ImageResult.State.Error error = (ImageResult.State.Error) state;
      ErrorResult errorResult = error.result;
      // Only the throwable's type picks the branch. For example, a request whose data is null
      // picks nullRequestTransform, while any other failure, such as an I/O error, picks
      // defaultTransform.
      if (errorResult.throwable instanceof NullRequestDataException) {
        Transformation transformation2 = this.nullRequestTransform;
        if (transformation2 != null) {
          state = new ImageResult.State.Error(transformation2, errorResult);
        }
      } else {
        Transformation transformation3 = this.defaultTransform;
        if (transformation3 != null) {
          state = new ImageResult.State.Error(transformation3, errorResult);
        }
      }
    }
    return state;
  }
}
