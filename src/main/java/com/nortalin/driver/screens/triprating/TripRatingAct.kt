/*
 * Runs the screen where a finished trip is rated with stars, reason chips and optional free text.
 * onCreate sets up the layout and calls init, which creates the presenter; the presenter's
 * constructor fetches reasons and calls back pageReady. pageReady builds one chip per reason and
 * wires the send button. The rating bar listener stores starRate. sendFeedback collects checked
 * chip ids and any text into a request for the presenter.
 */
package com.nortalin.driver.screens.triprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityTripRatingBinding
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.requestModels.TripRatingRequestModel
import com.nortalin.driver.network.responses.ReasonsResponse
import com.nortalin.driver.newer.common.view.BaseActivity

class TripRatingAct : BaseActivity(), TripRatingView {

    private lateinit var binding: ActivityTripRatingBinding
    private lateinit var presenter: TripRatingPresenter
    private lateinit var inflater: LayoutInflater
    /**
     * Stays null until the rating bar reports a value, and sendFeedback sends nothing while it is
     * null.
     */
    var starRate: Int? = null
    /**
     * Overwritten from the chip group's checked ids on every send.
     */
    private var ids: MutableList<Int> = mutableListOf()
    /**
     * Null whenever the text field is hidden at send time.
     */
    private var feedback: String? = null

    /**
     * The shadow overlay stays visible until the first rating change hides it. The presenter's
     * constructor starts the reasons request and may call pageReady, so binding must already be
     * set.
     */
    fun init() {
        binding.viewShadow.visibility = View.VISIBLE
        presenter = TripRatingPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
        binding = setContentViewBinding(R.layout.activity_trip_rating)

        binding.activity = this
        showFullScreenSuccess(getString(R.string.you_finished_trip))

        // Kept for inflating chips in pageReady.
        inflater = LayoutInflater.from(this)
        init()

        binding.ivTripRatingClose.setOnClickListener {
           close()
        }
        // On each change, the holder turns white and the label comes from setStarResult (4 gives
        // the "good" string). The rating is stored for sendFeedback and the shadow is removed.
        binding.rbTripRating.ratingChangeListener = { rating ->
            binding.clTripRatingHolder1.background = ContextCompat.getDrawable(this, R.color.white)
            binding.tvTripRatingStarResult.text = TripRatingPresenter.setStarResult(rating)
            starRate = rating
            binding.viewShadow.visibility = View.GONE
        }
    }

    override fun pageReady(reasonsResponse: List<ReasonsResponse>) {
        binding.loadingChips.visibility = View.GONE
        binding.chipGroup.visibility = View.VISIBLE
        reasonsResponse.forEach { reason ->
            val chip = (inflater.inflate(R.layout.item_chip, null, false)) as Chip
            chip.isCheckable = true
            chip.text = reason.name
            // The appended "others" reason has a null id, so its chip keeps its inflated id and
            // can only be found by its text.
            reason.id?.let { chip.id = it.toInt() }
            chip.setOnCheckedChangeListener { _, b ->
                if ( chip.text == getString(R.string.others)) {
                    if (b) {
                        binding.tripRatingTextInput.visibility = View.VISIBLE
                    } else {
                        binding.tripRatingTextInput.visibility = View.INVISIBLE
                    }
                }
            }
            binding.chipGroup.addView(chip)
        }

        // Inside the lambda, this is the activity.
        binding.tvTripRatingSend.setOnClickListener{
            sendFeedback(this)
        }

        // A checkedId of -1 means no chip is reported as checked, and the text field is then
        // shown.
        binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == -1) {
                binding.tripRatingTextInput.visibility = View.VISIBLE
            }
        }

    }

    fun sendFeedback(activity:BaseActivity?) {
        ids = binding.chipGroup.checkedChipIds.toMutableList()

        // A visible text field is read as feedback; the "others" chip id, if checked, is dropped.
        if (binding.tripRatingTextInput.visibility == View.VISIBLE){
            feedback = binding.etTripRatingDetail.text.toString()
            // the "others" chip is not a real reason
            ids.removeAll { binding.chipGroup.findViewById<Chip>(it)?.text == getString(R.string.others) }
        } else {
            feedback = null
        }


        val tripInfoForRating = StateManager.getInstance().tripInfoForRating
        // Missing trip info or rating ends the send silently, with no message and no loading
        // shown.
        if (tripInfoForRating == null ||
                starRate == null) {
            return
        }
        // tripMetaId is widened to Long for the request.
        presenter.sendFeedback(activity,TripRatingRequestModel(
            ids = ids, tripMetaId = tripInfoForRating.tripMetaId.toLong(), rating = starRate!!, feedback = feedback))

    }
}
