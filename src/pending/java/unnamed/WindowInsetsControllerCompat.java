/*
 * Controls system bars and the soft keyboard for a window across Android versions. The constructor
 * picks one Impl by SDK level, and every call goes through mImpl. Api30Impl drives the platform
 * WindowInsetsController and, when it has a Window, also sets the older decor-view flags.
 * Api26Impl and Api23Impl write window flags and systemUiVisibility bits through BaseImpl. In
 * every branch, keyboard show and hide go through a SoftKeyboardController.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl mImpl;

    public static final class Api30Impl extends Impl {
        public final SoftKeyboardController mCompat;
        public final WindowInsetsController mInsetsController;
        /**
         * Null when built by the deprecated constructor; in that case only the insets controller
         * is updated.
         */
        public Window mWindow;

        public Api30Impl(WindowInsetsController windowInsetsController, SoftKeyboardController keyboardController) {
            new PendingRequestMap<>();
            this.mInsetsController = windowInsetsController;
            this.mCompat = keyboardController;
        }

        @Override
        public final void hide() {
            this.mCompat.impl.hide();
            this.mInsetsController.hide(0);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Bit 8 is APPEARANCE_LIGHT_STATUS_BARS in the controller's system-bars appearance.
            return (this.mInsetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            if (z) {
                Window window = this.mWindow;
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Keeps the legacy SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR bit (16) in step with
                    // the controller setting.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                LightNavigationBarsEnabler.enable(this.mInsetsController);
                return;
            }
            Window window2 = this.mWindow;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                // -17 is ~16, so only that bit is cleared; e.g. 0x2010 becomes 0x2000.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
            }
            LightNavigationBarsDisabler.disable(this.mInsetsController);
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            if (z) {
                Window window = this.mWindow;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                LightStatusBarsEnabler.enable(this.mInsetsController);
                return;
            }
            Window window2 = this.mWindow;
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                // -8193 is ~8192, which clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and leaves the
                // other bits.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
            }
            LightStatusBarsDisabler.disable(this.mInsetsController);
        }

        @Override
        public final void show() {
            this.mCompat.impl.show();
            this.mInsetsController.show(0);
        }
    }

    public static class BaseImpl extends Impl {
        public final SoftKeyboardController mCompat;
        public final Window mWindow;

        public BaseImpl(Window window, SoftKeyboardController keyboardController) {
            this.mWindow = window;
            this.mCompat = keyboardController;
        }

        /**
         * ORs the bits into the decor view's current visibility, so other flags survive.
         */
        public final void setSystemUiFlag(int i) {
            View decorView = this.mWindow.getDecorView();
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }

        /**
         * Clears the given bits and keeps the rest; e.g. clearing 0x2000 from visibility 0x2014
         * leaves 0x14.
         */
        public final void unsetSystemUiFlag(int i) {
            View decorView = this.mWindow.getDecorView();
            decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
        }

        @Override
        public final void hide() {
            // The mask is fixed at 8, so among the powers of two from 1 through 256 the test
            // passes at i == 8, which hides the keyboard through mCompat.
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        setSystemUiFlag(4);
                    } else if (i == 2) {
                        setSystemUiFlag(2);
                    } else if (i == 8) {
                        this.mCompat.impl.hide();
                    }
                }
            }
        }

        @Override
        public final void show() {
            // Same walk as hide with mask 8, reaching the keyboard show branch at i == 8.
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        unsetSystemUiFlag(4);
                        this.mWindow.clearFlags(1024);
                    } else if (i == 2) {
                        unsetSystemUiFlag(2);
                    } else if (i == 8) {
                        this.mCompat.impl.show();
                    }
                }
            }
        }
    }

    public static class Api23Impl extends BaseImpl {
        public Api23Impl(Window window, SoftKeyboardController keyboardController) {
            super(window, keyboardController);
        }

        @Override
        public final boolean isLightStatusBars() {
            return (this.mWindow.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            if (z) {
                // A light status bar needs the window to draw its own bar background, so
                // translucent status (67108864) is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                // (Integer.MIN_VALUE) is added before setting 8192.
                this.mWindow.clearFlags(67108864);
                this.mWindow.addFlags(Integer.MIN_VALUE);
                setSystemUiFlag(8192);
            } else {
                unsetSystemUiFlag(8192);
            }
        }
    }

    public static final class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, SoftKeyboardController keyboardController) {
            super(window, keyboardController);
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            if (z) {
                // Same preparation for the navigation bar: clear translucent navigation
                // (134217728), draw bar backgrounds, then set SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                // (16).
                this.mWindow.clearFlags(134217728);
                this.mWindow.addFlags(Integer.MIN_VALUE);
                setSystemUiFlag(16);
            } else {
                unsetSystemUiFlag(16);
            }
        }
    }

    /**
     * Base whose hide, show, setLightStatusBars and isLightStatusBars throw NullPointerException
     * unless overridden; setLightNavigationBars does nothing, so on Api23Impl that call changes
     * nothing.
     */
    public static class Impl {
        public void hide() {
            throw null;
        }

        public void setLightNavigationBars(boolean z) {
        }

        public void setLightStatusBars(boolean z) {
            throw null;
        }

        public void show() {
            throw null;
        }

        public boolean isLightStatusBars() {
            throw null;
        }
    }

    /**
     * Wraps a controller directly; mWindow stays null, so decor-view flags are not touched.
     */
    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        this.mImpl = new Api30Impl(windowInsetsController, new SoftKeyboardController(windowInsetsController));
    }

    public WindowInsetsControllerCompat(Window window, View view) {
        SoftKeyboardController keyboardController = new SoftKeyboardController(view);
        int i = Build.VERSION.SDK_INT;
        // SDK 30 and up use the platform controller and also get the window for the legacy flags;
        // e.g. SDK 28 falls to Api26Impl and SDK 24 to Api23Impl.
        if (i >= 30) {
            Api30Impl api30Impl = new Api30Impl(window.getInsetsController(), keyboardController);
            api30Impl.mWindow = window;
            this.mImpl = api30Impl;
            return;
        }
        if (i >= 26) {
            this.mImpl = new Api26Impl(window, keyboardController);
        } else {
            this.mImpl = new Api23Impl(window, keyboardController);
        }
    }
}
