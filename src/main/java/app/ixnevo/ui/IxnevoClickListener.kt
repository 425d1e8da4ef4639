package app.ixnevo.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.quiz.IxnevoSelectUiState
import com.google.android.gms.internal.measurement.z5_2
import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alvonix.hellofirstgrade.R
import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment

/**
 * Routes every click through one class, using an action code fixed at construction. Code 0 speaks
 * the instruction string, code 1 calls m on the z5_2.i result for the fragment, and code 2 logs
 * the selected count and navigates to the premium screen. Code 3 and any unlisted code pass the
 * clicked card to onOptionSelected, and code 4 shows the full-version toast.
 */
class IxnevoClickListener (private val fragment: IxnevoSelectFragment, private val action:Int) : View.OnClickListener {


    override fun onClick(v: View?) {
         when (action) {
            0 -> {
                val promptResId = R.string.ixnevo_speak_instruction
                val prompt = fragment.getString(promptResId)
                fragment.speak(prompt)
            }
            1 -> {
                z5_2.i(fragment).m()
            }

            2 -> {
                FirebaseCrashlytics.getInstance().run {
                     log(
                        "selected_signs_list_" + (fragment.getViewModel().signsFlow.value as IxnevoSelectUiState).options.count { it.selected }
                    )
                }
                val args = Bundle()
                // The destination receives an empty Bundle and a null third argument.
                z5_2.i(fragment).j(R.id.action_ixnevoSelectFragment_to_ixnevoFragmentPremium, args, null)
            }

            3 -> {
                // Throws if v is null or is not a MaterialCardView.
                val optionCard = v as MaterialCardView
                fragment.onOptionSelected(optionCard)
            }

            4 -> {
                val toastMessage = fragment.getString(R.string.toast_message_only_on_full_version)
                Toast.makeText(fragment.requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val optionCard = v as MaterialCardView
                fragment.onOptionSelected(optionCard)
            }
        }

    }

}
