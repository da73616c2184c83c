/*
 * A row of seven toggle buttons whose on/off states live in a seven-entry Boolean array.
 * onFinishInflate binds the inflated buttons and stores them in order, so index i always pairs
 * with dates entry i. A click flips one entry and repaints the row, and setting dates replaces the
 * whole array and repaints. Every draw pass also repaints from the array.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ChoreDateSelector

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.R

class ChoreDateSelector : LinearLayout {

    @BindView(R.id.piggy_chore_date_selector_btn1)
    lateinit var mBtn1           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn2)
    lateinit var mBtn2           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn3)
    lateinit var mBtn3           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn4)
    lateinit var mBtn4           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn5)
    lateinit var mBtn5           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn6)
    lateinit var mBtn6           : ChoreDateButton
    @BindView(R.id.piggy_chore_date_selector_btn7)
    lateinit var mBtn7           : ChoreDateButton
    /**
     * Filled only in onFinishInflate. Setting dates or clicking before then reads this lateinit
     * field while it is still unset and throws.
     */
    lateinit var mButtons        : Array<ChoreDateButton>
    /**
     * Index 0 belongs to the first button. Every entry starts false, so no button starts selected.
     */
    var mDates                   : Array<Boolean> = arrayOf(false,false,false,false,false,false,false)

    constructor(context:Context?): super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.piggy_chore_date_selector,this,true)
    }
    constructor(context:Context?, attrs: AttributeSet?): super(context,attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.piggy_chore_date_selector,this,true)
    }
    constructor(context:Context?, attrs: AttributeSet?,defStyleAttr:Int): super(context,attrs,defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.piggy_chore_date_selector,this,true)
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context:Context?, attrs: AttributeSet?,defStyleAttr:Int,defStyleRes:Int): super(context,attrs,defStyleAttr,defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.piggy_chore_date_selector,this,true)
    }

    @OnClick(R.id.piggy_chore_date_selector_btn1)
    fun onBtn1Clicked() {
        // A second tap on the first button returns mDates[0] to false and restores its unselected
        // look.
        mDates[0] = !mDates[0]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn2)
    fun onBtn2Clicked() {
        mDates[1] = !mDates[1]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn3)
    fun onBtn3Clicked() {
        mDates[2] = !mDates[2]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn4)
    fun onBtn4Clicked() {
        mDates[3] = !mDates[3]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn5)
    fun onBtn5Clicked() {
        mDates[4] = !mDates[4]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn6)
    fun onBtn6Clicked() {
        mDates[5] = !mDates[5]
        updateButtons(mDates,mButtons)
    }
    @OnClick(R.id.piggy_chore_date_selector_btn7)
    fun onBtn7Clicked() {
        mDates[6] = !mDates[6]
        updateButtons(mDates,mButtons)
    }

    /**
     * The getter returns the live array, not a copy. Writing into that array changes state but
     * repaints only on the next draw or click. The setter keeps the caller's array and needs at
     * least seven entries, because updateButtons reads one entry per button.
     */
    var dates : Array<Boolean>
        get() = mDates
        set(value) {
            mDates = value
            updateButtons(dates,mButtons)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        // The order btn1 to btn7 is what ties mButtons[i] to mDates[i].
        mButtons = arrayOf(mBtn1,mBtn2,mBtn3,mBtn4,mBtn5,mBtn6,mBtn7)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Repainting on every draw makes changes written straight into the array from dates appear
        // without calling the setter.
        updateButtons(mDates,mButtons)
    }

    private fun updateButtons(dates: Array<Boolean>, buttons: Array<ChoreDateButton>) {
        val length = buttons.size
        // Loops over the buttons rather than the dates. True gives the selected shape with white
        // text, and false gives the unselected shape with bright-blue text.
        for (i in 0..length-1){
            var button = buttons[i]
            if(dates[i]) {
                button.setBackground(resources.getDrawable(R.drawable.shape_background_chore_date_selected))
                button.setTextColor(resources.getColor(R.color.White))
            } else {
                button.setBackground(resources.getDrawable(R.drawable.shape_background_chore_date_unselected))
                button.setTextColor(resources.getColor(R.color.brightBlue))
            }
        }
    }

    fun shake() {
        // Animates the whole row, not a single button.
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

}
