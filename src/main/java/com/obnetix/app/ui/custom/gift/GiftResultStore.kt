/*
 * Persists gift catalog data in Realm, replacing whatever was stored before. Each public save
 * method runs one transaction that calls a matching private writer. Each tab writer deletes every
 * stored result of its type, together with the GiftTab rows in each result's tabs list, and then
 * inserts one fresh result that wraps the given tabs. savePackGifts works on the caller's Realm
 * and leaves closing it to the caller. The tab savers open the default Realm themselves and close
 * it once the transaction returns.
 */
package com.obnetix.app.ui.custom.gift

import com.obnetix.app.model.db.ChatGiftResult
import com.obnetix.app.model.db.GiftTab
import com.obnetix.app.model.db.LiveGroupGiftResult
import com.obnetix.app.model.db.LiveShowGiftResult
import com.obnetix.app.model.db.MVGiftResult
import com.obnetix.app.model.db.PackGift
import io.realm.Realm
import io.realm.RealmList

class GiftResultStore {
    companion object {

        @JvmStatic
        fun savePackGifts(realm: Realm, packGifts: List<PackGift>) {
            // The caller's Realm is neither opened nor closed here, so the caller owns its
            // lifecycle and thread.
            realm.executeTransaction { realm -> writePackGifts(packGifts, realm) }
        }

        @JvmStatic
        fun saveMvGiftTabs(tabs: RealmList<GiftTab>) {
            // Opens the default instance only for this write; close() runs after
            // executeTransaction returns.
            Realm.getDefaultInstance().apply {
                executeTransaction { realm -> writeMvGiftResult(tabs, realm) }
                close()
            }
        }

        @JvmStatic
        fun saveLiveShowGiftTabs(tabs: RealmList<GiftTab>) {
            Realm.getDefaultInstance().apply {
                executeTransaction { realm -> writeLiveShowGiftResult(tabs, realm) }
                close()
            }
        }

        @JvmStatic
        fun saveLiveGroupGiftTabs(tabs: RealmList<GiftTab>) {
            Realm.getDefaultInstance().apply {
                executeTransaction { realm -> writeLiveGroupGiftResult(tabs, realm) }
                close()
            }
        }

        fun saveChatGiftTabs(tabs: RealmList<GiftTab>) {
            Realm.getDefaultInstance().apply {
                executeTransaction { realm -> writeChatGiftResult(tabs, realm) }
                close()
            }
        }

        private fun writePackGifts(packGifts: List<PackGift>, realm: Realm) {
            // Clearing every stored PackGift first makes the stored set equal the given list; an
            // empty list leaves no pack gifts at all.
            realm.where(PackGift::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(packGifts)
        }

        private fun writeMvGiftResult(tabs: RealmList<GiftTab>, realm: Realm) {
            // Realm does not cascade deletes, so each old result's tabs are removed first;
            // otherwise deleting the results alone would leave orphaned GiftTab rows.
            val results = realm.where(MVGiftResult::class.java).findAll()
            for (result in results) {
                result.tabs.deleteAllFromRealm()
            }
            results.deleteAllFromRealm()
            // After the deletes, this single insert leaves exactly one MVGiftResult, holding the
            // given tabs.
            val giftResult = MVGiftResult(tabs)
            realm.insertOrUpdate(giftResult)
        }

        /**
         * Same delete-then-insert pattern as writeMvGiftResult, applied to LiveShowGiftResult.
         */
        private fun writeLiveShowGiftResult(tabs: RealmList<GiftTab>, realm: Realm) {
            val results = realm.where(LiveShowGiftResult::class.java).findAll()
            for (result in results) {
                result.tabs.deleteAllFromRealm()
            }

            results.deleteAllFromRealm()
            val giftResult = LiveShowGiftResult(tabs)
            realm.insertOrUpdate(giftResult)
        }

        /**
         * Same pattern, applied to LiveGroupGiftResult.
         */
        private fun writeLiveGroupGiftResult(tabs: RealmList<GiftTab>, realm: Realm) {
            val results = realm.where(LiveGroupGiftResult::class.java).findAll()
            for (result in results) {
                result.tabs.deleteAllFromRealm()
            }
            results.deleteAllFromRealm()
            val giftResult = LiveGroupGiftResult(tabs)
            realm.insertOrUpdate(giftResult)
        }

        /**
         * Same pattern, applied to ChatGiftResult.
         */
        private fun writeChatGiftResult(tabs: RealmList<GiftTab>, realm: Realm) {
            val results = realm.where(ChatGiftResult::class.java).findAll()
            for (result in results) {
                result.tabs.deleteAllFromRealm()
            }

            results.deleteAllFromRealm()
            val giftResult = ChatGiftResult(tabs)
            realm.insertOrUpdate(giftResult)
        }
    }


}
