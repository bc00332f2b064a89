/*
 * Holds one shared SignalState constant labelled InvalidModuleNotifier.
 */
package unnamed;

public final class ModuleNotifierConstants {

    public static final SignalState INVALID_MODULE_NOTIFIER = new SignalState("InvalidModuleNotifier", 0);
}
