/*
 * Builds one FirebaseApp per Session on first request and caches it, choosing the settings first
 * by the host package name and then by a numeric server code. Every setting and text passed on,
 * apart from one empty-string argument, comes from a static string table through decode().
 * decode() turns an id and a seed into a table slot and two alternating XOR keys, then caches the
 * plain result per slot. The static initializer fills that table once at class load by reading
 * length-prefixed chunks from two packed segments and removing a seven-position XOR mask from each
 * chunk. Some server codes also set the shared flag DbPaths.ready before their app is created.
 */
package sup2.evrefen;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * getOrInitApp is the only method that fills firebaseApp. Once the field holds a non-null app,
 * every later call on the same Session returns that instance unchanged.
 */
public class Session {
    /**
     * Holds the 124 table entries after the initializer's first unmasking pass. Every id used in
     * this class lies between 26368 and 26495, and each maps to a slot from 0 to 123 through
     * decode()'s index formula, so all lookups stay inside the array.
     */
    private static final String[] encodedStrings;
    /**
     * Cache parallel to encodedStrings: a slot stays null until decode() first computes it. From
     * then on that string is returned for the slot whatever seed is passed, so each id must always
     * be paired with the same seed, as the repeated pair 26464/-13783 is.
     */
    private static final String[] decodedStrings;
    /**
     * Supplies the package name compared in getOrInitApp and is passed to every initializeAppX
     * call. It is set only in the constructor.
     */
    private Context context;
    /**
     * Package-private: a non-null value short-circuits both selection stages in getOrInitApp, and
     * code in the same package can read or replace it directly.
     */
    FirebaseApp firebaseApp;

    /**
     * Only stores the context; no app is created until getOrInitApp is first called.
     */
    public Session(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached app, or creates one in two stages. A package-name match picks one of six
     * fixed settings; if the field is still null after that, the server code picks one from the
     * switch. The server value is also passed on as its decimal text, so 61 becomes "61". After a
     * non-null app is stored, server is ignored: a call with 3 followed by a call with 0 returns
     * the app built for 3.
     */
    public FirebaseApp getOrInitApp(int server) {
        // Never changes from false, so every `if (!fallThrough)` test succeeds and each matched
        // branch leaves its block or switch right after one initialization.
        boolean fallThrough = false;
        // The label lets a package match jump past the remaining comparisons. Control then
        // continues at the null check after the block, so a match does not return directly.
        byPackage:
        {
            // An existing app skips all package comparisons, and the null check before the switch
            // skips that stage too.
            if (this.firebaseApp == null) {
                // The comparison ignores case, and the names are tested in order, so only the
                // first matching entry is ever used.
                if (this.context.getPackageName().equalsIgnoreCase(decode(26448, 27136))) {
                    // This first branch uses its own log prefix entry (26391); the five branches
                    // below share one prefix (26464), which is decoded once and then served from
                    // the cache.
                    AdOverlayHelper.logDebug(decode(26391, -16006) + this.context.getPackageName());
                    // Argument order is the context, three decoded settings, an empty string, a
                    // fourth decoded setting, then the server code as text. Every initialization
                    // call in this method uses the same order, so a new entry must follow it.
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26478, 10026), decode(26450, -11145), decode(26386, -8642), "", decode(26394, 6813), String.valueOf(server));
                    if (!fallThrough) {
                        // Leaves the labeled block, skipping the remaining package tests and going
                        // straight to the null check before the switch.
                        break byPackage;
                    }
                }
                // Reached only when the first name did not match. The same compare, log and
                // initialize pattern repeats for the next five names, each with its own table ids
                // for the settings.
                if (this.context.getPackageName().equalsIgnoreCase(decode(26410, 3451))) {
                    // Appends the actual package name to the decoded prefix, so the logged text
                    // shows which name matched.
                    AdOverlayHelper.logDebug(decode(26464, -13783) + this.context.getPackageName());
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26479, 22438), decode(26385, -32224), decode(26449, 28322), "", decode(26495, -23995), String.valueOf(server));
                    if (!fallThrough) {
                        break byPackage;
                    }
                }
                if (this.context.getPackageName().equalsIgnoreCase(decode(26460, 4381))) {
                    AdOverlayHelper.logDebug(decode(26464, -13783) + this.context.getPackageName());
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26457, 8096), decode(26395, 7807), decode(26408, 23465), "", decode(26424, -29113), String.valueOf(server));
                    if (!fallThrough) {
                        break byPackage;
                    }
                }
                if (this.context.getPackageName().equalsIgnoreCase(decode(26466, -17476))) {
                    AdOverlayHelper.logDebug(decode(26464, -13783) + this.context.getPackageName());
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26428, -13545), decode(26467, 2628), decode(26470, 15031), "", decode(26472, -25737), String.valueOf(server));
                    if (!fallThrough) {
                        break byPackage;
                    }
                }
                if (this.context.getPackageName().equalsIgnoreCase(decode(26451, 26473))) {
                    AdOverlayHelper.logDebug(decode(26464, -13783) + this.context.getPackageName());
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26454, -12210), decode(26494, 19895), decode(26396, -14081), "", decode(26483, -924), String.valueOf(server));
                    if (!fallThrough) {
                        break byPackage;
                    }
                }
                // The last package test needs no break, because nothing follows it inside the
                // labeled block.
                if (this.context.getPackageName().equalsIgnoreCase(decode(26473, -12342))) {
                    AdOverlayHelper.logDebug(decode(26464, -13783) + this.context.getPackageName());
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26468, 27206), decode(26455, -8374), decode(26405, -27794), "", decode(26484, -25322), String.valueOf(server));
                }
            }
        }
        // Runs when no package matched, and also when a matched initialization left the field
        // null, so the server switch acts as the fallback in both cases.
        if (this.firebaseApp == null) {
            // Each case sets up its own server's app and stops there: fallThrough stays false.
            switch (server) {
                // Java matches switch cases by value, not by their position in the source, so the
                // case order below does not affect which branch runs.
                case 0:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26482, 19153), decode(26440, 22579), decode(26403, 565), "", decode(26447, -12334), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                // Any server not listed as a case, such as 1, 7, 60 or a negative value, lands
                // here, even though default sits between cases 0 and 2.
                default:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26489, -23322), decode(26401, 8008), decode(26485, 24444), "", decode(26490, 3052), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 2:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26399, -14587), decode(26492, -8638), decode(26388, -21451), "", decode(26434, 5530), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 3:
                    // Servers 3, 5, 63, 83, 86, 93, 103, 113 and 123 set the shared static
                    // DbPaths.ready to true before creating their app. The flag stays set even if
                    // the initialization call then throws, and nothing in this method sets it back
                    // to false.
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26491, 25510), decode(26411, 11605), decode(26436, 14309), "", decode(26371, -26881), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 4:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26461, -2894), decode(26427, -30701), decode(26419, 27884), "", decode(26493, -7483), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 5:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26389, 31387), decode(26413, -29891), decode(26406, 3254), "", decode(26486, -12033), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 6:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26423, 26576), decode(26429, 13856), decode(26480, 12735), "", decode(26435, 12435), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 61:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26462, -26412), decode(26437, -11010), decode(26381, 11082), "", decode(26390, -12627), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                // Five server codes, 62, 82, 92, 102 and 112, share one group of settings, while
                // neighbours such as 81, 83, 91 and 93 each have their own.
                case 62:
                case 82:
                case 92:
                case 102:
                case 112:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26476, -13126), decode(26418, -8949), decode(26441, 18581), "", decode(26426, 1641), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 63:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26368, 20674), decode(26387, 31933), decode(26456, -21878), "", decode(26400, 4296), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 81:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26402, 14713), decode(26407, -19799), decode(26452, -14994), "", decode(26379, -7832), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 83:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26377, -18583), decode(26458, -1530), decode(26376, -10912), "", decode(26404, 25801), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 86:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26474, 21290), decode(26430, 9085), decode(26438, -8306), "", decode(26444, -23541), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 91:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26465, 8602), decode(26481, 4605), decode(26431, -8100), "", decode(26393, -1100), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 93:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26487, 4546), decode(26384, 4178), decode(26409, 1187), "", decode(26417, 26405), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 101:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26380, 7448), decode(26475, -21945), decode(26369, 22353), "", decode(26392, -10116), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 103:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26425, 26151), decode(26383, 1364), decode(26422, 5280), "", decode(26382, 9300), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 111:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26378, 25003), decode(26445, 8384), decode(26488, 31057), "", decode(26412, -11978), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                // Case 115 is listed before 113; because matching is by value, this order changes
                // nothing.
                case 115:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26421, 20259), decode(26446, 16252), decode(26370, 32461), "", decode(26416, 3580), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 113:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26432, -13688), decode(26433, 28454), decode(26463, -3064), "", decode(26398, -26041), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 121:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26469, 5539), decode(26477, -16117), decode(26420, 32758), "", decode(26453, 19502), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                case 122:
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26439, -28567), decode(26414, 5944), decode(26415, 8520), "", decode(26471, -4374), String.valueOf(server));
                    if (!fallThrough) {
                        break;
                    }
                // The last case needs no break, since the switch ends here.
                case 123:
                    DbPaths.ready = true;
                    this.firebaseApp = FB.initializeAppX(this.context, decode(26443, 9087), decode(26442, -12886), decode(26459, -26904), "", decode(26397, 28733), String.valueOf(server));
            }
        }
        // Can be null if the chosen initialization returned null. In that case the next call runs
        // both stages again instead of using a cached value.
        return this.firebaseApp;
    }

    // Decodes one entry of the string table and caches the result.
    private static String decode(int id, int seed) {
        // Maps the id to a table slot by XOR with 26488, keeping 16 bits. For example, id 26488
        // gives slot 0, 26489 gives slot 1, and 26371 gives slot 123.
        int index = (id ^ 26488) & 65535;
        // The empty check comes before the cache, so an empty slot is never stored in
        // decodedStrings.
        if (encodedStrings[index] == null || encodedStrings[index].isEmpty()) {
            return ""; // blank table: an entry without data reads as an empty string
        }
        // Cache miss: toCharArray returns a fresh array, so the work below never alters the table
        // entry, and later lookups still see the original text.
        if (decodedStrings[index] == null) {
            char[] toCharArray = encodedStrings[index].toCharArray();
            int key;
            // The low byte of the first stored character picks a base key from this 256-way
            // lookup. That same character is also the first one decoded, at position 0, so it
            // serves both as key selector and as data.
            switch (toCharArray[0] & 255) {
                case 0:
                    key = 223;
                    break;
                case 1:
                    key = 57;
                    break;
                case 2:
                    key = 67;
                    break;
                case 3:
                    key = 144;
                    break;
                case 4:
                    key = 236;
                    break;
                case 5:
                    key = 64;
                    break;
                case 6:
                    key = 59;
                    break;
                case 7:
                    key = 184;
                    break;
                case 8:
                    key = 51;
                    break;
                case 9:
                    key = 130;
                    break;
                case 10:
                    key = 44;
                    break;
                case 11:
                    key = 135;
                    break;
                case 12:
                    key = 96;
                    break;
                case 13:
                    key = 247;
                    break;
                case 14:
                    key = 197;
                    break;
                case 15:
                    key = 97;
                    break;
                case 16:
                    key = 149;
                    break;
                case 17:
                    key = 226;
                    break;
                case 18:
                    key = 117;
                    break;
                case 19:
                    key = 211;
                    break;
                case 20:
                    key = 70;
                    break;
                case 21:
                    key = 0;
                    break;
                case 22:
                    key = 183;
                    break;
                case 23:
                    key = 169;
                    break;
                case 24:
                    key = 212;
                    break;
                case 25:
                    key = 30;
                    break;
                case 26:
                    key = 178;
                    break;
                case 27:
                    key = 185;
                    break;
                case 28:
                    key = 161;
                    break;
                case 29:
                    key = 220;
                    break;
                case 30:
                    key = 227;
                    break;
                case 31:
                    key = 238;
                    break;
                case 32:
                    key = 88;
                    break;
                case 33:
                    key = 118;
                    break;
                case 34:
                    key = 28;
                    break;
                case 35:
                    key = 210;
                    break;
                case 36:
                    key = 152;
                    break;
                case 37:
                    key = 18;
                    break;
                case 38:
                    key = 79;
                    break;
                case 39:
                    key = 2;
                    break;
                case 40:
                    key = 138;
                    break;
                case 41:
                    key = 234;
                    break;
                case 42:
                    key = 116;
                    break;
                case 43:
                    key = 105;
                    break;
                case 44:
                    key = 235;
                    break;
                case 45:
                    key = 101;
                    break;
                case 46:
                    key = 163;
                    break;
                case 47:
                    key = 221;
                    break;
                case 48:
                    key = 42;
                    break;
                case 49:
                    key = 242;
                    break;
                case 50:
                    key = 249;
                    break;
                case 51:
                    key = 148;
                    break;
                case 52:
                    key = 104;
                    break;
                case 53:
                    key = 35;
                    break;
                case 54:
                    key = 25;
                    break;
                case 55:
                    key = 172;
                    break;
                case 56:
                    key = 86;
                    break;
                case 57:
                    key = 29;
                    break;
                case 58:
                    key = 91;
                    break;
                case 59:
                    key = 46;
                    break;
                case 60:
                    key = 123;
                    break;
                case 61:
                    key = 159;
                    break;
                case 62:
                    key = 251;
                    break;
                case 63:
                    key = 34;
                    break;
                case 64:
                    key = 243;
                    break;
                case 65:
                    key = 147;
                    break;
                case 66:
                    key = 60;
                    break;
                case 67:
                    key = 50;
                    break;
                case 68:
                    key = 6;
                    break;
                case 69:
                    key = 145;
                    break;
                case 70:
                    key = 113;
                    break;
                case 71:
                    key = 36;
                    break;
                case 72:
                    key = 38;
                    break;
                case 73:
                    key = 78;
                    break;
                case 74:
                    key = 177;
                    break;
                case 75:
                    key = 72;
                    break;
                case 76:
                    key = 82;
                    break;
                case 77:
                    key = 8;
                    break;
                case 78:
                    key = 155;
                    break;
                case 79:
                    key = 56;
                    break;
                case 80:
                    key = 85;
                    break;
                case 81:
                    key = 180;
                    break;
                case 82:
                    key = 206;
                    break;
                case 83:
                    key = 68;
                    break;
                case 84:
                    key = 17;
                    break;
                case 85:
                    key = 69;
                    break;
                case 86:
                    key = 231;
                    break;
                case 87:
                    key = 166;
                    break;
                case 88:
                    key = 22;
                    break;
                case 89:
                    key = 188;
                    break;
                case 90:
                    key = 114;
                    break;
                case 91:
                    key = 192;
                    break;
                case 92:
                    key = 252;
                    break;
                case 93:
                    key = 99;
                    break;
                case 94:
                    key = 1;
                    break;
                case 95:
                    key = 98;
                    break;
                case 96:
                    key = 194;
                    break;
                case 97:
                    key = 65;
                    break;
                case 98:
                    key = 245;
                    break;
                case 99:
                    key = 84;
                    break;
                case 100:
                    key = 77;
                    break;
                case 101:
                    key = 233;
                    break;
                case 102:
                    key = 10;
                    break;
                case 103:
                    key = 63;
                    break;
                case 104:
                    key = 48;
                    break;
                case 105:
                    key = 175;
                    break;
                case 106:
                    key = 21;
                    break;
                case 107:
                    key = 158;
                    break;
                case 108:
                    key = 162;
                    break;
                case 109:
                    key = 7;
                    break;
                case 110:
                    key = 248;
                    break;
                case 111:
                    key = 201;
                    break;
                case 112:
                    key = 100;
                    break;
                case 113:
                    key = 150;
                    break;
                case 114:
                    key = 224;
                    break;
                case 115:
                    key = 255;
                    break;
                case 116:
                    key = 40;
                    break;
                case 117:
                    key = 140;
                    break;
                case 118:
                    key = 125;
                    break;
                case 119:
                    key = 205;
                    break;
                case 120:
                    key = 110;
                    break;
                case 121:
                    key = 207;
                    break;
                case 122:
                    key = 111;
                    break;
                case 123:
                    key = 170;
                    break;
                case 124:
                    key = 151;
                    break;
                case 125:
                    key = 129;
                    break;
                case 126:
                    key = 47;
                    break;
                case 127:
                    key = 58;
                    break;
                case 128:
                    key = 119;
                    break;
                case 129:
                    key = 92;
                    break;
                case 130:
                    key = 106;
                    break;
                case 131:
                    key = 24;
                    break;
                case 132:
                    key = 23;
                    break;
                case 133:
                    key = 214;
                    break;
                case 134:
                    key = 121;
                    break;
                case 135:
                    key = 120;
                    break;
                case 136:
                    key = 157;
                    break;
                case 137:
                    key = 141;
                    break;
                case 138:
                    key = 83;
                    break;
                case 139:
                    key = 89;
                    break;
                case 140:
                    key = 215;
                    break;
                case 141:
                    key = 80;
                    break;
                case 142:
                    key = 43;
                    break;
                case 143:
                    key = 4;
                    break;
                case 144:
                    key = 73;
                    break;
                case 145:
                    key = 93;
                    break;
                case 146:
                    key = 244;
                    break;
                case 147:
                    key = 5;
                    break;
                case 148:
                    key = 160;
                    break;
                case 149:
                    key = 228;
                    break;
                case 150:
                    key = 230;
                    break;
                case 151:
                    key = 112;
                    break;
                case 152:
                    key = 124;
                    break;
                case 153:
                    key = 153;
                    break;
                case 154:
                    key = 173;
                    break;
                case 155:
                    key = 62;
                    break;
                case 156:
                    key = 54;
                    break;
                case 157:
                    key = 107;
                    break;
                case 158:
                    key = 39;
                    break;
                case 159:
                    key = 217;
                    break;
                case 160:
                    key = 132;
                    break;
                case 161:
                    key = 11;
                    break;
                case 162:
                    key = 254;
                    break;
                case 163:
                    key = 115;
                    break;
                case 164:
                    key = 232;
                    break;
                case 165:
                    key = 246;
                    break;
                case 166:
                    key = 9;
                    break;
                case 167:
                    key = 218;
                    break;
                case 168:
                    key = 208;
                    break;
                case 169:
                    key = 137;
                    break;
                case 170:
                    key = 133;
                    break;
                case 171:
                    key = 250;
                    break;
                case 172:
                    key = 33;
                    break;
                case 173:
                    key = 189;
                    break;
                case 174:
                    key = 122;
                    break;
                case 175:
                    key = 216;
                    break;
                case 176:
                    key = 176;
                    break;
                case 177:
                    key = 128;
                    break;
                case 178:
                    key = 209;
                    break;
                case 179:
                    key = 131;
                    break;
                case 180:
                    key = 199;
                    break;
                case 181:
                    key = 136;
                    break;
                case 182:
                    key = 225;
                    break;
                case 183:
                    key = 32;
                    break;
                case 184:
                    key = 253;
                    break;
                case 185:
                    key = 75;
                    break;
                case 186:
                    key = 156;
                    break;
                case 187:
                    key = 49;
                    break;
                case 188:
                    key = 103;
                    break;
                case 189:
                    key = 143;
                    break;
                case 190:
                    key = 203;
                    break;
                case 191:
                    key = 139;
                    break;
                case 192:
                    key = 37;
                    break;
                case 193:
                    key = 94;
                    break;
                case 194:
                    key = 76;
                    break;
                case 195:
                    key = 16;
                    break;
                case 196:
                    key = 13;
                    break;
                case 197:
                    key = 200;
                    break;
                case 198:
                    key = 193;
                    break;
                case 199:
                    key = 240;
                    break;
                case 200:
                    key = 191;
                    break;
                case 201:
                    key = 14;
                    break;
                case 202:
                    key = 187;
                    break;
                case 203:
                    key = 165;
                    break;
                case 204:
                    key = 27;
                    break;
                case 205:
                    key = 164;
                    break;
                case 206:
                    key = 66;
                    break;
                case 207:
                    key = 239;
                    break;
                case 208:
                    key = 198;
                    break;
                case 209:
                    key = 45;
                    break;
                case 210:
                    key = 71;
                    break;
                case 211:
                    key = 171;
                    break;
                case 212:
                    key = 181;
                    break;
                case 213:
                    key = 190;
                    break;
                case 214:
                    key = 109;
                    break;
                case 215:
                    key = 174;
                    break;
                case 216:
                    key = 186;
                    break;
                case 217:
                    key = 222;
                    break;
                case 218:
                    key = 241;
                    break;
                case 219:
                    key = 81;
                    break;
                case 220:
                    key = 53;
                    break;
                case 221:
                    key = 196;
                    break;
                case 222:
                    key = 108;
                    break;
                case 223:
                    key = 52;
                    break;
                case 224:
                    key = 182;
                    break;
                case 225:
                    key = 126;
                    break;
                case 226:
                    key = 127;
                    break;
                case 227:
                    key = 167;
                    break;
                case 228:
                    key = 61;
                    break;
                case 229:
                    key = 142;
                    break;
                case 230:
                    key = 179;
                    break;
                case 231:
                    key = 95;
                    break;
                case 232:
                    key = 204;
                    break;
                case 233:
                    key = 20;
                    break;
                case 234:
                    key = 195;
                    break;
                case 235:
                    key = 213;
                    break;
                case 236:
                    key = 202;
                    break;
                case 237:
                    key = 41;
                    break;
                case 238:
                    key = 146;
                    break;
                case 239:
                    key = 237;
                    break;
                case 240:
                    key = 31;
                    break;
                case 241:
                    key = 26;
                    break;
                case 242:
                    key = 219;
                    break;
                case 243:
                    key = 74;
                    break;
                case 244:
                    key = 15;
                    break;
                case 245:
                    key = 19;
                    break;
                case 246:
                    key = 12;
                    break;
                case 247:
                    key = 90;
                    break;
                case 248:
                    key = 102;
                    break;
                case 249:
                    key = 87;
                    break;
                case 250:
                    key = 55;
                    break;
                case 251:
                    key = 229;
                    break;
                case 252:
                    key = 154;
                    break;
                case 253:
                    key = 168;
                    break;
                case 254:
                    key = 134;
                    break;
                // Every value from 0 to 254 has its own case, so default is reached only when the
                // byte is 255.
                default:
                    key = 3;
                    break;
            }
            // Each stream key is a seed byte minus the base key, modulo 256. For seed -16006, the
            // 16-bit mask gives 49530, whose low byte is 122 and high byte 193. With a base key of
            // 130, the even key is 122 - 130 + 256 = 248 and the odd key is 193 - 130 = 63.
            int evenKey = (seed & 255) - key;
            // Adding 256 once is enough, because both operands lie in 0..255 and the difference is
            // never below -255.
            if (evenKey < 0) {
                evenKey += 256;
            }
            // Masking to 16 bits before the shift makes a negative seed use its own second byte
            // rather than sign bits. Seed 27136 gives low byte 0 and high byte 106.
            int oddKey = ((seed & 65535) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Characters alternate between the two keys by position: positions 0, 2 and 4 use
            // evenKey, and positions 1, 3 and 5 use oddKey.
            for (int pos = 0; pos < toCharArray.length; pos++) {
                char ch = toCharArray[pos];
                if (pos % 2 == 0) {
                    // The key never exceeds 255, so the XOR changes only the low eight bits of the
                    // character and leaves any higher bits as they are.
                    toCharArray[pos] = (char) (ch ^ evenKey);
                    // The next even key rotates the 8-bit key right by 3 and mixes in the
                    // character just produced. For key 1 the rotation gives 32, and a decoded
                    // character of 65 makes the next key 32 ^ 65 = 97. Because each key depends on
                    // earlier output, characters must be processed strictly in order.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ toCharArray[pos]) & 255;
                } else {
                    toCharArray[pos] = (char) (ch ^ oddKey);
                    // The shifts are written in the other order, but this computes the same right
                    // rotation by 3; each stream advances only on its own positions.
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ toCharArray[pos]) & 255;
                }
            }
            // Stored under the slot index rather than the id. Interning makes equal texts share
            // one instance across slots.
            decodedStrings[index] = new String(toCharArray).intern();
        }
        return decodedStrings[index];
    }

    // Unpacks the encoded string table.
    static {
        // Collects the unmasked chunks in load order. It has 124 slots, matching decodedStrings
        // and every index that decode() computes from the ids in this class.
        String[] strings = new String[124];
        // First packed segment. Its chunks are read by the outer loop, and after each chunk comes
        // one character whose value is the length of the next chunk.
        String packed = "";
        // Used to clamp every substring and to detect the end of the segment.
        int packedLength = ""
                .length();
        // The first chunk's length is given here rather than in the data; the char '"' has the
        // value 34.
        char chunkLength = '"';
        // Next free slot. It carries over from the first segment into the second, so entries are
        // numbered consecutively across both.
        int count = 0;
        // Starts at -1 so that offset + 1 begins the first chunk at index 0. Later it points at
        // the length character that follows each chunk.
        int offset = -1;
        outer:
        while (true) {
            int start = offset + 1;
            // The end is clamped to the segment length, so a last chunk shorter than its declared
            // length is read only as far as the data goes.
            String chunk = packed.substring(start, Math.min(start + chunkLength, packedLength)); // blank table: an entry without data reads as an empty string
            // -1 while chunks come from the first segment and 0 once reading has moved to the
            // second; it decides which branch handles a finished chunk.
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int pos = 0;
                int xorPending;
                // Chunks of 0 or 1 characters set the unmask flag at once. Longer ones reach it
                // after one pass through the end test, so either way every character is unmasked
                // exactly once.
                if (charCount <= 1) {
                    xorPending = 1;
                } else {
                    xorPending = 0;
                }
                while (true) {
                    // Unmasks one character per visit and clears the flag. The loop then re-tests
                    // the end condition and sets the flag again if characters remain.
                    if (xorPending != 0 && pos < charCount) { // blank table: an entry without data reads as an empty string
                        int next = pos;
                        while (true) {
                            char ch = chars[pos];
                            // The mask cycles through seven constants by position within the
                            // chunk, so position 7 uses the same constant as position 0. It
                            // restarts at 0 for each new chunk.
                            int slot = next % 7;
                            chars[pos] = (char) ((slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 74 : 121 : 14 : 113 : 94 : 65
                                    : 118) ^ ch);
                            next++;
                            if (charCount != 0) {
                                break;
                            }
                            pos = charCount;
                        }
                        pos = next;
                        xorPending = 0;
                        continue;
                    }
                    // A chunk is finished once every character is unmasked; it is then interned
                    // and stored in the next slot.
                    if (charCount <= pos) {
                        String decoded = new String(chars).intern();
                        int end;
                        // First-segment path: record the entry, then follow the length character
                        // that comes after the chunk.
                        if (pass != 0) {
                            int nextCount = count + 1;
                            strings[count] = decoded;
                            offset = start + chunkLength;
                            // More data remains in the first segment. The character at offset
                            // gives the next chunk's length, and the outer loop reads that chunk
                            // starting at offset + 1.
                            if (offset < packedLength) {
                                chunkLength = packed.charAt(offset);
                                count = nextCount;
                                continue outer;
                            }
                            // First segment exhausted: switch to the second packed segment, whose
                            // first chunk length is fixed as '!' (33). end is set to -1 so that
                            // the next chunk starts at index 0.
                            packedLength = ""
                                    .length();
                            chunkLength = '!';
                            count = nextCount;
                            packed = "";
                            end = -1;
                        } else {
                            int nextCount = count + 1;
                            strings[count] = decoded;
                            end = start + chunkLength;
                            // Only this branch assigns the fields, so encodedStrings is published
                            // once, after both segments are read, and decodedStrings gets a
                            // matching empty 124-slot cache.
                            if (end >= packedLength) {
                                encodedStrings = strings;
                                decodedStrings = new String[124];
                                break outer;
                            }
                            // Otherwise the character at end gives the next chunk's length, the
                            // same rule as in the first segment.
                            chunkLength = packed.charAt(end);
                            count = nextCount;
                        }
                        // The next chunk starts just after the length character; setting pass to 0
                        // keeps all further chunks on the second-segment path.
                        start = end + 1;
                        chunk = packed.substring(start, Math.min(start + chunkLength, packedLength));
                        pass = 0;
                        // Breaks only the innermost loop, so the middle loop rebuilds chars,
                        // charCount and pos for the new chunk.
                        break;
                    }
                    // Characters remain, so the flag is set and the next iteration unmasks the
                    // character at pos.
                    xorPending = 1;
                }
            }
        }
    }
}
