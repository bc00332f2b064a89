/*
 * Keeps the four text inputs of an address form in two-way sync with the streetData, street2Data,
 * cityData and zipData LiveData of a PasswordViewModel. mapBindings fills a twelve-slot view
 * array: slots 0 to 4 are the root ScrollView and the four edit texts, and idIndexMap places the
 * rest in slots 5 to 11 by view id. The dirtyFlags bitmask records pending work: bit 1 streetData,
 * 2 zipData, 4 street2Data, 8 cityData, 16 a new view model, 32 a full invalidation. onFieldChange
 * and setViewModel set bits, executeBindings consumes them, and the inverse listeners write user
 * edits back into the LiveData.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

public final class FragmentUpdateAddressBinding extends UpdateAddressBinding {
	public static final SparseIntArray idIndexMap;
	public final InverseBindingListener address1Watcher;
	public final TextInputEditText address1Input;
	public final InverseBindingListener address2Watcher;
	public final TextInputEditText address2Input;
	public final InverseBindingListener cityWatcher;
	public final TextInputEditText cityInput;
	public final InverseBindingListener zipWatcher;
	public final TextInputEditText zipInput;
	/**
	 * Every read and write of this mask in the class holds the lock on this object.
	 */
	public long dirtyFlags;

	static {
		SparseIntArray map = new SparseIntArray();
		idIndexMap = map;
		map.put(com.quavora.veryable.R.id.edittext_address1, 5);
		map.put(com.quavora.veryable.R.id.edittext_address2, 6);
		map.put(com.quavora.veryable.R.id.edittext_city, 7);
		map.put(com.quavora.veryable.R.id.state_drop_down, 8);
		map.put(com.quavora.veryable.R.id.edittext_zip, 9);
		map.put(com.quavora.veryable.R.id.text_update_error, 10);
		map.put(com.quavora.veryable.R.id.action_button, 11);
	}

	public FragmentUpdateAddressBinding(DataBindingComponent dataBindingComponent, View view) {
		// Asks mapBindings for 12 view slots, with idIndexMap supplying slot numbers for views
		// found by id.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, idIndexMap));
	}

	// Receives the views found by mapBindings so they can be handed to the base constructor.
	private FragmentUpdateAddressBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
		// The base class receives the action button, two input layouts, the state drop-down and
		// the error text from the id-mapped slots.
		super(dataBindingComponent, view, (VryActionButton)views[11], (TextInputLayout)views[5], (TextInputLayout)views[9], (VryDropDown)views[8], (TextView)views[10]);
		// Reads address1Input only when the text changes, so the field being assigned further down
		// does not matter; with no view model or no streetData nothing is written.
		this.address1Watcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				FragmentUpdateAddressBinding binding = FragmentUpdateAddressBinding.this;
				String text = TextViewBindingAdapter.getTextString(binding.address1Input);
				PasswordViewModel viewModel = binding.viewModel;
				if(viewModel != null) {
					MutableLiveData data = viewModel.streetData;
					if(data != null) {
						data.setValue(text);
					}
				}
			}
		};
		this.address2Watcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				FragmentUpdateAddressBinding binding = FragmentUpdateAddressBinding.this;
				String text = TextViewBindingAdapter.getTextString(binding.address2Input);
				PasswordViewModel viewModel = binding.viewModel;
				if(viewModel != null) {
					MutableLiveData data = viewModel.street2Data;
					if(data != null) {
						data.setValue(text);
					}
				}
			}
		};
		this.cityWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				FragmentUpdateAddressBinding binding = FragmentUpdateAddressBinding.this;
				String text = TextViewBindingAdapter.getTextString(binding.cityInput);
				PasswordViewModel viewModel = binding.viewModel;
				if(viewModel != null) {
					MutableLiveData data = viewModel.cityData;
					if(data != null) {
						data.setValue(text);
					}
				}
			}
		};
		this.zipWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				FragmentUpdateAddressBinding binding = FragmentUpdateAddressBinding.this;
				String text = TextViewBindingAdapter.getTextString(binding.zipInput);
				PasswordViewModel viewModel = binding.viewModel;
				if(viewModel != null) {
					MutableLiveData data = viewModel.zipData;
					if(data != null) {
						data.setValue(text);
					}
				}
			}
		};
		// Starts with every bit set; invalidateAll below then replaces it with just the
		// full-rebind bit 32.
		this.dirtyFlags = -1L;
		((ScrollView)views[0]).setTag(null);
		TextInputEditText address1 = (TextInputEditText)views[1];
		this.address1Input = address1;
		address1.setTag(null);
		TextInputEditText address2 = (TextInputEditText)views[2];
		this.address2Input = address2;
		address2.setTag(null);
		TextInputEditText city = (TextInputEditText)views[3];
		this.cityInput = city;
		city.setTag(null);
		TextInputEditText zip = (TextInputEditText)views[4];
		this.zipInput = zip;
		zip.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long flags;
		// Takes and clears the pending bits as one step, so bits flagged while the views are being
		// updated remain for the next pass instead of being lost.
		synchronized(this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PasswordViewModel viewModel = this.viewModel;
		String city = null;
		String address1 = null;
		// Each field mask is its own bit plus 16 and 32: 0x31 is 1+16+32. For example, after
		// setViewModel the flags are 16, so every field re-registers its LiveData with the new
		// model and is re-read, but the watchers are not attached again.
		if((0x31L & flags) != 0L) {
			MutableLiveData address1Data = viewModel == null ? null : viewModel.streetData;
			// Registering under local id 0 is what routes later streetData changes to the id 0
			// path in onFieldChange; with a null model the registration is cleared and address1
			// stays null, blanking the view.
			this.updateLiveDataRegistration(0, address1Data);
			address1 = address1Data == null ? null : ((String)address1Data.getValue());
		}
		String zip = null;
		if((50L & flags) != 0L) {
			MutableLiveData zipData = viewModel == null ? null : viewModel.zipData;
			this.updateLiveDataRegistration(1, zipData);
			zip = zipData == null ? null : ((String)zipData.getValue());
		}
		String address2 = null;
		if((52L & flags) != 0L) {
			MutableLiveData address2Data = viewModel == null ? null : viewModel.street2Data;
			this.updateLiveDataRegistration(2, address2Data);
			address2 = address2Data == null ? null : ((String)address2Data.getValue());
		}
		if((flags & 56L) != 0L) {
			MutableLiveData cityData = viewModel == null ? null : viewModel.cityData;
			this.updateLiveDataRegistration(3, cityData);
			if(cityData != null) {
				city = (String)cityData.getValue();
			}
		}
		if((flags & 0x31L) != 0L) {
			TextViewBindingAdapter.setText(this.address1Input, address1);
		}
		// Watchers are attached only when bit 32 is set, which happens through invalidateAll, not
		// on ordinary value changes.
		if((flags & 0x20L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.address1Input, null, null, null, this.address1Watcher);
			TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, this.address2Watcher);
			TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityWatcher);
			TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.zipWatcher);
		}
		if((flags & 52L) != 0L) {
			TextViewBindingAdapter.setText(this.address2Input, address2);
		}
		if((flags & 56L) != 0L) {
			TextViewBindingAdapter.setText(this.cityInput, city);
		}
		if((flags & 50L) != 0L) {
			TextViewBindingAdapter.setText(this.zipInput, zip);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 32 is in every field mask, so other pending bits would
			// add nothing.
			this.dirtyFlags = 0x20L;
		}
		this.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Local ids match the registration order in executeBindings: 0 streetData, 1 zipData, 2
		// street2Data, 3 cityData. Only fieldId 0 marks the field dirty; other field ids and
		// unknown local ids return false, meaning no rebind is needed.
		if(localFieldId != 0) {
			switch(localFieldId) {
				case 1: {
					MutableLiveData data = (MutableLiveData)object;
					if(fieldId == 0) {
						synchronized(this) {
							this.dirtyFlags |= 2L;
						}
						return true;
					}
					return changed;
				}
				case 2: {
					MutableLiveData data = (MutableLiveData)object;
					if(fieldId == 0) {
						synchronized(this) {
							this.dirtyFlags |= 4L;
						}
						return true;
					}
					return changed;
				}
				case 3: {
					MutableLiveData data = (MutableLiveData)object;
					if(fieldId == 0) {
						synchronized(this) {
							this.dirtyFlags |= 8L;
						}
						return true;
					}
					return changed;
				}
			}
			return false;
		}
		MutableLiveData data = (MutableLiveData)object;
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return changed;
	}

	@Override  // unnamed.FragmentUpdateAddressBindingBase
	public final void setViewModel(PasswordViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 16 is part of every field mask, so the next executeBindings re-reads all four
			// LiveData from the new model.
			this.dirtyFlags |= 16L;
		}
		this.notifyPropertyChanged(46);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can be set only through setViewModel.
        return false;
    }
}
