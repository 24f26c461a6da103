package sup2.evrefen;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public class FB {
    // The Firebase app already initialized under that name, else a new one from those options;
    // null when it cannot be made (e.g. an empty application id).
    public static FirebaseApp initializeAppX(Context context, String applicationId, String apiKey, String databaseUrl, String gcmSenderId, String projectId, String name) {
        try {
            for (FirebaseApp app : FirebaseApp.getApps(context)) {
                if (app.getName().equals(name)) {
                    return app;
                }
            }
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(applicationId)
                    .setApiKey(apiKey)
                    .setDatabaseUrl(databaseUrl)
                    .setGcmSenderId(gcmSenderId)
                    .setProjectId(projectId)
                    .build();
            return FirebaseApp.initializeApp(context, options, name);
        } catch (Exception e) {
            AdOverlayHelper.logDebug("Firebase app " + name + " not initialized: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
