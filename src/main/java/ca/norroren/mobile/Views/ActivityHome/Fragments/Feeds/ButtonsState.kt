/*
 * Enumerates three exclusive states, GONE, LEFT_VISIBLE and RIGHT_VISIBLE, with no data or
 * behaviour attached.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
