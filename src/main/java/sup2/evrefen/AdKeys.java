package sup2.evrefen;

// Keys of a placement's JSON. No data is held for them, so each reads as an empty string, like a
// blank table entry.
final class AdKeys {
    static final int PLACEMENT_ID = 0;
    static final int ADS_TYPE = 1;
    static final int ADS_ID = 2;
    private static final String[] KEYS = {"", "", ""};

    static String decode(int id) {
        return KEYS[id];
    }
}
