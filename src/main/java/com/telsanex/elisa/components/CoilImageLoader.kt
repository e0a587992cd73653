/*
 * Implements the app's ImageLoader with Coil, where only displayImage does any work.
 */
package com.telsanex.elisa.components

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import app.text.ImageLoader

class CoilImageLoader : ImageLoader {

    override fun loadBitmap(url: String?, context: Context): Bitmap? {
        // Always returns null, so callers asking for a bitmap get none.
        return null
    }

    override fun displayImage(url: String?, view: ImageView) {
        val context = view.context
        val imageLoader = Coil.imageLoader(context)

        // Each image is cropped to a circle before it is set on the view.
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .transformations(CircleCropTransformation())
            .build()

        // enqueue returns at once, and Coil loads the image asynchronously into the view.
        imageLoader.enqueue(request)
    }
}
