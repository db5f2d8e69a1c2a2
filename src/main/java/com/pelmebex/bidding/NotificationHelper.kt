package com.pelmebex.bidding

import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import io.realm.Realm

class ChatMessageUpdater(
    private val realm: Realm,
    private val savedMsgObj: SavedChatMessageObject,
    private val callback: (SavedChatMessageObject, ChattingUserProperty) -> Unit,
    private val flag: Boolean) : (ChattingUserProperty) -> Unit {
  override fun invoke(userProp: ChattingUserProperty) {
    // The message is persisted on the helper's worker thread
    NotificationHelper.getWorkerThread().execute {
      NotificationHelper.persistMessage(realm, savedMsgObj, userProp) {
        if (flag) {
          // Only when flag is set does the user's last-updated time follow the message's;
          // otherwise the stored value is kept.
          userProp.lastUpdatedAt = savedMsgObj.updatedAt
        }
        // insertOrUpdate overwrites records that share a primary key instead of adding duplicates.
        realm.insertOrUpdate(savedMsgObj)
        realm.insertOrUpdate(userProp)
        // Runs only after both records are written.
        callback(savedMsgObj, userProp)
      }
    }
  }
}

class LuckyMoneyPrompter(private val activity: BaseActivity, private val dialogId: String,
                         private val extra: String) : (LuckyMoneyInfo) -> Unit {

  override fun invoke(luckyMoneyInfo: LuckyMoneyInfo) {
    // Shows only for status 0 when no dialog with this id is open, so repeated calls never stack
    // dialogs.
    if (luckyMoneyInfo.status == 0
        && !LuckyMoneyDialog.isShowing(activity.supportFragmentManager, dialogId)) {
      LuckyMoneyDialog.showDialog(activity.supportFragmentManager, dialogId, extra)
    }
  }
}
