/*
 * Makes a view draggable inside its parent through a touch listener that is installed in init. A
 * press that moves less than the system touch slop counts as a click when it is released. Once a
 * drag starts, each move places the view at its starting position plus the finger's offset, kept
 * within margin of each edge of the parent.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * 让 view 在 parent 内拖动（离 parent 四边至少 margin），没有拖动的一次按下抬起算作点击
 */
@SuppressLint("ClickableViewAccessibility")
class DragHelper(
    private val view: View?,
    private val parent: ViewGroup?,
    private val margin: Int,
    private val onClick: () -> Unit
) {
    /**
     * Set on ACTION_DOWN and read on later moves; raw coordinates keep the offsets independent of
     * the view's own movement.
     */
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        // With a null view, no listener is installed and the helper does nothing.
        view?.setOnTouchListener { v, event -> onTouch(v, event) }
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = v.x
                startY = v.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // After the slop is crossed, dragging stays true until the next ACTION_DOWN, even
                // if the finger comes back.
                if (!dragging && Math.hypot(dx.toDouble(), dy.toDouble()) > ViewConfiguration.get(v.context).scaledTouchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // For example, a parent of 1080 with a view of 200 and a margin of 16 allows x
                    // from 16 to 864. A null parent counts as width 0.
                    val maxX = (parent?.width ?: 0) - v.width - margin
                    val maxY = (parent?.height ?: 0) - v.height - margin
                    // maxOf keeps the upper bound no lower than margin, so coerceIn never gets a
                    // min greater than its max, which would make it throw.
                    v.x = (startX + dx).coerceIn(margin.toFloat(), maxOf(margin, maxX).toFloat())
                    v.y = (startY + dy).coerceIn(margin.toFloat(), maxOf(margin, maxY).toFloat())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    onClick()
                }
            }
        }
        // Returning true consumes every event, so the view's own click handling never runs.
        // ACTION_CANCEL does not trigger onClick.
        return true
    }
}
