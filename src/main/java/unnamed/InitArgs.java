package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class InitArgs {
    /**
     * All arguments are discarded, so instances hold no state.
     */
    public InitArgs(Context context, List<AdapterConfig> subjects, Bundle bundle, InitCallback callback) {
    }
}
