/*
 * Checks that ImageFileFilter keeps image files regardless of extension case and drops others,
 * inside a JUnit temporary folder.
 */
package com.garlero.riseliving.utils.views

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ImageFileFilterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun keepsImagesInAnyCase() {
        listOf("PHOTO.JPG", "a.png", "notes.txt").forEach { folder.newFile(it) }
        val dir = folder.root
        // Sorted because listFiles gives no fixed order.
        assertEquals(listOf("PHOTO.JPG", "a.png"), dir.listFiles(ImageFileFilter(dir))!!.map { it.name }.sorted())
    }
}
