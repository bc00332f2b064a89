/*
 * Hosts an experience overlay over the current activity's root view, using a Compose view supplied
 * by subclasses. attach() registers an activity listener, an optional orientation sensor, a
 * debugger renderer, a lifecycle observer and a back-press callback, then builds a ComposeSession
 * and installs content that shows it. onCompositionDismiss() undoes those registrations and clears
 * the session. The composition field is the shared state: the activity listener, the back-press
 * callback and the dismiss path all act through it. Most dependencies come from lazies resolved
 * against the container, but the notification settings and store are fetched on each run of the
 * content block.
 */
package unnamed;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeOverlayHost {

    /**
     * Enabled from construction. In attach it goes to the root view's dispatcher only when
     * isHostEnabled() is true, and dismiss calls its remove().
     */
    public final BackPressedCallback backPressCallback;

    /**
     * Added to ActivityTracker.listeners in attach and removed in onCompositionDismiss; it resumes
     * or pauses the current session.
     */
    public final ActivityTracker.Listener activityListener;

    /**
     * Set as the last step of a successful attach and cleared on dismiss; each callback here does
     * nothing while it is null.
     */
    public ComposeSession composition;

    public final Lazy cacheViewModelLazy;

    /**
     * Stops the orientation sensor when the root view's lifecycle pauses and starts it again on
     * resume.
     */
    public final DefaultLifecycleObserver lifecycleObserver;

    public final Lazy debuggerRendererLazy;

    /**
     * Exists only when the experience's action was Cancelled at attach time; it is null otherwise
     * and after dismiss.
     */
    public OrientationSensor orientationSensor;

    /**
     * The injection container that resolves the lazies below and the settings and store fetched
     * during composition.
     */
    public final ComponentContainer renderContext;

    /**
     * Key used to fetch this host's experience from the repository and to build the session.
     */
    public final RenderContext renderContextHolder;

    public final Lazy streamViewModelLazy;

    public final Lazy experienceRepositoryLazy;

    /**
     * Only the render context is null-checked by name; a null container fails with
     * NullPointerException at the first inject call.
     */
    public ComposeOverlayHost(ComponentContainer container, RenderContext renderContext) {
        Intrinsics.checkNotNullParameter(renderContext, "renderContext");
        this.renderContext = container;
        this.renderContextHolder = renderContext;
        Object[] repositoryParameters = new Object[0];
        ReflectionFactory factory = Reflection.factory;
        this.experienceRepositoryLazy = container.inject(factory.getOrCreateKotlinClass(ExperienceRepository.class), new InjectionParameters(ArrayUtils.toMutableList(repositoryParameters)));
        Object[] scopeParameters = new Object[0];
        this.streamViewModelLazy = container.inject(factory.getOrCreateKotlinClass(UiScope.class), new InjectionParameters(ArrayUtils.toMutableList(scopeParameters)));
        Object[] trackerParameters = new Object[0];
        this.cacheViewModelLazy = container.inject(factory.getOrCreateKotlinClass(ExperienceTracker.class), new InjectionParameters(ArrayUtils.toMutableList(trackerParameters)));
        Object[] rendererParameters = new Object[0];
        this.debuggerRendererLazy = container.inject(factory.getOrCreateKotlinClass(DebuggerViewRenderer.class), new InjectionParameters(ArrayUtils.toMutableList(rendererParameters)));
        this.activityListener = new ActivityTracker.Listener() {
            @Override
            public final void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                ComposeSession session = ComposeOverlayHost.this.composition;
                if (session != null && (ComposeSession.State) session.state.getValue() instanceof ComposeSession.State.Active) {
                    ResumeSessionJob job = new ResumeSessionJob(session, null);
                    Coroutines.launch(session.scope, null, null, job, 3);
                }
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                ComposeSession session = ComposeOverlayHost.this.composition;
                if (session != null) {
                    PauseSessionJob job = new PauseSessionJob(session, null);
                    Coroutines.launch(session.scope, null, null, job, 3);
                }
            }
        };
        this.lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onPause(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // The sensor is unregistered and its manager dropped, but the sensor and its
                // callback are kept so that onResume can start it again.
                DefaultLifecycleObserver.super.onPause(owner);
                OrientationSensor sensor = ComposeOverlayHost.this.orientationSensor;
                if (sensor != null) {
                    SensorManager sensorManager = sensor.sensorManager;
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(sensor);
                    }
                    sensor.sensorManager = null;
                }
            }

            @Override
            public final void onResume(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onResume(owner);
                OrientationSensor sensor = ComposeOverlayHost.this.orientationSensor;
                if (sensor != null) {
                    sensor.start();
                }
            }
        };
        this.backPressCallback = new BackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                ComposeSession session = ComposeOverlayHost.this.composition;
                if (session != null) {
                    ComposeSession.State value = (ComposeSession.State) session.state.getValue();
                    if (value instanceof ComposeSession.State.Active) {
                        ComposeSession.State.Active active = (ComposeSession.State.Active) value;
                        Iterable<Trait> traits = (Iterable) active.experience.stepAt(active.currentStep).traits;
                        // An empty Collection of traits skips the scan, while other iterables are
                        // always scanned.
                        if (!(traits instanceof Collection) || !((Collection) traits).isEmpty()) {
                            // only react when the current step has a back-press trait
                            Iterator<Trait> iterator = traits.iterator();
                            // Stops at the first BackPressTrait, so each press launches one job
                            // however many such traits the step has.
                            do {
                                if (!iterator.hasNext()) {
                                    return;
                                }
                            } while (!(iterator.next() instanceof BackPressTrait));
                            BackPressJob job = new BackPressJob(session, null);
                            Coroutines.launch(session.scope, null, null, job, 3);
                        }
                    }
                }
            }
        };
    }

    public final boolean attach() {
        Activity find;
        ExperienceAction experienceAction = null;
        // Returns false before registering anything when there is no current activity or the
        // tracker is paused.
        if ((find = ActivityTracker.getCurrentActivity()) == null || ActivityTracker.paused) {
            return false;
        }
        ActivityTracker.Listener listener = this.activityListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActivityTracker.listeners.add(listener);
        final ViewGroup viewGroupRootView = ActivityViews.rootView(find);
        ComposeHostView composeViewCreateComposeView = createComposeView(viewGroupRootView, find);
        if (composeViewCreateComposeView == null) {
            return false;
        }
        Lazy repositoryLazy = this.experienceRepositoryLazy;
        RenderContext renderContextHolder = this.renderContextHolder;
        // The experience is read once here to decide whether a sensor is needed; the sensor
        // callback and the content read it again each time they run.
        ExperienceHolder experienceExperience = ((ExperienceRepository) repositoryLazy.getValue()).getExperience(renderContextHolder);
        ExperienceInfo info = experienceExperience != null ? experienceExperience.getInfo() : null;
        if (info != null) {
            experienceAction = info.action;
        }
        // A missing experience or info leaves the action null, so no sensor is created in that
        // case either.
        if (Intrinsics.areEqual(experienceAction, ExperienceAction.Cancelled.INSTANCE)) {
            OrientationSensor orientationSensor = new OrientationSensor(find);
            final class SensorCallback extends LambdaBase implements Function0 {
                public SensorCallback() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ComposeOverlayHost host = ComposeOverlayHost.this;
                    ExperienceHolder holder = ((ExperienceRepository) host.experienceRepositoryLazy.getValue()).getExperience(host.renderContextHolder);
                    ExperienceInfo currentInfo;
                    if (holder != null) {
                        currentInfo = holder.getInfo();
                    } else {
                        currentInfo = null;
                    }
                    if (currentInfo != null) {
                        Coroutines.launch((UiScope) host.streamViewModelLazy.getValue(), null, null, new SensorTriggerJob(host, currentInfo, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            }
            SensorCallback sensorCallback = new SensorCallback();
            // enabled and callback are set before start(), and the sensor is stored so that the
            // lifecycle observer and dismiss can stop it.
            orientationSensor.enabled = true;
            orientationSensor.callback = sensorCallback;
            orientationSensor.start();
            this.orientationSensor = orientationSensor;
        }
        ((DebuggerViewRenderer) this.debuggerRendererLazy.getValue()).attach(viewGroupRootView, find);
        // Without a lifecycle owner on the root view, the sensor is not paused or resumed with the
        // lifecycle.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(viewGroupRootView);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
        }
        if (isHostEnabled()) {
            BackPressedDispatcherOwner dispatcherOwner = OnBackPressedOwnerKt.findDispatcherOwner(viewGroupRootView);
            if (dispatcherOwner != null) {
                BackPressedCallback callback = this.backPressCallback;
                // remove() is called on the callback before it is passed to the dispatcher, and
                // both steps are skipped when no dispatcher owner is found.
                callback.remove();
                OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
                onBackPressedDispatcher.b(callback);
            }
        }
        // Bound reference to onCompositionDismiss, handed to the session as its dismiss hook.
        final class DismissReference extends FunctionReferenceImpl0 implements Function0 {
            public DismissReference(ComposeOverlayHost host) {
                super(0, host, ComposeOverlayHost.class, "onCompositionDismiss", "onCompositionDismiss()V", 0);
            }

            @Override
            public final Object invoke() {
                ((ComposeOverlayHost) receiver).onCompositionDismiss();
                return Unit.INSTANCE;
            }
        }
        UiScope uiScope = (UiScope) this.streamViewModelLazy.getValue();
        // The session shares the render context and repository used above, plus the UI scope and
        // the tracker.
        final ComposeSession composeSession = new ComposeSession(renderContextHolder, uiScope, (ExperienceRepository) repositoryLazy.getValue(), (ExperienceTracker) this.cacheViewModelLazy.getValue(), new DismissReference(this));
        final class OverlayContent extends LambdaBase implements Function2 {
            public OverlayContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object changed) {
                Composer composer = (Composer) o;
                // nothing changed and the composer may skip this group
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeOverlayHost host = ComposeOverlayHost.this;
                    ExperienceHolder holder = ((ExperienceRepository) host.experienceRepositoryLazy.getValue()).getExperience(host.renderContextHolder);
                    UUID noSession = null;
                    ExperienceInfo currentInfo;
                    if (holder != null) {
                        currentInfo = holder.getInfo();
                    } else {
                        currentInfo = null;
                    }
                    // The group is keyed by the current session id, or by null when there is no
                    // info, so a different session id gets a fresh group instead of reusing the
                    // old one's state.
                    composer.startMovableGroup(2099939498, currentInfo != null ? currentInfo.sessionId : noSession);
                    Object[] settingsParameters = new Object[0];
                    ReflectionFactory factory = Reflection.factory;
                    KClassHandle settingsClass = factory.getOrCreateKotlinClass(NotificationSettings.class);
                    InjectionParameters parameters = new InjectionParameters(ArrayUtils.toMutableList(settingsParameters));
                    ComponentContainer container = host.renderContext;
                    // Settings and store are fetched from the container each time this block runs,
                    // rather than held in lazies.
                    NotificationSettings settings = (NotificationSettings) container.get(settingsClass, parameters);
                    Object[] storeParameters = new Object[0];
                    ExperienceStore store = (ExperienceStore) container.get(factory.getOrCreateKotlinClass(ExperienceStore.class), new InjectionParameters(ArrayUtils.toMutableList(storeParameters)));
                    ExperienceCallback experienceCallback = new ExperienceCallback(viewGroupRootView);
                    ExperienceContent.show(composeSession, store, settings, experienceCallback, composer, 4680);
                    composer.endMovableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        OverlayContent content = new OverlayContent();
        // composition is assigned only after the content is installed, so the callbacks do not see
        // the session until its view is set.
        composeViewCreateComposeView.setContent(new ComposableBlock(-93427320, content, true));
        this.composition = composeSession;
        return true;
    }

    /**
     * Returning null makes attach return false.
     */
    public abstract ComposeHostView createComposeView(ViewGroup containerView, Activity activity);

    public final void onCompositionDismiss() {
        // Tears down in order: the activity listener, then the sensor with its callback cleared
        // before unregistering, then the session reference.
        ActivityTracker.Listener listener = this.activityListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActivityTracker.listeners.remove(listener);
        OrientationSensor orientationSensor = this.orientationSensor;
        if (orientationSensor != null) {
            orientationSensor.callback = null;
            SensorManager sensorManager = orientationSensor.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(orientationSensor);
            }
            orientationSensor.sensorManager = null;
        }
        this.orientationSensor = null;
        this.composition = null;
        // Observer removal, back-press removal and the posted task run only when a current
        // activity exists, using that activity's root view.
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (currentActivity != null) {
            ViewGroup viewGroupRootView = ActivityViews.rootView(currentActivity);
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(viewGroupRootView);
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this.lifecycleObserver);
                }
            }
            this.backPressCallback.remove();
            viewGroupRootView.post(new androidx.fragment.app.t(2, this, viewGroupRootView));
        }
    }

    /**
     * Gates the back-press registration in attach.
     */
    public abstract boolean isHostEnabled();

    public abstract void onContainerReady(ViewGroup containerView);
}
