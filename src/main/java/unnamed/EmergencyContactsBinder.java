/*
 * Handles the result of loading emergency contacts and updates the fragment's screen to match. A
 * null result switches to an error state: the list, the no-contacts checkbox and the add button
 * are hidden. The error view is then shown with an icon, title, description, colour and an action
 * button that asks the view model for contacts again. A list result hides the error view, stores
 * the list on the fragment, stops the shimmer placeholder and installs a fresh adapter. Every view
 * is reached through fragment.binding, so this must only run once the fragment's binding has been
 * assigned.
 */
package unnamed;

import android.widget.CheckBox;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmergencyContactsBinder extends Lambda implements Function1 {
	public final EmergencyContactListFragment fragment;

	/**
	 * Passes arity 1 to Lambda, matching the single argument that invoke takes.
	 */
	public EmergencyContactsBinder(EmergencyContactListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		// The unchecked cast means any non-null value that is not a List fails with
		// ClassCastException before any view is touched.
		List contacts = (List)value;
		EmergencyContactListFragment fragment = this.fragment;
		// A null list means loading failed: hide the list and show the error view instead.
		if(contacts == null) {
			// Each step re-reads fragment.binding and throws UninitializedPropertyAccessException
			// naming "binding" when it is still null, so a failure part-way leaves earlier views
			// already hidden.
			FragmentEmergencyContactListBinding listBinding = fragment.binding;
			if(listBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			ShimmerRecyclerView contactsList = listBinding.emergencyContactsList;
			Intrinsics.checkNotNullExpressionValue(contactsList, "binding.emergencyContactsList");
			ViewVisibilityKt.gone(contactsList);
			FragmentEmergencyContactListBinding checkboxBinding = fragment.binding;
			if(checkboxBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			CheckBox checkbox = checkboxBinding.noEmergencyContactsCheckbox;
			Intrinsics.checkNotNullExpressionValue(checkbox, "binding.noEmergencyContactsCheckbox");
			ViewVisibilityKt.gone(checkbox);
			FragmentEmergencyContactListBinding buttonBinding = fragment.binding;
			if(buttonBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			VryActionButton addButton = buttonBinding.addNewContactButton;
			Intrinsics.checkNotNullExpressionValue(addButton, "binding.addNewContactButton");
			ViewVisibilityKt.gone(addButton);
			FragmentEmergencyContactListBinding errorBinding = fragment.binding;
			if(errorBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			VryEmptyDataView errorView = errorBinding.errorView;
			Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
			ViewVisibilityKt.visible(errorView);
			FragmentEmergencyContactListBinding actionBinding = fragment.binding;
			if(actionBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			actionBinding.errorView.showActionButton();
			FragmentEmergencyContactListBinding dataBinding = fragment.binding;
			if(dataBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			dataBinding.errorView.setData(new EmptyStateConfig(com.quavora.veryable.R.drawable.ic_error_outline, com.quavora.veryable.R.string.emergency_contact_error, com.quavora.veryable.R.string.emergency_contact_error_desc, com.quavora.veryable.R.attr.colorRedFill), true);
			FragmentEmergencyContactListBinding clickBinding = fragment.binding;
			if(clickBinding != null) {
				// The retry listener calls getViewModel() when clicked rather than capturing the
				// view model now.
				clickBinding.errorView.getActionButton().setOnClickListener(v -> fragment.getViewModel().getContacts());
				return Unit.INSTANCE;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		FragmentEmergencyContactListBinding errorBinding = fragment.binding;
		if(errorBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		VryEmptyDataView errorView = errorBinding.errorView;
		Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
		ViewVisibilityKt.gone(errorView);
		// The list is stored before the adapter is built because the adapter is created from
		// fragment.contacts, not from the local parameter.
		fragment.contacts = contacts;
		FragmentEmergencyContactListBinding shimmerBinding = fragment.binding;
		if(shimmerBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		shimmerBinding.emergencyContactsList.hideShimmerAdapter();
		// toMutableList hands the adapter a new mutable copy, so changes made to the adapter's
		// list do not alter fragment.contacts; an empty list still gets an adapter.
		fragment.adapter = new EmergencyContactAdapter(fragment.requireContext(), CollectionsKt.toMutableList((Collection) fragment.contacts), fragment);
		FragmentEmergencyContactListBinding adapterBinding = fragment.binding;
		if(adapterBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		adapterBinding.emergencyContactsList.setAdapter(fragment.adapter);
		// Runs last so it sees the new contacts and the attached adapter.
		fragment.updateListVisibility();
		return Unit.INSTANCE;
	}
}
