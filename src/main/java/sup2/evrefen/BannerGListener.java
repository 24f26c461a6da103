package sup2.evrefen;

// What the SDK reports about a banner.
public interface BannerGListener {
    void onError(String error);

    void onLoaded(String serverName);
}
