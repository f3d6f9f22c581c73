/*
 * Constraint controller fed by the network state tracker. It applies to work that asks for an
 * unmetered network, and it holds that work back while the network is down or metered.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {
   public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
      super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkStateTracker());
   }

   @Override
   public boolean hasConstraint(WorkSpec workSpec) {
      if (workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED) {
         return true;
      } else {
         // TEMPORARILY_UNMETERED counts only on SDK 30 and above; on lower versions it returns
         // false.
         return Build.VERSION.SDK_INT >= 30 && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED;
      }
   }

   @Override
   public boolean isConstrained(NetworkState value) {
      return !value.isConnected() || value.isMetered();
   }
}
