/*
 * Currency amount input that keeps the locale currency symbol in front, strips grouping
 * separators, holds the caret at the end and caps digits after a decimal mark at two. The
 * constructor installs the filter and text watcher and reads the locale symbols that the watcher
 * and the rawValue getter use to turn shown text into a count of hundredths.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

open class PiggyCurrencyEdittext(context: Context?, attrs: AttributeSet?) : EditText(context, attrs) {

    private var mRawValue: Long = 0
    var current = ""
    lateinit var formatter: NumberFormat
    lateinit var seperator: String
    lateinit var groupSeperator: String
    lateinit var sign: String

    fun setRawValue(value: Long) {
        mRawValue = value
    }

    val rawValue: Long
        get() {
        try {
            // Removes each character of the currency symbol and swaps the locale decimal mark for
            // a dot, e.g. "$12.34" gives 1234; toLong truncates further decimals, and a lone
            // symbol leaves empty text that fails to parse, giving 0.
            val cleanedNumber = getText()!!.toString().replace(("[" + sign + "]").toRegex(), "")
            return BigDecimal(cleanedNumber.replace(seperator, ".")).movePointRight(2).toLong()
        } catch (nfe: NumberFormatException) {
            return 0
        }

    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Pins the caret to the end on every selection change; with long click off and selectAll a
        // no-op, edits can only happen at the end of the text.
        setSelection(text!!.length)
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun selectAll() {
        // Disable selection of all text. No Op
    }

    init {
        this.inputType = android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        this.setLongClickable(false)
        setSelection(text!!.length)
        this.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
        formatter = NumberFormat.getCurrencyInstance()
        seperator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        groupSeperator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        sign = DecimalFormatSymbols.getInstance().currencySymbol

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Unregistered around its own setText so that change does not re-enter this
                // method.
                removeTextChangedListener(this)

                val cleanString = editable!!.toString()
                // Keep the currency sign in front and strip grouping separators
                if (!cleanString.startsWith(sign) || cleanString.contains(groupSeperator)) {
                    val regEx = "[" + sign + groupSeperator + "]"
                    val formattedText = cleanString.replace(regEx.toRegex(), "")
                    val text = sign + formattedText.toString()
                    setText(text)
                    setSelection(text.length)
                }
                addTextChangedListener(this)


            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setSelection(getText()!!.length)
            }
        }
    }

    inner class InputFilterMinMax(private val min: Double, private val max: Double) : InputFilter {

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            try {
                // Appends the source to the old text wherever it is inserted: with bounds 0 and
                // 100, "9" then "5" gives 95 and is kept, while "99" then "5" gives 995 and is
                // dropped; unparsable text is dropped too.
                val input = (dest.toString() + source.toString()).toDouble()
                if (isInRange(min, max, input)) return null
            } catch (nfe: NumberFormatException) {
            }

            return ""
        }

        private fun isInRange(a: Double, b: Double, c: Double): Boolean {
            return if (b > a) c >= a && c <= b else c >= b && c <= a
        }

    }

    inner class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Search for the position of the decimal seperator
            var dotPos = -1
            val len = dest.length
            for (i in 0 until len) {
                val c = dest[i]
                if (c == '.' || c == ',') {
                    dotPos = i
                    break
                }
            }

            if (dotPos >= 0) {

                // protects against many dots
                if (source.toString() == "." || source.toString() == ",")
                {
                    return ""
                }
                // Edits before the decimal seperator are allowed
                if (dend <= dotPos) {
                    return null
                }
                // If exceeded the allowed decimal digits, return no change
                if (len - dotPos > decimalDigits) {
                    return ""
                }
            }
            return null
        }

    }

}
