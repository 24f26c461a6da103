package sup2.evrefen;

import android.app.Activity;
import android.app.Dialog;

// Shows the manager's current dialog on the UI thread while its activity still runs.
class ShowSpinnerTask implements Runnable {
    final LoadingDialogManager manager;

    ShowSpinnerTask(LoadingDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Dialog dialog = LoadingDialogManager.getProgressDialog(manager);
        if (dialog == null) {
            return;
        }
        Activity activity = dialog.getOwnerActivity();
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
