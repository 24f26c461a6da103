package sup2.evrefen;

// What the SDK reports about an interstitial placement; type is the placement.
public interface AdsListener {
    void onLoaded(String type);

    void onEvent(String type);

    void onError(String type, String error);

    void onDismissed(String type);
}
