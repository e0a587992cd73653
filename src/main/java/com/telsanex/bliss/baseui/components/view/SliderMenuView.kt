/*
 * A collapsible action view made of a SeekBar ranging from 0 to 5 and a confirm view, which
 * setExpanded shows or hides together. Tapping the icon expands it and reports onSliderOpened.
 * Tapping the confirm view reports onValueConfirmed with the current progress and then collapses
 * it. Drags made by the user are forwarded as onProgressChanged2. The expanded flag is kept across
 * save and restore through SavedState.
 */
package com.telsanex.bliss.baseui.components.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.view.CollapsibleActionView
import androidx.appcompat.widget.LinearLayoutCompat
import com.telsanex.elisa.R

class SliderMenuView(context: Context) : LinearLayoutCompat(context), CollapsibleActionView, View.OnClickListener {
    interface ProgressListener {
        fun onValueConfirmed(progress: Int)
        fun onProgressChanged2(progress: Int)
        fun onSliderOpened(progress: Int)
    }

    private inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            progressListener?.let {
                // Only user-driven changes are forwarded, so the programmatic change in
                // setInitialValue never reaches the listener.
                if (fromUser) {
                    it.onProgressChanged2(progress)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    private var seekBar: SeekBar? = null
    private var validValueView: View? = null

    /**
     * Tracks the visibility last applied by setExpanded. Calls that match this value change
     * nothing.
     */
    private var expanded = false
    private val seekBarListener: SeekBarListener = SeekBarListener()
    private var progressListener: ProgressListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.elisa_view_menu_slider, this, true)

        seekBar = findViewById(R.id.menu_slider_seekBar)
        seekBar!!.setOnSeekBarChangeListener(seekBarListener)
        // The SeekBar minimum is left at its default, so the progress handed to the listeners
        // falls between 0 and 5.
        seekBar!!.max = 5

        validValueView = findViewById(R.id.menu_slide_validValue)
        validValueView!!.setOnClickListener(this)
        findViewById<View>(R.id.menu_slider_icon)!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.menu_slide_validValue -> {
                progressListener?.onValueConfirmed(seekBar!!.progress)
                clearFocus()
                setExpanded(false)
            }
            R.id.menu_slider_icon -> {
                // A tap on the icon while the view is already expanded is ignored, so
                // onSliderOpened fires once per opening.
                if (!expanded) {
                    setExpanded(true)
                    progressListener?.onSliderOpened(seekBar!!.progress)
                }
            }
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // This goes through the guard in setExpanded, so it only touches visibility if the
        // restored flag differs from the current one.
        setExpanded(state.expanded)
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        // super can return null. EMPTY_STATE gives SavedState a non-null parent state to wrap.
        val superState = super.onSaveInstanceState() ?: View.BaseSavedState.EMPTY_STATE

        return SavedState(superState).apply {
            expanded = this@SliderMenuView.expanded
        }
    }

    /**
     * Listen to force expand/unExpand request
     */
    override fun onActionViewExpanded() {
        setExpanded(true)
    }

    override fun onActionViewCollapsed() {
        setExpanded(false)
    }

    /**
     * Change the visibility of widget
     *
     * @param isExpanded should widget extend
     */
    fun setExpanded(isExpanded: Boolean) {
        if (expanded != isExpanded) {
            expanded = isExpanded
            val visibility = if (isExpanded) View.VISIBLE else View.GONE
            validValueView!!.visibility = visibility
            seekBar!!.visibility = visibility
        }
    }

    /**
     * Set slider initial value
     * do not trigger listener
     *
     * @param value to set as initial value
     */
    fun setInitialValue(value: Int) {
        seekBar!!.progress = value
    }

    class SavedState : View.BaseSavedState {
        var expanded = false

        constructor(superState: Parcelable) : super(superState)

        // Read back in the order writeToParcel wrote.
        private constructor(source: Parcel) : super(source) {
            expanded = source.readValue(null) as Boolean
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(expanded)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    fun setOnProgressChangeListener(onProgressChangeListener: ProgressListener) {
        this.progressListener = onProgressChangeListener
    }


}
