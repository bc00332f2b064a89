/*
 * Receives callbacks from JavaScript running in a WebView and fans them out to registered Java
 * listeners. Each JavaScript-facing method parses its string payload, wraps element payloads in
 * ElementInfo together with details of the held WebView, and notifies click, per-element or screen
 * listeners; onAppDataLoaded instead copies matching keys into SDK user attributes. handleMessage
 * offers a second entry path that looks a handler up by name through reflection. The listener
 * collections have no locking, and every handler except onScreenElementClicked catches its
 * exceptions and only logs them.
 */
package abbi.io.abbisdk.jsbridge;

import abbi.io.abbisdk.ABBI;
import abbi.io.abbisdk.AppSettings;
import abbi.io.abbisdk.ElementInfo;
import abbi.io.abbisdk.Logger;
import abbi.io.abbisdk.SdkManager;
import abbi.io.abbisdk.UserAttribute;
import abbi.io.abbisdk.WebViewUtils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class WMJsBridgeInterface {

    public final String TAG = "WMJsBridgeInterface";

    /**
     * Held weakly, so this bridge alone does not keep the WebView alive;
     * WebViewUtils.getWebViewInfo receives the reference itself.
     */
    public WeakReference<WebView> mWebView;

    static public interface ClickListener {
        public abstract void onElementClicked(ElementInfo elementInfo);
    }

    /**
     * Per-element callbacks, registered by element ID through addElementListener and selected by
     * the ID parsed from each payload.
     */
    static public interface ElementListener {
        public abstract void onElementFrameChanged(ElementInfo elementInfo);
        public abstract void onElementClicked(ElementInfo elementInfo);
        public abstract void onElementFocusOut(ElementInfo elementInfo);
        public abstract void onElementVisibilityChanged(ElementInfo elementInfo);
        public abstract void onElementEditorAction(ElementInfo elementInfo);
    }

    /**
     * onScreenChange2 and onScreenElementClicked2 receive the raw strings from JavaScript
     * unchanged, while visibility changes arrive as an ID-to-Visibility map.
     */
    static public interface ScreenListener {
        public abstract void onScreenChange2(String js);
        public abstract void onScreenElementClicked2(String js);
        public abstract void onScreenElementsVisibilityChanged(HashMap<String, Visibility> map);
        public abstract void onBridgeUnloaded2();
    }

    /**
     * One listener list per element ID; unlike the other two collections, it accepts the same
     * listener twice for one ID.
     */
    public HashMap<String, ArrayList<ElementListener>> mElementListeners = new HashMap<String, ArrayList<ElementListener>>();
    public ArrayList<ScreenListener> mScreenListeners = new ArrayList<ScreenListener>();
    public ArrayList<ClickListener> mClickListeners = new ArrayList<ClickListener>();

    public WMJsBridgeInterface(WebView webvew) {
        super();
        mWebView = new WeakReference<WebView>(webvew);
    }

    /**
     * Ignores null and listeners already present, so each click listener is notified once per
     * click.
     */
    public void addClickListener(ClickListener clickListener) {
        if(clickListener != null && !mClickListeners.contains(clickListener)) {
            mClickListeners.add(clickListener);
        }
    }

    public void addElementListener(String elementId, ElementListener listener) {
        if(elementId != null && listener != null) {
            if(mElementListeners.get(elementId) != null) {
                mElementListeners.get(elementId).add(listener);
            }else {
                // Creates the list holding its first listener through an anonymous ArrayList
                // subclass; later additions for the same ID append without a duplicate check.
                mElementListeners.put(elementId, new ArrayList<ElementListener>() {{
                    add(listener);
                }});
            }
        }
    }
    public void addScreenListener(ScreenListener listener) {
        if(listener != null && !mScreenListeners.contains(listener)) {
            mScreenListeners.add(listener);
        }
    }

    /**
     * Returns 0 for any ID without a list, including null.
     */
    public int getElementListenersCount(String elementId) {
        ArrayList<ElementListener> list = mElementListeners.get(elementId);
        return list != null ? list.size() : 0;
    }

    // Dispatches a bridge message to the public method named by its "handler" field
    public void handleMessage(JSONObject messageBridge) {

        try {

            // Expects an object such as {"handler":"onScreenChange","data":"/home"}; a missing
            // "data" key yields null through the explicit fallback and selects the no-argument
            // overload.
            String handler = messageBridge.optString("handler");
            String data = messageBridge.optString("data", null);

            if(TextUtils.isEmpty(handler)) {
                return;
            }

            if(data != null) {
                // getMethod finds only public methods and throws NoSuchMethodException, logged by
                // the catch below, when no public method of that name takes one String.
                Method handlerMethod = this.getClass().getMethod(handler, String.class);
                // Restricts calls to methods annotated @JavascriptInterface, so a public String
                // method such as getElementListenersCount cannot be reached by name.
                if(handlerMethod != null && isBridgeHandler(handlerMethod)) {
                    handlerMethod.invoke(this, data);
                }
            }else {
                // The one unannotated method accepted here is the no-argument onBridgeUnloaded;
                // e.g. {"handler":"onBridgeUnloaded"} reaches it, although page JavaScript cannot
                // call it directly.
                Method handlerMethod = this.getClass().getMethod(handler);
                if(handlerMethod != null && isBridgeHandler(handlerMethod)) {
                    handlerMethod.invoke(this);
                }
            }

        } catch (Exception e) {

            // Reflection failures land here, including exceptions thrown inside a handler, which
            // arrive wrapped in InvocationTargetException, so the caller never sees them.
            Logger.log(e.toString());

        }

    }

    private boolean isBridgeHandler(Method method) {
        return method.isAnnotationPresent(JavascriptInterface.class)
                || ("onBridgeUnloaded".equals(method.getName()) && method.getParameterTypes().length == 0);
    }

    @JavascriptInterface
    public void onAppDataLoaded(String js) {

        try {
            // Does nothing until the SDK has app settings; payload keys are matched
            // case-insensitively against the configured user attribute names.
            AppSettings settings = SdkManager.getInstance().getAppSettings();
            if (settings != null) {
                ArrayList<UserAttribute> availableUserAttributes = settings.getUserAttributes();
                JSONObject appDataLoaded = new JSONObject(js);
                Iterator<String> appDataLoadedKeys = appDataLoaded.keys();

                while (appDataLoadedKeys.hasNext()) {
                    String attrKey = appDataLoadedKeys.next();

                    for (UserAttribute attr : availableUserAttributes) {
                        // Example: payload {"Plan":"gold"} with a configured public attribute
                        // named "plan" calls setUserAttribute("Plan", "gold"), keeping the
                        // payload's spelling of the key; a non-public match goes to
                        // setPrivateUserAttribute.
                        if (attr.getName() != null && attr.getName().toLowerCase().equals(attrKey.toLowerCase())) {
                            if (attr.isPublic()) {
                                ABBI.setUserAttribute(attrKey, appDataLoaded.optString(attrKey));
                                // This continue moves on to the next configured attribute,
                                // skipping the private call; if two configured names differ only
                                // in case, the same key is set once for each.
                                continue;
                            }

                            ABBI.setPrivateUserAttribute(attrKey, appDataLoaded.optString(attrKey));
                        }
                    }

                }
            }

        } catch (Exception e) {
            // Invalid JSON, or a null attribute list from the settings, ends processing here and
            // only the payload is logged.
            Logger.log(TAG, "FAILED onAppDataLoaded: " + js);
        }

    }

    /**
     * Not annotated, so it is reachable only from Java or through handleMessage; it forwards to
     * each screen listener's onBridgeUnloaded2.
     */
    public void onBridgeUnloaded() {

        try {

            for(final ScreenListener listener : mScreenListeners) {
                listener.onBridgeUnloaded2();
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }

    }

    @JavascriptInterface
    public void onElementClicked(String js) {
        try {

            if(mClickListeners != null) {
                // Builds one ElementInfo and hands that same instance to every click listener; the
                // payload is parsed even when no listener is registered.
                ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
                for(final ClickListener listener : mClickListeners) {
                    listener.onElementClicked(elementInfo);
                }
            }

        } catch (Exception e) {
            Logger.log(TAG, "onElementClicked: " + js);
        }
    }

    @JavascriptInterface
    public void onScreenChange(String path) {
        try {

            // The catch wraps the whole loop, so a listener that throws stops delivery to the
            // listeners after it; the other handlers behave the same way.
            for(final ScreenListener listener : mScreenListeners) {
                listener.onScreenChange2(path);
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    @JavascriptInterface
    public void onScreenElementClicked(String path) {
        // Unlike the other handlers, there is no try block here, so an exception from a listener
        // propagates to the caller.
        if(path == null) {
            return;
        }

        for(final ScreenListener listener : mScreenListeners) {
            listener.onScreenElementClicked2(path);
        }
    }

    @JavascriptInterface
    public void onScreenElementsChangedVisibility(String js) {
        try {

            JSONObject json = new JSONObject(js);
            HashMap<String, Visibility> map = new HashMap<String, Visibility>();
            Iterator<String> elements = json.keys();

            while (elements.hasNext()) {
                String elementId = elements.next();
                // optInt yields 0 for a non-numeric value, which maps to INVISIBLE, and values
                // other than 1, 0 and -1 keep the GONE default; e.g. {"btn":1,"img":7} gives btn
                // VISIBLE and img GONE.
                int visibilityValue = json.optInt(elementId);
                Visibility visibility = Visibility.GONE;

                switch (visibilityValue) {
                    case 1:
                        visibility = Visibility.VISIBLE;
                        break;
                    case 0:
                        visibility = Visibility.INVISIBLE;
                        break;
                    case -1:
                        visibility = Visibility.GONE;
                        break;
                }

                map.put(elementId, visibility);
            }

            // Every screen listener receives the same map instance, so a listener that modifies it
            // changes what later listeners see.
            for(final ScreenListener listener : mScreenListeners) {
                listener.onScreenElementsVisibilityChanged(map);
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }

    }

    @JavascriptInterface
    public void onTrackElementChangedFrame(String js) {
        try {

            // Listeners are looked up by the ID parsed from the payload, and an ID with no
            // registered list is ignored silently.
            ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
            String elementId = elementInfo.getId();
            ArrayList<ElementListener> listeners = mElementListeners.get(elementId);

            if(listeners != null) {
                for(final ElementListener listener : listeners) {
                    listener.onElementFrameChanged(elementInfo);
                }
            }

        } catch (Exception e) {
            Logger.log(TAG, "FAILED onTrackElementChangedFrame: " + js);
        }

    }

    @JavascriptInterface
    public void onTrackElementChangedVisibility(String js) {
        try {

            ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
            String elementId = elementInfo.getId();
            ArrayList<ElementListener> listeners = mElementListeners.get(elementId);

            if(listeners != null && listeners.size() > 0) {

                for(final ElementListener listener : listeners) {
                    listener.onElementVisibilityChanged(elementInfo);
                }

            }

        } catch (Exception e) {
            Logger.log(TAG, "onTrackElementChangedVisibility: " + js);
        }

    }

    @JavascriptInterface
    public void onTrackElementClicked(String js) {
        try {

            ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
            String elementId = elementInfo.getId();
            ArrayList<ElementListener> listeners = mElementListeners.get(elementId);

            if(listeners != null) {
                for(final ElementListener listener : listeners) {
                    listener.onElementClicked(elementInfo);
                }
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    @JavascriptInterface
    public void onTrackElementEditorAction(String js) {
        try {

            ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
            String elementId = elementInfo.getId();
            ArrayList<ElementListener> listeners = mElementListeners.get(elementId);

            if(listeners != null && listeners.size() > 0) {
                for(final ElementListener listener : listeners) {
                    listener.onElementEditorAction(elementInfo);
                }
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    @JavascriptInterface
    public void onTrackElementFocusOut(String js) {
        try {

            ElementInfo elementInfo = new ElementInfo(js, WebViewUtils.getWebViewInfo(mWebView));
            String elementId = elementInfo.getId();
            ArrayList<ElementListener> listeners = mElementListeners.get(elementId);

            if(listeners != null && listeners.size() > 0) {
                for(final ElementListener listener : listeners) {
                    listener.onElementFocusOut(elementInfo);
                }
            }

        } catch (Exception e) {
            Logger.log(TAG, "onTrackElementFocusOut: " + js);
        }
    }

    public void removeClickListener(ClickListener clickListener) {
        if(clickListener != null) {
            mClickListeners.remove(clickListener);
        }
    }

    public void removeElementListener(String elementId, ElementListener listener) {
        // Drops the ID's entry once its list is empty, so getElementListenersCount returns 0 and
        // no empty lists remain; if a listener was added twice, one call removes only one
        // occurrence.
        if( elementId != null && mElementListeners.get(elementId) != null) {
            mElementListeners.get(elementId).remove(listener);
            if(mElementListeners.get(elementId).size() == 0) {
                mElementListeners.remove(elementId);
            }
        }
    }

    public void removeScreenListener(ScreenListener listener) {
        if(listener != null) {
            mScreenListeners.remove(listener);
        }
    }

    /**
     * These int values match the codes that onScreenElementsChangedVisibility reads from
     * JavaScript, though that method maps the codes with a switch rather than through value.
     */
    public enum Visibility {
        VISIBLE(1), INVISIBLE(0), GONE(-1);

        public int value;

        Visibility(int i) {
            value = i;
        }
    }

}
