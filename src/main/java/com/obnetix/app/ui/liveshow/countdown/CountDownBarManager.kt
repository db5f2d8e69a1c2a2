/*
 * Fits countdown bars to the shared countdown manager. Binding goes to updateCountDownBar, and
 * each timer tick goes to refreshCountDown.
 */
package com.obnetix.app.ui.liveshow.countdown

import android.view.View
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.liveshow.CountDownBar
import com.obnetix.app.ui.custom.flip.FlipViewLayout
import com.pelmebex.bidding.ActiveListener

class CountDownBarManager(
    private val activity: BaseActivity,
    countDownBarContainer: FlipViewLayout,
    activeListener: ActiveListener? = null
) : AbsCountDownManager<CountDownBar, CountDownBarView>(activity, countDownBarContainer, activeListener) {

    override fun bindView(data: CountDownBar, view: CountDownBarView) {
        view.updateCountDownBar(data)
    }

    fun setVisible(visible: Boolean) {
        // Sets the container's visibility directly, apart from the active state reported to
        // activeListener.
        flipViewContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun tickView(view: CountDownBarView) {
        view.refreshCountDown()
    }

    override fun createView(item: CountDownBar): CountDownBarView {
        return CountDownBarView(activity, item).apply {
            this.updateCountDownBar(item)
            // Registering the manager lets a finished bar be removed through onCountDownFinish.
            countDownViewFinishListener = this@CountDownBarManager
        }
    }

}
