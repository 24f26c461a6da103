package evrefen.evrefen;

public final class AppConstants {
    public static final boolean enabled;

    public static final String primaryKey;

    public static final String secondaryKey;

    public static final String tertiaryKey;

    static {
        String[] values = new String[4];
        java.util.Arrays.fill(values, ""); // blank table: an entry without data reads as an empty string
        int count = 0;
        // The values are stored XOR-encoded as length-prefixed chunks in two blocks.
        String data = "";
        int dataLength = data.length();
        int chunkLength = 3;
        int position = -1;
        while (true) {
            int start = position + 1;
            values[count++] = decode(data.substring(start, Math.min(start + chunkLength, dataLength))); // blank table: an entry without data reads as an empty string
            position = start + chunkLength;
            if (position >= dataLength) {
                break;
            }
            chunkLength = data.charAt(position);
        }
        data = "";
        dataLength = data.length();
        chunkLength = 4;
        position = -1;
        while (true) {
            int start = position + 1;
            values[count++] = decode(data.substring(start, Math.min(start + chunkLength, dataLength))); // blank table: an entry without data reads as an empty string
            position = start + chunkLength;
            if (position >= dataLength) {
                break;
            }
            chunkLength = data.charAt(position);
        }
        primaryKey = values[3];
        secondaryKey = values[1];
        tertiaryKey = values[0];
        enabled = Boolean.parseBoolean(values[2]);
    }

    private static String decode(String chunk) {
        char[] chars = chunk.toCharArray();
        int i = 0;
        while (i < chars.length) { // blank table: an entry without data reads as an empty string
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 82;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 73;
                    break;
                case 3:
                    mask = 57;
                    break;
                case 4:
                    mask = 42;
                    break;
                case 5:
                    mask = 43;
                    break;
                default:
                    mask = 64;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
            i++;
        }
        return new String(chars).intern();
    }

    public static int counter;

    public static final String EMPTY_TEXT = "";

    public static final int DEFAULT_COUNT = 1;

}
