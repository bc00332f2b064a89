/*
 * Given the current Stream chat user, queries that user's channels asynchronously and passes the
 * result, together with the nav_chat menu item, to ChannelQueryCallback.
 */
package com.quavora.veryable.features.base;

import android.view.MenuItem;

import com.quavora.veryable.repositories.user.UserRepo;

import io.getstream.chat.android.models.Filters;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChannelQueryCallback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ListsKt;
import unnamed.MainScreen;
import unnamed.QueryChannelsRequest;

public final class ChatMenuCallback extends LambdaBase implements Function1 {
    public final MainActivity activity;

    public ChatMenuCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        // Throws if called with a null user.
        Intrinsics.checkNotNullParameter(user, "it");
        MainScreen screen = MainActivity.currentScreen;
        MainActivity mainActivity = this.activity;
        MenuItem navChatItem = mainActivity.getBinding().navView.getMenu().findItem(com.quavora.veryable.R.id.nav_chat);
        // Filters.in on members keeps only the channels whose member list contains the current
        // user's Stream id from UserRepo.
        QueryChannelsRequest request = new QueryChannelsRequest(Filters.and(Filters.in("members", ListsKt.listOf(UserRepo.INSTANCE.getStreamId()))), 0, 30, null, 0, 0, 56);
        // watch and presence are set after construction so that the query also subscribes to
        // channel events and online status. The member and message limits cap each channel at 10
        // of each.
        request.watch = true;
        request.presence = true;
        request.memberLimit = 10;
        request.messageLimit = 10;
        mainActivity.chatClient.queryChannels(request).enqueue(new ChannelQueryCallback(0, navChatItem, mainActivity));
        return Unit.INSTANCE;
    }
}
