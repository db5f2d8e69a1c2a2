/*
 * Hands ButterKnife a new ChatActivity_ViewBinding for the given ChatActivity, which the caller
 * keeps as the Unbinder to release later.
 */
package com.obnetix.app.ui.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatActivity_ViewBinder implements ViewBinder<ChatActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatActivity target, Object source) {
    return new ChatActivity_ViewBinding<>(target, finder, source);
  }
}
