/*
 * Lets the user reorder photo items by dragging, with swiping disabled, and reports each move and
 * each drag start and end to a PhotoSelectListener. getMovementFlags decides for each holder
 * whether it can be dragged. onSelectedChanged fires when a drag begins and scales the item up.
 * onMove reports each position swap, and clearView fires when the drag finishes and scales the
 * item back down.
 */
package com.obnetix.app.ui.custom.selectphoto

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.ui.custom.selectphoto.binder.AbsPhotoSelectViewBinder
import com.pelmebex.bidding.PhotoSelectListener

class ImageTouchCallback(val listener: PhotoSelectListener) : ItemTouchHelper.Callback() {

    /**
     * A single animator instance serves every drag: its target is set to the picked item's view
     * just before each start, and it grows the view from 1.0 to 1.2 over 200 ms.
     */
    private val scaleUpAnimator = ObjectAnimator().apply {
        setValues(
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 1.2f)
        )
        duration = 200
    }

    private val scaleDownAnimator = ObjectAnimator().apply {
        setValues(
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2F, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2F, 1.0f)
        )
        duration = 200
    }
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag directions go only to photo-binder holders whose presenter allows dragging at their
        // current position; any other holder gets 0 and cannot be picked up.
        val dragFlags = if (viewHolder is AbsPhotoSelectViewBinder.ViewHolder && viewHolder.isDraggable) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.END
        } else {
            0
        }
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // The listener's result is passed straight back, telling ItemTouchHelper whether the swap
        // was accepted.
        return listener.onItemMoved(fromPosition, toPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onDragEnded(viewHolder)
        scaleDownAnimator.target = viewHolder.itemView
        scaleDownAnimator.start()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // 开始拖动时是否处理
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.let {
                listener.onDragStarted(it)
                scaleUpAnimator.target = it.itemView
                scaleUpAnimator.start()
            }
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
