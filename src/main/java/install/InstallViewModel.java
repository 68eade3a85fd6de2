package install;

import app.ads.BaseViewModel;

import hb.c0_2;
import hb.r_2;

public final class InstallViewModel extends BaseViewModel {
    /**
     * uiState is built over state, whose initial value is null.
     */
    public final c0_2 state = h3.a_2.K(null);
    public final r_2 uiState = new r_2(state);
    public String statusText = "";
    // Extension of the imported file; shareFile hands it on as a .mcpack.
    public String fileSuffix = ".mcpack";
}
