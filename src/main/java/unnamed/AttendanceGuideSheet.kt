/*
 * Bottom sheet that inflates the attendance guide layout, binds it and wires its single action
 * button to dismiss the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R

/**
 * The attendance guide as a sheet (opened by CardMenuHandler.onResult: arguments
 * "carouselAmplitude" and "attendanceRequest"); its button closes it.
 */
class AttendanceGuideSheet : BaseBottomSheetFragment() {
    companion object {
        const val NO_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_attendance_guide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // !! throws if the inflated view is not a data-binding layout, so the layout must keep its
        // layout root tag.
        val binding = androidx.databinding.DataBindingUtil.bind<FragmentAttendanceGuideBinding>(view)!!
        // configure sets the OK label; the click listener then goes on the button's inner
        // actionButton view.
        binding.actionButton.configure(getString(R.string.button_ok))
        binding.actionButton.actionButton.setOnClickListener { dismiss() }
    }
}
