/*
 * Two-way binds four address text fields to String LiveData on an OnboardingViewModel. From model
 * to view, a LiveData change reaches onFieldChange, which sets one dirty bit, and executeBindings
 * then re-reads only the affected LiveData and sets that field's text. From view to model, each
 * field carries a text watcher whose InverseBindingListener writes the edited text back into the
 * matching LiveData. setViewModel marks all four fields dirty, and the watchers are attached on
 * the pass that follows invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class OnBoardingFormBinding extends OnBoardingAddressFormBinding {
    /**
     * Each listener reads its field's current text and writes it to one LiveData; with no view
     * model or a null LiveData the edit is dropped. The write triggers a rebind, but
     * TextViewBindingAdapter.setText skips unchanged text, so the round trip stops there.
     */
    public final InverseBindingListener address1Listener;
    public final InverseBindingListener address2Listener;
    public final InverseBindingListener cityListener;
    public long dirtyFlags;
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    /**
     * Fills slots 5 to 11 of the mapBindings array; slots 1 to 4 are the id-less edit texts and
     * slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final InverseBindingListener zipListener;

    static {
        viewsWithIds.put(com.quavora.veryable.R.id.edittext_address1, 5);
        viewsWithIds.put(com.quavora.veryable.R.id.edittext_address2, 6);
        viewsWithIds.put(com.quavora.veryable.R.id.edittext_city, 7);
        viewsWithIds.put(com.quavora.veryable.R.id.state_drop_down, 8);
        viewsWithIds.put(com.quavora.veryable.R.id.edittext_zip, 9);
        viewsWithIds.put(com.quavora.veryable.R.id.text_error, 10);
        viewsWithIds.put(com.quavora.veryable.R.id.bottom_panel, 11);
    }

    public OnBoardingFormBinding(DataBindingComponent component, View view) {
        // Twelve slots: the root, four bound edit texts and seven views with ids.
        this(component, view, mapBindings(component, view, 12, null, viewsWithIds));
    }

    private OnBoardingFormBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, ((VryOnBoardingBottomPanel) views[11]), ((TextInputLayout) views[5]), ((TextInputLayout) views[9]), ((VryDropDown) views[8]), ((TextView) views[10]));
        // All bits set for now; invalidateAll at the end of this constructor replaces this with
        // bit 32 alone.
        this.dirtyFlags = -1L;
        TextInputLayout address2Layout = (TextInputLayout) views[6];
        TextInputLayout cityLayout = (TextInputLayout) views[7];
        ((RelativeLayout) views[0]).setTag(null);
        this.mboundView1 = (TextInputEditText) views[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) views[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) views[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) views[4];
        this.mboundView4.setTag(null);
        this.setRootTag(view);
        this.address1Listener = new InverseBindingListener() {
            @Override  // unnamed.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(OnBoardingFormBinding.this.mboundView1);
                OnboardingViewModel viewModel = OnBoardingFormBinding.this.viewModel;
                if(viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getAddressLine1LiveData();
                    if(liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.address2Listener = new InverseBindingListener() {
            @Override  // unnamed.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(OnBoardingFormBinding.this.mboundView2);
                OnboardingViewModel viewModel = OnBoardingFormBinding.this.viewModel;
                if(viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getAddressLine2LiveData();
                    if(liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.cityListener = new InverseBindingListener() {
            @Override  // unnamed.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(OnBoardingFormBinding.this.mboundView3);
                OnboardingViewModel viewModel = OnBoardingFormBinding.this.viewModel;
                if(viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getCityLiveData();
                    if(liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.zipListener = new InverseBindingListener() {
            @Override  // unnamed.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(OnBoardingFormBinding.this.mboundView4);
                OnboardingViewModel viewModel = OnBoardingFormBinding.this.viewModel;
                if(viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getZipLiveData();
                    if(liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.invalidateAll();
    }

    @Override  // unnamed.OnBoardingAddressFormBinding
    protected final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits that are kept for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel viewModel = this.viewModel;
        String address1;
        String address2;
        String city;
        String zip;
        // 0x3F covers all six bits; if none is set, no LiveData is read and every value stays
        // null.
        if((flags & 0x3FL) != 0L) {
            if((flags & 49L) != 0L) {
                MutableLiveData<String> liveData = viewModel == null ? null : viewModel.getAddressLine1LiveData();
                // Local ids 0 to 3 match the cases in onFieldChange; registering a different
                // LiveData moves the observer to it, and registering null just unregisters the old
                // one.
                this.updateLiveDataRegistration(0, liveData);
                // A null view model or LiveData yields null text for this field.
                address1 = liveData == null ? null : liveData.getValue();
            }
            else {
                address1 = null;
            }
            if((flags & 50L) != 0L) {
                MutableLiveData<String> liveData = viewModel == null ? null : viewModel.getZipLiveData();
                this.updateLiveDataRegistration(1, liveData);
                zip = liveData == null ? null : liveData.getValue();
            }
            else {
                zip = null;
            }
            if((flags & 52L) != 0L) {
                MutableLiveData<String> liveData = viewModel == null ? null : viewModel.getAddressLine2LiveData();
                this.updateLiveDataRegistration(2, liveData);
                address2 = liveData == null ? null : liveData.getValue();
            }
            else {
                address2 = null;
            }
            if((flags & 56L) != 0L) {
                MutableLiveData<String> liveData = viewModel == null ? null : viewModel.getCityLiveData();
                this.updateLiveDataRegistration(3, liveData);
                city = liveData == null ? null : liveData.getValue();
            }
            else {
                city = null;
            }
        }
        else {
            city = null;
            zip = null;
            address2 = null;
            address1 = null;
        }
        if((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, address1);
        }
        // Bit 32 comes from invalidateAll, not from setViewModel, so the watchers are attached on
        // a full pass and not each time the view model is replaced.
        if((flags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.address1Listener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.address2Listener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.zipListener);
        }
        if((flags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, address2);
        }
        if((flags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, city);
        }
        if((flags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, zip);
        }
    }

    @Override  // unnamed.OnBoardingAddressFormBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // unnamed.OnBoardingAddressFormBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 32 alone matches every mask in executeBindings, so
            // every field and every watcher is refreshed.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override  // unnamed.OnBoardingAddressFormBinding
    protected final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId names the LiveData that changed, using the ids passed to
        // updateLiveDataRegistration; returning true asks for a rebind, false ignores the change.
        switch(localFieldId) {
            case 0: {
                // Only fieldId 0 counts as a change; any other id returns false without marking
                // anything.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override  // unnamed.OnBoardingAddressFormBinding
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 matches all four LiveData masks, so the next pass re-registers each LiveData
            // on the new model, or unregisters all of them if the model is null.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only setViewModel assigns the view model.
        return false;
    }
}
