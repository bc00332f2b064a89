/*
 * Binds a login screen's views to a LoginViewModel through Android data binding. Three LiveData
 * fields drive the email text, the password text and the error text's visibility, and two inverse
 * listeners write user edits back into the email and password LiveData. Changes arrive through
 * setViewModel() or onFieldChange(), which only set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the object lock and updates only the
 * views whose mask matches. Bits 0x1, 0x2 and 0x4 mark the email, error-flag and password
 * LiveData, 0x8 marks a new view model, and 0x10 marks a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import com.seldevel.SeldevelFrameView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;

public final class ActivityLoginBinding extends LoginBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings(). Slots 0 to 3 hold the
     * root, password, email and error views, which are found through their binding tags rather
     * than through this table, so they are absent here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view_login, 4);
        sViewsWithIds.put(R.id.layout_panel, 5);
        sViewsWithIds.put(R.id.image_veryablelogo, 6);
        sViewsWithIds.put(R.id.card_login, 7);
        sViewsWithIds.put(R.id.edittext_email, 8);
        sViewsWithIds.put(R.id.edittext_password, 9);
        sViewsWithIds.put(R.id.action_button_layout, 10);
        sViewsWithIds.put(R.id.forget_password, 11);
        sViewsWithIds.put(R.id.facebook_button_layout, 12);
        sViewsWithIds.put(R.id.google_button_layout, 13);
        sViewsWithIds.put(R.id.signup_button, 14);
        sViewsWithIds.put(R.id.chat_button, 15);
        sViewsWithIds.put(R.id.Login_Bottom, 16);
    }
    public final TextInputEditText passwordInput;
    /**
     * Starts with every bit set, so hasPendingBindings() is true during construction; the
     * constructor's invalidateAll() then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped once, before the base class is built
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them to the base class in its parameter order.
     * If a slot number disagrees with sViewsWithIds, these casts fail.
     */
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((SeldevelFrameView) bindings[16]), ((VryActionButton) bindings[10]),
                ((ScrollView) bindings[4]), ((VryActionButton) bindings[15]), ((TextInputLayout) bindings[8]),
                ((NoCopyTextInputEditText) bindings[2]), ((TextView) bindings[11]),
                ((VryActionButton) bindings[14]), ((TextView) bindings[3]), ((TextInputLayout) bindings[9]));
        CardView cardLogin = ((CardView) bindings[7]);

        TextInputLayout editTextPassword = ((TextInputLayout) bindings[9]);

        FrameLayout facebookButtonLayout = ((FrameLayout) bindings[12]);

        FrameLayout googleButtonLayout = ((FrameLayout) bindings[13]);

        AppCompatImageView imageVeryableLoginPage = ((AppCompatImageView) bindings[6]);

        LinearLayout layoutPanel = ((LinearLayout) bindings[5]);

        // Each expression-bound view has its tag cleared after mapping, and setRootTag() then
        // links this binding to the root view.
        this.emailInput.setTag(null);
        RelativeLayout parent = ((RelativeLayout) bindings[0]);
        parent.setTag(null);

        this.passwordInput = ((TextInputEditText) bindings[1]);
        this.passwordInput.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets its initial value and the text watchers
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and drops any pending field bits, because bit 0x10 is
            // part of every mask checked in executeBindings().
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration() in executeBindings(): 0
        // is email, 1 is errorMsgVisible and 2 is pass. Any other id reports no change.
        switch (localFieldId) {

            case 0: {
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);

            }
            case 1: {
                return onChangeViewModelErrorMsgVisible((MutableLiveData<Boolean>) object, fieldId);

            }
            case 2: {
                return onChangeViewModelPass((MutableLiveData<String>) object, fieldId);

            }
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the email bit. Returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMsgVisible(MutableLiveData<Boolean> ViewModelErrorMsgVisible, int fieldId) {
        // Same pattern for the error flag, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPass(MutableLiveData<String> ViewModelPass, int fieldId) {
        // Same pattern for the password, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 44 is the id that setViewModel() notifies; any other id returns false.
        if (variableId == 44) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Bit 0x8 is part of the email, error and password masks. A new view model therefore makes
        // all three LiveData fields be re-read and re-registered on the next bind.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int errorMsgVisibleViewVISIBLEGONE = 0;
        MutableLiveData<Boolean> ViewModelErrorMsgVisible = null;
        MutableLiveData<String> ViewModelEmail = null;
        String ViewModelEmailGet = null;
        String ViewModelPassGet = null;
        MutableLiveData<String> ViewModelPass = null;
        // The bits are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and is handled by a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;

        // Example: if only the password changed, dirtyFlags is 0x4. It passes 0x1F and 0x1C but
        // not 0x19 or 0x1A, so only the password LiveData is read and only passwordInput's text is
        // set below.
        if ((dirtyFlags & 0x1FL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    ViewModelEmail = viewModel.email;
                }
                // Registration moves the observer onto the current LiveData, or drops it when the
                // view model or the field is null. Changes to a replaced view model's LiveData
                // then no longer reach this binding.
                updateLiveDataRegistration(0, ViewModelEmail);


                if (ViewModelEmail != null) {
                    // read viewModel.email.getValue()
                    ViewModelEmailGet = ViewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMsgVisible
                    ViewModelErrorMsgVisible = viewModel.errorMsgVisible;
                }
                updateLiveDataRegistration(1, ViewModelErrorMsgVisible);

                Boolean viewModelErrorMsgVisibleGet = null;

                if (ViewModelErrorMsgVisible != null) {
                    // read viewModel.errorMsgVisible.getValue()
                    viewModelErrorMsgVisibleGet = ViewModelErrorMsgVisible.getValue();
                }
                // A null or unset Boolean unboxes to false, so the error text stays GONE until the
                // flag is true.
                boolean errorMsgVisible = safeUnbox(viewModelErrorMsgVisibleGet);
                if ((dirtyFlags & 0x1AL) != 0) {
                    if (errorMsgVisible) {
                        // Bits 0x40 and 0x20 are set only in the local copy and record which
                        // visibility branch was chosen.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.errorMsgVisible.getValue() ? View.VISIBLE : View.GONE
                errorMsgVisibleViewVISIBLEGONE = errorMsgVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1CL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pass
                    ViewModelPass = viewModel.pass;
                }
                updateLiveDataRegistration(2, ViewModelPass);


                if (ViewModelPass != null) {
                    // read viewModel.pass.getValue()
                    ViewModelPassGet = ViewModelPass.getValue();
                }
            }
        }
        // Views are written only after all values are read. Each write uses the same mask as its
        // read block, so a value is never applied from a field that was left unread.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, ViewModelEmailGet);
        }
        // Watchers are attached only on a full rebind. A later setViewModel() needs no new
        // watchers, because each listener reads this.viewModel at the moment it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, ViewModelPassGet);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            this.errorText.setVisibility(errorMsgVisibleViewVISIBLEGONE);
        }
    }

    /**
     * Pushes the email field's current text into viewModel.email; when the view model or its
     * LiveData is null, the edit is not stored. Setting the LiveData marks bit 0x1 through
     * onFieldChange(), so the text is bound back to the view on the next pass.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String ViewModelBeforeTextChanged1 = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> ViewModelLiveData = viewModel.email;

                if (ViewModelLiveData != null) {
                    ViewModelLiveData.setValue(ViewModelBeforeTextChanged1);
                }
            }
        }
    };
    /**
     * Same flow as emailListener, for passwordInput and viewModel.pass. Typed passwords reach the
     * view model only while one is set.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            String ViewModelBeforeTextChanged1 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> ViewModelLiveData = viewModel.pass;

                if (ViewModelLiveData != null) {
                    ViewModelLiveData.setValue(ViewModelBeforeTextChanged1);
                }
            }
        }
    };

}
