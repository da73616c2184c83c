/*
 * Defines the supported countries as code and string-resource pairs and resolves a code string to
 * one of them.
 */
package ca.norroren.mobile.Support

import ca.norroren.mobile.R

class CountryUtil {
    class Country(val code: String, val nameId: Int)

    companion object {
        val US = Country("US", R.string.United_States)
        val CANADA = Country("CA", R.string.Canada)

        /**
         * Holds US and then CANADA in that order.
         */
        val countryList = arrayOf(US, CANADA)

        // Looks up by country code; unknown codes fall back to CANADA
        fun getCountry(code: String): Country {
            if (code == CANADA.code) {
                return CANADA
            }
            if (code == US.code) {
                return US
            }
            return CANADA
        }
    }
}
