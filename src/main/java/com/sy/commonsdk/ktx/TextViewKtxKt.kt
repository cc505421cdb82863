/*
 * Extensions that fill a TextView with a capped count, a regex-highlighted string, or a row of
 * tags drawn as images. setTags joins the tags into one string so that each tag owns its own
 * character range. It then covers each range with a bitmap of an inflated layout, and
 * getLastLength supplies each range's start offset.
 */
package com.sy.commonsdk.ktx

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.util.ConvertUtils
import com.sy.commonsdk.util.Utils
import java.util.regex.Pattern

fun TextView.setCount(count: Int?) {
    count?.let {

        // Values above 99 are capped, so 150 shows "99+" and 99 shows "99"; a null count shows
        // "0".
        if (count > 99) {
            text = "99+"
        } else {
            text = count.toString()
        }

    } ?: kotlin.run {
        text = "0"
    }
}

fun TextView.matcherNumberBold(input: String?, regex: String? = "[0-9]") {
    if (input.isNullOrEmpty()) {
        text = ""
        return
    }
    val sb = SpannableString(input)
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(input)
    // Each match gets bold plus a fixed foreground color; with the default regex, "3 left, 12
    // sold" colors 3, 1 and 2.
    while (matcher.find()) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#E76517"))
        sb.setSpan(boldSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = sb
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setTags(tags: List<String>, layout: Int) {
    val content = tags.joinToString(separator = "") { tag -> tag }
    val sb = SpannableString(content)
    tags.forEachIndexed { index, s ->
        val view = LayoutInflater.from(context).inflate(layout, null)
        // The inflated layout must contain a TextView named tv_tag, or this cast fails.
        val tvTag = ArmsUtils.findViewByName(context, view, "tv_tag") as TextView
        tvTag.text = s
        val bitmap = ConvertUtils.view2Bitmap(view)
        val drawable = BitmapDrawable(Utils.getApp().resources, bitmap)
        drawable.setBounds(0, 0, view.width, view.height)
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        // For ["ab","cde","f"], index 2 starts at 2+3=5 and covers 5..6.
        val lastLength = getLastLength(tags, index)
        sb.setSpan(span, lastLength, lastLength + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = sb
    this.gravity = Gravity.CENTER_VERTICAL
}

/**
 * Sums the lengths of entries before index maxLength (exclusive); maxLength 0 gives 0.
 */
private fun getLastLength(list: List<String>, maxLength: Int): Int {
    var length = 0
    for (i in 0 until maxLength) {
        length += list[i].length
    }
    return length
}
