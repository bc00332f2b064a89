package com.visa.mobileEnablement.mepAnalytics

/**
 * This interface provides the methods that need to be implemented.
 */
interface AnalyticsEvent
{
   /**
    * @return Name of event.
    */
   val name: String

   /**
    * @return Event category.
    */
   val category: String
   /**
    * @return Optional label.
    */
   val label: String?

   /**
    * @return Key/value optional parameters.
    */
   val parameters: Map<String, Any?>

   /**
    * Builds the key/value map of the event.
    */
   fun build(): Map<String, Any?>
}
