package com.visa.mobileEnablement.mepAnalytics

/**
 * This is the interface to be implemented by wrappers of the analytics provider.
 */
interface IMepAnalytics
{
   /**
    * Pushes an event.
    *
    * @param event The event.
    */
   fun pushEvent(event: AnalyticsEvent?)

   /**
    * Sets a user property.
    *
    * @param key Key.
    * @param value Value.
    */
   fun setUserProperty(key: String?, value: Any?)
}
