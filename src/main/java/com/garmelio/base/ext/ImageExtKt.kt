/*
 * Loads any model Glide accepts into an ImageView, with optional placeholder and error drawables,
 * and returns Glide's view target; avatar loads use one default drawable for both cases.
 */
@file:JvmName("ImageExtKt")

package com.garmelio.base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.garmelio.base.R

fun ImageView.load(any: Any?, placeholder: Int = 0, error: Int = 0): ViewTarget<ImageView, Drawable> {
    return Glide.with(this)
        .load(any)
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

fun ImageView.loadAvatar(any: Any?): ViewTarget<ImageView, Drawable> {
    return load(any, R.drawable.placeholder_default, R.drawable.placeholder_default)
}
