/*
 * Accepts a file when its lowercased name ends with jpg, png, gif or jpeg.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint

import com.garlero.riseliving.utils.LocaleHelper

import java.io.File
import java.io.FileFilter

class ImageFileFilter(internal var file: File) : FileFilter {

    private val okFileExtensions: Array<String> = arrayOf("jpg", "png", "gif", "jpeg")

    @SuppressLint("DefaultLocale")
    override fun accept(file: File): Boolean {
        for (extension in okFileExtensions) {
            // Lowercasing with the app locale lets "PHOTO.JPG" match "jpg".
            if (file.name.toLowerCase(LocaleHelper.appLocale).endsWith(extension)) {
                return true
            }
        }
        return false
    }
}
