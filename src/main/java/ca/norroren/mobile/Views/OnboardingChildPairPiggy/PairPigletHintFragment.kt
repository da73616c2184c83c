/*
 * Shows one of two onboarding hint pages, chosen by an integer argument, and fills it in with a
 * child's name and avatar. Dagger injects the fields in onAttach, which the framework calls before
 * onCreateView, so the Picasso, ChildDataManager and CacheManager fields are set by the time the
 * view is built. onCreateView inflates the layout and hides its text. It then fetches the child by
 * the "childuid" argument on an io thread and, back on the main thread, puts the child's first
 * name into the text and shows it. If the fetch fails, the error handler does nothing and the text
 * stays hidden.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.Menu.di.DaggerOnBoardingPairPiggyComponent
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PairPigletHintFragment : Fragment() {

    /**
     * Set in onCreateView from whichever layout was inflated, so both branches point it at their
     * own avatar view.
     */
    lateinit var mAvatar : ImageView
    lateinit var mText : TextView

    /**
     * DI
     */
    @Inject
    lateinit var mPicasso : Picasso
    @Inject
    lateinit var mChildDataManager : ChildDataManager
    @Inject
    lateinit var mCacheManager : CacheManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A value of 0 selects the first hint layout; any other value selects the second.
        val hintNumber = arguments.getInt(HINTNUMBER)
        val view = if (hintNumber == 0) {
            val v = inflater.inflate(R.layout.pair_piglet_hint_one, container, false)
            mAvatar = v.findViewById(R.id.pair_piglet_hint_one_avatar)
            mText = v.findViewById(R.id.pair_piglet_hint_one_title_tv)
            // Hidden until the child's name replaces the "%name%" placeholder, so the raw
            // placeholder is never displayed.
            mText.visibility = View.INVISIBLE

            v
        }
        else {
            val v = inflater.inflate(R.layout.pair_piglet_hint_two, container, false)
            mAvatar = v.findViewById(R.id.pair_piglet_hint_two_avatar)
            mText = v.findViewById(R.id.pair_piglet_hint_two_hint_3_tv)
            mText.visibility = View.INVISIBLE
            // In the second layout the avatar comes from the cached profile, and loading is
            // skipped when no profile is cached. In the first layout the child's avatar is loaded
            // later instead.
            val profile = mCacheManager.getProfile()
            if(profile != null){
                mPicasso.load(profile.avatarUrl)
                        .transform(Picasso_Circle_Transformation())
                        .into(mAvatar)
            }
            v
        }

        val childId = arguments.getString("childuid")
        mChildDataManager.getChild(childId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Skips view updates if the fragment was detached while the fetch was running.
                    if(isAdded){
                        if(hintNumber==0){
                            mPicasso.load(it.avatarAssetUrl).transform(Picasso_Circle_Transformation()).into(mAvatar)
                        }
                        // For example, "Hi %name%!" with firstName "Sam" becomes "Hi Sam!".
                        val temp = mText.text.toString().replace("%name%",it.firstName)
                        mText.text = temp
                        mText.visibility = View.VISIBLE
                    }
                },{})

        return view
    }


    companion object {
        /**
         * The argument key read in onCreateView to pick the layout.
         */
        val HINTNUMBER = "hintnumber"
    }


    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // The host activity must be an OnboardinPairPiggy, or the cast fails when the fragment
        // attaches.
        DaggerOnBoardingPairPiggyComponent.builder()
                .piggyApplicationComponent((activity?.application as PiggyApplication).applicationComponent)
                .onboardingPairPiggyModule(OnboardingPairPiggyModule(activity as OnboardinPairPiggy))
                .build()
                .inject(this)
    }
}
