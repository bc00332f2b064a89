package io.getstream.chat.android.models

/** Stand-in for the chat SDK's connection state (not served): only named by the notification handler. */
abstract class ConnectionState
