package sup2.evrefen;

// What App.init reports once the SDK's config has been read, or could not be.
public interface RequestListener {
    void onFinish(int result, String ver);

    void onUpdate(boolean needForce);
}
