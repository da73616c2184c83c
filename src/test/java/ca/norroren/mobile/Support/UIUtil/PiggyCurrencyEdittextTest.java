/*
 * Robolectric test of the currency field: setText keeps the typed digits behind a dollar sign,
 * getRawValue reports them in cents, and typed text that would add a second point or a third
 * decimal is dropped.
 */
package ca.norroren.mobile.Support.UIUtil;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PiggyCurrencyEdittextTest {

    @Test
    public void typedTextBecomesCentsWithTwoDecimalsAtMost() {
        PiggyCurrencyEdittext field = new PiggyCurrencyEdittext(RuntimeEnvironment.getApplication(), null);
        field.setText("12.3");
        assertEquals("$12.3", field.getText().toString());
        // One decimal digit stands for tens of cents: 12.3 is 12 * 100 + 30 = 1230.
        assertEquals(1230, field.getRawValue());

        // A second point and a third decimal are refused, as typed (spanned) text.
        field.append(new SpannableStringBuilder("."));
        field.append(new SpannableStringBuilder("4"));
        field.append(new SpannableStringBuilder("5"));
        // Only the 4 lands, giving 12.34, or 1234 cents.
        assertEquals(1234, field.getRawValue());

        // Empty text yields a raw value of zero rather than failing.
        field.setText("");
        assertEquals(0, field.getRawValue());
    }
}
