package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** The real ComponentActivity, with registerForActivityResult under its shrunk name and argument order. */
public class ComposeActivity extends ComponentActivity {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ResultLauncher registerResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
