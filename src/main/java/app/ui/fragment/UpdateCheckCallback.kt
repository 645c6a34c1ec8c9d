package app.ui.fragment

import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel

/**
 * Answer of the Play update check for the update-required screen: the state's hasUpdate becomes
 * true only when Play reports an update (false or a failed check, null, both give false).
 */
class UpdateCheckCallback(private val viewModel: UpdateRequiredViewModel) : (Boolean?) -> Unit {
    override fun invoke(available: Boolean?) {
        viewModel.mutableState.value = UpdateRequiredViewModel.State(available == true)
        UpdateRequiredToggleHandler(viewModel).invoke(available == true)
    }
}
