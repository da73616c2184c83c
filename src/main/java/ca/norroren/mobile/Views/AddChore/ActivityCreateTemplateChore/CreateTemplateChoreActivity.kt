/*
 * Reuses the custom-chore screen to create a recurring chore from a template passed in the intent.
 * onCreate runs the parent setup first, then reads the template and fills the title, icon, name
 * and weekday selector from it. It also stores the template's definition id and asset id in
 * inherited fields. The create result comes back through createChoreSuccess, which closes the
 * screen, or through reEnableButton, which allows saving again.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore

import android.os.Bundle
import android.view.View

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplates
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity

/**
 * Create the Template endpoint of the chore creation flow
 */
class CreateTemplateChoreActivity : CreateCustomChoreActivity() {

    companion object {
        val CHORE_TEMPLATE: String = "ChoreTemplate"
    }

    /**
     * The template
     */
    lateinit var mChore: ChoreTemplates.Chore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Regular"
        hideRightBtn()

        // Both !! operators throw if the extra is missing.
        mChore = intent.extras!!.getParcelable<ChoreTemplates.Chore>(CHORE_TEMPLATE)!!

        if(mChore != null && mChild != null){
            setupWithChore(mChore)

            mChoreDefinitionId = mChore.choreDefinitionId!!
            mIconUrl = mChore.choreAssetId
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Throws if the inherited child has no childId.
        mTracker.visit.childChores.add.recurring(mChild.childId!!)
    }

    private fun setupWithChore(chore: ChoreTemplates.Chore) {
        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE

        title = chore.description
        mPicasso.load(chore.choreIconUrl)
                .transform(Picasso_Circle_Transformation()).into(mChoreIv)
        mTitleEt.setText(chore.description)
        // Throws if the template has no days.
        mDateSelector.dates = chore.days!!.toTypedArray()
    }

    override fun createChoreSuccess() {
        finish()
    }

    override fun reEnableButton() {
        mSaveBtn.isEnabled = true
    }

}
