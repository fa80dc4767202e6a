/*
 * Inflates a layout resource with this ViewGroup as parent, attaching only if asked.
 */
package com.garlero.riseliving

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
