package com.telsanex.common.core.images

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep

@Keep
class PrismaResizer(private val originUrl: String?): Parcelable {

    companion object {
        const val FORMAT_JPG: String = "jpg"
        const val FORMAT_PNG: String = "png"
        const val CROP_TOP: String = "bottom"
        const val CROP_BOTTOM: String = "top"
        const val CROP_LEFT: String = "right"
        const val CROP_RIGHT: String = "left"
        const val TRANSFORM_SCALE: String = "scale"
        const val TRANSFORM_FIT: String = "fit"
        const val TRANSFORM_PAD: String = "pad"
        private const val PATTERN_TRANSFORMATION = "{transformation}"
        private const val PATTERN_PARAMETERS = "{parameters}"
        private const val PATTERN_SIZE = "{width}x{height}"
        private const val PATTERN_IMAGE_NAME = "{title}"
        private const val PATTERN_IMAGE_FORMAT = "{format}"
        const val QUALITY_LOW = 35
        const val QUALITY_MEDIUM = 45
        const val QUALITY_HIGH = 80
        const val DEFAULT_NAME = "image"

        @JvmField
        val CREATOR: Parcelable.Creator<PrismaResizer> = object : Parcelable.Creator<PrismaResizer> {
            override fun createFromParcel(parcel: Parcel): PrismaResizer {
                return PrismaResizer(parcel.readString())
            }

            override fun newArray(size: Int): Array<PrismaResizer?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Generate url for resized image.
         *
         * @param transformation 'fit' if image must be cropped to match requested size, 'scale' to resize without cropping.
         * @param width          if > 0, set image width in pixels. wanted ratio.
         * @param height         if > 0, set image height in pixels. wanted ratio.
         * @param name          the name of the image
         * @param quality       the quality of the image
         * @return the resized image url
         */
        fun buildUrl(originUrl: String?, transformation: String = TRANSFORM_FIT, width: Int = 0, height: Int = 0,
                     sizeStr: String? = null, name: String = DEFAULT_NAME, quality: Int = QUALITY_HIGH,
                     cropPosition: String? = null, format: String = FORMAT_JPG): String {
            var imageFormat = format
            // A null or empty origin returns "" with no substitution.
            if (TextUtils.isEmpty(originUrl)) {
                return originUrl ?: ""
            }
            // Tests the raw string, so any URL ending in "png" switches to png and so gets no
            // quality parameter.
            if ((originUrl ?: "").endsWith("png")) {
                imageFormat = FORMAT_PNG
            }

            val parameters = StringBuilder()
            var url = (originUrl ?: "")
                .replace(PATTERN_TRANSFORMATION, transformation)

            // Quality is sent only for jpg, for example "quality/80".
            if (imageFormat == FORMAT_JPG) {
                parameters.append("quality/$quality")
            }
            if (transformation == TRANSFORM_SCALE) {
                val size: String
                if (!sizeStr.isNullOrBlank()) {
                    // A size string without "auto" is only logged and still used as given.
                    if (!sizeStr.contains("auto")) {
                        Log.e("PrismaResizer", "When scale is used, you need to pass a size like '200xauto'. here:$sizeStr.")
                    }
                    size = sizeStr
                } else if (width > 0 && height > 0) {
                    Log.e("PrismaResizer", "Only one dimension is neeeded for scale transform! current width:$width & height:$height. "
                            + "Width value will be used (${width}xauto)")
                    size = "${width}xauto"
                } else if (width > 0 || height > 0) {
                    // One positive side fixes that side and leaves the other "auto": width 300
                    // gives "300xauto", height 150 gives "autox150".
                    val widthStr: String
                    val heightStr: String
                    widthStr = if (width > 0) {
                        width.toString()
                    } else {
                        "auto"
                    }
                    heightStr = if (height > 0) {
                        height.toString()
                    } else {
                        "auto"
                    }
                    size = "${widthStr}x$heightStr"
                } else {
                    Log.e("PrismaResizer", "You must set size for image ! current width:$width & height:$height "
                            + "A default value will be used (200xauto)")
                    size = "200xauto"
                }
                // Only scale and fit fill the size placeholder. Other transformations leave it in
                // the URL.
                url = url.replace(PATTERN_SIZE, size)
            } else if (transformation == TRANSFORM_FIT) {
                // The crop follows the quality after a "/": quality 80 with crop "top" gives
                // "quality/80/crop-from/top".
                if (cropPosition != null) {
                    if (parameters.isNotBlank()) {
                        parameters.append("/")
                    }
                    parameters.append("crop-from/$cropPosition")
                }
                val size: String
                // A supplied size string wins over width and height.
                if (!sizeStr.isNullOrBlank()) {
                    url = url.replace(PATTERN_SIZE, sizeStr)
                } else {
                    if (width > 0 && height > 0) {
                        size = width.toString() + "x" + height
                    } else {
                        Log.e("PrismaResizer", "You must set sizes for image ! current width:$width & height:$height "
                                + "A default value will be used (200x200)")
                        // With only one positive side, a square of that side is used: width 300,
                        // height 0 gives "300x300". Both at zero give "200x200".
                        val maxSize = maxOf(height, width).takeIf { it > 0 } ?: 200
                        size = maxSize.toString() + "x" + maxSize
                    }
                    url = url.replace(PATTERN_SIZE, size)
                }
            }
            // Empty parameters become "_", for example for png without a crop. The placeholder is
            // never replaced with an empty string.
            if (parameters.isBlank()) {
                parameters.append("_")
            }
            // Name and format are filled last, so these values are never scanned for placeholders.
            return url.replace(PATTERN_PARAMETERS, parameters.toString())
                .replace(PATTERN_IMAGE_NAME, name)
                .replace(PATTERN_IMAGE_FORMAT, imageFormat)
        }
    }

    /**
     * Generate url for resized image.
     * <br></br>
     * <br></br>
     * name and quality are not required, by default name is 'image' and quality is 80
     *
     * @param imageWidthPx  the width of the image to get
     * @param imageHeightPx the height of the image to get
     * @param crop          the crop focus position
     * @param name          the name of the image
     * @param quality       the quality of the image
     * @return the resized image url
     */
    fun exactSize(
        imageWidthPx: Int,
        imageHeightPx: Int,
        crop: String? = null,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG,
    ): String {
        // Fit with both sides. A side of zero or less falls back to a square, as in buildUrl.
        return buildUrl(originUrl, TRANSFORM_FIT, imageWidthPx, imageHeightPx,
            null, name, quality, crop, format)
    }

    /**
     * Generate url for resized image.
     * <br></br>
     * <br></br>
     * name and quality are not required, by default name is 'image' and quality is 80
     *
     * @param imageWidthPx  the width of the image to get
     * @param name          the name of the image
     * @param quality       the quality of the image
     * @return the resized image url
     */
    fun scaleToWidth(
        imageWidthPx: Int,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG,
    ): String {
        // Gives "{width}xauto". A width of zero or less falls back to "200xauto".
        return buildUrl(originUrl, TRANSFORM_SCALE, imageWidthPx, 0,
            null, name, quality, null, format)
    }

    /**
     * Generate url for resized image.
     * <br></br>
     * <br></br>
     * name and quality are not required, by default name is 'image' and quality is 80
     *
     * @param imageHeightPx the height of the image to get
     * @param name          the name of the image
     * @param quality       the quality of the image
     * @return the resized image url
     */
    fun scaleToHeight(
        imageHeightPx: Int,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG,
    ): String {
        // Gives "autox{height}". A height of zero or less falls back to "200xauto".
        return buildUrl(originUrl, TRANSFORM_SCALE, 0, imageHeightPx,
            null, name, quality, null, format)
    }

    /**
     * Generate url for resized image.
     * <br></br>
     * <br></br>
     * name and quality are not required, by default name is 'image' and quality is 80
     *
     * @param imageSizeString format sample '128x128' for exact size fit transformation
     * @param name          the name of the image
     * @param quality       the quality of the image
     * @return the resized image url
     */
    fun exactSize(
        imageSizeString: String,
        crop: String? = null,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG,
    ): String {
        // Width and height are zero, so the string decides the size. A blank string falls back to
        // "200x200".
        return buildUrl(originUrl, TRANSFORM_FIT, 0, 0,
            imageSizeString, name, quality, crop, format)
    }


    override fun describeContents(): Int {
        return 0
    }

    fun hasImage(): Boolean {
        // Blank URLs count as no image, although buildUrl only short-circuits empty ones.
        return !originUrl.isNullOrBlank()
    }

    override fun toString(): String {
        return originUrl ?: ""
    }

    /**
     * Writes only the origin URL, which CREATOR reads back as the single constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originUrl)
    }
}
