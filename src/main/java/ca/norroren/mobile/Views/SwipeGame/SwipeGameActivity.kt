/*
 * Runs a coin-swiping screen in which a child drags coin images upward to pay down an amount read
 * from the launching intent. onCreate reads the amount and child, injects the tracker and
 * presenter, then gives every coin view one shared touch listener. placeCoins records each coin's
 * home position in layoutparams, and coinvalues maps each view id to its dollar value. When a coin
 * is thrown, the listener reads both maps, lowers balance, reports the coin to the presenter and
 * shows the finish dialog once nothing is left. The pay-all button hands the whole remaining
 * balance to the presenter, and the presenter's moneySent callback closes the activity.
 */
package ca.norroren.mobile.Views.SwipeGame

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatterManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.SoundEffectManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.SwipeGame.di.DaggerSwipeGameComponent
import ca.norroren.mobile.Views.SwipeGame.di.SwipeGameModule

import java.math.BigDecimal
import java.util.Random

import javax.inject.Inject

class SwipeGameActivity : BaseActivity(), SwipeGameActivityInterface {

    /**
     * Both injected fields stay unset until the Dagger inject call in onCreate, so nothing may
     * touch them earlier in that method.
     */
    @Inject lateinit var mTracker: TrackerManager
    @Inject lateinit var mMyControl: SwipeGamePresenterInterface
    @BindView(R.id.activity_swipe_coin) lateinit var mainlayout: RelativeLayout
    @BindView(R.id.activity_swipe_coin_balance) lateinit var balancetext: TextView
    @BindView(R.id.activity_swipe_coin_childname) lateinit var childnametext: TextView
    lateinit var mChild: Children.Child
    private var mDepositUid: String? = null

    @BindView(R.id.activity_swipe_coin_1dollar) lateinit var one_dollar: ImageView
    @BindView(R.id.activity_swipe_coin_2dollar) lateinit var two_dollar: ImageView
    @BindView(R.id.activity_swipe_coin_25cent) lateinit var twentyfive_cent: ImageView
    @BindView(R.id.activity_swipe_coin_10cent) lateinit var ten_cent: ImageView
    @BindView(R.id.activity_swipe_coin_5cent) lateinit var five_cent: ImageView
    @BindView(R.id.activity_swipe_coin_1cent) lateinit var one_cent: ImageView


    private var oldx: Int = 0
    private var oldy: Int = 0
    var num_toonie = 2
    var num_loonie = 4
    /**
     * Holds the starting amount from the intent. balance starts equal to it and shrinks with each
     * accepted coin.
     */
    var mAmount: Double = 0.0
    /**
     * Remaining amount owed. It is re-rounded through the shared decimal format after every
     * subtraction, so float residue cannot build up.
     */
    var balance: Double = 0.0
    var density: Float = 0.toFloat()
    var amount_big: BigDecimal? = null
    /**
     * Maps a coin view id to its home position as [x, y]. It stays empty until the runnables
     * posted by placeCoins run, and the touch release reads it both to decide a throw and to send
     * the coin back.
     */
    var layoutparams: MutableMap<Int, FloatArray> = HashMap()
    var coinvalues: MutableMap<Int, Double> = HashMap()


    /**
     * Passes the current balance rather than mAmount, so coins already thrown are left out of the
     * payment.
     */
    @OnClick(R.id.activity_swipe_game_pay_all) fun onPayAllClicked() {
        // pay all
        mTracker.action.coinSwipeGame.payNow(mChild.childId)
        mMyControl.payAll(mChild.childId, balance, false)
    }

    @OnClick(R.id.activity_swipe_game_back) fun onCancelClicked() {
        // finish activity
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_game)
        // getDouble yields 0.0 if AMOUNT is absent, but the intent must carry extras at all and
        // must carry a Children.Child parcelable under "childdata".
        mAmount = getIntent().getExtras().getDouble(AMOUNT)
        balance = mAmount
        mChild = getIntent().getExtras().getParcelable("childdata")
        // Must run before mTracker is used at the end of onCreate and before any touch can reach
        // the presenter.
        DaggerSwipeGameComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .swipeGameModule(SwipeGameModule(this))
                .build()
                .inject(this)
        childnametext.text = mChild.firstName
        balancetext.text = "$" + FormatterManager.getDecimalFormat().format(balance)

        var displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Target x for the throw animation. It is applied as the view's left edge, so a thrown
        // coin's left side lands at mid-screen.
        centerx = (displaymetrics.widthPixels/2).toFloat()
        density = displaymetrics.density

        // All six coins share one listener, and so share the activity's dX and dY drag offsets.
        one_dollar.setOnTouchListener(throwcoin)
        two_dollar.setOnTouchListener(throwcoin)
        twentyfive_cent.setOnTouchListener(throwcoin)
        ten_cent.setOnTouchListener(throwcoin)
        one_cent.setOnTouchListener(throwcoin)
        five_cent.setOnTouchListener(throwcoin)

        // Positions are set in posted runnables, so layoutparams is filled only after the views
        // are laid out.
        placeCoins()

        coinvalues.put(one_dollar.id, 1.0)
        coinvalues.put(two_dollar.id, 2.0)
        coinvalues.put(twentyfive_cent.id,0.25)
        coinvalues.put(five_cent.id, 0.05)
        coinvalues.put(ten_cent.id,0.10)
        coinvalues.put(one_cent.id, 0.01)

        val hd = HintDialog(this@SwipeGameActivity)
        hd!!.show()

        var iv = mTracker.visit
        iv.coinSwipeGame(mChild.childId)
    }

    /**
     * Places four coins in quarter-width columns at three fifths of the screen height, and the two
     * dollar coins in half-width columns at four fifths. On a 1080x1920 screen, x1 = 270 and y1 =
     * 1152, so a 100 px one_cent lands at x = 85, y = 1102.
     */
    fun placeCoins() {
        var displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val y1 = (height/5)*3
        val x1 = width/4

        // Posting delays the read until after layout, when width and height are no longer zero and
        // the centering math works.
        one_cent.post( Runnable{
            run() {
                val x = (x1 - one_cent.width) / 2
                one_cent.x = x.toFloat()
                one_cent.y = (y1 - one_cent.height/2).toFloat()
                layoutparams.put(one_cent.id, floatArrayOf(one_cent.x,one_cent.y))
            }
        })
        five_cent.post( Runnable {
            run() {
                val x = (x1 - five_cent.width) / 2 + x1
                five_cent.x = x.toFloat()
                five_cent.y = (y1 - five_cent.height/2).toFloat()
                layoutparams.put(five_cent.id, floatArrayOf(five_cent.x,five_cent.y))
            }
        })
        ten_cent.post( Runnable {
            run() {
                val x = (x1 - ten_cent.width) / 2 + 2 * x1
                ten_cent.x = x.toFloat()
                ten_cent.y = (y1 - ten_cent.height/2).toFloat()
                layoutparams.put(ten_cent.id, floatArrayOf(ten_cent.x,ten_cent.y))
            }
        })
        twentyfive_cent.post( Runnable {
            run() {
                val x = (x1 - twentyfive_cent.width) / 2 + 3 * x1
                twentyfive_cent.x = x.toFloat()
                twentyfive_cent.y = (y1 - twentyfive_cent.height/2).toFloat()
                layoutparams.put(twentyfive_cent.id, floatArrayOf(twentyfive_cent.x,twentyfive_cent.y))
            }
        })

        // Integer division truncates before the multiply. A height of 1921 gives 384 * 4 = 1536.
        val y2 = (height/5)*4
        val x2 = width/4 *2

        one_dollar.post( Runnable {
           run() {
               val x = (x2 - one_dollar.width) / 2
               one_dollar.x = x.toFloat()
               one_dollar.y = (y2 - one_dollar.height/2).toFloat()
               layoutparams.put(one_dollar.id, floatArrayOf(one_dollar.x,one_dollar.y))
           }
        })
        two_dollar.post( Runnable {
            run() {
                val x = (x2 - two_dollar.width) / 2 + x2
                two_dollar.x = x.toFloat()
                two_dollar.y = (y2 - two_dollar.height/2).toFloat()
                layoutparams.put(two_dollar.id, floatArrayOf(two_dollar.x,two_dollar.y))
            }
        })

    }

    internal var centerx = 0f
    internal var dX: Float = 0.toFloat()
    internal var dY: Float = 0.toFloat()

    var throwcoin: View.OnTouchListener = object : View.OnTouchListener {
        var finishanimate = true
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val X = event.rawX
            val Y = event.rawY
            // Masking strips the pointer index bits, so multi-touch actions match the constants
            // below.
            return when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    v.bringToFront()
                    v.elevation= 15f
                    // Keeps the offset between finger and coin, so the coin moves with the touch
                    // point instead of jumping its corner to it.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                    true
                }
                // Extra fingers are consumed but ignored, and only the first pointer's raw
                // coordinates move the coin.
                MotionEvent.ACTION_POINTER_DOWN -> true
                MotionEvent.ACTION_MOVE -> {
                    v.x = event.rawX + dX
                    v.y = event.rawY + dY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Only coins released above y = 1000 pixels and fully above their home spot
                    // are thrown. Other releases leave the coin where it was dropped.
                    val home = layoutparams[v.id]
                    if (v.y < 1000 && home != null && v.y + v.height < home[1]) {
                        //ok center at top
                        finishanimate = true
                        // Flies the coin to mid-screen at y = -200, just above the top edge, over
                        // 500 ms. The balance is settled only when this animation ends.
                        v.animate().x(centerx).y(-200f).setDuration(500).setListener(object : Animator.AnimatorListener {

                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                val coinvalue = coinvalues[v.id]!!
                                if (coinvalue <= balance) {
                                    SoundEffectManager.notificationEffect(this@SwipeGameActivity, R.raw.laser_blast)
                                    balance = balance - coinvalue
                                    // Parsing the formatted text back throws NumberFormatException
                                    // if the format's output is not a plain number.
                                    balance = FormatterManager.getDecimalFormat().format(balance).toDouble()
                                    when {
                                        // Below one cent counts as paid off. For example, with
                                        // 0.25 left, a thrown quarter gives 0.0, so the coin is
                                        // sent with the true flag and the finish dialog opens.
                                        balance < 0.01 -> {
                                            mAmount
                                            balancetext.text = "$" + FormatterManager.getDecimalFormat().format(balance)
                                            mMyControl.swipeCoinToPiggy(mChild.childId, coinvalue.toDouble(), true)
                                            showFinishDialog()
                                        }
                                        else -> {
                                            mAmount
                                            balancetext.text = "$" + FormatterManager.getDecimalFormat().format(balance)
                                            mMyControl.swipeCoinToPiggy(mChild.childId, coinvalue.toDouble(), false)
                                        }
                                    }
                                } else {
                                    // A coin worth more than what is left is refused and the
                                    // balance stays as it was. For example, with 0.50 left, a
                                    // toonie gets the error horn.
                                    SoundEffectManager.notificationEffect(this@SwipeGameActivity, R.raw.error_horn)
                                    Toast.makeText(this@SwipeGameActivity, "oops ... too much", Toast.LENGTH_SHORT).show()
                                }
                                // Accepted or refused, the coin is sent back to its recorded home
                                // spot so it can be thrown again.
                                v.clearAnimation()
                                val coinLayout = layoutparams[v.id]
                                v.x = coinLayout!![0]
                                v.y = coinLayout[1]
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        }).start()
                    }

                    true
                }
                MotionEvent.ACTION_POINTER_UP -> true
                else -> false
            }
        }
    }

    /**
     * Sets RESULT_OK before showing the full-screen dialog, so the Done button's finish returns
     * that result to the caller.
     */
    fun showFinishDialog() {
        val childUserUid = mChild.childId

        finishDeposite(childUserUid, mDepositUid)

        val dialog = Dialog(this@SwipeGameActivity, android.R.style.Theme_Black_NoTitleBar)
        dialog.setContentView(R.layout.dialog_swipecoin_finish)
        setResult(Activity.RESULT_OK, null)

        dialog.findViewById<Button>(R.id.dialog_swipecoin_finish_done_btn).setOnClickListener {
            dialog.dismiss()
            this@SwipeGameActivity.finish()
        }

        // Makes the dialog window transparent so only the layout's own content shows over the
        // game.
        dialog.window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.Transparent)))
        dialog.show()

    }

    /**
     * Adds num_loonie plus num_toonie image views of 50 dp each at random margins within the
     * screen. With density 2 and width 1080, each leftMargin falls in [0, 980), which keeps the
     * image fully on screen.
     */
    private fun setupcoins() {
        var displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)

        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        val size = 50f

        //FIXME should optimize the code, pull out common code here
        for (i in 0 until  num_loonie) {
            val newchild = ImageView(this)
            val params = RelativeLayout.LayoutParams((size * displaymetrics!!.density).toInt(), (size * displaymetrics.density).toInt())
            newchild.setImageResource(R.drawable.person_flat)
            val r = Random()
            // nextInt throws IllegalArgumentException if the screen is not larger than the image,
            // because the bound would then be zero or negative.
            params.leftMargin = r.nextInt((width - size * displaymetrics.density).toInt())
            params.topMargin = r.nextInt((height - size * displaymetrics.density).toInt())
            newchild.layoutParams = params
            mainlayout!!.addView(newchild, params)
        }

        for (i in 0 until  num_toonie) {
            val newchild = ImageView(this)
            val params = RelativeLayout.LayoutParams((size * displaymetrics!!.density).toInt(), (size * displaymetrics.density).toInt())
            newchild.setImageResource(R.drawable.person_flat)
            val r = Random()
            params.leftMargin = r.nextInt((width - size * displaymetrics.density).toInt())
            params.topMargin = r.nextInt((height - size * displaymetrics.density).toInt())
            newchild.layoutParams = params
            mainlayout!!.addView(newchild, params)
        }
    }

    fun finishDeposite(childUserUid: String, depositUid: String?) {
    }

    /**
     * Called through SwipeGameActivityInterface once the presenter reports the money as sent, and
     * ends the activity.
     */
    override fun moneySent() {
        //dismiss
        finish()
    }

    companion object {
        /**
         * Intent extra key for the starting amount. Launchers must store a Double under it, since
         * onCreate reads it with getDouble.
         */
        val AMOUNT = "amount"
    }


}
