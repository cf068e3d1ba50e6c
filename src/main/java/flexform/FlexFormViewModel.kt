/*
 * Holds the state of a multi-step form so it outlives configuration changes, and moves currentStep
 * forward or back along the order kept in stepHistory. Both moves look up the last position of
 * currentStep in stepHistory, so callers must fill stepHistory first; with an empty list, reading
 * its entries throws.
 */
package flexform

import androidx.lifecycle.ViewModel
import app.util3.AppLogger
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData

class FlexFormViewModel : ViewModel() {
    var formCoreData: FormCoreData? = null
    var currentStep: Int = 1
    var stepHistory: MutableList<Int> = mutableListOf()
    var selectedField: FlexFormField? = null


    fun moveToNextStep(skipValidation: Boolean): Boolean {
        // Moving forward is refused at the final step, and otherwise every field of the current
        // step must pass isValid(true) unless skipValidation is set; with history [1,3,4] and step
        // 3, the next step is 4.
        if (currentStep != stepHistory[stepHistory.lastIndex]) {
            val itemIndex = stepHistory.indexOfLast { it == currentStep }
            if (!skipValidation) {
               formCoreData?.formFields?.filter { it.step == currentStep }?.forEach {field ->
                   AppLogger.logInfo("FlexFormViewModel", field.key  + ": " + field.userInput)
                    if (!field.isValid(true)) return false
                }
            }
            currentStep = stepHistory[itemIndex + 1]
            return true
        }
        return false
    }

    fun moveToPreviousStep(): Boolean {
        return if (currentStep != stepHistory[0]) {
            val itemIndex = stepHistory.indexOfLast { it == currentStep }
            if (itemIndex >= 0) {
                // With history [1,3,4] and step 4 the form goes back to 3; a step missing from the
                // history returns false.
                currentStep = stepHistory[itemIndex - 1]
                true
            } else false
        } else false
    }
}
