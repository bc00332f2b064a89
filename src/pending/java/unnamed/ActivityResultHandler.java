/*
 * Packs several unrelated callbacks into one class and picks the behaviour by caseId. As a
 * ComponentFactory4, create either returns the stored receiver or builds a HeartbeatController
 * from services found in a ServiceLocator. As an ActivityResultCallback, onActivityResult casts
 * the receiver and the result to the types its case expects and then updates that screen: a
 * profile student switch, the emergency contact list, a Plaid bank link, a document list, or a
 * plain success/failure listener. The same caseId selects unrelated branches in the two methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.plaid.link.result.LinkExit;
import com.plaid.link.result.LinkInstitution;
import com.plaid.link.result.LinkResult;
import com.plaid.link.result.LinkSuccess;
import com.quavora.veryable.R;
import com.quavora.veryable.features.profile.account.AccountInfoActivity;
import com.quavora.veryable.models.vault.accounts.CreateAccountParams;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds no state beyond its two final fields, so one instance can handle repeated results of the
 * same kind.
 */
public final class ActivityResultHandler implements ComponentFactory4, ActivityResultCallback {
   // Selects which of the bundled behaviours this instance performs.
   public final int caseId;
   /**
    * Object the chosen branch works on; each branch casts it to its own type, so a receiver that
    * does not match caseId fails with ClassCastException.
    */
   public final Object receiver;

   public ActivityResultHandler(Object receiver, int caseId) {
      this.caseId = caseId;
      this.receiver = receiver;
   }

   /**
    * Case 0 ignores the locator and hands back the receiver itself. Any other caseId treats the
    * receiver as the ServiceKey naming which qualified Executor to fetch, and takes the other
    * constructor arguments (Context, the AppConfig key, the getAll set for SessionKey and a
    * provider of HeartbeatInfoSource) from the same locator, so each must already be registered
    * there.
    */
   @Override
   public Object create(ServiceLocator locator) {
      int caseId = this.caseId;
      Object receiver = this.receiver;
      switch (caseId) {
      case 0:
         return receiver;
      default: {
         ServiceKey executorKey = (ServiceKey) receiver;
         return new HeartbeatController(locator.get(Context.class), locator.get(AppConfig.class).getKey(),
               locator.getAll(ServiceKey.of(SessionKey.class)), locator.getProvider(HeartbeatInfoSource.class),
               (Executor) locator.getQualified(executorKey));
      }
      }
   }

   /**
    * Each case returns on its own; the shared locals index and missingName start at -1 and null
    * and serve as defaults for cases 4 and 3.
    */
   @Override
   public void onActivityResult(Object result) {
      int caseId = this.caseId;
      int index = -1;
      Object receiver = this.receiver;
      String missingName = null;
      switch (caseId) {
      case 0: {
         FragmentHost host = (FragmentHost) receiver;
         ActivityResult activityResult = (ActivityResult) result;
         int requestCode = FragmentHost.requestCode;
         // Case 0 ignores the result and only installs a fresh FragmentCallback on the host.
         Intrinsics.checkNotNullParameter(host, "this$0");
         host.setCallback(new FragmentCallback(host));
         return;
      }
      case 1: {
         EmptyFragment fragment = (EmptyFragment) receiver;
         ActivityResult activityResult = (ActivityResult) result;
         int defaultIndex = EmptyFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only result code 200 counts as success here; any other code, RESULT_OK (-1) included,
         // turns the switch back off and clears isStudent, so the switch always ends up matching
         // the outcome.
         if (activityResult.resultCode == 200) {
            ProfileFragmentBinding binding = fragment.binding;
            // An unset binding throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached; the same guard repeats before every binding read below.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.studentSwitch.setChecked(true);
            fragment.isStudent = true;
            ViewDataBinding rootBinding = fragment.binding;
            if (rootBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View root = rootBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            String message = fragment.getString(R.string.profile_message_success_student);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.profi\u2026_message_success_student)");
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(root, message, 0).show();
         } else {
            ProfileFragmentBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.studentSwitch.setChecked(false);
            fragment.isStudent = false;
         }
         return;
      }
      case 2: {
         AccountInfoActivity activity = (AccountInfoActivity) receiver;
         ActivityResult activityResult = (ActivityResult) result;
         int requestCode = AccountInfoActivity.defaultRequestCode;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Result codes other than 200 leave the contact list and the messages untouched.
         if (activityResult.resultCode == 200) {
            Intent data = activityResult.data;
            Bundle extras;
            ArrayList parcelableArrayList;
            ArrayList list;
            // A missing intent, extras bundle or emergencyContactsList entry yields an empty list
            // rather than null, so the view model and adapter never receive null here.
            if (data != null && (extras = data.getExtras()) != null
                  && (parcelableArrayList = extras.getParcelableArrayList("emergencyContactsList")) != null) {
               list = CollectionsKt.toArrayList(parcelableArrayList);
            } else {
               list = new ArrayList<>();
            }

            AccountInfoViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            // The view model and the adapter end up holding the same list object.
            viewModel.contacts = list;
            // The first successful result hides the error view, creates the adapter and swaps the
            // shimmer placeholder for the real list; later results reuse that adapter.
            if (activity.emergencyContactsAdapter == null) {
               ActivityAccountInfoBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               VryEmptyDataView errorView = binding.errorView;
               Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
               ViewAndMapUtilsKt.gone(errorView);
               EmergencyContactAdapter newAdapter = activity.emergencyContactsAdapter = new EmergencyContactAdapter(activity, activity.getViewModel().contacts, activity);
               ActivityAccountInfoBinding adapterBinding = activity.binding;
               if (adapterBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               adapterBinding.emergencyContactsList.setAdapter(newAdapter);
               ActivityAccountInfoBinding shimmerBinding = activity.binding;
               if (shimmerBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               shimmerBinding.emergencyContactsList.hideShimmerAdapter();
               ActivityAccountInfoBinding listBinding = activity.binding;
               if (listBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ShimmerRecyclerView contactsList = listBinding.emergencyContactsList;
               Intrinsics.checkNotNullExpressionValue(contactsList, "binding.emergencyContactsList");
               ViewAndMapUtilsKt.visible(contactsList);
            }

            // Runs on every success, including the first, and notifyDataSetChanged redraws all
            // rows because the whole list was replaced.
            EmergencyContactAdapter adapter = activity.emergencyContactsAdapter;
            if (adapter != null) {
               adapter.contacts = list;
               adapter.notifyDataSetChanged();
            }

            // The contacts view is refreshed after the list swap, whatever the result type turns
            // out to be.
            activity.refreshContactsView();
            EmergencyContactResultType resultType;
            if (data != null) {
               Serializable serializable;
               // From API 33 the typed lookup goes through IntentHelper; older versions read the
               // untyped extra and turn it into null unless it is an EmergencyContactResultType.
               if (Build.VERSION.SDK_INT >= 33) {
                  serializable = IntentHelper.getResultType(data);
               } else {
                  Serializable serializableExtra = data.getSerializableExtra("emergencyContactResultType");
                  serializable = (EmergencyContactResultType) (!(serializableExtra instanceof EmergencyContactResultType) ? null : serializableExtra);
               }
               // A null data intent leaves the result type null, which routes to the generic error
               // below.
               resultType = (EmergencyContactResultType) serializable;
            } else {
               resultType = null;
            }

            int resultIndex;
            if (resultType == null) {
               resultIndex = -1;
            } else {
               // WhenMappings turns the enum ordinal into a branch number: 1 added, 2 updated and
               // 3 deleted show their own messages; 4 and a missing type (-1) fall through to the
               // generic error; any other number shows nothing.
               resultIndex = AccountInfoActivity.WhenMappings.$EnumSwitchMapping$0[resultType.ordinal()];
            }

            if (resultIndex != -1) {
               if (resultIndex == 1) {
                  ActivityAccountInfoBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  MaterialToolbar toolbar = binding.toolbar;
                  Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                  String message = activity.getString(R.string.contact_added_success);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_added_success)");
                  Snackbar.make(toolbar, message, 0).show();
                  return;
               }

               if (resultIndex == 2) {
                  ActivityAccountInfoBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  MaterialToolbar toolbar = binding.toolbar;
                  Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                  String message = activity.getString(R.string.contact_updated_success);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_updated_success)");
                  Snackbar.make(toolbar, message, 0).show();
                  return;
               }

               if (resultIndex == 3) {
                  ActivityAccountInfoBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  MaterialToolbar toolbar = binding.toolbar;
                  Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                  String message = activity.getString(R.string.contact_deleted_success);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_deleted_success)");
                  Snackbar.make(toolbar, message, 0).show();
                  return;
               }

               if (resultIndex != 4) {
                  return;
               }
            }

            // Reached only for branch 4 or a missing result type.
            ActivityAccountInfoBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            MaterialToolbar toolbar = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            String message = activity.getString(R.string.error_message_generic);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_message_generic)");
            Snackbar.make(toolbar, message, 0).show();
         }
         return;
      }
      case 3: {
         AccountsListFragment fragment = (AccountsListFragment) receiver;
         LinkResult linkResult = (LinkResult) result;
         int flags = AccountsListFragment.DEFAULT_FLAGS;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A successful Plaid link becomes a PlaidBankAccountParam built from the public token and
         // the first linked account's id; CollectionsKt.first throws NoSuchElementException if the
         // metadata lists no accounts.
         if (linkResult instanceof LinkSuccess) {
            LinkSuccess success = (LinkSuccess) linkResult;
            CreateAccountParams.PlaidBankAccountParam param = new CreateAccountParams.PlaidBankAccountParam(success.getPublicToken(), CollectionsKt.first(success.getMetadata().getAccounts()).getId(), "");
            LinkInstitution institution = success.getMetadata().getInstitution();
            // The bank name is null when Plaid reports no institution.
            String bankName = institution != null ? institution.getName() : missingName;
            PlaidBankDialogFragment dialog = new PlaidBankDialogFragment();
            Bundle arguments = new Bundle();
            // The param and bank name travel under the keys PLAID_INFO and bank, and the dialog is
            // added to the fragment's child FragmentManager, which ties it to that fragment's
            // lifecycle.
            arguments.putParcelable("PLAID_INFO", param);
            arguments.putString("bank", bankName);
            dialog.setArguments(arguments);
            dialog.show(fragment.getChildFragmentManager(), "javaClass");
         } else if (linkResult instanceof LinkExit && ((LinkExit) linkResult).getError() != null) {
            DialogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ShimmerRecyclerView accountsList = binding.accountsList;
            Intrinsics.checkNotNullExpressionValue(accountsList, "binding.accountsList");
            String message = fragment.getString(R.string.payment_message_error_plaid);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.payment_message_error_plaid)");
            Snackbar.make(accountsList, message, 0).show();
         }
         return;
      }
      case 4: {
         ProfileFragment fragment = (ProfileFragment) receiver;
         ActivityResult activityResult = (ActivityResult) result;
         int requestCode = ProfileFragment.requestCode;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A null result, a missing intent or an INDEX below 0 skips the refresh; otherwise only
         // the reported row is redrawn and then refreshDocuments runs.
         if (activityResult != null) {
            Intent data = activityResult.data;
            if (data != null) {
               index = data.getIntExtra("INDEX", -1);
            }

            if (index >= 0) {
               RecyclerView.Adapter adapter = fragment.mDocumentListAdapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mDocumentListAdapter");
                  throw null;
               }

               // INDEX must lie within the adapter's current item count for this row update.
               adapter.notifyItemChanged(index);
               fragment.refreshDocuments();
            }
         }
         return;
      }
      default: {
         ResultListener listener = (ResultListener) receiver;
         ActivityResult activityResult = (ActivityResult) result;
         Intrinsics.checkNotNullParameter(listener, "$listener");
         // Here success means -1, Activity.RESULT_OK; cancel and every other code go to onFailure.
         if (activityResult.resultCode == -1) {
            listener.onSuccess();
         } else {
            listener.onFailure();
         }
         return;
      }
      }
   }
}
