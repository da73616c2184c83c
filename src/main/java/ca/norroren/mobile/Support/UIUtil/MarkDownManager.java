/*
 * Turns a string with '*' markers into styled text. Characters outside a marker pair are appended
 * straight to the builder. Characters inside a pair are collected in a buffer and, at the closing
 * '*', appended with a bold Nunito span. The '*' characters themselves never appear in the result.
 */
package ca.norroren.mobile.Support.UIUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class MarkDownManager {
    static final char BOLD_SIGN_CHAR = '*';
    static final String BOLD_SIGN = "\\*";

    /**
     * Loads the bold face from assets again on each call; raw_string must not be null.
     */
    public static SpannableStringBuilder Bolded(Context context, String raw_string){
        Typeface nunito_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Nunito-Bold.ttf");
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        char[] characters_array = raw_string.toCharArray();
        String buffer = "";
        boolean normal_text = true;
        boolean bold_text = false;
        for (int i = 0; i < characters_array.length; i++){
            char mCharacter = characters_array[i];
            if (mCharacter == BOLD_SIGN_CHAR){
                // normal_text and bold_text always hold opposite values. An opening '*' starts
                // collecting, and a closing one flushes. For "a *b* c" the result is "a b c" with
                // only "b" bold.
                if (normal_text){
                    bold_text = !bold_text;
                    normal_text = !normal_text;
                }else{
                    mSpannableStringBuilder.append(buffer);
                    // The span starts at the new length minus the buffer length, so it covers
                    // exactly the characters just appended.
                    mSpannableStringBuilder.setSpan(new CustomTypefaceSpan("", nunito_bold),
                                mSpannableStringBuilder.length() - buffer.length(), mSpannableStringBuilder.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // don't forget to clean the buffer

                   normal_text = !normal_text;
                    bold_text = !bold_text;
                    buffer = "";
                }
            }else {
                // While inside a pair, characters wait in the buffer, because the span can only be
                // set once the closing '*' is seen.
                if (bold_text){
                    buffer += mCharacter;
                }else {
                    mSpannableStringBuilder.append(mCharacter);

                }

            }
        }

        // Text after an unmatched '*' is kept as plain text.
        mSpannableStringBuilder.append(buffer);
        return mSpannableStringBuilder;
    }


}
