/*
 * Builds a Play services activity-recognition transition request and gets the activity recognition
 * client for the given context. The request holds one ENTER transition for each of five activity
 * types: in vehicle, on bicycle, running, still and walking. The constructor only prepares the
 * request and client and registers nothing itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

@SuppressLint({"MissingPermission"})
public final class ActivityTransitionTracker {

    public final Context context;

    public final ActivityRecognitionClient activityClient;

    public final ActivityTransitionRequest transitionRequest;

    public static boolean isTracking;

    public ActivityTransitionTracker(final Context context) {
        this.context = context;

        ArrayList<ActivityTransition> arrayList = new ArrayList<>();
        int[] activityTypes = {
                DetectedActivity.IN_VEHICLE,
                DetectedActivity.ON_BICYCLE,
                DetectedActivity.RUNNING,
                DetectedActivity.STILL,
                DetectedActivity.WALKING
        };

        for (int activityType : activityTypes) {
            // The inner array has one element, so each activity type adds one ENTER transition,
            // giving five transitions in all.
            for (int transitionType : new int[]{ActivityTransition.ACTIVITY_TRANSITION_ENTER}) {
                arrayList.add(new ActivityTransition.Builder()
                        .setActivityType(activityType)
                        .setActivityTransition(transitionType)
                        .build());
            }
        }
        this.transitionRequest = new ActivityTransitionRequest(arrayList);
        ActivityRecognitionClient client = ActivityRecognition.getClient(context);
        // If getClient returns null, this throws at once, with the message naming the expression,
        // rather than storing a null client.
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context)");
        this.activityClient = client;
    }
}
