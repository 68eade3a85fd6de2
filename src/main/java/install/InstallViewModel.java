package install;

import app.ads.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InstallViewModel extends BaseViewModel {
    /**
     * uiState is built over state, whose initial value is null.
     */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Object> uiState = FlowKt.asStateFlow(state);
    public String statusText = "";
    // Extension of the imported file; shareFile hands it on as a .mcpack.
    public String fileSuffix = ".mcpack";
}
