/*
 * Holds final references to the views of one inflated layout: six VryActionButton buttons, twelve
 * text views, three image views, two linear layouts and a toolbar. Every reference is supplied
 * once through the constructor and never reassigned afterwards. The class is abstract, so
 * instances come from a subclass, and the root view and binding component are handed on to the
 * base binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class DetailsLayoutBinding extends BaseViewBinding {

  /**
   * The four action buttons come first in the constructor's parameter list, in the same order as
   * these fields.
   */
  public final VryActionButton actionCancelJobButton;

  public final VryActionButton actionChargeInvoiceButton;

  public final VryActionButton actionCompleteBadgeButton;

  public final VryActionButton actionEditMeetupButton;

  /**
   * The constructor's parameter order matches the declaration order of these fields, so swapping
   * two arguments of the same type still compiles but wires the wrong view to a field.
   */
  public final TextView awardValueTextView;

  public final TextView badgeValueTextView;

  public final TextView dateTextView;

  public final TextView detailsTextView;

  public final TextView detailsTextView2;

  public final TextView detailsTextView3;

  public final TextView durationValueTextView;

  public final TextView subTitleTextView;

  /**
   * Fields with the getStarted prefix mix image views, linear layouts, text views and a toolbar,
   * and each keeps the exact type given to the constructor, so callers need no casts.
   */
  public final AppCompatImageView getStartedField;

  public final AppCompatImageView getStartedImage;

  public final LinearLayoutCompat getStartedField2;

  public final LinearLayoutCompat getStartedField3;

  public final TextView getStartedField4;

  public final AppCompatImageView iconImageView;

  public final TextView getStartedInput;

  public final TextView getStartedInput2;

  public final TextView getStartedInput3;

  public final MaterialToolbar getStartedToolbar;

  public final VryActionButton primaryButton;

  public final VryActionButton secondaryButton;

  /**
   * The binding component comes before the root view here, but the base constructor receives them
   * in the reverse order after a fixed leading 0; every other argument is stored unchanged in the
   * field of the same name.
   */
  public DetailsLayoutBinding(Object _bindingComponent, View _root,
      VryActionButton actionCancelJobButton, VryActionButton actionChargeInvoiceButton,
      VryActionButton actionCompleteBadgeButton, VryActionButton actionEditMeetupButton,
      TextView awardValueTextView, TextView badgeValueTextView, TextView dateTextView,
      TextView detailsTextView, TextView detailsTextView2, TextView detailsTextView3,
      TextView durationValueTextView, TextView subTitleTextView,
      AppCompatImageView getStartedField, AppCompatImageView getStartedImage,
      LinearLayoutCompat getStartedField2, LinearLayoutCompat getStartedField3,
      TextView getStartedField4, AppCompatImageView iconImageView, TextView getStartedInput,
      TextView getStartedInput2, TextView getStartedInput3, MaterialToolbar getStartedToolbar,
      VryActionButton primaryButton, VryActionButton secondaryButton) {
    super(0, _root, _bindingComponent);
    this.actionCancelJobButton = actionCancelJobButton;
    this.actionChargeInvoiceButton = actionChargeInvoiceButton;
    this.actionCompleteBadgeButton = actionCompleteBadgeButton;
    this.actionEditMeetupButton = actionEditMeetupButton;
    this.awardValueTextView = awardValueTextView;
    this.badgeValueTextView = badgeValueTextView;
    this.dateTextView = dateTextView;
    this.detailsTextView = detailsTextView;
    this.detailsTextView2 = detailsTextView2;
    this.detailsTextView3 = detailsTextView3;
    this.durationValueTextView = durationValueTextView;
    this.subTitleTextView = subTitleTextView;
    this.getStartedField = getStartedField;
    this.getStartedImage = getStartedImage;
    this.getStartedField2 = getStartedField2;
    this.getStartedField3 = getStartedField3;
    this.getStartedField4 = getStartedField4;
    this.iconImageView = iconImageView;
    this.getStartedInput = getStartedInput;
    this.getStartedInput2 = getStartedInput2;
    this.getStartedInput3 = getStartedInput3;
    this.getStartedToolbar = getStartedToolbar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
