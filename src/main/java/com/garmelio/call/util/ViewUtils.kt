package com.garmelio.call.util

import android.view.View
import android.view.ViewGroup

/**
 * 把视图从它当前的父布局中移除，没有父布局时不做任何事
 */
fun removeSelfFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}
