/*
 * Binds a ProfileViewModel to an email login layout. The model's messageVisible sets the message
 * text's visibility, email fills the edit text, and emailWatcher writes typed text back into
 * email. Bits in dirtyFlags record what changed: 0x1 for messageVisible, 0x2 for email, 0x4 for a
 * new view model, and 0x8 for a full rebind. The g() method takes those bits and updates only the
 * affected views. o routes observer callbacks by slot, with 0 for messageVisible and 1 for email,
 * to handlers that set the matching bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class EmailLoginBinding extends RequestPasswordLinkBinding
{
    /**
     * Maps view ids to slots 3 to 7. Slots 0, 1 and 2 are read by the constructor but have no
     * entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextInputEditText emailEdit;
    /**
     * a() reads the edit text through qra.a and stores it in viewModel.email. It does nothing when
     * the view model or its email LiveData is null.
     */
    public final x65 emailWatcher = new x65() {
        @Override
        public final void a() {
            EmailLoginBinding emailLoginBinding = EmailLoginBinding.this;
            String text = qra.a(emailLoginBinding.emailEdit);
            ProfileViewModel viewModel = emailLoginBinding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Stays -1 only until the constructor's l() sets it to 8.
     */
    public long dirtyFlags;
    
    static {
        viewsWithIds.put(R.id.layout_panel, 3);
        viewsWithIds.put(R.id.image_veryablelogo, 4);
        viewsWithIds.put(R.id.card_login, 5);
        viewsWithIds.put(R.id.edittext_email, 6);
        viewsWithIds.put(R.id.reset_button_layout, 7);
    }
    
    public EmailLoginBinding(final ze2 bindingComponent, final View view) {
        // The 8 is the bindings array size, enough for slots 0 to 7.
        this(bindingComponent, view, pnb.n(bindingComponent, view, 8, null, viewsWithIds));
    }
    
    private EmailLoginBinding(final ze2 bindingComponent, final View view, final Object[] bindings) {
        // Passes slot 0 as a ScrollView, 6 as a TextInputLayout, 2 as a TextView and 7 as a
        // VryActionButton. Slot 1 becomes emailEdit below.
        super(bindingComponent, view, (ScrollView) bindings[0], (TextInputLayout) bindings[6], (TextView) bindings[2], (VryActionButton) bindings[7]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[1];
        this.emailEdit.setTag(null);
        this.u(view);
        // l() sets the flags to exactly 8, and 8 is the only bit that attaches emailWatcher in
        // g(). The first pass therefore binds both views and attaches the watcher.
        this.l();
    }
    
    @Override
    public final void g() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        int visibility = 0;
        String value;
        // 0xf covers all four change bits, so the view model is read only if something changed.
        if ((0xfL & flags) != 0L) {
            // 0xd is 0x1, 0x4 and 0x8 together. An email-only change (0x2) skips the visibility
            // work.
            long visibilityFlags = flags & 0xdL;
            if (visibilityFlags != 0L) {
                tg7 messageVisible;
                if (viewModel != null) {
                    messageVisible = viewModel.messageVisible;
                } else {
                    messageVisible = null;
                }
                // (re)registers the observable in slot 0 only when it changed
                if (messageVisible == null) {
                    yub listener = d[0];
                    if (listener != null) {
                        listener.a();
                    }
                } else {
                    yub listener = d[0];
                    r72 listenerCreator = pnb.q;
                    if (listener == null) {
                        // Registering in slot 0 makes later changes arrive at o with slot 0, which
                        // sets bit 0x1.
                        p(0, messageVisible, listenerCreator);
                    } else if (listener.c != messageVisible) {
                        listener.a();
                        p(0, messageVisible, listenerCreator);
                    }
                }
                // messageVisible.b is read only when messageVisible is non-null, so a missing
                // observable passes null to pnb.s.
                boolean visible = pnb.s(messageVisible != null ? (Boolean) messageVisible.b : null);
                if (visibilityFlags != 0L) {
                    flags |= visible ? 32L : 16L;
                }
                if (!visible) {
                    // 8 is View.GONE. When visible is true, visibility stays 0, which is
                    // View.VISIBLE.
                    visibility = 8;
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. For example, an email change alone gives flags
            // 0x2, so this branch runs while the 0xd check above fails and visibility is left
            // alone.
            if ((flags & 0xeL) != 0L) {
                MutableLiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.email;
                } else {
                    email = null;
                }
                // Observes the email LiveData in slot 1, so its changes reach o with slot 1 and
                // set bit 0x2.
                this.v(1, email);
                if (email != null) {
                    value = email.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if ((0xdL & flags) != 0L) {
            this.messageText.setVisibility(visibility);
        }
        if ((flags & 0xeL) != 0L) {
            qra.b(this.emailEdit, value);
        }
        if ((flags & 8L) != 0L) {
            // Attached only on a pass carrying bit 8, so the watcher is not added again on every
            // email update.
            qra.c(this.emailEdit, this.emailWatcher);
        }
    }
    
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.q();
    }
    
    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeEmail((MutableLiveData) o, n2);
            }
            case 0: {
                return this.onChangeMessageVisible((tg7) o, n2);
            }
        }
    }
    
    @Override
    public final void setViewModel(final ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model rebinds both visibility and
            // email text.
            this.dirtyFlags |= 0x4L;
        }
        this.d(44);
        this.q();
    }
    
    private boolean onChangeMessageVisible(final tg7 messageVisible, final int n) {
        // Only field id 0 marks the binding dirty and returns true. Any other id returns false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeEmail(final MutableLiveData email, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
