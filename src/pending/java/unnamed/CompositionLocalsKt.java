/*
 * Declares the shared composition locals, each built from a singleton zero-argument factory that
 * supplies its default. Some defaults create fresh objects, while the Missing factories call
 * throwMissingLocal, so reading such a local with no provider fails.
 */
package unnamed;

public final class CompositionLocalsKt {
    public static final DynamicLocal LocalSeldevelState = LazyFactory.create(StateFactory.INSTANCE);
    public static final StaticLocal LocalSeldevelActionDelegate = new StaticLocal<>(MissingLocalActionDelegateFactory.INSTANCE);
    public static final StaticLocal LocalSeldevelViewModel = new StaticLocal<>(MissingSeldevelViewModelFactory.INSTANCE);
    public static final StaticLocal LocalMapCache = new StaticLocal<>(HashMapFactory.INSTANCE);
    public static final StaticLocal LocalExperienceState = new StaticLocal<>(MissingLocalExperienceStateFactory.INSTANCE);
    public static final DynamicLocal LocalColumnLayout = LazyFactory.create(ColumnFactory.INSTANCE);
    public static final DynamicLocal LocalStateHolder = LazyFactory.create(StateHolderFactory.INSTANCE);
    public static final DynamicLocal LocalStepMetadata = LazyFactory.create(MissingLocalStepMetadataFactory.INSTANCE);
    public static final StaticLocal LocalLogcues = new StaticLocal<>(MissingLocalLogcuesFactory.INSTANCE);
    public static final StaticLocal LocalImageLoader = new StaticLocal<>(MissingImageLoaderFactory.INSTANCE);
    public static final DynamicLocal LocalWebChromeClient = LazyFactory.create(WebChromeClientFactory.INSTANCE);

    /**
     * Always throws IllegalStateException with the text "CompositionLocal <str> not present"; for
     * example str "LocalLogcues" gives "CompositionLocal LocalLogcues not present". Callers follow
     * it with a throw that is never reached.
     */
    public static final void throwMissingLocal(String str) {
        throw new IllegalStateException((("CompositionLocal " + str + " not present").toString()));
    }
}
