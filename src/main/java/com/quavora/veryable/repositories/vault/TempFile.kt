/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.quavora.veryable.repositories.vault

object TempFile
