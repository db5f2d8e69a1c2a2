package com.obnetix.app.ui.livegroup.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ItemLiveGroupMasterButtonBinding
import com.obnetix.app.model.data.livegroup.LiveGroupRecommendedTopButton
import com.pelmebex.bidding.ImageLoader4

/**
 * The recommended top buttons of the live group master page: icon and title per button; a tap on
 * a button reports (view, position, R.id.fl_parent) to the click listener.
 */
class LiveGroupMasterButtonAdapter(
    private val activity: BaseActivity,
    private val buttons: List<LiveGroupRecommendedTopButton>
) : RecyclerView.Adapter<LiveGroupMasterButtonAdapter.ButtonHolder>() {

    private var onItemViewClickListener: ((View, Int, Int) -> Unit)? = null

    fun setOnItemViewClickListener(listener: (View, Int, Int) -> Unit) {
        onItemViewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder {
        val binding = ItemLiveGroupMasterButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val button = buttons[position]
        holder.binding.tvButton.text = button.title
        ImageLoader4.with(activity).load(button.iconUrl).into(holder.binding.ivButton)
        holder.binding.flParent.setOnClickListener { v ->
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemViewClickListener?.invoke(v, adapterPosition, R.id.fl_parent)
            }
        }
    }

    override fun getItemCount(): Int = buttons.size

    class ButtonHolder(val binding: ItemLiveGroupMasterButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
