/*
 * Beauty-reshape tab page: items come from the host, defaults are computed against the current
 * beauty level, and each applied item is saved to Realm.
 */
package com.obnetix.app.ui.custom.live.beauty.beautyreshape

import android.os.Bundle
import com.bytedance.labcv.effect.model.EffectButtonItem
import com.obnetix.app.model.db.SavedBytedEffectParam
import com.obnetix.app.ui.custom.live.beauty.base.AbsEffectBeautyPage
import io.realm.Realm

class BeautyReshapePage : AbsEffectBeautyPage() {

    companion object {
        fun newInstance(): BeautyReshapePage {
            return BeautyReshapePage()
        }
    }

    /**
     * Opened in onCreate and closed in onDestroy, so items are only saved between those two
     * callbacks.
     */
    private lateinit var realm: Realm

    override fun defaultValueOf(item: EffectButtonItem): Float {
        return item.getDefaultValue(beautyLevel)
    }

    override fun isDefaultValue(item: EffectButtonItem, value: Float): Boolean {
        return item.isDefaultValue(value, beautyLevel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /**
     * Runs the base apply, then upserts the item's saved parameters; copyToRealmOrUpdate
     * overwrites a row with the same primary key instead of adding one, and the isClosed check
     * skips saving once onDestroy has run.
     */
    override fun applyItem(item: EffectButtonItem) {
        super.applyItem(item)
        if (!realm.isClosed) {
            realm.executeTransaction { it.copyToRealmOrUpdate(SavedBytedEffectParam(item)) }
        }
    }

    override fun createItems(): List<EffectButtonItem> {
        return host?.beautyItems ?: emptyList()
    }

    /**
     * Falls back to level 2 without a host, the same level the dialog's reset button picks.
     */
    val beautyLevel: Int
        get() = host?.beautyLevel ?: 2
}
