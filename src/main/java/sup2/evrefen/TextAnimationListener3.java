package sup2.evrefen;

// The third text's animator listener.
class TextAnimationListener3 extends TextAnimationListener {
    TextAnimationListener3(LoadingDialogManager manager) {
        super(manager);
    }
}
