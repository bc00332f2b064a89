/*
 * Binds a certificate to a row made of a LinearLayout at slot 0 and a SwitchCompat at slot 1,
 * which is found through the certificate_toggle id. setCertificate stores the value as a plain
 * Object and requests a rebind. executeBindings clears the dirty bits first, then copies the
 * certificate name into the switch text when the value is a Certificate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.models.certificate.Certificate;

/**
 * Binding for row_certificate_list.xml.
 */
public class RowCertificateListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.certificate_toggle, 1);
    }

    public final SwitchCompat certificateToggle;
    public final LinearLayout rootLayout;
    /**
     * Typed as Object. Only a Certificate instance changes the view.
     */
    public Object certificate;
    public long dirtyFlags = -1L;

    public RowCertificateListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for the switch registered in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowCertificateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.certificateToggle = (SwitchCompat) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowCertificateListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_certificate_list, parent, attachToParent);
    }

    public void setCertificate(Object certificate) {
        this.certificate = certificate;
        synchronized (this) {
            // Bit 1 is ORed in. executeBindings does not test which bit is set.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // instanceof also rejects null, so a null or non-Certificate value leaves the switch text
        // as it was.
        if (certificate instanceof Certificate) {
            certificateToggle.setText(((Certificate) certificate).getCertName());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setCertificate is the only way to set the value.
        return false;
    }
}
