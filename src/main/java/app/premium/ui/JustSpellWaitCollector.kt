package app.premium.ui

import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment

/**
 * Collects the view model's state flow; never returns on its own.
 */
class JustSpellWaitCollector(
    private val fragment: JustSpellPremiumFragment
) {

    /**
     * Renders every emitted state in order; a slow render delays later states instead of dropping
     * them.
     */
    suspend fun collect() {
        fragment.viewModel.defaultState.collect { state ->
            fragment.renderState(state)
        }

    }
}
