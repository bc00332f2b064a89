/*
 * Screen state kept in a ViewModel, so it lives past configuration changes. It holds LiveData for
 * the loading, empty and submitting flags and for an error message, plus two plain date fields.
 * Each LiveData starts with no value until something sets one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

public final class OpViewModel extends ViewModel {
  public final MutableLiveData<Boolean> isLoading;
  public final MutableLiveData<String> errorMessage;
  public final MutableLiveData<Boolean> isEmpty;
  public final MutableLiveData<Boolean> isSubmitting;
  /** The date of birth picked on the age-verification sheet. */
  public java.util.Date dateOfBirth;
  /**
   * A plain field, not LiveData, so observers get no notice when it changes.
   */
  public Date lastUpdated;

  public OpViewModel() {
    isLoading = new MutableLiveData<>();
    errorMessage = new MutableLiveData<>();
    isEmpty = new MutableLiveData<>();
    isSubmitting = new MutableLiveData<>();
  }
}
