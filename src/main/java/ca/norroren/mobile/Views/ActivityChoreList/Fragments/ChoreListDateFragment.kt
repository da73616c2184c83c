/*
 * Shows a row of seven date cells, sets each one up with a consecutive position and gives them all
 * the same callback. onAttach has to run before onCreateView because it picks the callback, taking
 * the host context first and the parent fragment second. newInstance stores the bundle whose
 * STARTING_POSITION value onCreateView reads to number the cells.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

class ChoreListDateFragment : Fragment() {

    @BindView(R.id.fragment_chore_list_date_cell1)
    lateinit var mDateCell1: DateCell

    @BindView(R.id.fragment_chore_list_date_cell2)
    lateinit var mDateCell2: DateCell

    @BindView(R.id.fragment_chore_list_date_cell3)
    lateinit var mDateCell3: DateCell

    @BindView(R.id.fragment_chore_list_date_cell4)
    lateinit var mDateCell4: DateCell

    @BindView(R.id.fragment_chore_list_date_cell5)
    lateinit var mDateCell5: DateCell

    @BindView(R.id.fragment_chore_list_date_cell6)
    lateinit var mDateCell6: DateCell

    @BindView(R.id.fragment_chore_list_date_cell7)
    lateinit var mDateCell7: DateCell

    /**
     * onAttach sets this, and it must be set before onCreateView copies it into every cell, or the
     * lateinit access throws.
     */
    lateinit var mCallback: DateCell.Callback

    private val mDateList = ArrayList<DateCell>()

    public var mToday: String? = null

    //function that handles creating the view
    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_chore_list_date, container, false)
        ButterKnife.bind(this, view)

        // onCreateView can run again on the same fragment when its view is recreated, so the list
        // is cleared to keep exactly seven current cells instead of adding stale ones.
        mDateList.clear()

        mDateList.add(mDateCell1)
        mDateList.add(mDateCell2)
        mDateList.add(mDateCell3)
        mDateList.add(mDateCell4)
        mDateList.add(mDateCell5)
        mDateList.add(mDateCell6)
        mDateList.add(mDateCell7)

        // The fragment has to be built with newInstance so that the arguments exist; if the key is
        // absent, getInt returns 0.
        val startingPosition = arguments.getInt(STARTING_POSITION)

        // Positions are the index plus the starting offset, so a starting position of 7 sets the
        // cells up as 7 through 13.
        for((i, cell) in mDateList.withIndex()){
            cell.mCallback = mCallback
            cell.setUp(i+startingPosition)
        }

        return view
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host context wins when it implements the callback, and the parent fragment is only a
        // fallback; if neither implements it, attaching fails.
        if (context is DateCell.Callback) {
            mCallback = context
        } else {
            val parent = parentFragment
            if (parent == null || parent !is DateCell.Callback) {
                throw RuntimeException(context.toString() + " must implement Datecell.Callbacks")
            }
            mCallback = parent
        }
    }

    companion object {
        /**
         * This is the bundle key that callers put the first cell's position under before they call
         * newInstance.
         */
        val STARTING_POSITION = "STARTING POSTION"
        fun newInstance(extras: Bundle): ChoreListDateFragment {
            val datefragment = ChoreListDateFragment()
            datefragment.arguments = extras

            return datefragment
        }
    }
}
