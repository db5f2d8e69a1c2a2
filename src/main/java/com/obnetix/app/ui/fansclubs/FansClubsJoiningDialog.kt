/*
 * Shows a full-screen dialog where the user pays to join an anchor's fans club. show() passes the
 * anchor as an argument, and onCreateView injects the service and inflates the binding before
 * onActivityCreated reads the anchor and zips two requests, one for club configs and one for the
 * anchor's club. That result fills the privileges list shared with the inner adapter and sets the
 * renew strategy and the club, both of which the buy click needs. A buy either opens the top-up
 * screen when the balance is short or posts the purchase, whose success posts an event, opens the
 * audience dialog, shows a toast and dismisses.
 */
package com.obnetix.app.ui.fansclubs

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogFansClubsJoiningBinding
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubsPrivilege
import com.obnetix.app.model.data.fansclubs.FansClubsPurchaseBody
import com.obnetix.app.model.data.fansclubs.FansClubsRenewStrategy
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FansClubsJoinSuccessEvent
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.bindView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FansClubsJoiningDialog : FullScreenDialogFragment() {

    @Inject
    lateinit var squareService: SquareService
    /**
     * Read from arguments in onActivityCreated; any access before that throws.
     */
    private lateinit var anchor: BaseUser
    private lateinit var privilegesAdapter: PrivilegesAdapter
    /**
     * First renew strategy from the configs; stays null until the zip completes or when the list
     * is empty, and onBuyClicked does nothing while it is null.
     */
    private var renewStrategy: FansClubsRenewStrategy? = null
    private var _binding: DialogFansClubsJoiningBinding? = null
    private var club: FansClub? = null
    /**
     * Backing list for PrivilegesAdapter, replaced as a whole on each load.
     */
    private val privileges = mutableListOf<FansClubsPrivilege>()

    companion object {
        const val ARGS_ANCHOR = "args_anchor"
        fun show(fm: FragmentManager, anchor: BaseUser) {
            FansClubsJoiningDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ANCHOR, anchor)
                }
            }.also { dialog ->
                fm.beginTransaction().add(dialog, "FansClubsJoiningDialog").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: DialogFansClubsJoiningBinding
        get() = _binding!!

    private fun initView() {
        privilegesAdapter = PrivilegesAdapter()
        binding.rvPrivileges.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPrivileges.adapter = privilegesAdapter
        binding.rvPrivileges.itemAnimator = null
        RxTransformers.clicks(binding.llJoinFansClubs).subscribe { onBuyClicked(it) }
        binding.ivClose.setOnClickListener(::onCloseClicked)
    }

    private fun onBuyClicked(o: Any?) {
        // Both must be loaded; if the configs arrived but the club request failed, club is null
        // and a tap is ignored.
        val renewStrategy = renewStrategy ?: return
        val club = club ?: return
        val cost = renewStrategy.cost
        // Only a strictly smaller balance redirects: balance 50 with cost 100 opens
        // PurchaseActivity, while balance 100 with cost 100 goes on to purchase.
        if (WalletManager.getBalance() < cost) {
            PurchaseActivity.start(requireActivity(), "fansClubFromGift")
        } else {
            purchaseFansClub(cost, club.id)
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun onPurchaseSucceeded(o: Any?) {
        EventBus.getDefault().post(FansClubsJoinSuccessEvent())
        // Shown through the activity's fragment manager rather than this dialog's, so it remains
        // after this dialog is dismissed below.
        FansClubsAudienceDialog.show(
            requireActivity().supportFragmentManager,
            anchor.id
        )
        ToastUtils.show(R.string.fans_clubs_purchase_successful)
        dismissAllowingStateLoss()
    }

    private fun purchaseFansClub(cost: Int, id: String) {
        binding.progressBar.visibility = View.VISIBLE
        // Sends the current user's id and the displayed cost; doFinally hides the progress bar on
        // success, on error and on disposal alike.
        squareService.postPurchaseFansClubs(id, FansClubsPurchaseBody(MyProfileStore.requireUserId(), cost))
            .compose(RxTransformers.bindToLifecycle(this))
            .doFinally(::hideProgress)
            .subscribe(::onPurchaseSucceeded, ErrorHandler)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the dialog was created without an anchor argument, as show() always
        // supplies one.
        anchor = requireArguments().getParcelable<BaseUser>(ARGS_ANCHOR)!!
        initView()
        // Loads the club configs and the anchor's club together
        Observable.zip(
            squareService.getFansClubsConfigs().compose(RxTransformers.bindToLifecycle(this)),
            squareService.getFansClub(anchor.id).compose(RxTransformers.bindToLifecycle(this))
        ) { configs, fansClub ->
            renewStrategy = configs.renewStrategies.getOrNull(0)
            // Cleared before adding, so a repeated load does not duplicate privileges.
            privileges.clear()
            privileges.addAll(configs.adPrivileges)
            privilegesAdapter.notifyDataSetChanged()
            // Indexing needs this check even though getOrNull above tolerated an empty list.
            if (configs.renewStrategies.isNotEmpty()) {
                binding.tvCost.text = CommonUtils.getFormattedString(R.string.fns_clubs_joining_dialog_left_message, configs.renewStrategies[0].cost)
            }
            // Set only after both requests succeed; if either fails, ErrorHandler reports the
            // error and club stays null.
            club = fansClub
        }.compose(RxTransformers.bindToLifecycle(this)).subscribe({ }, ErrorHandler)
        // The avatar loads independently of the two requests, so it shows even if they fail.
        ImageLoader5.loadAvatar(anchor.photoUrl, binding.ivAnchor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens here so squareService is ready before onActivityCreated, which runs
        // after onCreateView.
        AppComponentHolder.getAppComponent().inject(this)
        _binding = DialogFansClubsJoiningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references outlive the destroyed view.
        _binding = null
    }

    inner class PrivilegesAdapter : RecyclerView.Adapter<PrivilegesAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPrivileges: ImageView by bindView(R.id.iv_privileges)
            val tvPrivileges: TextView by bindView(R.id.tv_privileges)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fans_clubs_dialog_privileges, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads from the dialog's shared list, so getItemCount and this lookup always agree.
            val fansClubsPrivilege = privileges[position]
            ImageLoader4.with(this@FansClubsJoiningDialog)
                .load(fansClubsPrivilege.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivPrivileges)
            holder.tvPrivileges.text = fansClubsPrivilege.name
        }

        override fun getItemCount(): Int {
            return privileges.size
        }
    }

    /**
     * One shared error consumer for the load and the purchase; it hands each throwable to
     * ErrorReporter with the same fixed code.
     */
    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ErrorReporter.handleError(t, 403)
        }
    }
}
