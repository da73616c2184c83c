/*
 * Draws one day cell of a date strip that reports taps through its Callback. Each constructor
 * inflates the date_cell layout into the cell, binds its views and makes the cell its own click
 * listener. The owner assigns mCallback, then calls setUp so it can style the cell, and every tap
 * calls selected.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.DebugUtility

class DateCell : RelativeLayout, View.OnClickListener {

    interface Callback {
        fun setup(cell: DateCell, position: Int)
        fun selected(position: DateCell)
    }

    @BindView(R.id.date_cell_red_dot)
    lateinit var mRedDotV: View
    @BindView(R.id.date_cell_date)
    lateinit var mDateTv: TextView
    @BindView(R.id.date_cell_background)
    lateinit var mBackgroundRl: RelativeLayout

    /**
     * Index given to setUp; the owner can read it from the cell that selected passes back.
     */
    var position = 0
    /**
     * Must be assigned before setUp or any click, because reading an unassigned lateinit throws
     * even through the safe call in setUp.
     */
    lateinit var mCallback: Callback
    /**
     * Set only by sameDate and never cleared here; unHighLight reads it to bring back the
     * tangerine text.
     */
    private var mSameDate = false


    constructor(context: Context?) : super(context) {
        // With attachToRoot true, inflate adds the layout under this cell and returns the cell, so
        // the ids are looked up inside it.
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.date_cell, this, true))
        setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.date_cell, this, true))
        setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.date_cell, this, true))
        setOnClickListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
            defStyleAttr, defStyleRes) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.date_cell, this, true))
        setOnClickListener(this)
    }

    fun setUp(position: Int) {
        this.position = position
        mCallback?.setup(this, position)
        DebugUtility.PiggyLog("datecell: ", "" + position)
    }

    /**
     * True picks the selected background and false the today-selected one; the text color is not
     * touched.
     */
    fun hightLight(checkSameDay:Boolean){
        (if(checkSameDay) {

            mBackgroundRl
                    .setBackgroundResource(R.drawable.shape_background_date_cell_selected)
        } else {
            mBackgroundRl
                    .setBackgroundResource(R.drawable.shape_background_date_cell_today_selected)
        })
    }

    fun unHighLight(){
        // Clearing the background removes either highlight; the text turns tangerine again only
        // after sameDate, otherwise the past or future color stays.
        mBackgroundRl.setBackground(null)
        if(mSameDate){
            mDateTv.setTextColor(resources.getColor(R.color.Tangerine))
        }
    }

    fun newMessage(){
        mRedDotV.visibility = VISIBLE
    }

    fun noMessage(){
        // INVISIBLE keeps the dot's space, so the date text does not move.
        mRedDotV.visibility = INVISIBLE
    }

    fun pastDate(){
        mDateTv.setTextColor(resources.getColor(R.color.greyishBrown))
    }

    fun futureDate(){
        mDateTv.setTextColor(resources.getColor(R.color.PinkishGrey))
    }

    fun sameDate() {
        mSameDate = true
    }

    fun setDay(choreDate: String?) {
        mDateTv.setText(choreDate)
    }

    override fun onClick(v: View?) {
        mCallback.selected(this)
    }
}
