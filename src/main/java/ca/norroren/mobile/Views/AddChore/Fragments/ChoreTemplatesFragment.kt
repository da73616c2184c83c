/*
 * Shows up to six chore choices as icon-and-label pairs and passes a tap on an icon to the host
 * through Callbacks. The chore list arrives in the arguments bundle under CHORE_DATA. newInstance
 * assigns that bundle, and the overridden setArguments copies the list into mChore before any view
 * is built. onAttach captures the host as the Callbacks target, and onCreateView binds the views,
 * injects Picasso, then fills each slot from mChore. Picasso loads each icon either from a bundled
 * drawable or from the chore's URL.
 */
package ca.norroren.mobile.Views.AddChore.Fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplates
import ca.norroren.mobile.Views.AddChore.di.DaggerChoreTemplatesFragmentComponent

import com.squareup.picasso.Picasso

import javax.inject.Inject

class ChoreTemplatesFragment : Fragment() {
    @BindView(R.id.fragment_chore_templates_text1) lateinit var mText1Tv : TextView
    @BindView(R.id.fragment_chore_templates_text2) lateinit var mText2Tv : TextView
    @BindView(R.id.fragment_chore_templates_text3) lateinit var mText3Tv : TextView
    @BindView(R.id.fragment_chore_templates_text4) lateinit var mText4Tv : TextView
    @BindView(R.id.fragment_chore_templates_text5) lateinit var mText5Tv : TextView
    @BindView(R.id.fragment_chore_templates_text6) lateinit var mText6Tv : TextView

    @BindView(R.id.fragment_chore_templates_img1) lateinit var mImage1Img : ImageView
    @BindView(R.id.fragment_chore_templates_img2) lateinit var mImage2Img : ImageView
    @BindView(R.id.fragment_chore_templates_img3) lateinit var mImage3Img : ImageView
    @BindView(R.id.fragment_chore_templates_img4) lateinit var mImage4Img : ImageView
    @BindView(R.id.fragment_chore_templates_img5) lateinit var mImage5Img : ImageView
    @BindView(R.id.fragment_chore_templates_img6) lateinit var mImage6Img : ImageView

    @Inject lateinit var picasso: Picasso

    /**
     * Only setArguments fills this, so reading it in onCreateView throws if the fragment was
     * created without arguments.
     */
    lateinit var mChore : List<ChoreTemplates.Chore>

    private lateinit var mCallbacks : Callbacks

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_chore_templates, container, false)

        // Binding must come first because the arrays below read the bound views, and injection
        // must happen before any picasso.load call.
        ButterKnife.bind(this, view)
        DaggerChoreTemplatesFragmentComponent.builder().piggyApplicationComponent((activity.application as PiggyApplication).applicationComponent).build().inject(this)

        val imageIcons = arrayOf(mImage1Img, mImage2Img, mImage3Img, mImage4Img, mImage5Img, mImage6Img)
        val textViews = arrayOf(mText1Tv, mText2Tv, mText3Tv, mText4Tv, mText5Tv, mText6Tv)

        // The loop covers indices 0 to 5, one per slot. With four chores, slots 4 and 5 are
        // hidden, and any chore past the sixth is never shown.
        for (i in 0..5) {
            val imageIcon = imageIcons[i]
            val textViewView = textViews[i]

            if (i < mChore.size) {
                val item = mChore[i]
                // Custom chore entries are marked by fixed definition ids; all others are templates
                when (item.choreDefinitionId) {
                    "cusreguar" -> { picasso.load(R.drawable.regular_chore).into(imageIcon)
                        imageIcon.setOnClickListener { mCallbacks.createCustomRegularChore() }
                    }
                    "cusonce" -> { picasso.load(R.drawable.make_a_bonus_chore).into(imageIcon)
                        imageIcon.setOnClickListener { mCallbacks.createCustomOneTimeChore() }
                    }
                    else -> { picasso.load(item.choreIconUrl).into(imageIcon)
                        imageIcon.setOnClickListener { mCallbacks.createTemplateChore(item) } }
                }
                textViewView.text = item.description

                imageIcon.visibility = View.VISIBLE
                textViewView.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the filled slots
                // keep their positions.
                imageIcon.visibility = View.INVISIBLE
                textViewView.visibility = View.INVISIBLE
            }
        }
        return view
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This throws ClassCastException if the host context does not implement Callbacks.
        mCallbacks = context as Callbacks
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        // This runs when newInstance assigns arguments, and a null bundle fails here on the
        // non-null assertion.
        mChore = args!!.getParcelableArrayList(CHORE_DATA)
    }

    companion object {
        val CHORE_DATA = "CHOREDATAIN"

        fun newInstance(extras: Bundle) : ChoreTemplatesFragment {
            val fragment = ChoreTemplatesFragment()

            // Assigning arguments goes through the overridden setArguments, which is what fills
            // mChore.
            fragment.arguments = extras

            return fragment
        }
    }

    /**
     * The hosting activity implements this, with one method for each kind of slot the fragment can
     * show.
     */
    interface Callbacks {
        fun createTemplateChore(chore: ChoreTemplates.Chore)
        fun createCustomOneTimeChore()
        fun createCustomRegularChore()
    }
}
