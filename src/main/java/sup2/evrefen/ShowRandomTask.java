package sup2.evrefen;

// Shows the random dialog, as ShowSpinnerTask does.
class ShowRandomTask extends ShowSpinnerTask {
    ShowRandomTask(LoadingDialogManager manager) {
        super(manager);
    }
}
