/*
 * Binds an OrderInfo and a ShippingAddress to an order confirmation layout of 25 mapped views.
 * setOrderInfo and setShippingAddress store the value, OR dirty bit 1 or 2 under the lock and
 * request a rebind; invalidateAll sets bit 4. executeBindings swaps the bits out and copies the
 * five address strings when the address or a full rebind is dirty. When the order or a full rebind
 * is dirty, it picks either the free or the paid cost text and message. setVariable rejects all
 * ids, so values arrive only through the typed setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.cards.OrderInfo;
import com.quavora.veryable.models.vault.cards.ShippingAddress;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryCardSelector;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public final class OrderConfirmationBinding extends FragmentOrderCardBinding {
   /**
    * Views found only by id take slots 8 to 24. Slots 0 to 7 hold the root and the views whose
    * tags the constructor clears.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The value -1 reads as pending until the constructor's invalidateAll sets it to 4.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.order_content, 8);
      VIEWS_WITH_IDS.put(R.id.design_layout, 9);
      VIEWS_WITH_IDS.put(R.id.design_label, 10);
      VIEWS_WITH_IDS.put(R.id.design_selector, 11);
      VIEWS_WITH_IDS.put(R.id.separator_view_1, 12);
      VIEWS_WITH_IDS.put(R.id.address_layout, 13);
      VIEWS_WITH_IDS.put(R.id.shipping_label, 14);
      VIEWS_WITH_IDS.put(R.id.change_addr_button, 15);
      VIEWS_WITH_IDS.put(R.id.separator_view_2, 16);
      VIEWS_WITH_IDS.put(R.id.cost_header, 17);
      VIEWS_WITH_IDS.put(R.id.delivery, 18);
      VIEWS_WITH_IDS.put(R.id.reorder_card_check, 19);
      VIEWS_WITH_IDS.put(R.id.error_view, 20);
      VIEWS_WITH_IDS.put(R.id.order_card_button, 21);
      VIEWS_WITH_IDS.put(R.id.loading_group, 22);
      VIEWS_WITH_IDS.put(R.id.total_error_view, 23);
      VIEWS_WITH_IDS.put(R.id.retry_button, 24);
   }

   public OrderConfirmationBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 25, null, VIEWS_WITH_IDS));
   }

   private OrderConfirmationBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (VryLabelValue)views[3], (VryActionButton)views[15], (VryLabelValue)views[2], (VryLabelValue)views[6],
            (TextView)views[7], (VryCardSelector)views[11], (TextView)views[20], (ConstraintLayout)views[22], (VryActionButton)views[21],
            (ScrollView)views[8], (CheckBox)views[19], (VryActionButton)views[24],
            (VryLabelValue)views[4], (VryLabelValue)views[1], (LinearLayoutCompat)views[23], (VryLabelValue)views[5]);
      this.street2Value.setTag(null);
      this.cityValue.setTag(null);
      this.costValue.setTag(null);
      this.costMessageText.setTag(null);
      ((FrameLayout)views[0]).setTag(null);
      this.stateValue.setTag(null);
      this.streetValue.setTag(null);
      this.postalCodeValue.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OrderInfo info = this.orderInfo;
      ShippingAddress address = this.shippingAddress;
      // bit 0: order info changed, bit 1: address changed, bit 2: full rebind
      long orderDirty = flags & 5L;
      int isFree = 0;
      if (orderDirty != 0L) {
         // A null OrderInfo counts as free, so a full rebind before any order info arrives shows
         // the free cost text and message.
         if (info == null || info.getCost() == 0) {
            isFree = 1;
         }

         if (orderDirty != 0L) {
            if (isFree != 0) {
               // These branch bits live only in the local copy. 0x10 and 0x40 mark the free case
               // and 0x08 and 0x20 mark the paid case, but only 0x08 and 0x20 are tested below.
               // Example: a cost of 250 sets 0x28, so the fee text is read from the OrderInfo.
               flags |= 0x50L;
            } else {
               flags |= 0x28L;
            }
         }
      }

      long addressDirty = 6L & flags;
      String postalCode;
      String state;
      String street;
      String city;
      String street2;
      // A dirty bit with a null address still reaches the update below, so all five fields are set
      // to null.
      if (addressDirty != 0L && address != null) {
         postalCode = address.getPostalCode();
         state = address.getState();
         city = address.getCity();
         street2 = address.getStreet2();
         street = address.getStreet();
      } else {
         street = null;
         city = null;
         postalCode = null;
         state = null;
         street2 = null;
      }

      String orderFeeText;
      String paidMessage;
      // Only the paid branch reads the fee text from the OrderInfo and formats it into
      // cards_message_order_costs_2.
      if ((0x28L & flags) != 0L) {
         if (info != null) {
            orderFeeText = info.getOrderFeeText();
         } else {
            orderFeeText = null;
         }

         if ((0x20L & flags) != 0L) {
            paidMessage = String.format(this.costMessageText.getResources().getString(R.string.cards_message_order_costs_2), orderFeeText);
         } else {
            paidMessage = null;
         }
      } else {
         orderFeeText = null;
         paidMessage = null;
      }

      // This uses the same mask as orderDirty, so isFree and the paid strings computed above are
      // always current whenever this branch runs.
      long costDirty = flags & 5L;
      String costMessage;
      if (costDirty != 0L) {
         if (isFree != 0) {
            // In the free case the free label replaces the fee text, and the message comes from
            // cards_message_order_costs_1 instead of the paid format.
            orderFeeText = this.costValue.getResources().getString(R.string.cards_info_cost_free);
         }

         costMessage = isFree != 0 ? this.costMessageText.getResources().getString(R.string.cards_message_order_costs_1) : paidMessage;
      } else {
         // Both values go unused, because the cost views are skipped below.
         orderFeeText = null;
         costMessage = null;
      }

      if (addressDirty != 0L) {
         this.street2Value.setBody(street2);
         this.cityValue.setBody(city);
         this.stateValue.setBody(state);
         this.streetValue.setBody(street);
         this.postalCodeValue.setBody(postalCode);
      }

      if (costDirty != 0L) {
         this.costValue.setBody(orderFeeText);
         TextViewBindingAdapter.setText(this.costMessageText, costMessage);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with the full-rebind bit, which both the address mask and the
         // cost mask include.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object source, int changeId) {
      return false;
   }

   @Override
   public final void setShippingAddress(ShippingAddress address) {
      this.shippingAddress = address;
      synchronized(this) {
         // Marks only the address as dirty; executeBindings then skips the cost views unless bit 0 or 4 is
         // also set.
         this.dirtyFlags |= 2L;
      }
      // Ids 2 and 30 are announced to property listeners, but setVariable accepts neither of them.
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setOrderInfo(OrderInfo info) {
      this.orderInfo = info;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
