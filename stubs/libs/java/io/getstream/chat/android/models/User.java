package io.getstream.chat.android.models;

/** Stand-in for the chat SDK's user model (not served). */
public class User {
    public String id = "";
}
