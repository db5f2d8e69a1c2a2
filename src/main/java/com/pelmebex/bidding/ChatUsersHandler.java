/*
 * Handles the reply to ChatPagePresenter.loadChatUsers and applies it only when the first returned
 * user is the one that was requested. On a match it does three things in order: it updates the
 * online status in the UI, stores the user in the view model, and saves its SavedUser through the
 * view model.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.chat.ChatUserResult;
import com.obnetix.app.model.data.user.ChatUser;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;

import kotlin.jvm.functions.Function1;

public final class ChatUsersHandler extends AbstractFunction implements Function1 {
    public final String userId;
    public final ChatPagePresenter presenter;

    public ChatUsersHandler(String userId, ChatPagePresenter presenter) {
        super(1);
        this.userId = userId;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object result) {
        this.handleChatUsers((ChatUserResult) result);
        return Unit.INSTANCE;
    }

    public final void handleChatUsers(ChatUserResult it) {
        // An empty list, or a first entry with another id, is ignored. Entries after the first are
        // never examined.
        if (!it.getUsers().isEmpty() && Intrinsics.areEqual(it.getUsers().get(0).id, this.userId)) {
            ChatUser chatUserDelta = it.getUsers().get(0);
            ChatPagePresenter.access$getUi$p(this.presenter).updateOnlineStatus(chatUserDelta);
            ChatPagePresenter.access$getViewModel$p(this.presenter).setChatUser(chatUserDelta);
            ChatPageViewModel model = ChatPagePresenter.access$getViewModel$p(this.presenter);
            SavedUser savedUser = chatUserDelta.getSavedUser();
            model.saveUser(savedUser);
        }

    }
}
