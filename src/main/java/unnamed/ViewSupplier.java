/*
 * Supplier that returns the provider's current view. getView and get both ask the provider again
 * on each call and check that the view is not null.
 */
package unnamed;

import android.view.View;

public final class ViewSupplier implements Supplier {
   public final ViewProvider viewProvider;

   public ViewSupplier(ViewProvider viewProvider) {
      this.viewProvider = viewProvider;
   }

   public final View getView() {
      View v = this.viewProvider.getView();
      Preconditions.checkNotNull(v);
      return v;
   }

   @Override
   public final Object get() {
      View v = this.viewProvider.getView();
      Preconditions.checkNotNull(v);
      return v;
   }
}
