package sup2.evrefen;

// Shows the colour dialog, as ShowSpinnerTask does.
class ShowColorTask extends ShowSpinnerTask {
    ShowColorTask(LoadingDialogManager manager) {
        super(manager);
    }
}
