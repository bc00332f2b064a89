/*
 * An empty sealed class: only classes in its own package may extend it.
 */
package com.visa.mobileEnablement.mepAnalytics.environment

sealed class Environment {
}
