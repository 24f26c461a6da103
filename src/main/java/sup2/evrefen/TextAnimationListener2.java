package sup2.evrefen;

// The second text's animator listener.
class TextAnimationListener2 extends TextAnimationListener {
    TextAnimationListener2(LoadingDialogManager manager) {
        super(manager);
    }
}
