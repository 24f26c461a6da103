package sup2.evrefen;

// One ad of a placement: its id, its network type and an extra value.
public class AdItem {
    private final String adsId;
    private final String adsType;
    private final String adsExtra;

    public AdItem(String adsId, String adsType, String adsExtra) {
        this.adsId = adsId;
        this.adsType = adsType;
        this.adsExtra = adsExtra;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAdsType() {
        return adsType;
    }
}
