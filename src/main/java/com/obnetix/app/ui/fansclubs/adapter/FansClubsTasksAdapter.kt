/*
 * Lists fan club tasks, each row with an icon loaded from the task's URL, a title, a description,
 * and either a progress count or an action button. Each holder keeps the task it was last bound
 * to, and a tap on its button passes that task's behavior value to clickCall. clickEnabled is read
 * only while a row is bound, so changing it affects rows only as they are next bound.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FasClubsTask
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class FansClubsTasksAdapter(
    private val fansClubsTasks: List<FasClubsTask>,
    private val fragment: Fragment,
    private val clickCall: (Int) -> Unit
) : RecyclerView.Adapter<FansClubsTasksAdapter.ViewHolder>() {
    // Whether the task button is shown for tasks without progress yet.
    var clickEnabled: Boolean = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fans_clubs_tasks, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = fansClubsTasks[position]
        holder.task = item
        // DiskCacheStrategy.RESOURCE caches the icon on disk in its decoded and transformed form,
        // not as the original download.
        ImageLoader4.with(fragment)
            .load(item.iconUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.ivTaskIcon)
        holder.tvTitle.text = item.title
        holder.tvDescription.text = item.description
        bindTaskState(holder, item)
    }

    private fun bindTaskState(
        holder: ViewHolder,
        item: FasClubsTask
    ) {
        holder.tvBtn.text = item.btnText
        // The count text is set in every case, even when current is 0 and the view is then hidden.
        holder.tvCurrent.text = CommonUtils.getFormattedString(R.string.plus_int, item.current)
        // A current of 0 hides the count and lets clickEnabled decide whether the button shows.
        // Any other value, including a negative one, shows the count and always hides the button.
        if (item.current == 0) {
            holder.tvCurrent.visibility = View.GONE
            if (clickEnabled) {
                holder.tvBtn.visibility = View.VISIBLE
            } else {
                holder.tvBtn.visibility = View.GONE
            }
        } else {
            holder.tvCurrent.visibility = View.VISIBLE
            holder.tvBtn.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = fansClubsTasks.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTaskIcon: ImageView by bindView(R.id.iv_task_icon)
        val tvTitle: TextView by bindView(R.id.tv_title)
        val tvDescription: TextView by bindView(R.id.tv_description)
        val tvBtn: TextView by bindView(R.id.tv_btn)
        val tvCurrent: TextView by bindView(R.id.tv_current)
        /**
         * This is set on every bind, so the click handler uses the task this recycled holder now
         * shows. Until the first bind it is null, and a tap then does nothing.
         */
        var task: FasClubsTask? = null

        init {
            tvBtn.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            task?.run {
                clickCall(behavior)
            }
        }
    }
}
