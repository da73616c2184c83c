/*
 * Builds swipe-to-reveal buttons on ItemTouchHelper's left swipe. The first time a row is dragged,
 * onChildDraw asks the subclass for that position's buttons and caches them in buttons. It then
 * paints them behind the row and caps the row's slide at their total width. onSwiped stores the
 * open row in swipedPosition, and the list's touch listener tests the next finger lift against the
 * areas the buttons last drew. close resets the position, empties the cache and marks the row
 * changed.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.MotionEvent

/**
 * Swiping a row to the left uncovers the buttons instantiateUnderlayButton gives for it; a tap on
 * one calls its listener with the row's position and closes the row. It attaches itself to the
 * list.
 */
abstract class CustomItemTouchHelper(context: Context?, private val recyclerView: RecyclerView) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 80 dp per button, in pixels; with no context the density counts as 1. At density 2.5 each
     * button is 200 pixels wide.
     */
    private val buttonWidth = 80 * (context?.resources?.displayMetrics?.density ?: 1f)
    /**
     * -1 means no row is open.
     */
    private var swipedPosition = -1
    private val buttons = HashMap<Int, MutableList<UnderlayButton>>()
    private val touchHelper = ItemTouchHelper(this)

    init {
        touchHelper.attachToRecyclerView(recyclerView)
        // setOnTouchListener replaces any listener the list had. Only a finger lift while a row is
        // open is handled, and false passes every event on to the list.
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition >= 0 && event.action == MotionEvent.ACTION_UP) {
                // Copied because close sets swipedPosition back to -1 before the listener is
                // called.
                val position = swipedPosition
                // Button areas come from the last draw in the list's coordinates, which match the
                // event's x and y here, since item edges are relative to the list.
                buttons[position]?.firstOrNull { it.contains(event.x, event.y) }?.let {
                    close()
                    it.listener.onClick(position)
                    return@setOnTouchListener true
                }
                // A lift anywhere else, even on another row, just closes the open row.
                close()
            }
            false
        }
    }

    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedPosition = viewHolder.adapterPosition
        // The row stays open on its buttons until a tap.
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.3f

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val position = viewHolder.adapterPosition
        var shift = dX
        if (position >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val list = buttons.getOrPut(position) { ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) } }
            // With three 200-pixel buttons the shift is capped at -600, so a drag to -900 moves
            // the row only 600 pixels.
            shift = Math.max(dX, -buttonWidth * list.size)
            val item = viewHolder.itemView
            // Buttons fill from the row's right edge leftwards, so the first one in the list sits
            // at the far right.
            var right = item.right.toFloat()
            for (button in list) {
                button.draw(c, RectF(right - buttonWidth, item.top.toFloat(), right, item.bottom.toFloat()))
                right -= buttonWidth
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, shift, dY, actionState, isCurrentlyActive)
    }

    private fun close() {
        val position = swipedPosition
        swipedPosition = -1
        buttons.clear()
        if (position >= 0) {
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(position: Int)
    }

    /** imageResId 0 draws the text alone. */
    class UnderlayButton(private val text: String, private val imageResId: Int, private val color: Int,
                         val listener: UnderlayButtonClickListener) {
        private var area: RectF? = null

        fun draw(c: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            c.drawRect(rect, paint)
            // The button colours are light, so the word is drawn dark.
            paint.color = Color.DKGRAY
            // Text height starts at a quarter of the button's height, then shrinks so the word
            // fits in 80 percent of its width; a 200-pixel-wide button whose word measures 250
            // pixels scales it by 160/250 = 0.64.
            paint.textSize = rect.height() / 4
            paint.textSize *= Math.min(1f, rect.width() * 0.8f / paint.measureText(text))
            paint.textAlign = Paint.Align.CENTER
            c.drawText(text, rect.centerX(), rect.centerY() + paint.textSize / 3, paint)
            area = rect
        }

        fun contains(x: Float, y: Float) = area?.contains(x, y) ?: false
    }
}
