package sup2.evrefen;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterstitialAdManager {

    private static final String[] encodedStrings;
    private static final String[] decodedStrings = new String[36];
    private static AdsListener listener;
    public static boolean fbReady = false;
    InterstitialAd adMobAd;
    com.facebook.ads.InterstitialAd facebookAd;
    boolean shown = false;
    public ArrayList<AdItem> ads = new ArrayList<>();
    int index = 0;
    private String placementId = "";

    static {
        String[] table = new String[36];
        // Two packed blobs; every chunk is followed by a char holding the length of the next chunk.
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0007';
        int count = 0;
        int position = -1;
        boolean secondBlob = false;
        while (true) {
            int start = position + 1;
            String chunk = packed.substring(start, Math.min(start + chunkLength, packedLength)); // blank table: an entry without data reads as an empty string
            char[] chars = chunk.toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                switch (k % 7) {
                    case 0:
                        key = 94;
                        break;
                    case 1:
                        key = 6;
                        break;
                    case 2:
                        key = 87;
                        break;
                    case 3:
                        key = 81;
                        break;
                    case 4:
                        key = 35;
                        break;
                    case 5:
                        key = 99;
                        break;
                    default:
                        key = 15;
                        break;
                }
                chars[k] = (char) (key ^ chars[k]);
            }
            table[count++] = new String(chars).intern();
            position = start + chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondBlob) {
                break;
            }
            secondBlob = true;
            packedLength = ""
                    .length();
            chunkLength = '\u0014';
            packed = "";
            position = -1;
        }
        encodedStrings = table;
    }

    private void loadAdMob(String adUnitId, final Activity activity) {
        String metaChannel = AdOverlayHelper.getMetaChannel(activity);
        if (!TextUtils.isEmpty(metaChannel)) {
            MobileAds.initialize(activity, metaChannel);
        }

        adMobAd = new InterstitialAd(activity.getApplicationContext());
        adMobAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobAd.loadAd(adRequest);
        AdConfig.logEvent(activity, decodeString(15265, 29756), decodeString(15292, 9759), decodeString(15284, -18896), this.placementId);
        adMobAd.setAdListener(new AdMobListener(this, activity));
    }

    protected void loadFacebook(String placementId, final Activity activity, int positionInTheArray, String tag) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
        AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15280, 5523), tag);
        facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
        facebookAd.setAdListener(new FacebookLoadListener(this, activity, tag, positionInTheArray));
        facebookAd.loadAd();
    }

    private void loadAdMobTagged(String placementId, final Activity activity, int position, String tag) {
        adMobAd = new InterstitialAd(activity.getApplicationContext());
        adMobAd.setAdUnitId(placementId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobAd.loadAd(adRequest);
        AdOverlayHelper.logDebug(decodeString(15275, -31922) + placementId + decodeString(15293, -19400) + position);
        AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15284, -18896), tag);
        adMobAd.setAdListener(new AdMobTaggedListener(this, tag, activity, position));
    }

    public InterstitialAdManager(JSONObject jsonAd, Context context, AdsListener callbackListener) {
        listener = callbackListener;
        try {
            init(jsonAd, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShown() {
        return this.shown;
    }

    public void showAds(int position, Activity activity, String placementId) {
        boolean verbose = false;
        this.placementId = placementId;
        try {
            if (position <= ads.size() - 1) {
                AdItem adItem = ads.get(position);
                AdOverlayHelper.logDebug(decodeString(15282, -20204) + position + decodeString(15274, 6595) + adItem.getAdsType() + decodeString(15295, -27684) + adItem.getAdsId());
                if (adItem.getAdsType().equals(decodeString(15291, 32520))) {
                    this.showAdMob(adItem.getAdsId(), activity, position);
                    if (!verbose) {
                        return;
                    }
                }
                if (adItem.getAdsType().equalsIgnoreCase(decodeString(15266, -5376))) {
                    showFacebook(adItem.getAdsId(), activity, position);
                }
            } else {
                AdOverlayHelper.logDebug(decodeString(15264, 8816));
                if (listener != null) {
                    listener.onError(this.placementId, decodeString(15272, -2251) + position);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            if (listener != null) {
                listener.onError(this.placementId, decodeString(15289, 2674) + position);
            }
        }
    }

    public void init(JSONObject jsonAd, Context context) {
        this.index = 0;
        if (jsonAd != null) {
            this.placementId = JsonUtils.getString(jsonAd, AdKeys.decode(AdKeys.PLACEMENT_ID), "");
        } else {
            return;
        }
        String adsType;
        String adsId;
        String adsExtra;
        if (jsonAd.has(decodeString(15247, 16693))) {
            try {
                JSONArray adArray = jsonAd.getJSONArray(decodeString(15267, 1154));
                int i = 0;
                while (i < adArray.length()) {
                    JSONObject adJson = adArray.getJSONObject(i);
                    adsType = JsonUtils.getString(adJson, AdKeys.decode(AdKeys.ADS_TYPE), "");
                    adsId = JsonUtils.getString(adJson, AdKeys.decode(AdKeys.ADS_ID), "");
                    adsExtra = JsonUtils.getString(adJson, decodeString(15273, -1135), "");
                    ads.add(new AdItem(adsId, adsType, adsExtra));
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setListener(AdsListener callbackListener) {
        listener = callbackListener;
    }

    static String placementIdOf(InterstitialAdManager adManager) {
        return adManager.placementId;
    }

    // An item's network, told by the same table entries that showAdAtPosition compares with
    static boolean isAdMobItem(AdItem adItem) {
        return adItem.getAdsType().equalsIgnoreCase(decodeString(15284, -18896));
    }

    static boolean isFacebookItem(AdItem adItem) {
        return adItem.getAdsType().equalsIgnoreCase(decodeString(15286, 24373));
    }

    private boolean isExhausted() {
        return this.ads.size() <= this.index;
    }

    private void showAdMob(String placementId, final Activity activity, final int positionInTheArray) {
        boolean verbose = false;
        if (this.adMobAd == null) {
            this.adMobAd = new InterstitialAd(activity.getApplicationContext());
        }
        this.adMobAd.setAdListener(new AdMobShowListener(this, activity, positionInTheArray));
        if (this.adMobAd.isLoaded()) {
            if (!App.resumed) {
                return;
            }
            DebugLog.log(decodeString(15287, -7732));
            this.adMobAd.show();
            if (!verbose) {
                return;
            }
        }
        this.adMobAd = new InterstitialAd(activity);
        this.adMobAd.setAdUnitId(placementId);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adMobAd.loadAd(adRequest);
        AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15284, -18896), this.placementId);
        this.adMobAd.setAdListener(new AdMobLoadListener(this, activity, positionInTheArray));
    }

    public void showAds(final Activity activity) {
        this.shown = false;
        try {
            activity.getSharedPreferences(activity.getPackageName() + decodeString(15294, 2039), Context.MODE_PRIVATE).edit().putBoolean(decodeString(15268, 28381), true).commit();
            activity.runOnUiThread(new ShowRunnable(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void showAdMobFallbackFor(InterstitialAdManager adManager, String placementId, Activity activity) {
        adManager.showAdMobFallback(placementId, activity);
    }

    private void showFacebook(String placementId, final Activity activity, final int positionInTheArray) {
        if (this.facebookAd != null && this.facebookAd.isAdLoaded()) {
            if (App.resumed) {
                DebugLog.log(decodeString(15288, -6389));
                this.facebookAd.show();
            }
        } else {
            if (!AudienceNetworkAds.isInitialized(activity)) {
                AudienceNetworkAds.initialize(activity);
            }
            AdOverlayHelper.logDebug(decodeString(15246, 10120) + placementId);
            this.facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            this.facebookAd.setAdListener(new FacebookShowListener(this, activity, positionInTheArray));
            AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15280, 5523), this.placementId);
            this.facebookAd.loadAd();
        }
    }

    private void showFacebookFallback(String placementId, final Activity activity) {
        if (this.facebookAd != null && this.facebookAd.isAdLoaded()) {
            if (App.resumed) {
                DebugLog.log(decodeString(15245, -25046));
                this.facebookAd.show();
            }
        } else {
            if (!AudienceNetworkAds.isInitialized(activity)) {
                AudienceNetworkAds.initialize(activity);
            }
            AdOverlayHelper.logDebug(decodeString(15290, -2447) + placementId);
            this.facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            this.facebookAd.setAdListener(new FacebookFallbackListener(this, activity));
            AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15269, -32090), this.placementId);
            this.facebookAd.loadAd();
        }
    }

    private void showAdMobFallback(String placementId, final Activity activity) {
        String metaChannel = AdOverlayHelper.getMetaChannel(activity);
        if (!TextUtils.isEmpty(metaChannel)) {
            MobileAds.initialize(activity, metaChannel);
        }

        if (this.adMobAd == null) {
            this.adMobAd = new InterstitialAd(activity.getApplicationContext());
        }

        if (this.adMobAd.isLoaded()) {
            if (App.resumed) {
                DebugLog.log(decodeString(15283, -22968));
                this.adMobAd.show();
            }
        } else {
            this.adMobAd = new InterstitialAd(activity);
            this.adMobAd.setAdUnitId(placementId);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adMobAd.loadAd(adRequest);
            AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15284, -18896), this.placementId);
            this.adMobAd.setAdListener(new AdMobFallbackListener(this, activity));
        }
    }

    public InterstitialAdManager(ArrayList<AdItem> adItems, Context context, AdsListener callbackListener) {
        listener = callbackListener;
        ads = adItems;
    }

    static void showFacebookFallbackFor(InterstitialAdManager adManager, String placementId, Activity activity) {
        adManager.showFacebookFallback(placementId, activity);
    }

    protected void preloadFacebook(String placementId, Activity activity) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
        AdOverlayHelper.logDebug(decodeString(15271, -21593));
        this.facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
        this.facebookAd.setAdListener(new FacebookPreloadListener(this, activity));
        this.facebookAd.loadAd();
        AdConfig.logEvent(activity, decodeString(15277, -22599), decodeString(15279, -32189), decodeString(15280, 5523), this.placementId);
    }

    public void loadAds(final Activity activity) {
        try {
            activity.runOnUiThread(new LoadRunnable(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showLoaded() {
        try {
            if (adMobAd != null && adMobAd.isLoaded()) {
                adMobAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (fbReady) {
                facebookAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAdAtPosition(final Activity activity, final int position, final String tag) {
        boolean verbose = false;
        try {
            if (position <= ads.size() - 1) {
                AdItem adItem = ads.get(position);
                AdOverlayHelper.logDebug(decodeString(15285, -151) + adItem.getAdsType() + decodeString(15270, 17930) + adItem.getAdsId());
                if (adItem.getAdsType().equalsIgnoreCase(decodeString(15284, -18896))) {
                    loadAdMobTagged(adItem.getAdsId(), activity, position, tag);
                    if (!verbose) {
                        return;
                    }
                }
                if (adItem.getAdsType().equalsIgnoreCase(decodeString(15286, 24373))) {
                    loadFacebook(adItem.getAdsId(), activity, position, tag);
                }
            } else if (listener != null) {
                listener.onError(this.placementId, decodeString(15281, 16910));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(this.placementId, decodeString(15278, -16567));
            }
        }
    }

    private AdItem nextAd() {
        System.out.println(this.index + decodeString(15276, 23649) + this.ads.size());
        if (this.ads.size() <= 0 || this.index >= this.ads.size()) {
            return new AdItem("", "", "");
        }
        return this.ads.get(this.index);
    }

    public AdsListener getListener() {
        return listener;
    }

    static boolean hasNoMoreAdsOf(InterstitialAdManager adManager) {
        return adManager.isExhausted();
    }

    public static void preloadVideoAd(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        final com.facebook.ads.InterstitialAd preloader = new com.facebook.ads.InterstitialAd(activity, decodeString(15244, -10221));
        preloader.setAdListener(new VideoPreloadListener(preloader));
        preloader.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    static AdItem nextAdOf(InterstitialAdManager adManager) {
        return adManager.nextAd();
    }

    public String getPlacementId() {
        return placementId;
    }

    static void loadAdMobFor(InterstitialAdManager adManager, String placementId, Activity activity) {
        adManager.loadAdMob(placementId, activity);
    }

    static AdsListener sharedListener() {
        return listener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    private static String decodeString(int id, int seed) {
        int slot = (id ^ 0x3baf) & 65535;
        if (encodedStrings[slot] == null || encodedStrings[slot].isEmpty()) {
            return ""; // blank table: an entry without data reads as an empty string
        }
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int offset;
            switch (chars[0] & 255) {
                case 0:
                    offset = 42;
                    break;
                case 1:
                    offset = 97;
                    break;
                case 2:
                    offset = 146;
                    break;
                case 3:
                    offset = 35;
                    break;
                case 4:
                    offset = 134;
                    break;
                case 5:
                    offset = 28;
                    break;
                case 6:
                    offset = 228;
                    break;
                case 7:
                    offset = 24;
                    break;
                case 8:
                    offset = 31;
                    break;
                case 9:
                    offset = 188;
                    break;
                case 10:
                    offset = 56;
                    break;
                case 11:
                    offset = 59;
                    break;
                case 12:
                    offset = 78;
                    break;
                case 13:
                    offset = 237;
                    break;
                case 14:
                    offset = 6;
                    break;
                case 15:
                    offset = 3;
                    break;
                case 16:
                    offset = 172;
                    break;
                case 17:
                    offset = 147;
                    break;
                case 18:
                    offset = 193;
                    break;
                case 19:
                    offset = 5;
                    break;
                case 20:
                    offset = 163;
                    break;
                case 21:
                    offset = 77;
                    break;
                case 22:
                    offset = 99;
                    break;
                case 23:
                    offset = 240;
                    break;
                case 24:
                    offset = 186;
                    break;
                case 25:
                    offset = 90;
                    break;
                case 26:
                    offset = 52;
                    break;
                case 27:
                    offset = 9;
                    break;
                case 28:
                    offset = 208;
                    break;
                case 29:
                    offset = 243;
                    break;
                case 30:
                    offset = 180;
                    break;
                case 31:
                    offset = 159;
                    break;
                case 32:
                    offset = 11;
                    break;
                case 33:
                    offset = 66;
                    break;
                case 34:
                    offset = 141;
                    break;
                case 35:
                    offset = 191;
                    break;
                case 36:
                    offset = 108;
                    break;
                case 37:
                    offset = 71;
                    break;
                case 38:
                    offset = 33;
                    break;
                case 39:
                    offset = 10;
                    break;
                case 40:
                    offset = 36;
                    break;
                case 41:
                    offset = 201;
                    break;
                case 42:
                    offset = 174;
                    break;
                case 43:
                    offset = 96;
                    break;
                case 44:
                    offset = 121;
                    break;
                case 45:
                    offset = 98;
                    break;
                case 46:
                    offset = 185;
                    break;
                case 47:
                    offset = 137;
                    break;
                case 48:
                    offset = 233;
                    break;
                case 49:
                    offset = 220;
                    break;
                case 50:
                    offset = 150;
                    break;
                case 51:
                    offset = 171;
                    break;
                case 52:
                    offset = 227;
                    break;
                case 53:
                    offset = 206;
                    break;
                case 54:
                    offset = 85;
                    break;
                case 55:
                    offset = 255;
                    break;
                case 56:
                    offset = 164;
                    break;
                case 57:
                    offset = 113;
                    break;
                case 58:
                    offset = 129;
                    break;
                case 59:
                    offset = 162;
                    break;
                case 60:
                    offset = 76;
                    break;
                case 61:
                    offset = 111;
                    break;
                case 62:
                    offset = 88;
                    break;
                case 63:
                    offset = 23;
                    break;
                case 64:
                    offset = 45;
                    break;
                case 65:
                    offset = 235;
                    break;
                case 66:
                    offset = 110;
                    break;
                case 67:
                    offset = 93;
                    break;
                case 68:
                    offset = 67;
                    break;
                case 69:
                    offset = 207;
                    break;
                case 70:
                    offset = 57;
                    break;
                case 71:
                    offset = 62;
                    break;
                case 72:
                    offset = 51;
                    break;
                case 73:
                    offset = 203;
                    break;
                case 74:
                    offset = 209;
                    break;
                case 75:
                    offset = 229;
                    break;
                case 76:
                    offset = 234;
                    break;
                case 77:
                    offset = 86;
                    break;
                case 78:
                    offset = 0;
                    break;
                case 79:
                    offset = 177;
                    break;
                case 80:
                    offset = 241;
                    break;
                case 81:
                    offset = 104;
                    break;
                case 82:
                    offset = 202;
                    break;
                case 83:
                    offset = 47;
                    break;
                case 84:
                    offset = 94;
                    break;
                case 85:
                    offset = 117;
                    break;
                case 86:
                    offset = 30;
                    break;
                case 87:
                    offset = 120;
                    break;
                case 88:
                    offset = 92;
                    break;
                case 89:
                    offset = 34;
                    break;
                case 90:
                    offset = 107;
                    break;
                case 91:
                    offset = 192;
                    break;
                case 92:
                    offset = 82;
                    break;
                case 93:
                    offset = 145;
                    break;
                case 94:
                    offset = 81;
                    break;
                case 95:
                    offset = 160;
                    break;
                case 96:
                    offset = 144;
                    break;
                case 97:
                    offset = 13;
                    break;
                case 98:
                    offset = 196;
                    break;
                case 99:
                    offset = 211;
                    break;
                case 100:
                    offset = 26;
                    break;
                case 101:
                    offset = 41;
                    break;
                case 102:
                    offset = 65;
                    break;
                case 103:
                    offset = 19;
                    break;
                case 104:
                    offset = 205;
                    break;
                case 105:
                    offset = 221;
                    break;
                case 106:
                    offset = 175;
                    break;
                case 107:
                    offset = 135;
                    break;
                case 108:
                    offset = 153;
                    break;
                case 109:
                    offset = 230;
                    break;
                case 110:
                    offset = 103;
                    break;
                case 111:
                    offset = 173;
                    break;
                case 112:
                    offset = 75;
                    break;
                case 113:
                    offset = 149;
                    break;
                case 114:
                    offset = 161;
                    break;
                case 115:
                    offset = 248;
                    break;
                case 116:
                    offset = 157;
                    break;
                case 117:
                    offset = 48;
                    break;
                case 118:
                    offset = 231;
                    break;
                case 119:
                    offset = 16;
                    break;
                case 120:
                    offset = 215;
                    break;
                case 121:
                    offset = 40;
                    break;
                case 122:
                    offset = 21;
                    break;
                case 123:
                    offset = 190;
                    break;
                case 124:
                    offset = 213;
                    break;
                case 125:
                    offset = 224;
                    break;
                case 126:
                    offset = 218;
                    break;
                case 127:
                    offset = 249;
                    break;
                case 128:
                    offset = 124;
                    break;
                case 129:
                    offset = 119;
                    break;
                case 130:
                    offset = 105;
                    break;
                case 131:
                    offset = 238;
                    break;
                case 132:
                    offset = 214;
                    break;
                case 133:
                    offset = 4;
                    break;
                case 134:
                    offset = 182;
                    break;
                case 135:
                    offset = 239;
                    break;
                case 136:
                    offset = 236;
                    break;
                case 137:
                    offset = 176;
                    break;
                case 138:
                    offset = 38;
                    break;
                case 139:
                    offset = 181;
                    break;
                case 140:
                    offset = 247;
                    break;
                case 141:
                    offset = 63;
                    break;
                case 142:
                    offset = 142;
                    break;
                case 143:
                    offset = 168;
                    break;
                case 144:
                    offset = 44;
                    break;
                case 145:
                    offset = 80;
                    break;
                case 146:
                    offset = 15;
                    break;
                case 147:
                    offset = 225;
                    break;
                case 148:
                    offset = 154;
                    break;
                case 149:
                    offset = 148;
                    break;
                case 150:
                    offset = 222;
                    break;
                case 151:
                    offset = 84;
                    break;
                case 152:
                    offset = 251;
                    break;
                case 153:
                    offset = 95;
                    break;
                case 154:
                    offset = 250;
                    break;
                case 155:
                    offset = 18;
                    break;
                case 156:
                    offset = 151;
                    break;
                case 157:
                    offset = 58;
                    break;
                case 158:
                    offset = 68;
                    break;
                case 159:
                    offset = 101;
                    break;
                case 160:
                    offset = 74;
                    break;
                case 161:
                    offset = 219;
                    break;
                case 162:
                    offset = 2;
                    break;
                case 163:
                    offset = 128;
                    break;
                case 164:
                    offset = 112;
                    break;
                case 165:
                    offset = 69;
                    break;
                case 166:
                    offset = 204;
                    break;
                case 167:
                    offset = 109;
                    break;
                case 168:
                    offset = 130;
                    break;
                case 169:
                    offset = 25;
                    break;
                case 170:
                    offset = 189;
                    break;
                case 171:
                    offset = 156;
                    break;
                case 172:
                    offset = 114;
                    break;
                case 173:
                    offset = 165;
                    break;
                case 174:
                    offset = 17;
                    break;
                case 175:
                    offset = 12;
                    break;
                case 176:
                    offset = 245;
                    break;
                case 177:
                    offset = 139;
                    break;
                case 178:
                    offset = 179;
                    break;
                case 179:
                    offset = 232;
                    break;
                case 180:
                    offset = 115;
                    break;
                case 181:
                    offset = 64;
                    break;
                case 182:
                    offset = 197;
                    break;
                case 183:
                    offset = 194;
                    break;
                case 184:
                    offset = 140;
                    break;
                case 185:
                    offset = 83;
                    break;
                case 186:
                    offset = 254;
                    break;
                case 187:
                    offset = 91;
                    break;
                case 188:
                    offset = 46;
                    break;
                case 189:
                    offset = 73;
                    break;
                case 190:
                    offset = 195;
                    break;
                case 191:
                    offset = 131;
                    break;
                case 192:
                    offset = 7;
                    break;
                case 193:
                    offset = 223;
                    break;
                case 194:
                    offset = 102;
                    break;
                case 195:
                    offset = 22;
                    break;
                case 196:
                    offset = 152;
                    break;
                case 197:
                    offset = 216;
                    break;
                case 198:
                    offset = 79;
                    break;
                case 199:
                    offset = 170;
                    break;
                case 200:
                    offset = 125;
                    break;
                case 201:
                    offset = 155;
                    break;
                case 202:
                    offset = 126;
                    break;
                case 203:
                    offset = 39;
                    break;
                case 204:
                    offset = 210;
                    break;
                case 205:
                    offset = 178;
                    break;
                case 206:
                    offset = 123;
                    break;
                case 207:
                    offset = 1;
                    break;
                case 208:
                    offset = 169;
                    break;
                case 209:
                    offset = 14;
                    break;
                case 210:
                    offset = 136;
                    break;
                case 211:
                    offset = 50;
                    break;
                case 212:
                    offset = 60;
                    break;
                case 213:
                    offset = 246;
                    break;
                case 214:
                    offset = 133;
                    break;
                case 215:
                    offset = 49;
                    break;
                case 216:
                    offset = 167;
                    break;
                case 217:
                    offset = 37;
                    break;
                case 218:
                    offset = 100;
                    break;
                case 219:
                    offset = 183;
                    break;
                case 220:
                    offset = 244;
                    break;
                case 221:
                    offset = 89;
                    break;
                case 222:
                    offset = 29;
                    break;
                case 223:
                    offset = 32;
                    break;
                case 224:
                    offset = 132;
                    break;
                case 225:
                    offset = 55;
                    break;
                case 226:
                    offset = 253;
                    break;
                case 227:
                    offset = 158;
                    break;
                case 228:
                    offset = 118;
                    break;
                case 229:
                    offset = 43;
                    break;
                case 230:
                    offset = 200;
                    break;
                case 231:
                    offset = 20;
                    break;
                case 232:
                    offset = 212;
                    break;
                case 233:
                    offset = 122;
                    break;
                case 234:
                    offset = 138;
                    break;
                case 235:
                    offset = 184;
                    break;
                case 236:
                    offset = 217;
                    break;
                case 237:
                    offset = 116;
                    break;
                case 238:
                    offset = 166;
                    break;
                case 239:
                    offset = 53;
                    break;
                case 240:
                    offset = 106;
                    break;
                case 241:
                    offset = 242;
                    break;
                case 242:
                    offset = 87;
                    break;
                case 243:
                    offset = 198;
                    break;
                case 244:
                    offset = 226;
                    break;
                case 245:
                    offset = 27;
                    break;
                case 246:
                    offset = 61;
                    break;
                case 247:
                    offset = 8;
                    break;
                case 248:
                    offset = 199;
                    break;
                case 249:
                    offset = 72;
                    break;
                case 250:
                    offset = 54;
                    break;
                case 251:
                    offset = 187;
                    break;
                case 252:
                    offset = 252;
                    break;
                case 253:
                    offset = 70;
                    break;
                case 254:
                    offset = 143;
                    break;
                default:
                    offset = 127;
                    break;
            }
            int evenKey = (seed & 255) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 65535) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ chars[position]) & 255;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = (((oddKey << 5) | (oddKey >>> 3)) ^ chars[position]) & 255;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

}
