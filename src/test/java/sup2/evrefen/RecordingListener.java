/*
 * Turns each AdsListener callback into a "kind:placement" string, in arrival order, for tests to
 * compare as one list.
 */
package sup2.evrefen;

import java.util.ArrayList;
import java.util.List;

// Records what the SDK reports, as "kind:placement".
class RecordingListener implements AdsListener {
    final List<String> events = new ArrayList<>();

    @Override
    public void onLoaded(String type) {
        events.add("loaded:" + type);
    }

    @Override
    public void onEvent(String type) {
        events.add("event:" + type);
    }

    @Override
    public void onError(String type, String error) {
        // The error text is dropped, so only the placement is kept.
        events.add("error:" + type);
    }

    @Override
    public void onDismissed(String type) {
        events.add("dismissed:" + type);
    }
}
