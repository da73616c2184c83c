/*
 * A compound view that inflates a layout holding a PIN text field and a send image, then keeps the
 * send image's drawable and enabled state in step with whether the field holds any text. The
 * constructor inflates the layout into this view, and onFinishInflate binds both children with
 * ButterKnife before attaching a text watcher, so neither field may be touched before inflation
 * finishes.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

class PiggyCodeField : RelativeLayout {
    @BindView(R.id.piggy_code_field_pin_et)
    lateinit var mPinField: EditText

    @BindView(R.id.piggy_code_field_send_button)
    lateinit var mSendBtn: ImageView

    /**
     * Only the XML constructor exists, and the context is dereferenced with !!, so a null context
     * throws here.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.piggy_code_field, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this, this)

        mPinField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text shows the blue arrow and enables the button; clearing the field shows
            // the gray arrow and disables it. A null Editable leaves both unchanged, and before
            // the first edit the button looks however the layout defines it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 0) {
                        mSendBtn.setImageResource(R.drawable.right_arrow_blue)
                        mSendBtn.isEnabled = true
                    } else {
                        mSendBtn.setImageResource(R.drawable.right_arrow_gray)
                        mSendBtn.isEnabled = false
                    }
                }
            }

        })
    }

}
