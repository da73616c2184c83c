/*
 * Shows one introduction page made of an image, a title and a message, all taken from the bundle
 * given to newInstance. newInstance stores that bundle as the fragment's arguments, and
 * onCreateView later inflates the layout, binds the three views and fills them using the
 * companion-object keys.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

/**
 * A simple [Fragment] subclass.
 * Use the [IntroPageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class IntroPageFragment : Fragment() {

    @BindView(R.id.fragment_intro_page_img)
    lateinit var mImage: ImageView

    @BindView(R.id.fragment_intro_page_message_tv)
    lateinit var mMessage: TextView


    @BindView(R.id.fragment_intro_page_title_tv)
    lateinit var mTitle: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view =  inflater.inflate(R.layout.fragment_intro_page, container, false)
        // Binding has to come before the lateinit views are used below, or reading them would
        // throw.
        ButterKnife.bind(this, view)

        // Bundle.getInt gives 0 when the key is missing.
        val intImage = this.arguments.getInt(IMAGE_ID)
        val title = this.arguments.getString(TITLE)
        val message = this.arguments.getString(MESSAGE)

        mImage.setImageResource(intImage)
        mTitle.text = title
        mMessage.text = message

        return view
    }


    companion object {

        /**
         * The caller must put values under these keys in the bundle passed to newInstance.
         */
        val IMAGE_ID = "imageid"
        val TITLE = "title"
        val MESSAGE = "message"

        fun newInstance(extras: Bundle): IntroPageFragment {

            val introPageFragment = IntroPageFragment()
            // Kept as arguments so onCreateView can read the values when it builds the view.
            introPageFragment.arguments = extras
            return introPageFragment
        }
    }
}
