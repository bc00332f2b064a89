/*
 * Static wrappers that each forward their arguments to an Android View, a RenderNode or a Radar
 * foreground service method.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.View;

import io.radar.sdk.RadarForegroundService;

public final class AndroidViewHelper {
   /**
    * The visibility value comes first here, unlike the View method, which takes it as its only
    * argument.
    */
   public static void setTransitionVisibility(int i, View view) {
      view.setTransitionVisibility(i);
   }

   public static void setTranslationX(RenderNode renderNode, float f) {
      renderNode.setTranslationX(f);
   }

   // 8 is the foreground service type passed to startForeground
   public static void startForeground(RadarForegroundService radarForegroundService, int i, Notification notification) {
      radarForegroundService.startForeground(i, notification, 8);
   }
}
