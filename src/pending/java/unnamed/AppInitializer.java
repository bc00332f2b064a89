/*
 * Finds initializer classes named in a metadata bundle and creates each one once, dependencies
 * first, caching each result by class. discoverAndInitialize keeps the keys whose value equals the
 * startup string resource and whose class implements Initializer, then runs doInitialize on each.
 * doInitialize recurses into dependencies and uses an in-progress set to catch cycles. getInstance
 * lazily builds one shared instance under double-checked locking.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.onesignal.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link AppInitializer} is a singleton that discovers the {@link Initializer} implementations
 * named in the manifest metadata and initializes them together with their dependencies.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppInitializer {

    // Synchronization lock.
    public static final Object lock = new Object();

    // Android application context.
    public final Context appContext;

    // Discovered initializers.
    public final HashSet<Class<?>> initializerClasses;

    // Map of initialized components.
    public final HashMap<Class<?>, Object> initializedComponents;

    // volatile lets the unlocked first check in getInstance see only a fully constructed instance
    // published by another thread.
    @SuppressLint("StaticFieldLeak") public volatile static AppInitializer
            instance = null;

    public AppInitializer(@NonNull Context context) {
        // Only the application context is kept, so a passed Activity is not held by the long-lived
        // instance.
        appContext = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    public static @NonNull AppInitializer getInstance(@NonNull Context context) {
        // Only the first caller's context is used; later calls get the existing instance and their
        // context is ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers all the {@link Initializer} implementations and dependencies from
     * androidManifest.xml and initializes them.
     *
     * @param metadata The {@link Bundle} which contains metadata about all the
     *                 initializers to discover.
     */
    public final void discoverAndInitialize(@Nullable Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared by the whole discovery pass, so a cycle is caught
                // even when it spans separate top-level initializers.
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    // Non-string values fall back to null, which never equals the resource string,
                    // so those keys are skipped.
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key naming a missing class throws ClassNotFoundException, which the
                        // catch below wraps in StartupException and which aborts the whole pass.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            initializerClasses.add(clazz);
                        }
                    }
                }
                // initializerClasses keeps its entries across calls; classes already created come
                // straight from the cache.
                for (Class<?> clazz : initializerClasses) {
                    doInitialize(clazz, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Initialize {@link Initializer} and its dependencies.
     *
     * @param initializerClass The {@link Initializer} to initialize.
     * @param initializing     Keeps track of {@link Initializer} currently being initialized,
     *                         useful for cycle processing.
     */
    public final Object doInitialize(
            @NonNull Class<?> initializerClass,
            @NonNull HashSet<Class<?>> initializing) {
        boolean traceEnabled = TraceUtils.isEnabled();
        Object component;
        try {
            if (traceEnabled) {
                Trace.beginSection(initializerClass.getSimpleName());
            }
            // E.g. A depends on B and B on A: A enters the set, B enters and recurses into A, A is
            // found here and the error is thrown, wrapped in StartupException at each level on the
            // way out.
            if (initializing.contains(initializerClass)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", initializerClass.getName()
                );
                throw new IllegalStateException(message);
            }
            // The cycle check runs before this cache lookup, so a class must leave the in-progress
            // set once created, or a later request for it would be reported as a cycle.
            if (!initializedComponents.containsKey(initializerClass)) {
                initializing.add(initializerClass);
                try {
                    Initializer initializer =
                            (Initializer) initializerClass.getDeclaredConstructor().newInstance();
                    // Dependencies are created before this initializer's create runs, so create
                    // can rely on their components being cached.
                    List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    component = initializer.create(appContext);
                    // Removed only after create succeeds; this is what keeps finished classes from
                    // tripping the cycle check above.
                    initializing.remove(initializerClass);
                    initializedComponents.put(initializerClass, component);
                } catch (Throwable throwable) {
                    // Every failure, including a nested StartupException or the cycle error, is
                    // wrapped again, so nesting depth follows the recursion depth.
                    throw new StartupException(throwable);
                }
            } else {
                component = initializedComponents.get(initializerClass);
            }
        } finally {
            // The finally block ends the section whether the call succeeds or throws.
            Trace.endSection();
        }
        return component;
    }
}
