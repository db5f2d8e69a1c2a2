/*
 * Renders a fixed header row in the nearby list whose button starts a location request through the
 * hosting main activity. The ViewHolder binds the button and sends its clicks to a handler that
 * needs only the clicked view. That handler finds the activity behind the view's context and asks
 * it for a location. A usable result goes back to the same activity; otherwise the user is sent to
 * a settings screen. ViewHolder_ViewBinding does the same button lookup by hand, and its unbind
 * works only once.
 */
package com.obnetix.app.ui.main.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.amap.api.location.AMapLocation
import com.obnetix.app.R
import com.obnetix.app.model.data.geo.SquareLocationResult
import com.obnetix.app.model.data.show.nearby.NearbyLocationHeader
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.pelmebex.bidding.CommonUtils
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.LocationCallback
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.ToastUtils
import butterknife.internal.Utils

class NearbyLocationViewBinder : ItemViewBinder<NearbyLocationHeader, NearbyLocationViewBinder.ViewHolder>() {
    /**
     * Left empty because nothing is read from the item: the row shows fixed layout content, and
     * the click listener is set once per holder in init, so a recycled holder needs no rebinding.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: NearbyLocationHeader) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        return ViewHolder(
            inflater.inflate(
                R.layout.item_main_nearby_location_header,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.btn_go_to_set)
        lateinit var btnGoToSet: Button

        init {
            // Must run before the listener is set: btnGoToSet is lateinit, so reading it earlier
            // would throw, and binding fails if the layout has no btn_go_to_set.
            ButterKnife.bind(this, itemView)
            btnGoToSet.setOnClickListener { view ->
                onLocateClick(
                    view
                )
            }
        }

        private companion object {
            /**
             * If the host is not a BaseMainActivity, app settings open. Otherwise
             * activity.onLocated gets the result when errorCode is 0, or when AMapLocation is null
             * but SquareLocationResult is not. Code 12 opens location settings. Any other code, or
             * both results null, ends silently after the toast.
             */
            private fun onLocateClick(view: View) {
                // Shown before the host check, so it also appears when the app-settings fallback
                // is taken.
                ToastUtils.show(R.string.locating)
                val activity = CommonUtils.getActivity(view.context)
                if (activity is BaseMainActivity) {
                    activity.askRegularLocation(
                        true,
                        object : LocationCallback {
                            override fun onLocated(
                                aMapLocation: AMapLocation?,
                                squareLocationResult: SquareLocationResult?,
                                longitude: Double,
                                latitude: Double,
                                address: String?
                            ) {
                                if (aMapLocation != null) {
                                    if (aMapLocation.errorCode == 0) {
                                        activity.onLocated(
                                            aMapLocation,
                                            squareLocationResult,
                                            longitude,
                                            latitude,
                                            address
                                        )
                                    } else if (aMapLocation.errorCode == 12) {
                                        // error code 12: location permission missing
                                        PermissionUtils2.openLocationSettings(activity)
                                    }
                                } else if (squareLocationResult != null) {
                                    activity.onLocated(
                                        aMapLocation,
                                        squareLocationResult,
                                        longitude,
                                        latitude,
                                        address
                                    )
                                }
                            }
                        })
                } else {
                    PermissionUtils2.openAppSettings(view.context)
                }
            }
        }
    }

    class ViewHolder_ViewBinding @UiThread
    constructor(target: ViewHolder, source: View) : Unbinder {
        @JvmField
        var viewHolder: ViewHolder? = target

        init {
            target.btnGoToSet = Utils.findRequiredViewAsType(
                source, R.id.btn_go_to_set, "field 'btnGoToSet'", Button::class.java
            )
        }

        override fun unbind() {
            val target = viewHolder
                ?: throw IllegalStateException("Bindings already cleared.")
            viewHolder = null
        }
    }
}
