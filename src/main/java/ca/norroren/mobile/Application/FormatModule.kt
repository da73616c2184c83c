/*
 * Provides the shared number, date and relative-time formatters that FormatManager bundles
 * together.
 */
package ca.norroren.mobile.Application

import ca.norroren.mobile.Support.FormatManager
import dagger.Module
import dagger.Provides
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Singleton
import org.ocpsoft.prettytime.PrettyTime

@Module
class FormatModule(val ifbig:Boolean) {

    @Provides
    @Singleton
    fun formatManager(decimalFormat: DecimalFormat, dateFormat: SimpleDateFormat, prettyTime: PrettyTime, currencyFormat: NumberFormat) = FormatManager(decimalFormat, dateFormat, prettyTime, currencyFormat)

    @Provides
    @Singleton
    fun decimalFormatSymbols() = DecimalFormatSymbols(Locale.CANADA)

    @Provides
    @Singleton
    fun decimalFormat(decimalFormatSymbols: DecimalFormatSymbols): DecimalFormat{
        // Always shows two decimals with Canadian symbols, so 3.5 formats as 3.50; parsing yields
        // BigDecimal rather than Double.
        val decimalFormat =  DecimalFormat("0.00", decimalFormatSymbols)
        decimalFormat.setParseBigDecimal(true)
        return decimalFormat
    }
    @Provides
    @Singleton
    fun bigDecimal(decimalFormat: DecimalFormat): Boolean{
        // Injecting this Boolean changes the same singleton DecimalFormat, replacing the true set
        // above with ifbig; until something injects it, parsing stays BigDecimal.
        decimalFormat.setParseBigDecimal(ifbig)
        return ifbig
    }

    @Provides
    @Singleton
    fun getPrettyTime() = PrettyTime()

    @Provides
    @Singleton
    fun getDateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    @Provides
    @Singleton
    fun getCurrencyFormat(): NumberFormat{
        // The locale is read once when the format is first provided, so later locale changes are
        // not reflected.
        val format = DecimalFormat.getCurrencyInstance(Locale.getDefault())
        return format
    }

}
