/*
 * A square compound view showing a game icon with three star images beneath it. The constructor
 * inflates the layout, and onFinishInflate binds the four images and hides the stars, so they stay
 * hidden until showStars is called. setStars chooses filled or empty drawables through Picasso,
 * gayOut removes colour from the icon and lightUp restores it. onMeasure forces the view square
 * using the width.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.GameIcon

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

import com.squareup.picasso.Picasso

class GameIconWIthStars: RelativeLayout {
    @BindView(R.id.game_icon_with_stars_img)
    lateinit var image: ImageView

    @BindView(R.id.game_icon_with_stars_star_1)
    lateinit var mStar1: ImageView

    @BindView(R.id.game_icon_with_stars_star_2)
    lateinit var mStar2: ImageView

    @BindView(R.id.game_icon_with_stars_star_3)
    lateinit var mStar3: ImageView

    /**
     * Only the XML constructor is provided, so the view is built from layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        inflater.inflate(R.layout.game_icon_with_stars, this, true)
    }

    fun hideStars() {
        mStar1.visibility = View.GONE
        mStar2.visibility = View.GONE
        mStar3.visibility = View.GONE
    }

    fun showStars() {
        mStar1.visibility = View.VISIBLE
        mStar2.visibility = View.VISIBLE
        mStar3.visibility = View.VISIBLE
    }

    /**
     * Saturation 0 renders the icon in grayscale; lightUp undoes this by clearing the filter.
     */
    fun gayOut() {
        var matrix = ColorMatrix()
        matrix.setSaturation(0f)
        var filter = ColorMatrixColorFilter(matrix)
        image.setColorFilter(filter)
    }

    fun lightUp() {
        image.colorFilter = null
    }

    /**
     * Fills the first n stars and leaves the rest empty; 2 gives filled, filled, empty. Values
     * outside 0 to 3 match no branch and keep the current drawables, and visibility is unchanged
     * here, so hidden stars stay hidden.
     */
    fun setStars(stars: Int) {
        when (stars) {
            0 -> {
                Picasso.with(context).load(R.drawable.empty_star).into(mStar1)
                Picasso.with(context).load(R.drawable.empty_star).into(mStar2)
                Picasso.with(context).load(R.drawable.empty_star).into(mStar3)
            }
            1 -> {
                Picasso.with(context).load(R.drawable.filled_star).into(mStar1)
                Picasso.with(context).load(R.drawable.empty_star).into(mStar2)
                Picasso.with(context).load(R.drawable.empty_star).into(mStar3)
            }
            2 -> {
                Picasso.with(context).load(R.drawable.filled_star).into(mStar1)
                Picasso.with(context).load(R.drawable.filled_star).into(mStar2)
                Picasso.with(context).load(R.drawable.empty_star).into(mStar3)
            }
            3 -> {
                Picasso.with(context).load(R.drawable.filled_star).into(mStar1)
                Picasso.with(context).load(R.drawable.filled_star).into(mStar2)
                Picasso.with(context).load(R.drawable.filled_star).into(mStar3)
            }
        }

    }

    /**
     * Binding happens here because the children inflated in the constructor exist by now;
     * hideStars must follow the binding, since the star fields are lateinit.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this, this)
        hideStars()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only the width spec's size is used, so an icon offered 120px of width measures 120x120
        // whatever height it was given.
        val size: Int = View.MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(size, size)
    }
}
